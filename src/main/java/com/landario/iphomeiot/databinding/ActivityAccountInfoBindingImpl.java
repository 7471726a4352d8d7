/*
 * Binds the account info layout's views, and forwards all update work to the included toolbar
 * binding. mapBindings walks the inflated tree into a three-slot array using sIncludes and
 * sViewsWithIds. The private constructor hands those slots to the base class, and invalidateAll
 * then schedules the first pass. mDirtyFlags records pending work under the instance lock: bit 0x1
 * when the toolbar reports a change, and bit 0x2 for a full invalidate. executeBindings clears the
 * flags and runs the toolbar's own bindings, since nothing here sets view values itself.
 */
package com.landario.iphomeiot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.landario.iphomeiot.R;

public class ActivityAccountInfoBindingImpl extends ActivityAccountInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are three slots: 0 is the root LinearLayout, 1 is the included toolbar binding, and 2
    // is the FrameLayout with id fl_main.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // The include sits under the view in slot 0, the root, and its binding lands in slot 1.
    sIncludes.setIncludes(0, 
        new String[] {"cmx_toolbar_no_bg_back_button"},
        new int[] {1},
        new int[] {R.layout.cmx_toolbar_no_bg_back_button});
    sViewsWithIds = new SparseIntArray();
    // Views that have an id but no expressions are found by that id and stored at the given slot.
    sViewsWithIds.put(R.id.fl_main, 2);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Every bit starts set, so the object reads as dirty before the constructor's invalidateAll
   * narrows the flags to 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityAccountInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityAccountInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the count of observed local fields. Field 0 is the toolbar binding, and its changes
    // arrive in onFieldChange.
    super(bindingComponent, root, 1
      , (android.widget.FrameLayout) bindings[2]
      , (com.landario.iphomeiot.databinding.CmxToolbarNoBgBackButtonBinding) bindings[1]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the marker tag that mapBindings used to locate the root view.
    this.mboundView0.setTag(null);
    // Registers this binding as the toolbar's container, so a rebind the toolbar requests is
    // routed through this binding.
    setContainedBinding(this.includeToolbar);
    // Stores this binding on the root view, so that a later bind or lookup from that view returns
    // this same object.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x2 replaces any earlier bits instead of ORing them.
        mDirtyFlags = 0x2L;
    }
    // Without this call, the toolbar's own bindings would not be marked to run on the next pass.
    includeToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The result is still true when this binding's flags are 0 but the toolbar has work of its
    // own.
    if (includeToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable is held here, so any id and value are ignored and true is returned.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The owner is passed on so the toolbar observes with the same lifecycle as this binding.
    includeToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the toolbar binding. Any other local id is not observed here and
        // returns false.
        return onChangeToolbar((com.landario.iphomeiot.databinding.CmxToolbarNoBgBackButtonBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(CmxToolbarNoBgBackButtonBinding Toolbar, int fieldId) {
    switch (fieldId) {
      // Only a change reported with field id 0 sets bit 0x1. Other field ids return false and
      // schedule nothing.
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }



  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared under the lock before the work runs, so a change that arrives during the
      // pass sets fresh bits.
      mDirtyFlags = 0;
    }
    // Runs the toolbar's pending bindings as part of this pass.
    executeBindingsOn(includeToolbar);
  }
}
