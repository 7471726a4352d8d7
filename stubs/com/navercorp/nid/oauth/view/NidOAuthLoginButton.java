// Stand-in for the Naver login SDK: the Naver login button.
package com.navercorp.nid.oauth.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.navercorp.nid.NaverIdLoginSDK;
import com.navercorp.nid.oauth.OAuthLoginCallback;

/**
 * A click starts the Naver login with the callback set, unless the app sets its own click listener.
 */
public class NidOAuthLoginButton extends ImageView {
    private OAuthLoginCallback callback;

    public NidOAuthLoginButton(Context context) {
        this(context, null);
    }

    public NidOAuthLoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            if (callback != null) {
                NaverIdLoginSDK.INSTANCE.authenticate(getContext(), callback);
            }
        });
    }

    public void setOAuthLoginCallback(OAuthLoginCallback callback) {
        this.callback = callback;
    }
}
