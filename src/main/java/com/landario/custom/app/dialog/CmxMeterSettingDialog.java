/*
 * Lets the user pick a whole number of zero or more, using plus and minus buttons or by typing,
 * and hands it to a DialogInterface.OnClickListener as the which argument when OK is pressed. The
 * starting value comes from a constructor, and the views are built in onCreate. A text watcher
 * keeps value in step with the edit field.
 */
package com.landario.custom.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.landario.commonlibrary.R;
import com.landario.commonlibrary.databinding.CmxMeterSettingDialogBinding;

public class CmxMeterSettingDialog extends Dialog {

    CmxMeterSettingDialogBinding binding;
    /**
     * The current number; the buttons, the text watcher and the constructors all write it.
     */
    private int value = 0;
    private DialogInterface.OnClickListener clickListener;


    public CmxMeterSettingDialog(@NonNull Context context) {
        super(context);
    }

    private void onPlusClick(View view) {
        value = value + 1;
        showValue(value);
    }

    /**
     * Steps down and undoes the step if it would go below zero, so tapping minus at 0 leaves both
     * value and the field unchanged.
     */
    private void onMinusClick(View view) {
        value = value - 1;
        if (value >= 0) {
            showValue(value);
        } else {
            value += 1;
        }
    }

    /**
     * Cancel closes without calling the listener, so only OK delivers value.
     */
    private void onOkClick(View view) {
        if (clickListener != null) {
            clickListener.onClick(CmxMeterSettingDialog.this, value);
        }
        dismiss();
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    /**
     * The setText here fires afterTextChanged, which parses the same number back into value.
     */
    private void showValue(int value) {
        binding.etValue.setText(String.format("%s", value));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // binding exists only from this point on, so showValue and the button handlers depend on
        // onCreate having run.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.cmx_meter_setting_dialog, null, false);
        setContentView(binding.getRoot());

        binding.etValue.setCursorVisible(false);
        binding.etValue.setText(String.format("%s", value));
        binding.etValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field leaves value at its last number. Text that parseInt cannot read
                // throws NumberFormatException.
                if (s.length() > 0) {
                    value = Integer.parseInt(s.toString());
                }
            }
        });

        binding.btnPlus.setOnClickListener(v -> {
            onPlusClick(v);
        });
        binding.btnMinus.setOnClickListener(v -> {
            onMinusClick(v);
        });
        binding.btnOk.setOnClickListener(v -> {
            onOkClick(v);
        });
        binding.btnCancel.setOnClickListener(v -> {
            onCancelClick(v);
        });
    }

    public CmxMeterSettingDialog setOnClickListener(DialogInterface.OnClickListener listener) {
        clickListener = listener;
        return this;
    }

    /**
     * Accepts decimal text and truncates toward zero, so "12.7" starts the dialog at 12.
     */
    public CmxMeterSettingDialog(@NonNull Context context, String value) {
        super(context);
        this.value = (int) Float.parseFloat(value);
    }

    public CmxMeterSettingDialog(@NonNull Context context, int value) {
        super(context);
        this.value = value;
    }
}
