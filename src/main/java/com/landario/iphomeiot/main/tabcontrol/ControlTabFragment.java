/*
 * Hosts the control screen: a toolbar with back, edit and add buttons, and a ViewPager of six
 * category pages tied to a TabLayout. setupViewPager fills a TabPagerAdapter with one fragment and
 * title per category. setupWithViewPager then builds the tabs from that adapter, and initTabTitles
 * swaps in custom title views, so the three calls must run in that order. The starting page comes
 * from the EXTRA_MOVE_TAB argument, and a broadcast with the matching action switches pages later;
 * the receiver lives from onCreateView to onDestroyView.
 */
package com.landario.iphomeiot.main.tabcontrol;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.landario.common.Log;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.databinding.FragmentControlTabBinding;
import com.landario.iphomeiot.databinding.TabControlTitleBinding;
import com.landario.iphomeiot.main.tabcontrol.editdevice.AddDeviceActivity;
import com.landario.iphomeiot.main.tabcontrol.editdevice.EditDeviceActivity;

import java.util.ArrayList;
import java.util.List;

public class ControlTabFragment extends Fragment {

    private View rootView;
    private FragmentControlTabBinding binding;
    private AppCompatActivity activity;

    /**
     * Keeps pages and titles in two lists filled together by addFragment, so index i in one
     * matches index i in the other. getItem hands back the stored instance rather than building a
     * new one.
     */
    static class TabPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }

    /**
     * Needs binding and activity set, so it runs in onCreateView after both.
     * setHasOptionsMenu(true) makes onCreateOptionsMenu run, and that method empties the menu so
     * the toolbar shows only its own icons.
     */
    private void initToolbar() {
        binding.includeToolbar.tvTitle.setText(getString(R.string.main_control));

        activity.setSupportActionBar(binding.includeToolbar.toolbar);
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        setHasOptionsMenu(true);

        binding.includeToolbar.toolbar.setNavigationOnClickListener(this::onBackClicked);
        binding.includeToolbar.ivEdit.setOnClickListener(this::onEditClicked);
        binding.includeToolbar.ivAddDevice.setOnClickListener(this::onAddClicked);
    }

    private void initTabTitles(ViewGroup container) {
        // Indexed by tab position, so the order must match setupViewPager; for example, position 4
        // gets the safety title. A seventh tab would read past the array's six entries.
        int[] iconResource = {
                R.string.control_category_favority,
                R.string.control_category_light,
                R.string.control_category_inner,
                R.string.control_category_energy,
                R.string.control_category_safety,
                R.string.control_category_etc,
        };
        // Runs after setupWithViewPager, which recreates the tabs, so custom views set any earlier
        // would be lost.
        for (int position = 0; position < binding.tabControl.getTabCount(); position++) {
            final TabControlTitleBinding titleBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(activity), R.layout.tab_control_title, container, false);

            titleBinding.text.setText(iconResource[position]);
            binding.tabControl.getTabAt(position).setCustomView(titleBinding.getRoot());
        }
    }

    private void setupViewPager(ViewPager viewPager) {
        // Uses the child fragment manager, so the pages are nested under this fragment.
        ControlTabFragment.TabPagerAdapter adapter = new ControlTabFragment.TabPagerAdapter(getChildFragmentManager());
        adapter.addFragment(new ControlFavoriteFragment(), getString(R.string.control_category_favority));
        adapter.addFragment(new ControlLightFragment(), getString(R.string.control_category_light));
        adapter.addFragment(new ControlInnerFragment(), getString(R.string.control_category_inner));
        adapter.addFragment(new ControlEnergyFragment(), getString(R.string.control_category_energy));
        adapter.addFragment(new ControlSafetyFragment(), getString(R.string.control_category_safety));
        adapter.addFragment(new ControlEtcFragment(), getString(R.string.control_category_etc));
        viewPager.setAdapter(adapter);
    }

    private void onBackClicked(View view) {
        activity.onBackPressed();
    }

    private void onEditClicked(View view) {
        startActivity(new Intent(activity, EditDeviceActivity.class));
    }

    private void onAddClicked(View view) {
        startActivity(new Intent(activity, AddDeviceActivity.class));
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Drops any items that other fragments or the activity put in the menu.
        menu.clear();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Log.v();
        // Inflated only once; later calls reuse the view but still repeat the toolbar, pager and
        // title setup.
        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_control_tab, container, false);
            rootView = binding.getRoot();
        }

        activity = (AppCompatActivity) getActivity();
        initToolbar();
        setupViewPager(binding.viewPager);

        Bundle arguments = getArguments();
        // Bundle.getInt returns 0 when EXTRA_MOVE_TAB is absent, which selects the first
        // (favorites) page.
        if (arguments != null) {
            binding.viewPager.setCurrentItem(arguments.getInt("EXTRA_MOVE_TAB"));
        }

        binding.tabControl.setupWithViewPager(binding.viewPager);

        initTabTitles(container);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.landario.iphomeiot.ACTION_MOVE_TAB");
        // Registered on the activity, and removed in onDestroyView with the same activity reference.
        activity.registerReceiver(moveTabReceiver, intentFilter);

        return rootView;
    }

    private BroadcastReceiver moveTabReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A null intent is ignored; otherwise only the move-tab action changes the page.
            if (intent == null) {
                return;
            }
            String action = intent.getAction();
            Log.i("action=" + action);

            if (action.equals("com.landario.iphomeiot.ACTION_MOVE_TAB")) {
                if (binding.viewPager != null) {
                    // A missing extra moves the pager to page 0.
                    int position = intent.getIntExtra("EXTRA_MOVE_TAB", 0);
                    binding.viewPager.setCurrentItem(position);
                }
            }
        }
    };


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.v();

        // activity is set in onCreateView, the same place the receiver is registered.
        if (activity != null) {
            activity.unregisterReceiver(moveTabReceiver);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.v();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.v();
    }
}
