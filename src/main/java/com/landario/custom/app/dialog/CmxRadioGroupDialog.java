/*
 * Presents up to five radio options and reports the checked option's index, 0 to 4, to
 * OnOkClickListener when OK is pressed. onCheckedChanged keeps selectedIndex in step with the
 * radio group. setSelect checks a button from code, and setSelectOption labels and shows one
 * button per option. The dialog handles the OK and cancel clicks itself and dismisses after either
 * one.
 */
package com.landario.custom.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingUtil;

import com.landario.commonlibrary.R;
import com.landario.commonlibrary.databinding.CmxDialogRadioGroupBinding;

public class CmxRadioGroupDialog extends Dialog implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    private OnOkClickListener okListener;
    private OnCancelClickListener cancelListener;
    /**
     * Defaults to 0, so pressing OK with nothing checked reports the first option.
     */
    private int selectedIndex;
    private CmxDialogRadioGroupBinding binding;
    /**
     * Kept in the same order as the ids in onCheckedChanged, so the array index and the reported
     * index agree.
     */
    private AppCompatRadioButton[] radioButtons;

    public CmxRadioGroupDialog(Context context) {
        super(context);
        // 타이틀 레이아웃 제거
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.cmx_dialog_radio_group, null, false);
        setContentView(binding.getRoot());

        radioButtons = new AppCompatRadioButton[] {
                binding.btn1, binding.btn2, binding.btn3, binding.btn4, binding.btn5
        };
        // Only the first two options show until setSelectOption is called.
        binding.btn3.setVisibility(View.GONE);
        binding.btn4.setVisibility(View.GONE);
        binding.btn5.setVisibility(View.GONE);

        binding.rgContent.setOnCheckedChangeListener(this);
        binding.btnOk.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int buttonId) {
        int[] ids = {R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5};
        for(int i = 0; i < 5; i++){
            if(buttonId == ids[i]){
                selectedIndex = i;
                break;
            }
        }
    }

    /**
     * OK reports selectedIndex and cancel runs its listener; both then dismiss the dialog.
     */
    @Override
    public void onClick(View view) {
        int id  = view.getId();
        if (id == R.id.btn_ok) {
            if (okListener != null) {
                okListener.onOkClick(this, selectedIndex);
            }
            dismiss();
        } else if (id == R.id.btn_cancel) {
            if (cancelListener != null) {
                cancelListener.onCancelClick(this);
            }
            dismiss();
        }
    }

    public CmxRadioGroupDialog setCancelButton(OnCancelClickListener listener) {
        binding.btnCancel.setVisibility(View.VISIBLE);
        cancelListener = listener;
        return this;
    }

    /**
     * Chainable wrappers around setCancelable and setCanceledOnTouchOutside, which both return
     * void.
     */
    public CmxRadioGroupDialog setCancelableEx(boolean flag) {
        super.setCancelable(flag);
        return this;
    }

    public CmxRadioGroupDialog setCanceledOnTouchOutsideEx(boolean flag) {
        super.setCanceledOnTouchOutside(flag);
        return this;
    }

    public CmxRadioGroupDialog setOkButton(OnOkClickListener listener) {
        binding.btnOk.setVisibility(View.VISIBLE);
        okListener = listener;
        return this;
    }

    /**
     * Negative values are ignored, and select must be below 5 to index radioButtons. Checking the
     * button also fires onCheckedChanged with the same index.
     */
    public CmxRadioGroupDialog setSelect(int select) {
        if (select >= 0) {
            radioButtons[select].setChecked(true);
            this.selectedIndex = select;
        }
        return this;
    }

    @NonNull
    public CmxRadioGroupDialog setSelectOption(@NonNull String[] options) {
        binding.btn1.setVisibility(View.GONE);
        binding.btn2.setVisibility(View.GONE);
        binding.btn3.setVisibility(View.GONE);
        binding.btn4.setVisibility(View.GONE);
        binding.btn5.setVisibility(View.GONE);

        int size = options.length;
        if (size <= 0) return this;

        for (int i = 0; i < size; i++) {
            AppCompatRadioButton btn = radioButtons[i];
            String option = options[i];
            btn.setVisibility(View.VISIBLE);
            btn.setText(option);
        }
        return this;
    }

    public void setTextCancelBtn(String text) {
        binding.btnCancel.setText(text);
    }

    public void setTextOkBtn(String text) {
        binding.btnOk.setText(text);
    }

    public CmxRadioGroupDialog setTitle(String text) {
        binding.tvTitle.setText(text);
        return this;
    }

    public void setTextCancelBtn(int resId) {
        binding.btnCancel.setText(resId);
    }

    public void setTextOkBtn(int resId) {
        binding.btnOk.setText(resId);
    }

    /**
     * The string goes to the dialog title, not the cancel button label; setTextCancelBtn sets the
     * label. The String and resource variants below do the same with their argument.
     */
    public CmxRadioGroupDialog setCancelButton(String title, OnCancelClickListener listener) {
        setTitle(title);
        setCancelButton(listener);
        return this;
    }

    public CmxRadioGroupDialog setOkButton(String title, OnOkClickListener listener) {
        setTitle(title);
        setOkButton(listener);
        return this;
    }

    public CmxRadioGroupDialog setCancelButton(int titleRes, OnCancelClickListener listener) {
        setTitle(getContext().getString(titleRes));
        setCancelButton(listener);
        return this;
    }

    public CmxRadioGroupDialog setOkButton(int titleRes, OnOkClickListener listener) {
        setTitle(getContext().getString(titleRes));
        setOkButton(listener);
        return this;
    }

    public interface OnOkClickListener {
        void onOkClick(DialogInterface dialog, int selectedIndex);
    }

    public interface OnCancelClickListener {
        void onCancelClick(DialogInterface dialog);
    }
}
