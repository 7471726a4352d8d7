/*
 * Shows a swipeable four-page guide to sharing the master key, with a row of dots marking the
 * current page. onCreate inflates the layout, sets the toolbar and calls setupViewPager. That
 * method fills SharePagerAdapter with four OnePassShareFragment pages indexed 0 to 3 and builds
 * the matching dots. The page change listener moves the selected dot as the user swipes.
 */
package com.landario.onepass;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.landario.common.Log;
import com.landario.custom.viewpager.CmxViewPager;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.databinding.ActivityOnePassShareBinding;

import java.util.ArrayList;
import java.util.List;

public class OnePassShareActivity extends OnePassBaseActivity {
    private ActivityOnePassShareBinding binding;
    private AppCompatActivity activity;

    private SharePagerAdapter pagerAdapter;
    private AppCompatImageView[] pageDots;

    /**
     * Uses the layout's toolbar as the action bar with its title text hidden. The up button goes
     * back through onBackPressed.
     */
    private void setupToolbar() {
        binding.includeToolbar.tvTitle.setText(getString(R.string.onepass_master_key_share));
        setSupportActionBar(binding.includeToolbar.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.includeToolbar.toolbar.setNavigationOnClickListener(this::onNavigationClicked);
    }

    private void setupViewPager(CmxViewPager viewPager) {
        pagerAdapter = new SharePagerAdapter(getSupportFragmentManager());

        // One count drives the pages, the dots and the offscreen limit. OnePassShareFragment only
        // has content for indexes 0 to 3, so this stays at 4.
        int mPageCount = 4;
        for (int i = 0; i < mPageCount; i++) {
            pagerAdapter.addFragment(OnePassShareFragment.newInstance(i));
        }

        // The dots are built before the adapter and listener are attached, so pageDots exists
        // before any onPageSelected call.
        setupPageDots(mPageCount);

        viewPager.setAdapter(pagerAdapter);
        viewPager.setSwipe(true);
        // With the limit equal to the page count (4), no page is ever destroyed while swiping.
        viewPager.setOffscreenPageLimit(mPageCount);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Resets every dot to normal, then marks only the selected one. Swiping to page 2
                // leaves pageDots[2] selected and the other three normal.
                for (int i = 0; i < mPageCount; i++) {
                    pageDots[i].setImageResource(R.drawable.dot_normal_coach);
                }
                pageDots[position].setImageResource(R.drawable.dot_select_coach);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private void onNavigationClicked(View view) {
        onBackPressed();
    }

    /**
     * Each dot gets 5 px of margin on the left and right and is added to llPagerDot. bringToFront
     * keeps the dot row drawn above the pager.
     */
    private void setupPageDots(int pageCount) {
        pageDots = new AppCompatImageView[pageCount];
        for (int i = 0; i < pageCount; i++) {
            pageDots[i] = new AppCompatImageView(this);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(5, 0, 5, 0);
            pageDots[i].setLayoutParams(params);

            pageDots[i].setImageResource(R.drawable.dot_normal_coach);

            binding.llPagerDot.addView(pageDots[i]);
            binding.llPagerDot.bringToFront();
        }
        // Marks the first dot to match the pager's initial page. This needs pageCount to be at
        // least 1.
        pageDots[0].setImageResource(R.drawable.dot_select_coach);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.v();

        activity = this;
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_one_pass_share);

        setupToolbar();
        setupViewPager(binding.viewPager);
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

    /**
     * Returns fragments in the order they were added. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT means
     * only the visible page reaches the resumed state.
     */
    private static class SharePagerAdapter extends FragmentPagerAdapter {

        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> pageTitles = new ArrayList<>();

        public SharePagerAdapter(FragmentManager fm) {
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        public void addFragment(Fragment fragment) {
            fragments.add(fragment);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return pageTitles.get(position);
        }
    }
}
