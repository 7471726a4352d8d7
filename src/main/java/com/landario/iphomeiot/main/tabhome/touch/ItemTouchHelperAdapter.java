package com.landario.iphomeiot.main.tabhome.touch;

/**
 * Adapter side of ItemTouchHelperCallback: a row dragged onto another, or swiped away.
 */
public interface ItemTouchHelperAdapter {
    boolean onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);
}
