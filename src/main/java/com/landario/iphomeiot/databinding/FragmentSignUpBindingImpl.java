/*
 * Fills the sign up binding's thirty view fields from an inflated layout. The public constructor
 * has mapBindings collect a thirty-slot array. Slot 0 is the root LinearLayout, and slots 1 to 29
 * hold the views whose ids appear in sViewsWithIds. The private constructor casts each slot into
 * the parent's parameter list, clears the root's tag, stores the binding on the root and marks it
 * dirty. No variables or observable fields are held, so executeBindings only resets the dirty
 * flag.
 */
package com.landario.iphomeiot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landario.custom.appcompat.widget.CmxButton;
import com.landario.custom.appcompat.widget.CmxEditText;
import com.landario.custom.appcompat.widget.CmxTextView;
import com.landario.iphomeiot.R;
import com.daasuu.bl.BubbleLayout;

public class FragmentSignUpBindingImpl extends FragmentSignUpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Numbers are slots in the bindings array, starting at 1 because slot 0 is the root;
        // sv_main at 1 becomes svMain, and btn_sign_up at 29 becomes btnSignUp.
        sViewsWithIds.put(R.id.sv_main, 1);
        sViewsWithIds.put(R.id.ll_main1, 2);
        sViewsWithIds.put(R.id.v_login_empty_top, 3);
        sViewsWithIds.put(R.id.iv_login_logo, 4);
        sViewsWithIds.put(R.id.tv_email, 5);
        sViewsWithIds.put(R.id.et_email, 6);
        sViewsWithIds.put(R.id.tv_email_done, 7);
        sViewsWithIds.put(R.id.et_nick_name, 8);
        sViewsWithIds.put(R.id.btn_check_nick_name, 9);
        sViewsWithIds.put(R.id.iv_nick_name_help, 10);
        sViewsWithIds.put(R.id.tv_nick_name_desp, 11);
        sViewsWithIds.put(R.id.tv_nick_name_check, 12);
        sViewsWithIds.put(R.id.fl_help, 13);
        sViewsWithIds.put(R.id.et_pw, 14);
        sViewsWithIds.put(R.id.ll_pw_required, 15);
        sViewsWithIds.put(R.id.tv_pw_required_prefix, 16);
        sViewsWithIds.put(R.id.tv_pw_required, 17);
        sViewsWithIds.put(R.id.et_pw_confirm, 18);
        sViewsWithIds.put(R.id.rl_warning_content, 19);
        sViewsWithIds.put(R.id.iv_warning, 20);
        sViewsWithIds.put(R.id.ll_privacy_terms, 21);
        sViewsWithIds.put(R.id.cb_privacy, 22);
        sViewsWithIds.put(R.id.iv_privacy, 23);
        sViewsWithIds.put(R.id.ll_location_terms, 24);
        sViewsWithIds.put(R.id.cb_location, 25);
        sViewsWithIds.put(R.id.iv_location, 26);
        sViewsWithIds.put(R.id.tv_required_desp, 27);
        sViewsWithIds.put(R.id.ll_btn_login, 28);
        sViewsWithIds.put(R.id.btn_sign_up, 29);
    }

    public FragmentSignUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 slots: the 29 listed ids plus the root; a higher id number needs this count raised
        // too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentSignUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's name-ordered parameter list, not slot order, so each index
        // comes from the id table; bindings[0], the root, goes to llMain.
        super(bindingComponent, root, 0
            , (CmxButton) bindings[9]
            , (CmxButton) bindings[29]
            , (AppCompatCheckBox) bindings[25]
            , (AppCompatCheckBox) bindings[22]
            , (CmxEditText) bindings[6]
            , (CmxEditText) bindings[8]
            , (CmxEditText) bindings[14]
            , (CmxEditText) bindings[18]
            , (BubbleLayout) bindings[13]
            , (AppCompatImageView) bindings[26]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[10]
            , (AppCompatImageView) bindings[23]
            , (AppCompatImageView) bindings[20]
            , (LinearLayout) bindings[28]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[15]
            , (RelativeLayout) bindings[19]
            , (ScrollView) bindings[1]
            , (CmxTextView) bindings[5]
            , (CmxTextView) bindings[7]
            , (CmxTextView) bindings[12]
            , (CmxTextView) bindings[11]
            , (CmxTextView) bindings[17]
            , (CmxTextView) bindings[16]
            , (CmxTextView) bindings[27]
            , (Space) bindings[3]
            );
        // llMain is the root, so this clears the root tag before setRootTag stores the binding
        // there; unlike layouts whose root has no id, no separate root field is kept.
        this.llMain.setTag(null);
        setRootTag(root);
        // hasPendingBindings stays true from here until executeBindings runs.
        invalidateAll();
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored: any id and value give true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The 0 passed as the local field count means nothing is registered for observation, so no
        // change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
