/*
 * Defines the two sides of the apps tab: a view that performs one action per menu entry and
 * resolves string resources, and a presenter that maps a clicked entry key onto those actions.
 */
package com.landario.iphomeiot.main.tabapps;

public interface AppsTabContract {
    interface View {
        void notice();

        void vote();

        void carLog();

        void delivery();

        void parkingLog();

        void ems();

        void visitor();

        void as();

        void manual();

        void shop();

        void userLog();

        void solidmation();

        void portal();

        void onePass3rd();

        void shParkingLot();

        void callLog();

        void monitoring();

        void settings();

        String getTreeString(int stringId);
    }

    interface Present {
        boolean onTreeClick(String key);
    }
}
