/*
 * Base class for the Smart IR registration fragments, giving them shared toolbar setup and a
 * shared root UUID. The UUID lives in a static field, so a value set through any instance is seen
 * by every later fragment. This lets fragments created without arguments still find the device.
 */
package com.landario.iphomeiot.main.tabcontrol.smartir;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.landario.iphomeiot.R;
import com.landario.iphomeiot.base.BaseActivity;

public class SmartIrBaseFragment extends Fragment {
    /**
     * Static, so it is shared by all instances and outlives any single fragment.
     */
    private static String rootUuid;

    private Toolbar toolbar;

    private void onBackClicked(View view) {
        getActivity().onBackPressed();
    }

    String getRootUuid() {
        return rootUuid;
    }

    void setRootUuid(String rootUuid) {
        SmartIrBaseFragment.rootUuid = rootUuid;
    }

    /**
     * setToolbar installs the default back handler first. The listener set afterwards replaces it.
     */
    void setToolbarWithNavigation(View rootView, String title, View.OnClickListener listener) {
        setToolbar(rootView, title);
        toolbar.setNavigationOnClickListener(listener);
    }

    /**
     * Requires the hosting activity to be a BaseActivity and the root view to contain toolbar and
     * tv_title. The title is shown in tv_title because the action bar's own title is turned off.
     */
    void setToolbar(View rootView, String title) {
        toolbar = rootView.findViewById(R.id.toolbar);
        AppCompatTextView tvTitle = rootView.findViewById(R.id.tv_title);
        tvTitle.setText(title);
        ((BaseActivity) getActivity()).setSupportActionBar(toolbar);
        ((BaseActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((BaseActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);

        toolbar.setNavigationOnClickListener(this::onBackClicked);
    }
}
