/*
 * Inflates cmx_round_icon once per instance and adds its root as the only child. The text setters
 * forward to the tvText view inside that binding. A background set by a caller goes on the frame
 * itself through View.setBackground.
 */
package com.landario.custom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landario.commonlibrary.databinding.CmxRoundIconBinding;

/**
 * Round icon holding a short text, usually an initial, over the background the caller sets (a
 * circle drawable). Built from cmx_round_icon.
 */
public class CmxRoundIcon extends FrameLayout {

    private CmxRoundIconBinding binding;

    public CmxRoundIcon(@NonNull Context context) {
        super(context);
        init(context);
    }

    public CmxRoundIcon(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CmxRoundIcon(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Inflated with attachToRoot false and then added by hand, so the root gets this frame's
        // layout params from the inflated layout and is added exactly once.
        binding = CmxRoundIconBinding.inflate(LayoutInflater.from(context), this, false);
        addView(binding.getRoot());
    }

    public void setText(String text) {
        binding.tvText.setText(text);
    }

    public void setTextColor(int color) {
        binding.tvText.setTextColor(color);
    }
}
