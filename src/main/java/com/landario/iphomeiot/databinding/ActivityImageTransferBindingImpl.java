/*
 * Concrete binding for activity_image_transfer that finds its eleven views by index and keeps the
 * included toolbar binding in step with its own dirty state. The static tables give index 0 to the
 * root LinearLayout, index 1 to the included toolbar, and indexes 2 through 10 to the views with
 * ids. mapBindings fills an array in that order, and the private constructor casts the slots into
 * the parent's fields. invalidateAll sets mDirtyFlags and the toolbar's own flags,
 * hasPendingBindings checks both, and executeBindings clears mDirtyFlags and then rebinds the
 * toolbar.
 */
package com.landario.iphomeiot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.landario.iphomeiot.R;
import com.theartofdev.edmodo.cropper.CropImageView;

public class ActivityImageTransferBindingImpl extends ActivityImageTransferBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eleven slots in total: the root, the toolbar and nine views with ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    // The toolbar is included under the view at index 0 and takes index 1 of the bindings array.
    sIncludes.setIncludes(0, 
                new String[] {"cmx_toolbar"}, new int[] {1}, new int[] {R.layout.cmx_toolbar});
    sViewsWithIds = new SparseIntArray();
    // These indexes must match the casts in the private constructor. For example, R.id.btn_send
    // maps to 10, and bindings[10] becomes the btnSend argument.
    sViewsWithIds.put(R.id.ll_top, 2);
    sViewsWithIds.put(R.id.ll_select_layout, 3);
    sViewsWithIds.put(R.id.iv_camera, 4);
    sViewsWithIds.put(R.id.iv_image, 5);
    sViewsWithIds.put(R.id.iv_area_select, 6);
    sViewsWithIds.put(R.id.fl_bottom, 7);
    sViewsWithIds.put(R.id.btn_cancel, 8);
    sViewsWithIds.put(R.id.btn_qr_retry, 9);
    sViewsWithIds.put(R.id.btn_send, 10);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Bit 0x1 marks a change reported by the toolbar, and invalidateAll sets 0x2. The starting value
   * -1L has every bit set, so the first check reports pending work.
   */
  private long mDirtyFlags = -1L;

  public ActivityImageTransferBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityImageTransferBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count of 1 covers the toolbar binding, which onFieldChange observes as local
    // field 0.
    super(bindingComponent, root, 1
        , (Button) bindings[8]
        , (Button) bindings[9]
        , (Button) bindings[10]
        , (FrameLayout) bindings[7]
        , (CmxToolbarBinding) bindings[1]
        , (CropImageView) bindings[6]
        , (AppCompatImageView) bindings[4]
        , (AppCompatImageView) bindings[5]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root's tag is cleared and then set again by setRootTag to refer to this binding, so
    // later lookups of the view return this instance.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starting fully dirty schedules a first pass of executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, so a pending toolbar flag 0x1 is replaced by 0x2. Both
        // values still read as pending.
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
    // Even when this binding is clean, it still counts as pending if the toolbar has work of its
    // own.
    if (includeToolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Returns true for any id, although nothing is stored.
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
            // Only field id 0 from the toolbar marks this binding dirty. Other ids return false
            // and leave the flags unchanged.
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
        // The flags are cleared before the toolbar's bindings run, so a change reported during
        // that run sets 0x1 again instead of being lost.
        mDirtyFlags = 0;
    }
    executeBindingsOn(includeToolbar);
  }
}
