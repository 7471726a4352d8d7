/*
 * Concrete binding for activity_image_transfer_help that finds three views by index and forwards
 * invalidation, lifecycle and pending-work checks to the included toolbar binding. mapBindings
 * puts the root LinearLayout at index 0, the toolbar at index 1 and the scan button at index 2,
 * and the private constructor casts those slots. invalidateAll and toolbar field change 0 set
 * mDirtyFlags, hasPendingBindings reads it, and executeBindings clears it before rebinding the
 * toolbar.
 */
package com.landario.iphomeiot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.landario.custom.appcompat.widget.CmxButton;
import com.landario.iphomeiot.R;

public class ActivityImageTransferHelpBindingImpl extends ActivityImageTransferHelpBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Three slots: the root, the included toolbar and the one view with an id.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
                new String[] {"cmx_toolbar"}, new int[] {1}, new int[] {R.layout.cmx_toolbar});
    sViewsWithIds = new SparseIntArray();
    // Index 2 must match the CmxButton cast in the private constructor.
    sViewsWithIds.put(R.id.btn_qr_scan, 2);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts with all bits set, so the first hasPendingBindings call returns true. invalidateAll
   * sets 0x2, and toolbar changes set 0x1.
   */
  private long mDirtyFlags = -1L;

  public ActivityImageTransferHelpBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityImageTransferHelpBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (CmxButton) bindings[2]
        , (CmxToolbarBinding) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty so that the first binding pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2;
    }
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
    // This binding is still reported as pending when only the toolbar has work.
    if (includeToolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Any id is reported as set, since this binding holds no variables.
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includeToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onIncludeToolbarChange((CmxToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onIncludeToolbarChange(CmxToolbarBinding includeToolbar, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    // Field ids other than 0 from the toolbar are ignored.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flags before rebinding the toolbar lets a change raised during that pass
        // mark the binding dirty again.
        mDirtyFlags = 0;
    }
    executeBindingsOn(includeToolbar);
  }
}
