/*
 * Concrete binding for cmx_toolbar_control_tab. Its constructor runs mapBindings over the root
 * once, with sViewsWithIds deciding which array slot each view with an id fills. It then reorders
 * those slots into the parent constructor's parameter order. No variables or observed fields are
 * involved, so dirty tracking reduces to setting one bit in invalidateAll and clearing it in
 * executeBindings.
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

public class CmxToolbarControlTabBindingImpl extends CmxToolbarControlTabBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.iv_add_device, 3);
    sViewsWithIds.put(R.id.iv_edit, 4);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Begins with every bit set. invalidateAll sets it to 0x1 and executeBindings resets it to 0,
   * which is the only value for which hasPendingBindings returns false.
   */
  private long mDirtyFlags = -1L;

  public CmxToolbarControlTabBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 5 is slot 0 for the root LinearLayout plus slots 1 to 4. For example,
    // R.id.iv_add_device maps to 3, so bindings[3] becomes the parent's first view argument.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private CmxToolbarControlTabBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 3 and 4 come first here because the parent takes ivAddDevice and ivEdit before toolbar
    // (slot 1) and tvTitle (slot 2).
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (com.landario.custom.appcompat.widget.CmxTextView) bindings[2]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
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
