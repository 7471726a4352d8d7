/*
 * Concrete binding for activity_select_login. The public constructor calls mapBindings once to
 * gather the root ScrollView and 25 id-tagged views into an array, then passes each view, cast to
 * its field type, to the parent constructor. The layout declares no variables and no observed
 * fields. Rebind state is a single dirty flag: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it without touching any view.
 */
package com.landario.iphomeiot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landario.iphomeiot.R;

public class ActivitySelectLoginBindingImpl extends ActivitySelectLoginBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives each id its slot in the bindings array; slot 0 is the root, so the array passed to
        // mapBindings has 26 slots (25 ids plus the root).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_login_empty_top, 1);
        sViewsWithIds.put(R.id.iv_login_logo, 2);
        sViewsWithIds.put(R.id.tv_login_logo, 3);
        sViewsWithIds.put(R.id.fl_sign_in_google, 4);
        sViewsWithIds.put(R.id.rl_sign_in_google, 5);
        sViewsWithIds.put(R.id.tv_google, 6);
        sViewsWithIds.put(R.id.fl_sign_in_facebook, 7);
        sViewsWithIds.put(R.id.btn_sign_in_facebook, 8);
        sViewsWithIds.put(R.id.rl_sign_in_facebook, 9);
        sViewsWithIds.put(R.id.tv_facebook, 10);
        sViewsWithIds.put(R.id.fl_sign_in_naver, 11);
        sViewsWithIds.put(R.id.btn_sign_in_naver, 12);
        sViewsWithIds.put(R.id.rl_sign_in_naver, 13);
        sViewsWithIds.put(R.id.tv_naver, 14);
        sViewsWithIds.put(R.id.fl_sign_in_kakao, 15);
        sViewsWithIds.put(R.id.rl_sign_in_kakao, 16);
        sViewsWithIds.put(R.id.tv_kakao, 17);
        sViewsWithIds.put(R.id.ll_sign_up, 18);
        sViewsWithIds.put(R.id.tv_sign_in_email, 19);
        sViewsWithIds.put(R.id.tv_sign_up_email, 20);
        sViewsWithIds.put(R.id.ll_social_unlink, 21);
        sViewsWithIds.put(R.id.btn_kakao_unlink, 22);
        sViewsWithIds.put(R.id.btn_naver_unlink, 23);
        sViewsWithIds.put(R.id.btn_facebook_unlink, 24);
        sViewsWithIds.put(R.id.btn_google_unlink, 25);
    }
    // views
    @NonNull
    private final android.widget.ScrollView rootScrollView;

    public ActivitySelectLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivitySelectLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument reads the slot its id was given above, so the indices jump around:
        // btnFacebookUnlink, the first argument, reads slot 24, and vLoginEmptyTop, the last,
        // reads slot 1.
        super(bindingComponent, root, 0
            , (com.landario.custom.appcompat.widget.CmxButton) bindings[24]
            , (com.landario.custom.appcompat.widget.CmxButton) bindings[25]
            , (com.landario.custom.appcompat.widget.CmxButton) bindings[22]
            , (com.landario.custom.appcompat.widget.CmxButton) bindings[23]
            , (com.facebook.login.widget.LoginButton) bindings[8]
            , (com.navercorp.nid.oauth.view.NidOAuthLoginButton) bindings[12]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[10]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[6]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[17]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[3]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[14]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[19]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[20]
            , (android.widget.Space) bindings[1]
            );
        // Slot 0 holds the root, which the cast requires to be a ScrollView; clearing its tag and
        // setRootTag then let the root be looked up as this binding.
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * No expressions are bound, so running the bindings only resets the flag.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true from construction until the first executeBindings run, and again after each
        // invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variable is stored; the id and value are ignored and true is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With zero observed fields, no field id triggers a rebind, so every change reports false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
