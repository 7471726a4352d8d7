package com.landario.custom.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.landario.commonlibrary.R;
import com.landario.commonlibrary.databinding.CmxValueCtrlDialogBinding;

/**
 * Stepper dialog for a dimmer level or a temperature. Minus and plus move the value by the type's
 * step within min..max; OK reports the value as a string.
 */
public class CmxValueCtrlDialog extends Dialog {

    /**
     * DIMMER_ZIGBEE: percent, 10 to 100 in steps of 10. DIMMER_DS485: level 1 to 8. TEMPERATURE:
     * degrees in steps of 1. setMin and setMax replace the ranges.
     */
    public enum Type {
        DIMMER_ZIGBEE(10, 100, 10, "%"),
        DIMMER_DS485(1, 8, 1, ""),
        TEMPERATURE(5, 40, 1, "\u2103");

        final int min;
        final int max;
        final int step;
        final String unit;

        Type(int min, int max, int step, String unit) {
            this.min = min;
            this.max = max;
            this.step = step;
            this.unit = unit;
        }
    }

    public interface OnOkClickListener {
        void onOkClick(DialogInterface dialog, String value);
    }

    public interface OnCancelClickListener {
        void onCancelClick(DialogInterface dialog);
    }

    private CmxValueCtrlDialogBinding binding;
    private final Type type;
    private int min;
    private int max;
    private int value;
    private OnOkClickListener okListener;
    private OnCancelClickListener cancelListener;

    /**
     * value is the starting value as stored, for example "50" or "24"; one that does not parse
     * starts at the minimum.
     */
    public CmxValueCtrlDialog(@NonNull Context context, String value, Type type) {
        super(context);
        this.type = type;
        this.min = type.min;
        this.max = type.max;
        this.value = parse(value, type.min);

        // 타이틀 레이아웃 제거
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.cmx_value_ctrl_dialog, null, false);
        setContentView(binding.getRoot());

        binding.tvValueDesp.setText(type.unit);
        binding.btnMinus.setOnClickListener(v -> onMinusClick(v));
        binding.btnPlus.setOnClickListener(v -> onPlusClick(v));
        binding.btnOk.setOnClickListener(v -> onOkClick(v));
        binding.btnCancel.setOnClickListener(v -> onCancelClick(v));
        showValue();
    }

    /**
     * Parsed as a float and truncated toward zero, so "24.5" gives 24.
     */
    private static int parse(String text, int fallback) {
        try {
            return (int) Float.parseFloat(text);
        } catch (NumberFormatException | NullPointerException e) {
            return fallback;
        }
    }

    /**
     * The value is held as given and only limited when shown, stepped or reported, so setMin and
     * setMax may come in either order.
     */
    private int clamp(int number) {
        return Math.max(min, Math.min(max, number));
    }

    private void showValue() {
        binding.tvValue.setText(String.valueOf(clamp(value)));
    }

    private void onMinusClick(View view) {
        value = clamp(clamp(value) - type.step);
        showValue();
    }

    private void onPlusClick(View view) {
        value = clamp(clamp(value) + type.step);
        showValue();
    }

    private void onOkClick(View view) {
        if (okListener != null) {
            okListener.onOkClick(this, String.valueOf(clamp(value)));
        }
        dismiss();
    }

    private void onCancelClick(View view) {
        if (cancelListener != null) {
            cancelListener.onCancelClick(this);
        }
        dismiss();
    }

    public CmxValueCtrlDialog setTitle(String title) {
        binding.tvTitle.setText(title);
        return this;
    }

    /**
     * An empty or unparsable text keeps the type's minimum.
     */
    public CmxValueCtrlDialog setMin(String min) {
        this.min = parse(min, type.min);
        showValue();
        return this;
    }

    public CmxValueCtrlDialog setMax(String max) {
        this.max = parse(max, type.max);
        showValue();
        return this;
    }

    public CmxValueCtrlDialog setOkButton(OnOkClickListener listener) {
        binding.btnOk.setVisibility(View.VISIBLE);
        okListener = listener;
        return this;
    }

    public CmxValueCtrlDialog setCancelButton(OnCancelClickListener listener) {
        binding.btnCancel.setVisibility(View.VISIBLE);
        cancelListener = listener;
        return this;
    }

    public CmxValueCtrlDialog setCancelableEx(boolean flag) {
        super.setCancelable(flag);
        return this;
    }

    public CmxValueCtrlDialog setCanceledOnTouchOutsideEx(boolean flag) {
        super.setCanceledOnTouchOutside(flag);
        return this;
    }
}
