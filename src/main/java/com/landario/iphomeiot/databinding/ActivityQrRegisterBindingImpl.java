/*
 * Concrete binding for the QR registration layout that finds its views once, at construction, and
 * keeps an included toolbar binding in step with itself. The public constructor maps the root into
 * a four-slot array and hands it to the private constructor, which casts each slot into its field
 * and requests a first rebind. One long of dirty bits, read and written under the instance lock,
 * records pending work. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each act on this binding first and then pass the call on to the toolbar.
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

public class ActivityQrRegisterBindingImpl extends ActivityQrRegisterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // The toolbar include sits directly under slot 0, the root, and its binding lands in slot 1;
    // slots 2 and 3 come from the id table below.
    sIncludes.setIncludes(0, 
        new String[] {"cmx_toolbar"},
        new int[] {1},
        new int[] {R.layout.cmx_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.zxing_barcode_scanner, 2);
    sViewsWithIds.put(R.id.btn_confirm, 3);
  }
  // views
  @Nullable
  private final CmxToolbarBinding includeToolbar;
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ActivityQrRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityQrRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields: the toolbar is held here only as a contained binding, so onFieldChange
    // has nothing to route.
    super(bindingComponent, root, 0
        , (com.landario.custom.appcompat.widget.CmxButton) bindings[3]
        , (com.journeyapps.barcodescanner.DecoratedBarcodeView) bindings[2]
        );
    this.includeToolbar = (com.landario.iphomeiot.databinding.CmxToolbarBinding) bindings[1];
    // Marking the toolbar as contained ties its rebinds to this binding rather than letting it
    // schedule them on its own.
    setContainedBinding(this.includeToolbar);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the tag that the mapping step used to find the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0x1 is used here, and the starting all-ones value also counts as pending until
      // the first executeBindings clears it.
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
      // Stores nothing and returns true whatever the variable id.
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
      // Flags are cleared before the toolbar runs, so an invalidation that arrives during that
      // work stays pending for the next pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(includeToolbar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
