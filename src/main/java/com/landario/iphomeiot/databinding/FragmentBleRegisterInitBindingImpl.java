/*
 * Fills the eleven view fields of FragmentBleRegisterInitBinding from an inflated tree whose root
 * is a LinearLayout. mapBindings places each view in a 12-slot array by the id table, and the
 * private constructor passes those slots to the superclass in its parameter order. A single dirty
 * bit under synchronized(this) tracks a pending rebind, though no variable or observable field
 * feeds any view.
 */
package com.landario.iphomeiot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landario.custom.appcompat.widget.CmxButton;
import com.landario.custom.appcompat.widget.CmxTextView;
import com.landario.iphomeiot.R;

public class FragmentBleRegisterInitBindingImpl extends FragmentBleRegisterInitBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is the root, so the ids take slots 1 to 11; the 12 in the constructor is that root
    // plus these eleven.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_notice, 1);
    sViewsWithIds.put(R.id.fl_bg, 2);
    sViewsWithIds.put(R.id.iv_bg, 3);
    sViewsWithIds.put(R.id.iv_bubble1, 4);
    sViewsWithIds.put(R.id.tv_bubble1, 5);
    sViewsWithIds.put(R.id.iv_bubble2, 6);
    sViewsWithIds.put(R.id.tv_bubble2, 7);
    sViewsWithIds.put(R.id.iv_number, 8);
    sViewsWithIds.put(R.id.tv_bottom_desp1, 9);
    sViewsWithIds.put(R.id.tv_bottom_desp2, 10);
    sViewsWithIds.put(R.id.btn_init, 11);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  public FragmentBleRegisterInitBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private FragmentBleRegisterInitBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Indices follow the table, not the argument order: btn_init is slot 11 and is passed first,
    // and tv_notice is slot 1 and is passed last.
    super(bindingComponent, root, 0,
        (CmxButton) bindings[11],
        (FrameLayout) bindings[2],
        (AppCompatImageView) bindings[3],
        (AppCompatImageView) bindings[4],
        (AppCompatImageView) bindings[6],
        (AppCompatImageView) bindings[8],
        (CmxTextView) bindings[9],
        (CmxTextView) bindings[10],
        (CmxTextView) bindings[5],
        (CmxTextView) bindings[7],
        (CmxTextView) bindings[1]);
    this.rootLayout = (LinearLayout) bindings[0];
    // Drops the root's binding marker tag; setRootTag then links this binding to root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the all-ones start value with 0x1 before requesting a rebind.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Treats any id as handled and ignores the value.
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

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
