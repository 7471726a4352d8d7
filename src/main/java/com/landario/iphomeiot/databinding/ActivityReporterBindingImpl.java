/*
 * Concrete binding for the reporter layout that finds its views once, at construction, and keeps
 * an included toolbar binding in step with itself. The public constructor maps the root into five
 * slots: root, toolbar, list, empty layout and connect button. The private constructor casts those
 * slots into fields and requests a first rebind. One long of dirty bits under the instance lock
 * records pending work. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each act here and then forward to the toolbar.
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

public class ActivityReporterBindingImpl extends ActivityReporterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Five slots, one more than the QR binding, because the reporter layout adds a third view
    // found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"cmx_toolbar"},
        new int[] {1},
        new int[] {R.layout.cmx_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycler_reporter, 2);
    sViewsWithIds.put(R.id.ll_reporter_empty, 3);
    sViewsWithIds.put(R.id.btn_connect, 4);
  }
  // views
  @Nullable
  private final CmxToolbarBinding includeToolbar;
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityReporterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityReporterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, and the views are passed as slots 4, 3 and 2, reversed to match the
    // superclass's parameter order.
    super(bindingComponent, root, 0
        , (com.landario.custom.appcompat.widget.CmxButton) bindings[4]
        , (android.widget.LinearLayout) bindings[3]
        , (com.landario.custom.recyclerview.CmxRecyclerView) bindings[2]
        );
    this.includeToolbar = (com.landario.iphomeiot.databinding.CmxToolbarBinding) bindings[1];
    // Marking the toolbar as contained ties its rebinds to this binding.
    setContainedBinding(this.includeToolbar);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that the mapping step used to locate the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 is the only flag used, and the starting all-ones value also reads as pending.
      mDirtyFlags = 0x1L;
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
    if (includeToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Stores nothing and returns true for every variable id.
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includeToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the toolbar executes, so an invalidation that arrives meanwhile
      // stays pending.
      mDirtyFlags = 0;
    }
    executeBindingsOn(includeToolbar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
