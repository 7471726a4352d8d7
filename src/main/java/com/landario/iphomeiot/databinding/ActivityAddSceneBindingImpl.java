/*
 * Binds the add scene layout and forwards update work to its included toolbar binding. mapBindings
 * fills an eight-slot array, taking the include from sIncludes and the id'd views from
 * sViewsWithIds. The private constructor passes those slots to the base class, registers as the
 * toolbar's container and invalidates. mDirtyFlags, guarded by the instance lock, uses bit 0x1 for
 * a toolbar change and bit 0x2 for a full invalidate. executeBindings clears the flags and runs
 * the toolbar's bindings, since nothing here sets view values itself.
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
import androidx.lifecycle.LifecycleOwner;

import com.landario.iphomeiot.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ActivityAddSceneBindingImpl extends ActivityAddSceneBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are eight slots: 0 is the root LinearLayout, 1 is the toolbar binding, and 2 to 7 are
    // the id'd views.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // The include sits under the root view in slot 0, and its binding is stored in slot 1.
    sIncludes.setIncludes(0, 
        new String[] {"cmx_toolbar_no_bg_right_button"},
        new int[] {1},
        new int[] {R.layout.cmx_toolbar_no_bg_right_button});
    sViewsWithIds = new SparseIntArray();
    // Each id maps to a fixed slot. These slot numbers are what the private constructor reads back
    // from the array.
    sViewsWithIds.put(R.id.fl_button, 2);
    sViewsWithIds.put(R.id.iv_bg, 3);
    sViewsWithIds.put(R.id.iv_icon, 4);
    sViewsWithIds.put(R.id.iv_bg1, 5);
    sViewsWithIds.put(R.id.til_name, 6);
    sViewsWithIds.put(R.id.et_name, 7);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * All bits start set until the constructor's invalidateAll leaves only 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityAddSceneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 8 must match the highest slot plus one, which is slot 7 for et_name.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityAddSceneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 means one observed local field, the toolbar binding. The arguments are in field order,
    // so etName comes from slot 7 and ivIcon from slot 4.
    super(bindingComponent, root, 1
      , (com.google.android.material.textfield.TextInputEditText) bindings[7]
      , (android.widget.FrameLayout) bindings[2]
      , (com.landario.iphomeiot.databinding.CmxToolbarNoBgRightButtonBinding) bindings[1]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
      , (com.google.android.material.textfield.TextInputLayout) bindings[6]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the marker tag that mapBindings used to find the root view.
    this.mboundView0.setTag(null);
    // Makes this binding the toolbar's container, so a rebind the toolbar requests goes through
    // this binding.
    setContainedBinding(this.includeToolbar);
    // Records this binding on the root view, so that a later bind from that view returns it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x2 replaces any earlier bits rather than adding to them.
        mDirtyFlags = 0x2L;
    }
    // The toolbar is invalidated here as well, so that its own bindings run on the next pass.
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
    // Pending work in the toolbar alone makes the result true, even when this binding's flags are
    // 0.
    if (includeToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable is stored here, so every id and value are accepted and true is returned.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The toolbar gets the same lifecycle owner as this binding.
    includeToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the toolbar binding. Other local ids are not observed and return false.
        return onChangeToolbar((com.landario.iphomeiot.databinding.CmxToolbarNoBgRightButtonBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(CmxToolbarNoBgRightButtonBinding Toolbar, int fieldId) {
    switch (fieldId) {
      // Only field id 0 sets bit 0x1 and requests a rebind. Any other field id returns false.
      case 0: {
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
      // Clearing the flags under the lock before the work lets a change that arrives mid-pass set
      // new bits for another pass.
      mDirtyFlags = 0;
    }
    // Runs the toolbar's pending bindings as part of this pass.
    executeBindingsOn(includeToolbar);
  }
}
