// Stand-in for the Naver login SDK: where the app's Naver login stands.
package com.navercorp.nid.oauth;

public enum NidOAuthLoginState {
    NEED_INIT, NEED_LOGIN, OK
}
