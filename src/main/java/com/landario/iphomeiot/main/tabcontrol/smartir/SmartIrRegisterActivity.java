/*
 * Hosts the Smart IR registration fragments in R.id.fragment_main under one fixed toolbar title.
 * If the intent names the mapping fragment, that fragment is added at once with EXTRA_REMAPPING
 * set to true. Either branch stores the root UUID in the static field shared by
 * SmartIrBaseFragment subclasses. The back key finishes the activity only while the start fragment
 * is showing; the other fragments rely on their toolbar navigation instead.
 */
package com.landario.iphomeiot.main.tabcontrol.smartir;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.landario.common.Log;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.databinding.ActivitySmartIrRegisterBinding;
import com.landario.iphomeiot.main.tabcontrol.BaseControlActivity;

public class SmartIrRegisterActivity extends BaseControlActivity {
    private AppCompatActivity activity;
    private ActivitySmartIrRegisterBinding binding;
    private String rootUuid;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.v();
        activity = this;

        binding = DataBindingUtil.setContentView(this, R.layout.activity_smart_ir_register);

        rootUuid = getIntent().getStringExtra("EXTRA_ROOT_UUID");

        setupToolbar();

        String fragmentName = getIntent().getStringExtra("EXTRA_TO_FRAGMENT");
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (fragmentName != null && fragmentName.equals(SmartIrRegisterMappingFragment.class.getSimpleName())) {
            SmartIrRegisterMappingFragment fragment = new SmartIrRegisterMappingFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("EXTRA_REMAPPING", true);
            fragment.setArguments(bundle);
            // Stores the UUID in the shared static field, so the mapping fragment and any fragment
            // it opens can read it.
            fragment.setRootUuid(rootUuid);
            transaction.addToBackStack(null);
            transaction.add(R.id.fragment_main, fragment);
            transaction.commit();
        } else {
            // setRootUuid on the new instance only writes the shared static field. The fragment
            // itself is not added here.
            new SmartIrRegisterStartFragment().setRootUuid(rootUuid);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.v();
    }

    private void setupToolbar() {
        setToolbar(getString(R.string.device_smart_ir));
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_main);
        if (fragment instanceof SmartIrRegisterStartFragment) {
            super.onBackPressed();
            activity.finish();
        }
    }
}
