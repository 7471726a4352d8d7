/*
 * Resolves data binding requests for this library's fourteen layouts in both directions.
 * getDataBinder turns an R.layout id into a dense code through layoutCodes, checks the root view's
 * tag, and constructs the matching binding class. getLayoutId goes the other way, from tag to id,
 * through InnerLayoutIdLookup. The three tables must list the same layouts with matching codes and
 * tags: a layout added to layoutCodes without a case falls to null, and one given a case with a
 * different tag string throws on every bind.
 */
package com.landario.commonlibrary;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landario.commonlibrary.databinding.CmxDialogBindingImpl;
import com.landario.commonlibrary.databinding.CmxDialogButtonBindingImpl;
import com.landario.commonlibrary.databinding.CmxDialogEditBindingImpl;
import com.landario.commonlibrary.databinding.CmxDialogIconBindingImpl;
import com.landario.commonlibrary.databinding.CmxDialogRadioGroupBindingImpl;
import com.landario.commonlibrary.databinding.CmxLine2TextBindingImpl;
import com.landario.commonlibrary.databinding.CmxLine2TextSwitchBindingImpl;
import com.landario.commonlibrary.databinding.CmxMeterSettingDialogBindingImpl;
import com.landario.commonlibrary.databinding.CmxRoundIconBindingImpl;
import com.landario.commonlibrary.databinding.CmxValueCtrlDialogBindingImpl;
import com.landario.commonlibrary.databinding.ExpandPermissionViewBindingImpl;
import com.landario.commonlibrary.databinding.ProgressDialogBindingImpl;
import com.landario.commonlibrary.databinding.RecyclerIconContentBindingImpl;
import com.landario.commonlibrary.databinding.RecyclerPopupItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this library's layout resource ids and root view tags to the binding classes that serve
 * them, in the same way as the app's mapper. Each layout has a code in layoutCodes, a case with
 * that code in getDataBinder and a tag key in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Translates R.layout ids into the dense codes 1 to 14 used as case labels in getDataBinder. Code
   * 0 is never stored, so it keeps meaning "not a layout of this library".
   */
  private static final SparseIntArray layoutCodes = new SparseIntArray(14);

  static {
    // The order of these puts fixes each layout's code, and each code must equal a case label
    // below; for example cmx_dialog_edit gets 3, so case 3 builds CmxDialogEditBindingImpl.
    layoutCodes.put(R.layout.cmx_dialog, 1);
    layoutCodes.put(R.layout.cmx_dialog_button, 2);
    layoutCodes.put(R.layout.cmx_dialog_edit, 3);
    layoutCodes.put(R.layout.cmx_dialog_icon, 4);
    layoutCodes.put(R.layout.cmx_dialog_radio_group, 5);
    layoutCodes.put(R.layout.cmx_line2_text, 6);
    layoutCodes.put(R.layout.cmx_line2_text_switch, 7);
    layoutCodes.put(R.layout.cmx_meter_setting_dialog, 8);
    layoutCodes.put(R.layout.cmx_round_icon, 9);
    layoutCodes.put(R.layout.cmx_value_ctrl_dialog, 10);
    layoutCodes.put(R.layout.expand_permission_view, 11);
    layoutCodes.put(R.layout.progress_dialog, 12);
    layoutCodes.put(R.layout.recycler_icon_content, 13);
    layoutCodes.put(R.layout.recycler_popup_item, 14);
  }

  /**
   * Returns the binding for a root view inflated from layoutId, or null when layoutId is not one
   * of this library's layouts. The root must carry the tag "layout/<name>_0".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so an id from another module skips the whole
    // block and reaches the final return null.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is compared as a whole string, not parsed. A root with no tag cannot be matched,
      // so it throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, the layout name plus "_0". A known id on a root tagged
      // for another layout, such as a cmx_dialog id with "layout/cmx_dialog_button_0", throws
      // IllegalArgumentException naming the received tag.
      switch(localizedLayoutId) {
        case  1: {
          // equals is called on the literal, so a tag that is not a String just fails the match
          // and takes the throw below.
          if ("layout/cmx_dialog_0".equals(tag)) {
            return new CmxDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cmx_dialog is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/cmx_dialog_button_0".equals(tag)) {
            return new CmxDialogButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cmx_dialog_button is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/cmx_dialog_edit_0".equals(tag)) {
            return new CmxDialogEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cmx_dialog_edit is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/cmx_dialog_icon_0".equals(tag)) {
            return new CmxDialogIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cmx_dialog_icon is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/cmx_dialog_radio_group_0".equals(tag)) {
            return new CmxDialogRadioGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cmx_dialog_radio_group is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/cmx_line2_text_0".equals(tag)) {
            return new CmxLine2TextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cmx_line2_text is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/cmx_line2_text_switch_0".equals(tag)) {
            return new CmxLine2TextSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cmx_line2_text_switch is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/cmx_meter_setting_dialog_0".equals(tag)) {
            return new CmxMeterSettingDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cmx_meter_setting_dialog is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/cmx_round_icon_0".equals(tag)) {
            return new CmxRoundIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cmx_round_icon is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/cmx_value_ctrl_dialog_0".equals(tag)) {
            return new CmxValueCtrlDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cmx_value_ctrl_dialog is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/expand_permission_view_0".equals(tag)) {
            return new ExpandPermissionViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for expand_permission_view is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/progress_dialog_0".equals(tag)) {
            return new ProgressDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for progress_dialog is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/recycler_icon_content_0".equals(tag)) {
            return new RecyclerIconContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_icon_content is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/recycler_popup_item_0".equals(tag)) {
            return new RecyclerPopupItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_popup_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutCodes has no entry for layoutId; every matched code either returns
    // or throws inside its case.
    return null;
  }

  /**
   * Maps a root view tag back to its R.layout id, or 0 for a null or unknown tag.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // get yields null for an unknown tag, and the next line turns that into 0 rather than unboxing
    // null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a variable name by id in InnerBrLookup. Any id other than 0 gives null, because only
   * "_all" is stored there.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new one-element list on each call, holding a fresh mapper from
   * androidx.databinding.library.baseAdapters as this mapper's single dependency.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * No layout of this library has a multi-view root, so this only checks the first view's tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any layout lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // For one of this library's ids the first view must still carry a tag or this throws. Even
    // with a tag it returns null, since no case here builds a binding from several root views.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * This library declares no variables; only "_all" (id 0) is known.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 fits the single entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-id table read by getLayoutId. Each key is exactly the tag string that the matching case
   * in getDataBinder accepts, so the two must change together. As a nested class, its table is
   * filled on the first call to getLayoutId, not when the mapper loads.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/cmx_dialog_0", R.layout.cmx_dialog);
      sKeys.put("layout/cmx_dialog_button_0", R.layout.cmx_dialog_button);
      sKeys.put("layout/cmx_dialog_edit_0", R.layout.cmx_dialog_edit);
      sKeys.put("layout/cmx_dialog_icon_0", R.layout.cmx_dialog_icon);
      sKeys.put("layout/cmx_dialog_radio_group_0", R.layout.cmx_dialog_radio_group);
      sKeys.put("layout/cmx_line2_text_0", R.layout.cmx_line2_text);
      sKeys.put("layout/cmx_line2_text_switch_0", R.layout.cmx_line2_text_switch);
      sKeys.put("layout/cmx_meter_setting_dialog_0", R.layout.cmx_meter_setting_dialog);
      sKeys.put("layout/cmx_round_icon_0", R.layout.cmx_round_icon);
      sKeys.put("layout/cmx_value_ctrl_dialog_0", R.layout.cmx_value_ctrl_dialog);
      sKeys.put("layout/expand_permission_view_0", R.layout.expand_permission_view);
      sKeys.put("layout/progress_dialog_0", R.layout.progress_dialog);
      sKeys.put("layout/recycler_icon_content_0", R.layout.recycler_icon_content);
      sKeys.put("layout/recycler_popup_item_0", R.layout.recycler_popup_item);
    }
  }
}
