/*
 * Wires the settings screen: a LinearLayout root holding a toolbar and six preference rows, each
 * followed by a settings_line include, and routes taps on five of those rows to a
 * SettingsActivity. setSettings stores the activity and raises flag 0x40, invalidateAll raises
 * 0x80 and cascades to every include, and a change reported by one of the six preference bindings
 * raises one of the bits 0x1 to 0x20 through onFieldChange. executeBindings takes and clears these
 * flags under the object lock. It rebuilds the click listeners only when 0x40 or 0x80 is set, then
 * runs the pending bindings of all thirteen includes in layout order. The five listener holders
 * are reused across passes and only change the activity they point at.
 */
package com.landario.iphomeiot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.landario.iphomeiot.R;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Sized 14 to match the slot count passed to mapBindings: slot 0 is the root and slots 1
        // to 13 are the includes.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // The name array, the slot array and the layout array line up by position, so the third
        // entry of each describes slot 3, a settings_line inflated from R.layout.settings_line;
        // all thirteen are placed directly under slot 0.
        sIncludes.setIncludes(0,
                new String[] {"cmx_toolbar", "preference_settings_account", "settings_line", "preference_settings_push", "settings_line", "preference_settings_lock", "settings_line", "preference_settings_app_version", "settings_line", "preference_settings_license", "settings_line", "preference_settings_logout", "settings_line"},
                new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13},
                new int[] {R.layout.cmx_toolbar, R.layout.preference_settings_account, R.layout.settings_line, R.layout.preference_settings_push, R.layout.settings_line, R.layout.preference_settings_lock, R.layout.settings_line, R.layout.preference_settings_app_version, R.layout.settings_line, R.layout.preference_settings_license, R.layout.settings_line, R.layout.preference_settings_logout, R.layout.settings_line});
        // No plain view needs an id lookup, because every slot other than the root is filled by an
        // included binding.
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final com.landario.iphomeiot.databinding.CmxToolbarBinding toolbar;
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    /**
     * The six settings_line bindings fill slots 3, 5, 7, 9, 11 and 13, each directly after the
     * preference row it is named for; none of them gets a listener or a variable here.
     */
    @Nullable
    private final com.landario.iphomeiot.databinding.SettingsLineBinding settingsLineBelowAccount;
    @Nullable
    private final com.landario.iphomeiot.databinding.SettingsLineBinding settingsLineBelowPush;
    @Nullable
    private final com.landario.iphomeiot.databinding.SettingsLineBinding settingsLineBelowLock;
    @Nullable
    private final com.landario.iphomeiot.databinding.SettingsLineBinding settingsLineBelowAppVersion;
    @Nullable
    private final com.landario.iphomeiot.databinding.SettingsLineBinding settingsLineBelowLicense;
    @Nullable
    private final com.landario.iphomeiot.databinding.SettingsLineBinding settingsLineBelowLogout;
    // variables
    private OnClickListenerImpl pushClickListener;
    /**
     * These listener holders, like pushClickListener above, start null and are created on the
     * first executeBindings pass that sees a non-null settings; later passes reuse the same object
     * and only swap the activity it points at.
     */
    private OnClickListenerImpl1 licenseClickListener;
    private OnClickListenerImpl2 logoutClickListener;
    private OnClickListenerImpl3 lockClickListener;
    private OnClickListenerImpl4 accountClickListener;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 14-slot array, the root plus 13 includes laid out by
        // sIncludes, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields, matching the six preference bindings that
        // onFieldChange handles as ids 0 to 5; the casts take them from their layout slots
        // (account 2, push 4, lock 6, version 8, license 10, logout 12).
        super(bindingComponent, root, 6
            , (com.landario.iphomeiot.databinding.PreferenceSettingsAccountBinding) bindings[2]
            , (com.landario.iphomeiot.databinding.PreferenceSettingsLicenseBinding) bindings[10]
            , (com.landario.iphomeiot.databinding.PreferenceSettingsLockBinding) bindings[6]
            , (com.landario.iphomeiot.databinding.PreferenceSettingsLogoutBinding) bindings[12]
            , (com.landario.iphomeiot.databinding.PreferenceSettingsPushBinding) bindings[4]
            , (com.landario.iphomeiot.databinding.PreferenceSettingsAppVersionBinding) bindings[8]
            );
        this.toolbar = (com.landario.iphomeiot.databinding.CmxToolbarBinding) bindings[1];
        // Registers the include as a child of this binding, so rebind requests from the include
        // are handled through this one.
        setContainedBinding(this.toolbar);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        // The root's tag was only needed by mapBindings to find the view, so it is reset to null
        // once the array is built.
        this.layoutRoot.setTag(null);
        this.settingsLineBelowAccount = (com.landario.iphomeiot.databinding.SettingsLineBinding) bindings[3];
        setContainedBinding(this.settingsLineBelowAccount);
        this.settingsLineBelowPush = (com.landario.iphomeiot.databinding.SettingsLineBinding) bindings[5];
        setContainedBinding(this.settingsLineBelowPush);
        this.settingsLineBelowLock = (com.landario.iphomeiot.databinding.SettingsLineBinding) bindings[7];
        setContainedBinding(this.settingsLineBelowLock);
        this.settingsLineBelowAppVersion = (com.landario.iphomeiot.databinding.SettingsLineBinding) bindings[9];
        setContainedBinding(this.settingsLineBelowAppVersion);
        this.settingsLineBelowLicense = (com.landario.iphomeiot.databinding.SettingsLineBinding) bindings[11];
        setContainedBinding(this.settingsLineBelowLicense);
        this.settingsLineBelowLogout = (com.landario.iphomeiot.databinding.SettingsLineBinding) bindings[13];
        setContainedBinding(this.settingsLineBelowLogout);
        // The six preference rows are registered as children as well, so all thirteen includes end
        // up contained by this binding.
        setContainedBinding(this.preferenceAccount);
        setContainedBinding(this.preferenceLicense);
        setContainedBinding(this.preferenceLock);
        setContainedBinding(this.preferenceLogout);
        setContainedBinding(this.preferencePush);
        setContainedBinding(this.preferenceVersion);
        setRootTag(root);
        // Runs last, after every include is registered, because invalidateAll calls into each of
        // them; it schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flags: 0x1 license, 0x2 logout, 0x4 version, 0x8 account, 0x10 push, 0x20 lock,
                // 0x40 settings, 0x80 full refresh. Assigning instead of OR-ing drops any include
                // bits, which costs nothing because executeBindings runs executeBindingsOn for
                // every include on each pass anyway. The field starts as all ones, so until this
                // line runs any hasPendingBindings check reports work.
                mDirtyFlags = 0x80L;
        }
        // Each include is invalidated too, so a full refresh reaches every nested layout and not
        // only this binding's listeners.
        toolbar.invalidateAll();
        preferenceAccount.invalidateAll();
        settingsLineBelowAccount.invalidateAll();
        preferencePush.invalidateAll();
        settingsLineBelowPush.invalidateAll();
        preferenceLock.invalidateAll();
        settingsLineBelowLock.invalidateAll();
        preferenceVersion.invalidateAll();
        settingsLineBelowAppVersion.invalidateAll();
        preferenceLicense.invalidateAll();
        settingsLineBelowLicense.invalidateAll();
        preferenceLogout.invalidateAll();
        settingsLineBelowLogout.invalidateAll();
        // Schedules an executeBindings pass rather than running it on the spot.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first under the lock; the includes are then polled in layout
            // order, and the first one with pending work ends the search.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (preferenceAccount.hasPendingBindings()) {
            return true;
        }
        if (settingsLineBelowAccount.hasPendingBindings()) {
            return true;
        }
        if (preferencePush.hasPendingBindings()) {
            return true;
        }
        if (settingsLineBelowPush.hasPendingBindings()) {
            return true;
        }
        if (preferenceLock.hasPendingBindings()) {
            return true;
        }
        if (settingsLineBelowLock.hasPendingBindings()) {
            return true;
        }
        if (preferenceVersion.hasPendingBindings()) {
            return true;
        }
        if (settingsLineBelowAppVersion.hasPendingBindings()) {
            return true;
        }
        if (preferenceLicense.hasPendingBindings()) {
            return true;
        }
        if (settingsLineBelowLicense.hasPendingBindings()) {
            return true;
        }
        if (preferenceLogout.hasPendingBindings()) {
            return true;
        }
        if (settingsLineBelowLogout.hasPendingBindings()) {
            return true;
        }
        // Reached only when this binding and all thirteen includes are clean.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is accepted, the same id setSettings passes to notifyPropertyChanged. Any
        // other id leaves state untouched and returns false, so the caller can tell it was not
        // handled. A value of another type fails the cast with a ClassCastException, while null
        // passes through and clears the listeners on the next pass.
        if (2 == variableId) {
            setSettings((com.landario.iphomeiot.main.tabapps.settings.SettingsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettings(@Nullable com.landario.iphomeiot.main.tabapps.settings.SettingsActivity Settings) {
        // Stored outside the lock; executeBindings copies it into a local once per pass, so all
        // five listeners of one pass share the same activity.
        this.mSettings = Settings;
        synchronized(this) {
            // 0x40 is one of the two bits executeBindings tests with the mask 0xc0 before it
            // rebuilds listeners.
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding that variable 2 changed; the rebind is requested
        // afterwards.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to all thirteen includes, in the same order they are bound.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        preferenceAccount.setLifecycleOwner(lifecycleOwner);
        settingsLineBelowAccount.setLifecycleOwner(lifecycleOwner);
        preferencePush.setLifecycleOwner(lifecycleOwner);
        settingsLineBelowPush.setLifecycleOwner(lifecycleOwner);
        preferenceLock.setLifecycleOwner(lifecycleOwner);
        settingsLineBelowLock.setLifecycleOwner(lifecycleOwner);
        preferenceVersion.setLifecycleOwner(lifecycleOwner);
        settingsLineBelowAppVersion.setLifecycleOwner(lifecycleOwner);
        preferenceLicense.setLifecycleOwner(lifecycleOwner);
        settingsLineBelowLicense.setLifecycleOwner(lifecycleOwner);
        preferenceLogout.setLifecycleOwner(lifecycleOwner);
        settingsLineBelowLogout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps an observed local field id to its handler: 0 license, 1 logout, 2 version, 3
        // account, 4 push, 5 lock. Any other id returns false, so nothing is marked.
        switch (localFieldId) {
            case 0 :
                return onChangeLicenseBinding((com.landario.iphomeiot.databinding.PreferenceSettingsLicenseBinding) object, fieldId);
            case 1 :
                return onChangeLogoutBinding((com.landario.iphomeiot.databinding.PreferenceSettingsLogoutBinding) object, fieldId);
            case 2 :
                return onChangeAppVersionBinding((com.landario.iphomeiot.databinding.PreferenceSettingsAppVersionBinding) object, fieldId);
            case 3 :
                return onChangeAccountBinding((com.landario.iphomeiot.databinding.PreferenceSettingsAccountBinding) object, fieldId);
            case 4 :
                return onChangePushBinding((com.landario.iphomeiot.databinding.PreferenceSettingsPushBinding) object, fieldId);
            case 5 :
                return onChangeLockBinding((com.landario.iphomeiot.databinding.PreferenceSettingsLockBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLicenseBinding(com.landario.iphomeiot.databinding.PreferenceSettingsLicenseBinding LicenseBinding, int fieldId) {
        // Only fieldId 0 counts: it raises flag 0x1 and returns true, and every other field id is
        // ignored. The five handlers below have the same shape, using bits 0x2 to 0x20.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLogoutBinding(com.landario.iphomeiot.databinding.PreferenceSettingsLogoutBinding LogoutBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAppVersionBinding(com.landario.iphomeiot.databinding.PreferenceSettingsAppVersionBinding AppVersionBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAccountBinding(com.landario.iphomeiot.databinding.PreferenceSettingsAccountBinding AccountBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Example: the push row reports fieldId 0, so the flags become 0x10; in executeBindings 0x10 &
     * 0xc0 is 0, so the listeners are left alone and only the includes are bound again.
     */
    private boolean onChangePushBinding(com.landario.iphomeiot.databinding.PreferenceSettingsPushBinding PushBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLockBinding(com.landario.iphomeiot.databinding.PreferenceSettingsLockBinding LockBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen under one lock: a flag raised while this pass runs lands
            // in the now-empty field and survives for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so that every listener built in this pass points at the same activity, even if
        // setSettings runs meanwhile.
        com.landario.iphomeiot.main.tabapps.settings.SettingsActivity settings = mSettings;
        android.view.View.OnClickListener settingsOnClickPush = null;
        android.view.View.OnClickListener settingsOnClickLicense = null;
        android.view.View.OnClickListener settingsOnClickLogout = null;
        android.view.View.OnClickListener settingsOnClickLock = null;
        android.view.View.OnClickListener settingsOnClickAccount = null;

        // 0xc0 is 0x40 | 0x80, so listeners are rebuilt only after setSettings or invalidateAll.
        // Example: flags 0x40 give 0x40 & 0xc0 = 0x40, so the branch runs; flags of 0x8 alone give
        // 0, so it is skipped.
        if ((dirtyFlags & 0xc0L) != 0) {



                // With settings null all five locals stay null, and the block below then removes
                // the click listeners from the rows.
                if (settings != null) {
                    // read settings::onClickPush
                    settingsOnClickPush = (((pushClickListener == null) ? (pushClickListener = new OnClickListenerImpl()) : pushClickListener).setValue(settings));
                    // read settings::onClickLicense
                    settingsOnClickLicense = (((licenseClickListener == null) ? (licenseClickListener = new OnClickListenerImpl1()) : licenseClickListener).setValue(settings));
                    // read settings::onClickLogout
                    settingsOnClickLogout = (((logoutClickListener == null) ? (logoutClickListener = new OnClickListenerImpl2()) : logoutClickListener).setValue(settings));
                    // read settings::onClickLock
                    settingsOnClickLock = (((lockClickListener == null) ? (lockClickListener = new OnClickListenerImpl3()) : lockClickListener).setValue(settings));
                    // read settings::onClickAccount
                    settingsOnClickAccount = (((accountClickListener == null) ? (accountClickListener = new OnClickListenerImpl4()) : accountClickListener).setValue(settings));
                }
        }
        // Same mask as above, so the rows are updated exactly when the listener values were
        // recomputed; the version row and the toolbar get no listener here.
        if ((dirtyFlags & 0xc0L) != 0) {
            // Each listener is set on the root view of its preference include rather than on a
            // view inside it.
            this.preferenceAccount.getRoot().setOnClickListener(settingsOnClickAccount);
            this.preferenceLicense.getRoot().setOnClickListener(settingsOnClickLicense);
            this.preferenceLock.getRoot().setOnClickListener(settingsOnClickLock);
            this.preferenceLogout.getRoot().setOnClickListener(settingsOnClickLogout);
            this.preferencePush.getRoot().setOnClickListener(settingsOnClickPush);
        }
        // After this binding's own work, each include gets its executeBindings pass in layout
        // order, whether or not one of its bits was set here.
        executeBindingsOn(toolbar);
        executeBindingsOn(preferenceAccount);
        executeBindingsOn(settingsLineBelowAccount);
        executeBindingsOn(preferencePush);
        executeBindingsOn(settingsLineBelowPush);
        executeBindingsOn(preferenceLock);
        executeBindingsOn(settingsLineBelowLock);
        executeBindingsOn(preferenceVersion);
        executeBindingsOn(settingsLineBelowAppVersion);
        executeBindingsOn(preferenceLicense);
        executeBindingsOn(settingsLineBelowLicense);
        executeBindingsOn(preferenceLogout);
        executeBindingsOn(settingsLineBelowLogout);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The activity that taps are forwarded to; replaced on every setValue.
         */
        private com.landario.iphomeiot.main.tabapps.settings.SettingsActivity value;
        /**
         * Returns this when given an activity and null otherwise, so a view is never handed a
         * listener whose target is null.
         */
        public OnClickListenerImpl setValue(com.landario.iphomeiot.main.tabapps.settings.SettingsActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the tap, with the clicked view, to SettingsActivity.onClickPush.
            value.onClickPush(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding to onClickLicense.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.landario.iphomeiot.main.tabapps.settings.SettingsActivity value;
        public OnClickListenerImpl1 setValue(com.landario.iphomeiot.main.tabapps.settings.SettingsActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickLicense(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onClickLogout.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.landario.iphomeiot.main.tabapps.settings.SettingsActivity value;
        public OnClickListenerImpl2 setValue(com.landario.iphomeiot.main.tabapps.settings.SettingsActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickLogout(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onClickLock.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.landario.iphomeiot.main.tabapps.settings.SettingsActivity value;
        public OnClickListenerImpl3 setValue(com.landario.iphomeiot.main.tabapps.settings.SettingsActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickLock(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onClickAccount.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.landario.iphomeiot.main.tabapps.settings.SettingsActivity value;
        public OnClickListenerImpl4 setValue(com.landario.iphomeiot.main.tabapps.settings.SettingsActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickAccount(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): preference.license
        flag 1 (0x2L): preference.logout
        flag 2 (0x4L): preference.version
        flag 3 (0x8L): preference.account
        flag 4 (0x10L): preference.push
        flag 5 (0x20L): preference.lock
        flag 6 (0x40L): settings
        flag 7 (0x80L): null
    flag mapping end*/
}
