/*
 * Pairs a settings view that resolves strings and runs logout, push, lock and license actions with
 * a presenter that handles tree clicks.
 */
package com.landario.iphomeiot.main.tabapps.settings;

public interface SettingsContract {
    interface View {
        void showProgress();
        void cancelProgress();
        String getTreeString(int resId);
        void logout();
        void setPush();
        void setLock();
        void license();
    }
    interface Present {
        boolean treeClick(String title);
        void destroy();
    }
}
