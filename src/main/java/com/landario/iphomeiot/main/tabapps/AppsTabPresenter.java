/*
 * Routes a clicked preference key to the matching view action by comparing it against string
 * resources that the view resolves, so the presenter never touches Android resources itself. The
 * first resource equal to the key wins and triggers one action method. A true result tells the
 * caller that the click was consumed, and false leaves it to default handling.
 */
package com.landario.iphomeiot.main.tabapps;

import com.landario.iphomeiot.R;

public class AppsTabPresenter implements AppsTabContract.Present
{
    /**
     * Set once in the constructor; the fragment creates this presenter in onCreatePreferences,
     * passing itself.
     */
    private AppsTabContract.View view;

    public AppsTabPresenter( AppsTabContract.View view )
    {
        this.view = view;
    }
    @Override
    public boolean onTreeClick( String key )
    {
        // key must be non-null because equals is called on it, and the fragment only calls with a
        // non-null key. Each branch resolves its string again; for example, a key equal to the
        // apps_vote string fails the first four tests and calls vote() on the fifth.
        if (key.equals(view.getTreeString(R.string.apps_call_list)))
        {
            view.callLog();

            return true;
        }
        else if( key.equals(view.getTreeString(R.string.apps_monitoring)))
        {
            view.monitoring();

            return true;
        }
        else if( key.equals(view.getTreeString(R.string.apps_settings)))
        {
            view.settings();

            return true;
        }
        else if( key.equals(view.getTreeString(R.string.apps_notice)))
        {
            view.notice(); return true;
        }
        else if( key.equals(view.getTreeString(R.string.apps_vote)))
        {
            view.vote(); return true;
        }
        else if( key.equals(view.getTreeString(R.string.apps_car_log)))
        {
            view.carLog(); return true;
        }
        else if( key.equals(view.getTreeString(R.string.apps_delivery)))
        {
            view.delivery(); return true;
        }
        else if( key.equals(view.getTreeString(R.string.apps_parking_log)))
        {
            view.parkingLog(); return true;
        }
        else if( key.equals(view.getTreeString(R.string.apps_ems)))
        {
            view.ems(); return true;
        }
        else if( key.equals(view.getTreeString(R.string.apps_visitor)))
        {
            view.visitor(); return true;
        }
        else if( key.equals(view.getTreeString(R.string.apps_as)))
        {
            view.as(); return true;
        }
        else if( key.equals(view.getTreeString(R.string.apps_manual)))
        {
            view.manual(); return true;
        }
        else if( key.equals(view.getTreeString(R.string.apps_shop)))
        {
            view.shop(); return true;
        }
        else if( key.equals(view.getTreeString(R.string.apps_user_log)))
        {
            view.userLog(); return true;
        }
        else if( key.equals(view.getTreeString(R.string.apps_solidmation)))
        {
            view.solidmation(); return true;
        }
        else if( key.equals(view.getTreeString(R.string.apps_portal)))
        {
            view.portal(); return true;
        }
        else if( key.equals(view.getTreeString(R.string.apps_one_pass_3rd)))
        {
            view.onePass3rd(); return true;
        }
        else if( key.equals(view.getTreeString(R.string.apps_sh_parking_lot)))
        {
            view.shParkingLot(); return true;
        }
        // No entry matched, for example an item whose key is not listed above; the fragment then
        // falls back to the superclass click handling.
        return false;
    }
}
