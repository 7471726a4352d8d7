/*
 * Shows every scene row from the scene content provider as one tab and one pager page holding a
 * SceneDetailFragment. onCreate builds the toolbar and an empty pager, shows a progress dialog and
 * starts a CursorLoader, and onResume restarts that loader. Each onLoadFinished dismisses the
 * dialog, sets sceneCount from the cursor and calls refreshScenes, which rebuilds the scenes list,
 * makes the adapter recreate every page and reapplies the tab titles. The adapter reads both
 * sceneCount and scenes, so the two must agree before the adapter is notified. The last selected
 * tab index is kept and restored on resume.
 */
package com.landario.iphomeiot.main.tabscene;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.landario.common.Constant;
import com.landario.common.Log;
import com.landario.custom.app.dialog.CmxProgressDlg;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.base.BaseLockActivity;
import com.landario.iphomeiot.data.SceneData;
import com.landario.iphomeiot.databinding.ActivitySceneDetailBinding;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class SceneDetailActivity extends BaseLockActivity implements LoaderManager.LoaderCallbacks<Cursor> {

    private AppCompatActivity activity;
    private ActivitySceneDetailBinding binding;

    private CmxProgressDlg progressDlg;

    /**
     * Updated by the tab listener and applied to the pager in onResume; it starts at 0.
     */
    private int selectedTab;

    private LoaderManager loaderManager;

    private SceneDetailPagerAdapter pagerAdapter;
    
    /**
     * Filled only by loadScenes; page i of the adapter shows scenes.get(i).
     */
    private ArrayList<SceneData> scenes = new ArrayList<>();
    /**
     * Page count reported by the adapter, set from the cursor count in onLoadFinished before
     * refreshScenes runs; a value larger than scenes.size() would make getItem fail.
     */
    private int sceneCount = 0;


    /**
     * Setup all tab title for each scene name.
     */
    private void setupTabTitles() {
        for (int i = 0; i < scenes.size(); i++) {
            View customTabView = LayoutInflater.from(activity).inflate(R.layout.tab_scene_title, null);
            TextView tabTitle = customTabView.findViewById(R.id.text);
            String sceneName = scenes.get(i).name;
            // Names equal to "DefaultAway" or "DefaultSecurity" are shown with localized string
            // resources; any other name is shown as stored.
            if (sceneName.equals("DefaultAway")) {
                tabTitle.setText(getString(R.string.scene_away));
            } else if (sceneName.equals("DefaultSecurity")) {
                tabTitle.setText(getString(R.string.scene_security));
            } else {
                tabTitle.setText(scenes.get(i).name);
            }
            // getTabAt(i) relies on the TabLayout already having one tab per scene. On the first
            // call from setupViewPager the list is empty, so the loop does nothing.
            binding.tabLayout.getTabAt(i).setCustomView(customTabView);
        }
    }

    /**
     * Prepare data from cursor.
     * @param cursor Result from Loader.
     */
    private void loadScenes(Cursor cursor) {
        // Cleared first, so a null or empty cursor leaves no scenes.
        scenes.clear();

        if (cursor == null) return;

        if (cursor.moveToFirst()) {
            do {
                // One SceneData per cursor row, in cursor order, which is _id ascending for the
                // loader used here.
                scenes.add(new SceneData(cursor));
            } while (cursor.moveToNext());
        }
    }

    /**
     * Initialize toolbar.
     */
    private void setupToolbar() {
        setSupportActionBar(binding.includeToolbar.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        binding.includeToolbar.toolbar.setNavigationIcon(R.drawable.btn_title_cancel_white_n);
        binding.includeToolbar.tvTitle.setText(getString(R.string.main_scene));
        // The right toolbar icon opens the add-scene flow.
        binding.includeToolbar.ivRight.setOnClickListener(this::onAddSceneClick);
        binding.includeToolbar.toolbar.setNavigationOnClickListener(this::onBackClick);
    }

    /**
     * Prepare pager adapter for view pager and scene detail fragment, once done assign it to view pager.
     */
    private void setupViewPager() {
        pagerAdapter = new SceneDetailPagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        // Keeps every scene page alive. At this point sceneCount is still 0, and ViewPager then
        // falls back to its default limit of 1.
        binding.viewPager.setOffscreenPageLimit(sceneCount);
        // The TabLayout rebuilds its tabs from the adapter whenever the adapter changes, and
        // custom tab views are lost when it does, so setupTabTitles must run again after each
        // refresh.
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        setupTabTitles();

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                selectedTab = tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Navigate to activity to add new scene.
     * @param clickedView Clicked view.
     */
    private void onAddSceneClick(final View clickedView) {
        // Each device row in the shared AddSceneData list (section headers are skipped) gets its
        // root checked flag cleared and initSubDeviceDataCheck called, so the add flow does not
        // start with root selections left from an earlier visit.
        for (AddSceneSectionRow row : AddSceneData.getInstance().getDeviceList()) {
            if (row.isRow()) {
                row.setRootDeviceChecked(false);
                row.initSubDeviceDataCheck();
            }
        }
        activity.startActivity(new Intent(activity, AddSceneActivity.class));
        // Finishing here means leaving the add-scene screen does not return to this one.
        finish();
    }

    /**
     * Return to previous activity.
     * @param clickedView Clicked view, for this case, it's the navigation icon.
     */
    private void onBackClick(final View clickedView) {
        onBackPressed();
    }

    /**
     * Reload scenes from cursor, refresh the adapter and update tab titles.
     * @param cursor Result from Loader.
     */
    private void refreshScenes(Cursor cursor) {
        loadScenes(cursor);
        // Because getItemPosition returns POSITION_NONE, this call destroys every existing page
        // and creates it again from the reloaded scenes.
        pagerAdapter.notifyDataSetChanged();
        // Raised to the new scene count so that all pages stay alive.
        binding.viewPager.setOffscreenPageLimit(sceneCount);
        // Must follow notifyDataSetChanged, because the tabs are recreated by that call and lose
        // their custom views.
        setupTabTitles();
    }

    /**
     * Scene detail fragment adapter
     */
    private class SceneDetailPagerAdapter extends FragmentStatePagerAdapter {
        /**
         * Maps a page position to its live fragment. Entries are added in instantiateItem and
         * removed in destroyItem.
         */
        SparseArray<Fragment> fragmentCache = new SparseArray<>();

        private SceneDetailPagerAdapter(FragmentManager fm) {
            // Only the fragment of the current page reaches the resumed state; the other pages
            // stay at most started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Every old page counts as removed on each data change, so no page keeps showing a
            // SceneData from an earlier load.
            return POSITION_NONE;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removed before the superclass detaches the fragment, so the cache holds no destroyed
            // page.
            fragmentCache.remove(position);
            super.destroyItem(container, position, object);
        }

        @Override
        public int getCount() {
            return sceneCount;
        }

        @NonNull
        @Override
        public Fragment getItem(int i) {
            // Each page receives its scene as a Parcelable argument under "KEY_SCENE_DATA". The
            // cast requires SceneData to implement Parcelable.
            Fragment fragment = new SceneDetailFragment();

            Bundle bundle = new Bundle();
            bundle.putParcelable("KEY_SCENE_DATA", (Parcelable) scenes.get(i));
            fragment.setArguments(bundle);

            return fragment;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The superclass may return a fragment restored from saved state instead of calling
            // getItem, and it is cached either way.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            fragmentCache.put(position, fragment);
            return fragment;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.v();

        activity = this;

        binding = DataBindingUtil.setContentView(this, R.layout.activity_scene_detail);

        progressDlg = new CmxProgressDlg(activity);
        // Stays visible until the first load finishes.
        progressDlg.show();

        setupToolbar();
        setupViewPager();

        // The loader is set up only once per instance; onDestroy clears the field.
        if (loaderManager == null) {
            loaderManager = LoaderManager.getInstance(activity);
            loaderManager.initLoader(Constant.LOADER_SCENE_LIST, null, this);
        }
    }

    @Override
    @NonNull
    public Loader<Cursor> onCreateLoader(final int id, final @Nullable Bundle args) {
        // Only the scene list loader is served.
        if (id != Constant.LOADER_SCENE_LIST) throw new UnsupportedOperationException("Unknown loader id: " + id);

        // Loads all columns and rows, ordered by _id, which fixes the tab order.
        return new CursorLoader(activity, SceneData.Columns.CONTENT_URI, null, null, null, "_id ASC");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.v();

        if (loaderManager != null) {
            // Destroying the loader releases its cursor. Setting the field to null stops onResume
            // from restarting the loader afterwards.
            loaderManager.destroyLoader(Constant.LOADER_SCENE_LIST);
            loaderManager = null;
        }
    }

    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {
        switch (loader.getId()) {
            case Constant.LOADER_SCENE_LIST:
                // The cursor is used only inside loadScenes and no reference to it is kept, so
                // nothing has to be released here.
                break;

            default:
                throw new UnsupportedOperationException("Unknown loader id: " + loader.getId());
        }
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

        // Restores the last selected tab. On the first resume there are no pages yet, and
        // selectedTab is still 0.
        if (binding.viewPager != null) binding.viewPager.setCurrentItem(selectedTab);
        // Reloads on every resume, so scene changes made on other screens appear here. On the
        // first resume this replaces the load that initLoader started in onCreate.
        if (loaderManager != null) loaderManager.restartLoader(Constant.LOADER_SCENE_LIST, null, this);
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
        switch (loader.getId()) {
            case Constant.LOADER_SCENE_LIST:
                if (progressDlg != null) progressDlg.dismiss();

                // The count is set before refreshScenes because the adapter's getCount reads it. A
                // null cursor gives 0 pages and an empty list.
                if (data != null) sceneCount = data.getCount();
                else sceneCount = 0;
                refreshScenes(data);
                break;

            default:
                throw new UnsupportedOperationException("Unknown loader id: " + loader.getId());
        }
    }
}
