/*
 * Concrete binding for the list screen layout that maps four slots (root, included toolbar,
 * empty-state container, list) and reserves one local field slot, which onFieldChange treats as
 * the toolbar. A toolbar change reported on that slot goes to onToolbarChanged, which sets dirty
 * bit 0x1, while invalidateAll uses the separate bit 0x2. All dirty state lives in one long
 * guarded by the instance lock. Invalidation, pending checks, the lifecycle owner and execution
 * are each handled here and then passed on to the toolbar.
 */
package com.landario.iphomeiot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.landario.iphomeiot.R;

public class ActivityRecyclerViewBindingImpl extends ActivityRecyclerViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // The back-button toolbar include sits under slot 0, the root, and its binding is placed in
    // slot 1.
    sIncludes.setIncludes(0, 
        new String[] {"cmx_toolbar_no_bg_back_button"},
        new int[] {1},
        new int[] {R.layout.cmx_toolbar_no_bg_back_button});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycler_empty, 2);
    sViewsWithIds.put(R.id.recycler_view, 3);
  }
  // views
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  public ActivityRecyclerViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityRecyclerViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field slot is reserved, and onFieldChange maps slot 0 to the toolbar binding
    // passed in from slot 1.
    super(bindingComponent, root, 1
        , (com.landario.iphomeiot.databinding.CmxToolbarNoBgBackButtonBinding) bindings[1]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
        , (com.landario.custom.recyclerview.CmxRecyclerView) bindings[3]
        );
    this.mboundView0 = (LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    // This runs after the superclass has stored includeToolbar, so the contained binding it
    // registers is never null.
    setContainedBinding(this.includeToolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 marks a full invalidation and 0x1 is kept for toolbar changes, so the two stay
      // distinct even though executeBindings clears both.
      mDirtyFlags = 0x2L;
    }
    includeToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including the starting all-ones value, means a rebind is still due.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (includeToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarding lets the toolbar binding use the same lifecycle owner as this screen.
    includeToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Example: a change with localFieldId 0 and fieldId 0 sets bit 0x1 and returns true;
            // any other localFieldId falls through to false.
            return onToolbarChanged((com.landario.iphomeiot.databinding.CmxToolbarNoBgBackButtonBinding) object, fieldId);
    }
    return false;
  }
  // only a change of the whole included toolbar (field id 0) marks this binding dirty
  private boolean onToolbarChanged(CmxToolbarNoBgBackButtonBinding ToolbarBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      // Returning true tells the base class that the change affects this binding, so it requests a
      // rebind.
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing happens before the toolbar executes, so a change raised while it runs is kept for
      // the next pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(includeToolbar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
