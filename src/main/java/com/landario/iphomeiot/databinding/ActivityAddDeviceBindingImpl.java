/*
 * Binds the add device layout by mapping its root and eight id'd views into a nine-slot array. The
 * constructor then forwards the views to the base class in field order. There is no include and no
 * observed field. mDirtyFlags holds a single bit 0x1, meaning a pass is pending, and
 * executeBindings only clears it.
 */
package com.landario.iphomeiot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landario.custom.appcompat.widget.CmxButton;
import com.landario.custom.appcompat.widget.CmxTextView;
import com.landario.custom.view.CmxRoundSlider;
import com.landario.iphomeiot.R;

public class ActivityAddDeviceBindingImpl extends ActivityAddDeviceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The ids are numbered 1 to 8, with slot 0 kept for the root LinearLayout.
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.line1, 2);
    sViewsWithIds.put(R.id.slider, 3);
    sViewsWithIds.put(R.id.ll_message, 4);
    sViewsWithIds.put(R.id.tv_sub_title, 5);
    sViewsWithIds.put(R.id.tv_message, 6);
    sViewsWithIds.put(R.id.line2, 7);
    sViewsWithIds.put(R.id.btn_cancel, 8);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * All bits start set until the constructor's invalidateAll reduces the flags to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityAddDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root plus the eight ids listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityAddDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the base constructor's order, not the slot order. For example,
    // btnCancel comes from slot 8 and tvTitle from slot 1.
    super(bindingComponent, root, 0
      , (com.landario.custom.appcompat.widget.CmxButton) bindings[8]
      , (android.view.View) bindings[2]
      , (android.view.View) bindings[7]
      , (android.widget.LinearLayout) bindings[4]
      , (com.landario.custom.view.CmxRoundSlider) bindings[3]
      , (com.landario.custom.appcompat.widget.CmxTextView) bindings[6]
      , (com.landario.custom.appcompat.widget.CmxTextView) bindings[5]
      , (com.landario.custom.appcompat.widget.CmxTextView) bindings[1]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the marker tag that mapBindings used to find the root view.
    this.mboundView0.setTag(null);
    // Records this binding on the root view, so that a later bind from that view finds it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only pending flag in use.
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
    // No variable exists here, so any id is accepted and true is returned.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no change report can request a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The pass has no view values to set, so it only clears the flag.
      mDirtyFlags = 0;
    }
  }
}
