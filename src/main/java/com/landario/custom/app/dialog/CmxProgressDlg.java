/*
 * Shows a blocking progress indicator with optional text. Back press and outside touch cannot
 * close it, so the caller has to dismiss it in code.
 */
package com.landario.custom.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.landario.commonlibrary.R;
import com.landario.commonlibrary.databinding.ProgressDialogBinding;

public class CmxProgressDlg extends Dialog {

    private ProgressDialogBinding binding;
    private Context context;

    public CmxProgressDlg(@NonNull Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.progress_dialog, null, false);
        setContentView(binding.getRoot());
        // The transparent window background means only the layout's own content is drawn.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.context = context;

        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    /**
     * Each call makes the progress text visible before setting it. The resId variant below
     * resolves the string through the context stored in the constructor.
     */
    public void setText(String text) {
        if (binding.tvProgress != null) {
            binding.tvProgress.setVisibility(View.VISIBLE);
            binding.tvProgress.setText(text);
        }
    }

    public void setText(int resId) {
        if (binding.tvProgress != null) {
            binding.tvProgress.setVisibility(View.VISIBLE);
            binding.tvProgress.setText(context.getString(resId));
        }
    }
}
