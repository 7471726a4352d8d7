/*
 * Hosts the hidden menu screen. It inflates the activity layout through data binding and places a
 * single HiddenMenuFragment in the content frame. It closes itself when that fragment calls back
 * through activityFinish, which the fragment uses after logging changes, after the disable-log
 * prompt and after push unregistration.
 */
package com.landario.hiddenmenu;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.landario.iphomeiot.R;
import com.landario.iphomeiot.databinding.ActivityHiddenBinding;

public class HiddenMenuActivity extends AppCompatActivity
        implements HiddenMenuFragment.OnFragmentInteractionListener {

    private ActivityHiddenBinding binding;
    private HiddenMenuFragment fragment;

    @Override
    public void activityFinish() {
        // Finishing the activity also tears down the hosted fragment, so every fragment path that
        // ends the hidden menu goes through here.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hidden);
        // After a configuration change the fragment manager restores the fragment already in
        // contentFrame. A new instance is added only when none is found, since adding
        // unconditionally would place a second copy in the same frame.
        fragment = (HiddenMenuFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            fragment = HiddenMenuFragment.newInstance();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.contentFrame, fragment);
            transaction.commit();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the reference is cleared here; the fragment manager owns the fragment's own
        // lifecycle.
        if(fragment != null){
            fragment = null;
        };
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
