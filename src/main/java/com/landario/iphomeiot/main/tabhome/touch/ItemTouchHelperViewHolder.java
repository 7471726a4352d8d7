package com.landario.iphomeiot.main.tabhome.touch;

/**
 * View holder side of ItemTouchHelperCallback: told when its drag or swipe starts and ends.
 */
public interface ItemTouchHelperViewHolder {
    void onItemSelected();

    void onItemClear();
}
