package com.landario.iphomeiot.main.tabhome.touch;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Touches on a home cell, passed from the adapter to its page.
 */
public interface OnItemTouchListener {
    void onStartDrag(RecyclerView.ViewHolder viewHolder);

    void viewLongClicked();

    void viewTouched();
}
