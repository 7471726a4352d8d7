/*
 * Decides whether a clicked settings tree title is handled by comparing it with strings the view
 * resolves from resources; only the view is kept, and destroy does nothing.
 */
package com.landario.iphomeiot.main.tabapps.settings;

import android.content.Context;

import com.landario.iphomeiot.R;

public class SettingsPresenter implements SettingsContract.Present {
    private SettingsContract.View view;

    public SettingsPresenter(Context context, SettingsContract.View view){
        this.view = view;
    }

    /**
     * Returns true only for the push, lock and logout titles; any other title yields false, and
     * each comparison asks the view for the string again.
     */
    @Override
    public boolean treeClick(String title) {
        if ( title.equals(view.getTreeString(R.string.settings_push)) ) {
            return true;
        }
        if ( title.equals(view.getTreeString(R.string.settings_lock)) ) {
            return true;
        }
        if ( title.equals(view.getTreeString(R.string.settings_logout)) ) {
            return true;
        }

        return false;
    }

    @Override
    public void destroy() {}


}
