/*
 * Contract between the CCTV screen and its presenter. The MSG_ values are message codes; the
 * activity sends MSG_REFRESH through Present.sendEmptyMessage. The VIEW_TYPE_ values select which
 * frame the activity's setView shows. Present is what the activity calls, and View is what the
 * presenter calls back.
 */
package com.landario.iphomeiot.main.tabapps.monitoring;

import io.dorvotec.api.view.ConnectView;

import java.util.List;

public interface CctvContract
{

    int MSG_REFRESH = 1000;

    int MSG_REQUEST_LIST        = 1100;
    int MSG_REQUEST_LIST_DISMISS= 1200;
    int MSG_REQUEST_SHOW        = 1300;
    int MSG_REQUEST_SHOW_DISMISS= 1400;

    int MSG_SET_VIEW = 1500;

    int MSG_CAPTURE_REMOTE_VIEW = 2000;

    int VIEW_TYPE_INIT  = 0;
    int VIEW_TYPE_SHOW  = 1;
    int VIEW_TYPE_FAIL  = 2;
    int VIEW_TYPE_CALL  = 3;

    interface Present
    {
        void itemClick(CctvSectionRow.Type key, int position);
        void requestCctvList();

        void sendEmptyMessage(int what);

        void networkChanged();

        int getCallerId();
        String getTargetId();
        String getTargetKey();

        String getDoorName(int position);

        void resume();
        void pause();
        void userLeaveHint();
        void destroy();
    }

    interface View
    {
        /**
         * The activity compares selected with CctvSectionRow.Type ordinals to choose the camera or
         * door fail icon.
         */
        void setView(int type, int selected);
        void setView(int type);
        void setList(String cctvList);
        void setListSelector(int position, boolean isSelect);

        void showProgress(String message);
        void dismissProgress();

        List<CctvSectionRow> getList();
        String getRegion();

        ConnectView getConnectView();
    }
}
