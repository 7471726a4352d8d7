/*
 * Builds display values from the AccountData and ResourceData singletons and the GroupListData
 * lookups, reading them fresh on every call rather than caching anything.
 */
package com.landario.iphomeiot.accountdisplay;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.text.TextUtils;

import com.landario.common.Utils;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.data.AccountData;
import com.landario.iphomeiot.data.GroupListData;
import com.landario.iphomeiot.data.ResourceData;

class AccountDisplayHelper {
    private Context context;

    public AccountDisplayHelper(Context context) {
        this.context = context;
    }

    public String getAccountName() {
        if (TextUtils.isEmpty(AccountData.getInstance().name)) {
            return "";
        } else {
            return AccountData.getInstance().name;
        }
    }

    public Drawable getIcon() {
        ShapeDrawable circleShapeDrawable = new ShapeDrawable(new OvalShape());
        // SRC mode paints the palette colour over the whole oval, so the result is a solid circle
        // in the account's colour.
        circleShapeDrawable.setColorFilter(AccountDisplayDelegate.getAccountColor()[getIconColorIndex()], PorterDuff.Mode.SRC);
        return circleShapeDrawable;
    }

    public int getIconColorIndex() {
        // A profileColor that is not numeric falls back to index 0, the first palette entry.
        return Utils.isNumber(AccountData.getInstance().profileColor) ? Integer.parseInt(AccountData.getInstance().profileColor) : 0;
    }

    public String getIconText() {
        if (TextUtils.isEmpty(AccountData.getInstance().name)) {
            return "";
        } else {
            // Upper-cases before taking the first character, so a name "kim" gives "K".
            return AccountData.getInstance().name.toUpperCase().substring(0, 1);
        }
    }

    public String getModel(String resourceId) {
        GroupListData resource = GroupListData.getResource(context, resourceId);
        // An id that matches no resource yields "" instead of null.
        return resource != null ? resource.model : "";
    }

    public String getModelAndNameWithCount() {
        int count = GroupListData.getTypeCount(context, "resource");

        String model = ResourceData.getInstance().model;
        // Long values are cut and given an ellipsis: a 15-character model keeps its first 12
        // characters plus "...", and names are cut after 10.
        if (ResourceData.getInstance().model.length() > 12) {
            model = ResourceData.getInstance().model.substring(0, 12) + "...";
        }

        String name = ResourceData.getInstance().name;
        if (ResourceData.getInstance().name.length() > 10) {
            name = ResourceData.getInstance().name.substring(0, 10) + "...";
        }

        // Checked after truncation; an empty name is unaffected by the cut and is replaced with
        // the no-nickname label.
        if (TextUtils.isEmpty(name)) {
            name = context.getString(R.string.no_nick_name);
        }

        String displayString;
        // The count of "resource" entries picks the text: 0 gives the locked message, 1 gives
        // model and name, and 3 gives model and name plus the "more" text formatted with 2.
        switch (count) {
            case 0:
                displayString = context.getString(R.string.account_link_product_locked);
                break;
            case 1:
                displayString = String.format(context.getString(R.string.product_model_info), model, name);
                break;
            default:
                displayString = String.format(context.getString(R.string.product_model_info), model, name) + " "
                        + String.format(context.getString(R.string.product_model_info_more), count - 1);
                break;
        }

        return displayString;
    }

}
