/*
 * Shows a title, an optional subtitle and a message with confirm and cancel buttons; each button
 * runs its stored listener and then dismisses. The setters return the dialog so text can be
 * chained before show.
 */
package com.landario.custom.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.landario.commonlibrary.R;
import com.landario.commonlibrary.databinding.CmxDialogBinding;

/**
 * 메세지 다이얼로그 형태의 Version (타이틀, 메세지, 확인, 취소)
 */
public class CmxMessageDialog extends Dialog {

    private DialogInterface.OnClickListener confirmListener;
    private DialogInterface.OnDismissListener dismissListener;

    private CmxDialogBinding binding;

    public CmxMessageDialog(Context context) {
        super(context);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background leaves the layout's own background as the only visible
        // frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.cmx_dialog, null, false);
        setContentView(binding.getRoot());

        binding.btnOk.setOnClickListener(v -> {
            handleOkClick(v);
        });
        binding.btnCancel.setOnClickListener(v -> {
            handleCancelClick(v);
        });
    }

    /**
     * Passes 0 as the which argument of the stored click listener.
     */
    private void handleOkClick(View view) {
        if (confirmListener != null) {
            confirmListener.onClick(this, 0);
        }
        dismiss();
    }

    /**
     * The stored dismiss listener is called directly here and only on cancel. It is never
     * registered with the dialog, so closing by back press or outside touch skips it.
     */
    private void handleCancelClick(View view) {
        if (dismissListener != null) {
            dismissListener.onDismiss(this);
        }
        dismiss();
    }

    public void onClickListener(DialogInterface.OnClickListener listener) {
        confirmListener = listener;
    }

    public void onDissmissListener(DialogInterface.OnDismissListener listener) {
        dismissListener = listener;
    }

    /**
     * 메세지
     */
    public CmxMessageDialog setMessage(int resId) {
        binding.tvMessage.setText(resId);
        return this;
    }

    /**
     * Makes the subtitle visible before setting its text; nothing in this class hides it again.
     */
    public CmxMessageDialog setSubTitle(int resId) {
        binding.tvSubTitle.setVisibility(View.VISIBLE);
        binding.tvSubTitle.setText(resId);
        return this;
    }

    public CmxMessageDialog setTitle(String text) {
        binding.tvTitle.setText(text);
        return this;
    }

    public CmxMessageDialog setMessage(String text) {
        binding.tvMessage.setText(text);
        return this;
    }

    public CmxMessageDialog setSubTitle(String text) {
        binding.tvSubTitle.setVisibility(View.VISIBLE);
        binding.tvSubTitle.setText(text);
        return this;
    }
}
