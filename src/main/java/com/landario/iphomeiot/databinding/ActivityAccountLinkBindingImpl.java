/*
 * Binds the account link layout by locating its root and three id'd views. There is no included
 * layout and no observed field. mapBindings fills a four-slot array from sViewsWithIds, and the
 * constructor hands slots 1 to 3 to the base class. The single dirty bit 0x1 only marks that a
 * pass is pending, and executeBindings does nothing but clear it.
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
import com.landario.custom.widget.CmxAccountToolbar;
import com.landario.iphomeiot.R;

public class ActivityAccountLinkBindingImpl extends ActivityAccountLinkBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root LinearLayout, and the three ids take slots 1 to 3.
    sViewsWithIds.put(R.id.cmx_toolbar, 1);
    sViewsWithIds.put(R.id.btn_qr_scan, 2);
    sViewsWithIds.put(R.id.tv_visit_guest, 3);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * All bits start set until invalidateAll in the constructor narrows the flags to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityAccountLinkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 4 covers the root plus the three id'd views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityAccountLinkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observed local fields, so onFieldChange never has anything to act on.
    super(bindingComponent, root, 0
      , (com.landario.custom.appcompat.widget.CmxButton) bindings[2]
      , (com.landario.custom.widget.CmxAccountToolbar) bindings[1]
      , (com.landario.custom.appcompat.widget.CmxTextView) bindings[3]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the marker tag that mapBindings used to find the root view.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view, so that a later bind on that view returns it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag this binding uses.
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
    // Nothing is held here, so every variable id is accepted and true is returned.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed, so every change report returns false and schedules no rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With no expressions to evaluate, a pass only resets the pending flag.
      mDirtyFlags = 0;
    }
  }
}
