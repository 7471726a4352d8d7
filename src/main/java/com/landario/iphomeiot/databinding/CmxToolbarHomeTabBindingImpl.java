/*
 * Concrete binding for cmx_toolbar_home_tab. The public constructor scans the root once through
 * mapBindings, using the six id-to-slot entries in sViewsWithIds. It then casts and reorders the
 * slots into the parent's parameter order. Nothing is bound from variables or observed fields, so
 * invalidateAll and executeBindings only toggle a single dirty bit, and hasPendingBindings reads
 * that bit.
 */
package com.landario.iphomeiot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landario.iphomeiot.R;

public class CmxToolbarHomeTabBindingImpl extends CmxToolbarHomeTabBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.fl_icon, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.tv_title_sub, 4);
    sViewsWithIds.put(R.id.badge, 5);
    sViewsWithIds.put(R.id.iv_main_setting, 6);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Starts with all bits set. The constructor's invalidateAll replaces it with 0x1, and
   * executeBindings clears it to 0.
   */
  private long mDirtyFlags = -1L;

  public CmxToolbarHomeTabBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 7 is slot 0 for the root LinearLayout plus slots 1 to 6. For example,
    // R.id.iv_main_setting maps to 6 and becomes the third parent argument.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private CmxToolbarHomeTabBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from parameter order. bindings[5] (badge) comes first and bindings[2]
    // (flIcon) second, because the parent expects its views sorted by field name.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (com.landario.custom.widget.CmxRoundIcon) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (com.landario.custom.appcompat.widget.CmxTextView) bindings[3]
        , (com.landario.custom.appcompat.widget.CmxTextView) bindings[4]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the dirty bit and schedules a rebind, so the first executeBindings clears it.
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
