/*
 * Shows a swipeable set of coaching pages for one category, chosen by the "showPage" intent extra,
 * with a row of dot indicators under the pager. onCreate reads the extra, then setupPager turns it
 * into a page count and a toolbar subtitle. It fills PageAdapter with one CoachFragment per page,
 * builds the dots and attaches a page-change listener. The dots array and pageCount are shared by
 * createDots and that listener, so the dots are built before the listener is attached. Categories
 * 0 and 5 get four pages; categories 1 through 4 get one.
 */
package com.landario.iphomeiot.main.tabcoach;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.landario.common.Log;
import com.landario.custom.viewpager.CmxViewPager;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.base.BaseActivity;
import com.landario.iphomeiot.databinding.ActivityCoachBinding;

import java.util.ArrayList;
import java.util.List;

public class CoachActivity extends BaseActivity {
    private ActivityCoachBinding binding;
    private PageAdapter pageAdapter;
    /**
     * Number of pages for the chosen category; setupPager sets it, and the page-change listener
     * reads it to reset every dot.
     */
    private int pageCount = 0;
    /**
     * Category index from the launching intent, 0 when the extra is absent; CoachTabFragment sends
     * the tapped list position here.
     */
    private int showPage = 0;
    /**
     * One indicator per page, indexed the same way as the pager positions.
     */
    private AppCompatImageView[] dotViews;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.v();

        binding = DataBindingUtil.setContentView(this, R.layout.activity_coach);

        // Must be read before setupPager, which branches on it.
        showPage = getIntent().getIntExtra("showPage", 0);

        setupToolbar();

        setupPager(binding.viewPager);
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

    private void setupToolbar() {
        setSupportActionBar(binding.includeToolbar.toolbar);
        // Relies on the toolbar just installed as the action bar. The built-in title is hidden so
        // the custom tvTitle view, filled in setupPager, is what shows.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.includeToolbar.toolbar.setNavigationOnClickListener(v -> onNavigationClick(v));
    }

    private void setupPager(CmxViewPager pager) {
        pageAdapter = new PageAdapter(getSupportFragmentManager());

        // Example: showPage 0 gives four pages with the electric subtitle; showPage 2 gives one
        // page with the water subtitle.
        switch (showPage) {
            case 0:
                pageCount = 4;
                binding.includeToolbar.tvTitle.setText(getString(R.string.coach_main_eletric_subtitle));
                break;
            case 1:
                pageCount = 1;
                binding.includeToolbar.tvTitle.setText(getString(R.string.coach_main_gas_subtitle));
                break;
            case 2:
                pageCount = 1;
                binding.includeToolbar.tvTitle.setText(getString(R.string.coach_main_water_subtitle));
                break;
            case 3:
                pageCount = 1;
                binding.includeToolbar.tvTitle.setText(getString(R.string.coach_main_hotwater_subtitle));
                break;
            case 4:
                pageCount = 1;
                binding.includeToolbar.tvTitle.setText(getString(R.string.coach_main_heating_subtitle));
                break;
            case 5:
                pageCount = 4;
                binding.includeToolbar.tvTitle.setText(getString(R.string.coach_main_inner_subtitle));
                break;
        }

        // Each fragment gets the category and its own page index, so page i of category 5 shows
        // the i-th indoor text in CoachFragment.
        for (int i = 0; i < pageCount; i++) {
            pageAdapter.addFragment(CoachFragment.newInstance(showPage, i));
        }
        // Dots are created before the listener is attached, so dotViews is filled by the time
        // onPageSelected can run.
        createDots(pageCount);
        pager.setAdapter(pageAdapter);
        pager.setSwipe(true);
        // A limit equal to pageCount keeps every page's fragment alive, so swiping back does not
        // rebuild those pages.
        pager.setOffscreenPageLimit(pageCount);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                // Resets all dots and then highlights only the selected one, leaving exactly one
                // dot marked. position stays below pageCount because the adapter holds pageCount
                // fragments.
                for (int i = 0; i < pageCount; i++) {
                    dotViews[i].setImageResource(R.drawable.dot_normal_coach);
                }

                dotViews[position].setImageResource(R.drawable.dot_select_coach);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    private void onNavigationClick(View view) {
        // The toolbar's up arrow acts like the back key and leaves this screen.
        onBackPressed();
    }

    private void createDots(int pageCount) {
        // create dots
        dotViews = new AppCompatImageView[pageCount];
        for (int i = 0; i < pageCount; i++) {
            dotViews[i] = new AppCompatImageView(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // setMargins takes raw pixel values, so the gap between dots is 5 px on each side, not
            // 5 dp.
            params.setMargins(5, 0, 5, 0);
            dotViews[i].setLayoutParams(params);
            dotViews[i].setImageResource(R.drawable.dot_normal_coach);
            binding.llPagerDot.addView(dotViews[i]);
            // Raised on each pass so the dot row draws above the pager where the two overlap in
            // the layout.
            binding.llPagerDot.bringToFront();
        }

        // The pager starts on position 0, so the first dot starts selected; onPageSelected takes
        // over after that.
        dotViews[0].setImageResource(R.drawable.dot_select_coach);
    }

    /**
     * Holds fragments in insertion order, so a page's position equals the order in which
     * addFragment was called.
     */
    class PageAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public PageAdapter(FragmentManager fm) {
            // The fragments are supplied up front through addFragment; getItem only looks them up.
            super(fm);
        }

        public void addFragment(Fragment fragment) {
            fragments.add(fragment);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
