/*
 * Hosts the account screens in the R.id.fl_main container. On first creation AccountFragment
 * becomes the first back-stack entry. Other fragments, such as the deletion steps, push further
 * entries onto the same stack. Back pops one entry at a time and finishes the activity when only
 * the first is left.
 */
package com.landario.iphomeiot.account;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.landario.common.Log;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.base.BaseActivity;
import com.landario.iphomeiot.databinding.ActivityAccountInfoBinding;

public class AccountActivity extends BaseActivity {
    private ActivityAccountInfoBinding binding;
    private AppCompatActivity hostActivity;
    private FragmentManager fragmentManager;

    //-------------------------------------------------
    //#. Lifecycle
    //-------------------------------------------------
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.v();
        // Kept so that setContentView and later fragment code can use the activity through its
        // AppCompatActivity type.
        hostActivity = this;
        binding = DataBindingUtil.setContentView(hostActivity, R.layout.activity_account_info);
        fragmentManager = getSupportFragmentManager();
        // After recreation the fragment manager has already restored its fragments and back stack,
        // so the first one is reused and no further entry is added. This throws if none were restored.
        Fragment f = savedInstanceState == null ? new AccountFragment() : fragmentManager.getFragments().get(0);
        if (savedInstanceState == null) {
            // Adding even the first fragment to the back stack makes the entry count 1, which
            // onBackPressed uses as its signal to finish.
            fragmentManager.beginTransaction().replace(R.id.fl_main, f).addToBackStack(f.toString()).commit();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.v();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.v();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.v();
    }

    @Override
    public void onBackPressed() {
        // With one entry left, popping would leave fl_main empty, so the activity closes instead.
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            finish();
        } else {
            getSupportFragmentManager().popBackStackImmediate();
        }
    }
}
