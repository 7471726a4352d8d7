// Stand-in for the video-call SDK core: the view a call or CCTV stream renders into.
package io.dorvotec.api.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ConnectView extends FrameLayout {
    public ConnectView(Context context) {
        super(context);
    }

    public ConnectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
