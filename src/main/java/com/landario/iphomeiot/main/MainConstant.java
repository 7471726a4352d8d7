package com.landario.iphomeiot.main;

public class MainConstant {
    public static final int MAX_HOME_PAGER = 6;                 // 공간 or 유형에 추가된 PagerX 아이템 개수 제한
    public static final int MAX_CELL = 12;                      // 하나의 PagerX 에서 Cell 개수 제한
    public static final String ACTION_MOVE_TAB = "com.landario.iphomeiot.ACTION_MOVE_TAB";
    /**
     * Holds an int position read by the control tab; -1 means no move.
     */
    public static final String EXTRA_MOVE_TAB = "EXTRA_MOVE_TAB";
}
