/*
 * Binds activity_login. The constructor maps eight views plus the root into a nine-slot array,
 * hands them to the parent class and marks a full rebind. setLogin, or setVariable with BR.login,
 * stores the login object and sets dirty bit 0x1. executeBindings then points four reusable
 * listener objects at that object and installs them on the empty top view, the find-password and
 * sign-up texts and the login button. When login is null all four views get a null listener
 * instead. The dirty flags are read and written under the instance lock.
 */
package com.landario.iphomeiot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landario.iphomeiot.BR;
import com.landario.iphomeiot.R;

/**
 * Binds the activity_login layout with the login variable, whose methods handle the layout's
 * clicks.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_login_logo, 2);
        sViewsWithIds.put(R.id.et_id, 3);
        sViewsWithIds.put(R.id.et_pw, 4);
        // Slots 2 to 5 hold views that have an id but no expression. Slots 1 and 6 to 8 hold the
        // four clickable views, and slot 0 holds the root.
        sViewsWithIds.put(R.id.cb_id_remember, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mLoginOnClickEmptyViewAndroidViewViewOnClickListener;
    /**
     * The four listener fields stay null until the first rebind with a non-null login. After that
     * each is reused and re-pointed through setValue rather than created again.
     */
    private OnClickListenerImpl1 mLoginOnClickFindPwAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mLoginOnClickLoginAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mLoginOnClickSignUpAndroidViewViewOnClickListener;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight views passed to the parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields: LoginActivity is a plain variable, so only setLogin or
        // invalidateAll cause a rebind.
        super(bindingComponent, root, 0
            , (com.landario.custom.appcompat.widget.CmxButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[7]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[8]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags on the four clickable views, the same as on the root.
        this.vLoginEmptyTop.setTag(null);
        this.btnLogin.setTag(null);
        this.tvFindPw.setTag(null);
        this.tvSignUp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag. executeBindings tests 0x3, so this alone is enough
                // to reapply the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller the variable does not belong to this
        // layout.
        if (BR.login == variableId) {
            setLogin((com.landario.iphomeiot.login.LoginActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLogin(@Nullable com.landario.iphomeiot.login.LoginActivity Login) {
        this.mLogin = Login;
        synchronized(this) {
            // ORs the bit in rather than assigning, so a pending full rebind (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's observers that login changed, then schedules executeBindings.
        notifyPropertyChanged(BR.login);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mLogin is read once, so all four listeners in this pass use the same object.
        com.landario.iphomeiot.login.LoginActivity login = mLogin;
        android.view.View.OnClickListener loginOnClickEmptyViewAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener loginOnClickFindPwAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener loginOnClickLoginAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener loginOnClickSignUpAndroidViewViewOnClickListener = null;

        // 0x3 covers both the login flag and the full-rebind flag. For example, after setLogin
        // alone dirtyFlags is 0x1, and 0x1 & 0x3 = 0x1, which is nonzero, so the listeners are
        // rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {

                // With login null the four locals stay null, and the views below lose their
                // listeners.
                if (login != null) {
                    // read login::onClickEmptyView
                    loginOnClickEmptyViewAndroidViewViewOnClickListener = (((mLoginOnClickEmptyViewAndroidViewViewOnClickListener == null) ? (mLoginOnClickEmptyViewAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mLoginOnClickEmptyViewAndroidViewViewOnClickListener).setValue(login));
                    // read login::onClickFindPw
                    loginOnClickFindPwAndroidViewViewOnClickListener = (((mLoginOnClickFindPwAndroidViewViewOnClickListener == null) ? (mLoginOnClickFindPwAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mLoginOnClickFindPwAndroidViewViewOnClickListener).setValue(login));
                    // read login::onClickLogin
                    loginOnClickLoginAndroidViewViewOnClickListener = (((mLoginOnClickLoginAndroidViewViewOnClickListener == null) ? (mLoginOnClickLoginAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mLoginOnClickLoginAndroidViewViewOnClickListener).setValue(login));
                    // read login::onClickSignUp
                    loginOnClickSignUpAndroidViewViewOnClickListener = (((mLoginOnClickSignUpAndroidViewViewOnClickListener == null) ? (mLoginOnClickSignUpAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mLoginOnClickSignUpAndroidViewViewOnClickListener).setValue(login));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Passing null removes any listener installed in an earlier pass.
            this.vLoginEmptyTop.setOnClickListener(loginOnClickEmptyViewAndroidViewViewOnClickListener);
            this.tvFindPw.setOnClickListener(loginOnClickFindPwAndroidViewViewOnClickListener);
            this.btnLogin.setOnClickListener(loginOnClickLoginAndroidViewViewOnClickListener);
            this.tvSignUp.setOnClickListener(loginOnClickSignUpAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Login object the click is forwarded to; executeBindings sets it on each rebind.
         */
        private com.landario.iphomeiot.login.LoginActivity value;
        public OnClickListenerImpl setValue(com.landario.iphomeiot.login.LoginActivity value) {
            this.value = value;
            // Returns null for a null value, so the caller installs no listener rather than one
            // whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the login object's empty-view handler.
            this.value.onClickEmptyView(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl but forwards to onClickFindPw. OnClickListenerImpl2 and
     * OnClickListenerImpl3 forward to onClickLogin and onClickSignUp.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.landario.iphomeiot.login.LoginActivity value;
        public OnClickListenerImpl1 setValue(com.landario.iphomeiot.login.LoginActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickFindPw(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.landario.iphomeiot.login.LoginActivity value;
        public OnClickListenerImpl2 setValue(com.landario.iphomeiot.login.LoginActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Called for clicks on btnLogin, the only view given this listener type.
            this.value.onClickLogin(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.landario.iphomeiot.login.LoginActivity value;
        public OnClickListenerImpl3 setValue(com.landario.iphomeiot.login.LoginActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Called for clicks on tvSignUp; value is non-null here, because setValue returned
            // null for a null login and the view then got no listener.
            this.value.onClickSignUp(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): login
        flag 1 (0x2L): null
    flag mapping end*/
}
