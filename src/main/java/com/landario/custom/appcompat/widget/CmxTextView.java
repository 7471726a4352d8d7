package com.landario.custom.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * The module's text view, used by name in layouts. It adds nothing to AppCompatTextView.
 */
public class CmxTextView extends AppCompatTextView {

    public CmxTextView(@NonNull Context context) {
        super(context);
    }

    public CmxTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CmxTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
