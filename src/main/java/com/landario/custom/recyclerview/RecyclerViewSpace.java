/*
 * Reads a dimension resource once as whole pixels and reports it as the offset on all four sides
 * of every item. Neighbouring items therefore end up twice the value apart, while the list edges
 * get it once.
 */
package com.landario.custom.recyclerview;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts the space of a dimension resource around every side of each item.
 */
public class RecyclerViewSpace extends RecyclerView.ItemDecoration {

    private final int space;

    public RecyclerViewSpace(Context context, @DimenRes int dimenRes) {
        // Converted at construction, so a later configuration change needs a new decoration.
        this.space = context.getResources().getDimensionPixelSize(dimenRes);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(space, space, space, space);
    }
}
