/*
 * Hosts OnePassVisitPassFragment in the shared fragment layout. It hands the fragment a fresh
 * OnePassData with keyType "M", so the fragment shows its member layout. The lifecycle overrides
 * only log.
 */
package com.landario.onepass;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.landario.common.Log;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.base.BaseLockActivity;
import com.landario.iphomeiot.data.OnePassData;
import com.landario.iphomeiot.databinding.ActivityFragmentBinding;

public class OnePassVisitPassActivity extends BaseLockActivity {

    private AppCompatActivity activity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.v();
        activity = this;
        ActivityFragmentBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_fragment);
        OnePassData data = new OnePassData();
        // keyType must be non-empty, or the fragment builds no view and closes itself in onResume.
        // "M" selects the member layout.
        data.keyType = "M";

        OnePassVisitPassFragment fragment = new OnePassVisitPassFragment(data);
        // commitAllowingStateLoss lets the replace go through even if the activity state was
        // already saved.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_main, fragment)
                .commitAllowingStateLoss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.v();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.v();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.v();
    }
}
