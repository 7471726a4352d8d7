/*
 * Concrete binding for the scene detail layout that maps six slots: the root, the app bar, the
 * toolbar include nested inside the app bar, and three views found by id. One local field slot is
 * reserved, and onFieldChange treats it as the toolbar, setting dirty bit 0x1 through
 * onToolbarChanged. invalidateAll uses the separate bit 0x2. All dirty bits share one long guarded
 * by the instance lock. Invalidation, pending checks, the lifecycle owner and execution are each
 * handled here and then passed on to the toolbar binding.
 */
package com.landario.iphomeiot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.landario.iphomeiot.R;

public class ActivitySceneDetailBindingImpl extends ActivitySceneDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Six slots: 0 root, 1 app bar, 2 toolbar include, 3 to 5 the coordinator, tab layout and view
    // pager from the id table.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // The include is registered under slot 1, the app bar, rather than the root, so the toolbar is
    // found inside the app bar and bound into slot 2.
    sIncludes.setIncludes(1, 
        new String[] {"cmx_toolbar_right_button"},
        new int[] {2},
        new int[] {R.layout.cmx_toolbar_right_button});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_content, 3);
    sViewsWithIds.put(R.id.tab_layout, 4);
    sViewsWithIds.put(R.id.view_pager, 5);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ActivitySceneDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivitySceneDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The app bar comes from slot 1 by its slot number, since it has no entry in the id table; the
    // other views are taken from their own slots in the same way.
    super(bindingComponent, root, 1
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
        , (com.landario.iphomeiot.databinding.CmxToolbarRightButtonBinding) bindings[2]
        , (com.google.android.material.tabs.TabLayout) bindings[4]
        , (com.landario.custom.viewpager.CmxViewPager) bindings[5]
        );
    // Both the app bar and the root are views the mapping step found by tag, so both tags are
    // cleared once they are held.
    this.alContent.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // This runs after the superclass has stored includeToolbar, so the registered contained
    // binding is set.
    setContainedBinding(this.includeToolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 marks a full invalidation and stays apart from 0x1, which records toolbar changes.
      mDirtyFlags = 0x2L;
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
    // Even when this binding's flags are clear, a toolbar with pending work keeps the whole screen
    // pending.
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
    includeToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Example: localFieldId 0 with fieldId 0 sets bit 0x1 and returns true; any other
            // localFieldId returns false.
            return onToolbarChanged((com.landario.iphomeiot.databinding.CmxToolbarRightButtonBinding) object, fieldId);
    }
    return false;
  }
  // only a change of the whole included toolbar (field id 0) marks this binding dirty
  private boolean onToolbarChanged(CmxToolbarRightButtonBinding ToolbarBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      // Returning true makes the base class request a rebind for this binding.
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing happens before the toolbar executes, so changes raised during that pass stay
      // pending for the next one.
      mDirtyFlags = 0;
    }
    executeBindingsOn(includeToolbar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
