/*
 * Subclasses AppCompatButton and passes each of the three standard view constructors straight to
 * it, so layouts can name this class and keep AppCompat's behaviour.
 */
package com.landario.custom.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

/**
 * The module's button, used by name in layouts. It adds nothing to AppCompatButton.
 */
public class CmxButton extends AppCompatButton {

    public CmxButton(@NonNull Context context) {
        super(context);
    }

    public CmxButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The defStyleAttr form lets a theme attribute supply default styling.
     */
    public CmxButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
