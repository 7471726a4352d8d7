package com.landario.custom.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * The module's edit text, used by name in layouts. It adds nothing to AppCompatEditText.
 */
public class CmxEditText extends AppCompatEditText {

    public CmxEditText(@NonNull Context context) {
        super(context);
    }

    public CmxEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CmxEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
