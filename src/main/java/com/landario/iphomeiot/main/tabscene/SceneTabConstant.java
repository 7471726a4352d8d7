/*
 * Holds the intent extra keys used by the scene screens and the numbering of scene icons. Icon
 * codes from DEFAULT_ICON_MIN to DEFAULT_ICON_MAX index iconResIds directly. Image codes from
 * DEFAULT_IMG_MIN to DEFAULT_IMG_MAX map to imgResIds at code minus DEFAULT_IMG_MIN. Callers get
 * copies of the tables through defaultIcon and defaultImg.
 */
package com.landario.iphomeiot.main.tabscene;

import com.landario.iphomeiot.R;

public class SceneTabConstant {
    public static final String EXTRA_SCENE = "EXTRA_SCENE";
    protected static final String EXTRA_WHERE_FROM = "EXTRA_WHERE_FROM";
    protected static final String EXTRA_SCENE_ID = "EXTRA_SCENE_ID";

    /**
     * Icon edge size in dp; SceneRunActivity multiplies it by the display density.
     */
    public static final int ICON_SIZE = 94;

    public static final int DEFAULT_RES_NUM = 26;
    public static final int DEFAULT_ICON_NUM = 17;
    public static final int DEFAULT_IMG_NUM = 8;
    public static final int DEFAULT_ICON_MIN = 0;
    /**
     * 0 + 17 - 1 = 16, the last index of iconResIds.
     */
    public static final int DEFAULT_ICON_MAX = DEFAULT_ICON_MIN + DEFAULT_ICON_NUM - 1;
    public static final int DEFAULT_IMG_MIN = 50;
    /**
     * 50 + 8 - 1 = 57, so the image codes run from 50 to 57.
     */
    public static final int DEFAULT_IMG_MAX = DEFAULT_IMG_MIN + DEFAULT_IMG_NUM - 1;

    /**
     * Sized from the count constants so that each code in range has a slot; the static block fills
     * every slot.
     */
    private static final int[] iconResIds = new int[DEFAULT_ICON_NUM];
    private static final int[] imgResIds = new int[DEFAULT_IMG_NUM];

    static {
        iconResIds[0] = R.drawable.ic_mode_detail_default;
        iconResIds[1] = R.drawable.ic_mode_detail_living;
        iconResIds[2] = R.drawable.ic_mode_detail_sleep;
        iconResIds[3] = R.drawable.ic_mode_detail_outdoor;
        iconResIds[4] = R.drawable.ic_mode_detail_childernsafe;
        iconResIds[5] = R.drawable.ic_mode_detail_indoor;
        iconResIds[6] = R.drawable.ic_mode_detail_movie;
        iconResIds[7] = R.drawable.ic_mode_detail_babysleep;
        iconResIds[8] = R.drawable.ic_mode_detail_security;
        iconResIds[9] = R.drawable.ic_mode_detail_silversafety;
        iconResIds[10] = R.drawable.ic_mode_detail_party;
        iconResIds[11] = R.drawable.ic_mode_detail_wind;
        iconResIds[12] = R.drawable.ic_mode_detail_spday;
        iconResIds[13] = R.drawable.ic_mode_detail_heart;
        iconResIds[14] = R.drawable.ic_mode_detail_game;
        iconResIds[15] = R.drawable.ic_mode_detail_eat;
        iconResIds[16] = R.drawable.ic_mode_detail_star;

        imgResIds[0] = R.drawable.ico_mode_51;
        imgResIds[1] = R.drawable.ico_mode_52;
        imgResIds[2] = R.drawable.ico_mode_53;
        imgResIds[3] = R.drawable.ico_mode_54;
        imgResIds[4] = R.drawable.ico_mode_55;
        imgResIds[5] = R.drawable.ico_mode_56;
        imgResIds[6] = R.drawable.ico_mode_57;
        imgResIds[7] = R.drawable.ico_mode_58;
    }

    public static int[] defaultIcon() {
        // Returns a copy, so callers cannot change the shared table. Each call allocates a new
        // array.
        return iconResIds.clone();
    }

    public static int[] defaultImg() {
        // Returns a copy of the image table; index 0 corresponds to code DEFAULT_IMG_MIN.
        return imgResIds.clone();
    }
}
