package com.landario.custom.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gives every item the same offsets, in pixels, on each side. The name is spelt as its callers
 * spell it.
 */
public class CmxRecycerViewSpace extends RecyclerView.ItemDecoration {

    private final Rect space;

    public CmxRecycerViewSpace(Rect space) {
        this.space = new Rect(space);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(space);
    }
}
