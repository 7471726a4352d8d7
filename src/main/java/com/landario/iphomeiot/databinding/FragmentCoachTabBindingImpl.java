/*
 * Builds a FragmentCoachTabBinding whose FrameLayout root holds a LinearLayout, which contains an
 * included cmx_toolbar layout and a CmxRecyclerView. mapBindings fills a four-slot array and
 * creates the toolbar's own binding in slot 2, and the constructor registers that binding as a
 * watched child. Invalidation, the pending check, the lifecycle owner and execution are all
 * forwarded to the toolbar, and a change reported by the toolbar sets dirty bit 0x1.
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

import com.landario.custom.recyclerview.CmxRecyclerView;
import com.landario.iphomeiot.BR;
import com.landario.iphomeiot.R;

public class FragmentCoachTabBindingImpl extends FragmentCoachTabBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // Slot 1, the LinearLayout, contains one include of cmx_toolbar, and that include's binding
    // goes to slot 2.
    sIncludes.setIncludes(1, 
        new String[] {"cmx_toolbar"},
        new int[] {2},
        new int[] {R.layout.cmx_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycler_device, 3);
  }

  // views
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  private final LinearLayout contentLayout;

  public FragmentCoachTabBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: root 0, content 1, toolbar binding 2, recycler 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentCoachTabBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1,
        (CmxToolbarBinding) bindings[2],
        (CmxRecyclerView) bindings[3]);
    // Registers the toolbar binding as local field 0, which is why the superclass was given a
    // count of 1; the toolbar's change reports then arrive in onFieldChange.
    setContainedBinding(this.includeToolbar);
    this.rootLayout = (FrameLayout) bindings[0] ;
    this.rootLayout.setTag(null);
    this.contentLayout = (LinearLayout) bindings[1] ;
    this.contentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 is this binding's own flag; the toolbar is invalidated separately so that both
      // rebind.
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
    // Pending work in the toolbar also counts as pending here.
    if (includeToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner down so the toolbar follows the same lifecycle.
    includeToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onToolbarChanged((CmxToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onToolbarChanged(CmxToolbarBinding IncludeToolbar, int fieldId) {
    switch (fieldId) {
      // Only a whole-binding change from the toolbar sets bit 0x1; any other field id is ignored
      // and returns false.
      case BR._all: {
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
      mDirtyFlags = 0;
    }
    // Runs the toolbar's pending bindings after this binding's flags are cleared.
    executeBindingsOn(includeToolbar);
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includeToolbar
      flag 1 (0x2L): null
  flag mapping end*/
}
