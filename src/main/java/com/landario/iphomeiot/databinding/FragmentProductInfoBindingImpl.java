/*
 * Fills the fragment_product_info binding: a static table gives each view id a slot, mapBindings
 * walks the inflated tree into a 12-slot array, and the private constructor casts those slots into
 * the base class fields. The layout binds no variables or expressions, so the rebind cycle only
 * moves a dirty flag: invalidateAll sets it and requests a rebind, hasPendingBindings reports it,
 * and executeBindings clears it. Every flag access runs under the instance lock.
 */
package com.landario.iphomeiot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landario.iphomeiot.R;

public class FragmentProductInfoBindingImpl extends FragmentProductInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are indices into the array mapBindings returns; slot 0 is taken by the
        // root, so the 11 ids here use 1 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_model, 1);
        sViewsWithIds.put(R.id.tv_link_date, 2);
        sViewsWithIds.put(R.id.tr_firmware_version, 3);
        sViewsWithIds.put(R.id.tv_link_fw_ver, 4);
        sViewsWithIds.put(R.id.tr_site_code, 5);
        sViewsWithIds.put(R.id.tv_link_site_code, 6);
        sViewsWithIds.put(R.id.tr_ble_name, 7);
        sViewsWithIds.put(R.id.tv_link_ble_name, 8);
        sViewsWithIds.put(R.id.tr_dong_ho, 9);
        sViewsWithIds.put(R.id.tv_link_dong_ho, 10);
        sViewsWithIds.put(R.id.recycler_view, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentProductInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent _bindingComponent, @NonNull View _root) {
        // The count 12 is 11 id slots plus the root. Example: the view with id tv_model lands in
        // slot 1, and bindings[1] becomes the tvModel argument. A new id needs its own slot and a
        // larger count.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentProductInfoBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order, so recyclerView comes
        // first from bindings[11]. The 0 means no observable fields are tracked.
        super(_bindingComponent, _root, 0
            , (com.landario.custom.recyclerview.CmxRecyclerView) bindings[11]
            , (android.widget.TableRow) bindings[7]
            , (android.widget.TableRow) bindings[9]
            , (android.widget.TableRow) bindings[3]
            , (android.widget.TableRow) bindings[5]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[8]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[2]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[10]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[4]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[6]
            , (com.landario.custom.appcompat.widget.CmxTextView) bindings[1]
            );
        // Slot 0 holds the root view, so the layout's root must be a LinearLayout or this cast
        // throws.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(_root);
        // The field starts with every bit set; this call narrows it to the single bit 0x1 and
        // schedules the first pass, after which executeBindings clears it.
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

    /**
     * No variable field exists here, so nothing is stored and true is returned for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable objects are registered, so no field change can trigger a rebind.
     */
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
}
