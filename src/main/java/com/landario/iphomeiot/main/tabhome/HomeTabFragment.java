/*
 * Runs the home tab. It reads the valid space rows into `spaces`, builds one pager page and one
 * indicator dot per space, shows a background image for the current page, and fills a device card
 * list and a reporter list from two cursor loaders. A content observer restarts both loaders on
 * any change under three provider URIs, then rebuilds the spaces and pager or refreshes the
 * toolbar, depending on which URI changed. Long presses start drags whose clip text names a cell
 * and page; a drop on the trash view blanks that cell, and a drop on the add-device target opens
 * the add-device screen. `pageCount` is shared by the pager adapter, the dots and the page
 * listener, so it must equal `spaces.size()`, or be 1 when there are none, before the adapter is
 * set. `binding`, `activity` and the adapters are assigned in `onCreateView` and `setupViews`, so
 * the view-touching methods rely on those having run first.
 */
package com.landario.iphomeiot.main.tabhome;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.ContentObserver;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.landario.common.Constant;
import com.landario.common.Log;
import com.landario.common.Utils;
import com.landario.custom.recyclerview.CmxRecyclerViewDivider;
import com.landario.custom.viewpager.CmxViewPager;
import com.landario.custom.widget.CmxDropDownMenu;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.account.info.AccountInfoActivity;
import com.landario.iphomeiot.accountdisplay.AccountDisplayDelegate;
import com.landario.iphomeiot.data.GroupListData;
import com.landario.iphomeiot.data.HomeCellData;
import com.landario.iphomeiot.data.HomeSpaceData;
import com.landario.iphomeiot.data.NoticeData;
import com.landario.iphomeiot.data.RootDeviceData;
import com.landario.iphomeiot.databinding.FragmentHomeTabBinding;
import com.landario.iphomeiot.main.MainActivity;
import com.landario.iphomeiot.main.tabapps.settings.SettingsActivity;
import com.landario.iphomeiot.main.tabcontrol.editdevice.AddDeviceActivity;
import com.landario.iphomeiot.main.tabhome.reporter.ReporterActivity;
import com.landario.iphomeiot.main.tabhome.reporter.ReporterAdapter;
import com.landario.iphomeiot.main.tabhome.reporter.ReporterListener;
import com.landario.iphomeiot.main.tabhome.space.AddSpaceActivity;
import com.landario.protocol.cgp.Cgp;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class HomeTabFragment extends Fragment implements LoaderManager.LoaderCallbacks<Cursor> {
    /**
     * Inflated once and kept for as long as `rootView` is non-null, so each later `onCreateView`
     * reuses the same views and listeners.
     */
    private FragmentHomeTabBinding binding;
    private AppCompatActivity activity;
    /**
     * Holds one dot per page; its length equals `pageCount` at the last `createPagerDots` call,
     * and `onPageSelected` indexes it by page position.
     */
    private AppCompatImageView[] dotViews;
    // 기본 홈 요소 갯수 | 최대 6개
    private ArrayList<HomeSpaceData> spaces = new ArrayList<>();
    /**
     * Number of pager pages. It stays 1 when there are no space rows and otherwise equals the
     * cursor count. `getItem` builds pages only for positions 0 to 5.
     */
    private int pageCount = 1;

    private SpacePagerAdapter pagerAdapter;
    private HomeCardAdapter cellAdapter;
    private ReporterAdapter     reporterAdapter;

    private LoaderManager loaderManager;
    private AccountDisplayDelegate accountDelegate;

    private ActivityResultLauncher<Intent> activityLauncher;
    private ReporterListener reporterListener;

    private View    rootView;
    private SpaceDataObserver dataObserver;
    /**
     * Row count of the most recent space query, set by both `setupViewPager` and `reloadSpaces`.
     */
    private int     cursorCount;


    /**
     * Before dragging the add-device icon, reveals the add-device drop target. Both the clip label
     * and the item text come from the view's tag, so the tag must be set first; `toggleAddMenu`
     * sets it to "ivAddDevice" before attaching this listener.
     */
    private final class DeviceLongClickListener implements View.OnLongClickListener {
        public boolean onLongClick(View v) {
            if (v == binding.ivAddDevice) {
                showAddDeviceDropTarget();
            }
            hideOverlays(false);
            String[] description = new String[]{ClipDescription.MIMETYPE_TEXT_PLAIN};
            ClipData data = new ClipData(v.getTag().toString(), description, new ClipData.Item((CharSequence) v.getTag()));
            v.startDrag(data, new View.DragShadowBuilder(v), null, 0);
            return true;
        }
    }

    /**
     * The two drawables are resolved when the listener is built, so the fragment must be attached
     * at that point; `showAddDeviceDropTarget` builds a fresh instance each time.
     */
    private class PairDragListener implements View.OnDragListener {
        Drawable readyBackground = getResources().getDrawable(R.drawable.btn_pair_ready);
        Drawable startBackground  = getResources().getDrawable(R.drawable.btn_pair_start);

        /**
         * Returning true for every action, including ACTION_DRAG_STARTED, keeps this view
         * registered to receive the rest of the drag's events.
         */
        public boolean onDrag(View v, DragEvent event) {
            switch(event.getAction()) {
                case DragEvent.ACTION_DRAG_STARTED:
                    if (v == binding.flAddDevice)
                    {
                        v.setBackground(readyBackground);
                    }
                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    if (v == binding.flAddDevice)
                    {
                        v.setBackground(readyBackground);
                    }
                    break;
                case DragEvent.ACTION_DRAG_ENTERED:
                    if (v == binding.flAddDevice)
                    {
                        v.setBackground(startBackground);
                    }
                    break;

                // Any drag end, whether dropped or cancelled, hides both the target and its label,
                // so the target shows only while a drag is in progress.
                case DragEvent.ACTION_DRAG_ENDED:
                    binding.flAddDevice.setVisibility(View.GONE);
                    binding.flAddDeviceText.setVisibility(View.GONE);

                    if (v == binding.flAddDevice)
                    {
                        v.setBackground(readyBackground);
                    }
                    break;

                // After a drop on the target this case falls through to `default`, which only
                // breaks.
                case DragEvent.ACTION_DROP:
                    if (v == binding.flAddDevice) {
                        startActivity(new Intent(activity, AddDeviceActivity.class));
                        binding.flAddDevice.setVisibility(View.GONE);
                        binding.flAddDeviceText.setVisibility(View.GONE);
                    }

                default:break;
            }
            return true;
        }
    }

    /**
     * Its callbacks run on the handler passed in; `onCreateView` creates that handler on the main
     * thread, so the view work in `onChange` runs there.
     */
    private class SpaceDataObserver extends ContentObserver {

        SpaceDataObserver(Handler handler) {
            super(handler);
        }

        /**
         * Both loaders restart for every change under any of the three registered URIs. The URI is
         * then matched by substring: a space URI rebuilds the pager, a group-list URI refreshes
         * the toolbar, and a root-device URI causes only the reload.
         */
        public void onChange(boolean selfChange, Uri uri) {
            super.onChange(selfChange, uri);

            if (loaderManager != null) {
                loaderManager.restartLoader(Constant.LOADER_HOME_DEVICE, null, HomeTabFragment.this);
                loaderManager.restartLoader(Constant.LOADER_HOME_REPORTER, null, HomeTabFragment.this);
            }

            if (uri.toString().contains(HomeSpaceData.Columns.CONTENT_URI.toString())) {
                reloadSpaces();
            }
            else if (uri.toString().contains(GroupListData.Columns.CONTENT_URI.toString())) {
                updateToolbarInfo();
            }
        }
    }

    /**
     * Records each live page fragment by position, adding it in `instantiateItem` and removing it
     * in `destroyItem`, so `getFragmentAt` can reach the page currently shown.
     */
    private class SpacePagerAdapter extends FragmentPagerAdapter {
        private SparseArray<Fragment> fragments = new SparseArray<>();

        private SpacePagerAdapter(@NonNull FragmentManager fm) { super(fm); }

        /**
         * Returns null for a position that is not instantiated. Most callers cast and call the
         * result directly, relying on the offscreen limit to keep every page alive.
         */
        public Fragment getFragmentAt(int position) { return (Fragment)this.fragments.get(position); }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            this.fragments.remove(position);
            super.destroyItem(container, position, object);
        }

        @Override
        public int getCount() { return pageCount; }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;
            switch (position) {
                case 5:
                case 4:
                case 3:
                case 2:
                case 1:
                case 0: {
                    fragment = new HomeFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("currentPage", position);
                    fragment.setArguments(bundle);
                }
            }
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if (spaces != null && spaces.size() > 0) {
                return spaces.get(position).name;
            }
            return "";
        }

        @NonNull
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            Fragment fragment = (Fragment)super.instantiateItem(container, position);
            this.fragments.put(position, fragment);
            return fragment;
        }
    }

    /**
     * Created once on first use; later calls return the existing delegate and ignore the context
     * passed in.
     */
    private AccountDisplayDelegate ensureAccountDelegate(Context context) {
        if (accountDelegate == null) accountDelegate = new AccountDisplayDelegate(context);
        return accountDelegate;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupDeviceRecycler() {
        binding.recyclerDevice.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter starts with no cursor; `onLoadFinished` swaps in the device loader's cursor
        // when it arrives.
        cellAdapter  = new HomeCardAdapter(activity, null);
        binding.recyclerDevice.setAdapter(cellAdapter);
        binding.recyclerDevice.addItemDecoration(new CmxRecyclerViewDivider(activity, LinearLayoutManager.VERTICAL));
        binding.flMainDim.setOnClickListener(view -> onDimClick(view));

        // Tells swipes from taps by comparing the down and up points of a touch. For example, down
        // at x=200 and up at x=150 gives diffX=50, which is above the 30-pixel threshold and
        // larger than the vertical move, so it counts as a left swipe and closes the overlays.
        cellAdapter.setCardListener(new HomeCardAdapter.CardListener() {
            final int swipeThreshold = 30;
            float startX = 0, startY = 0;
            float endX, endY;
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startX = event.getX();
                        startY = event.getY();
                        return true;
                    case MotionEvent.ACTION_UP:
                        endX = event.getX();
                        endY = event.getY();
                        float diffX = startX - endX;
                        float diffY = startY - endY;
                        if (Math.abs(diffX) > Math.abs(diffY)) {
                            if (Math.abs(diffX) > swipeThreshold) {
                                if (diffX > 0) { // swipe left
                                    hideOverlays(false);
                                    return true;
                                } else { // swipe right
                                    return true;
                                }
                            }
                            // A mostly horizontal move under the threshold returns false, leaving
                            // the event unconsumed. Every other up event, including mostly
                            // vertical moves, is consumed.
                            return false;
                        }
                        return true;
                }
                return false;
            }

            // Switches the current page into edit mode and shows the edit-done bar before the drag
            // starts. The pressed view goes in as the drag's local state, so `handleTrashDrop` can
            // reach its RecyclerView and its position tag.
            @Override
            public boolean onCardLongClick(View view, HomeCellData cellData) {
                hideOverlays(false);
                ((HomeFragment)pagerAdapter.getFragmentAt(binding.viewPager.getCurrentItem())).refreshAdapter(true);
                deleteModeVisibility(View.VISIBLE);

                // The clip text holds five fields, each pair separated by two tab characters:
                // "add", rootUuid, nickName, landarioDevice and the current page index. For example,
                // page 2 ends the string with "\t\t2".
                String[]    description = { ClipDescription.MIMETYPE_TEXT_PLAIN };
                ClipData    clipData    =
                        new ClipData(view.getTag().toString(), description,
                                new ClipData.Item(String.format("%s\t\t%s\t\t%s\t\t%s\t\t%s",
                                        "add", cellData.rootUuid, cellData.nickName, cellData.landarioDevice, binding.viewPager.getCurrentItem())));
                View.DragShadowBuilder  dragShadow  = new View.DragShadowBuilder(view);
                // startDrag 한다는 의미 자체가 draggable is true
                if (Utils.isNougatLater()) {
                    view.startDragAndDrop(clipData, dragShadow, view, 0);
                } else {
                    view.startDrag(clipData, dragShadow, view, 0);
                }
                return true;
            }
        });

        // An icon long press follows the same route as a card long press through
        // `onCellLongClick`.
        cellAdapter.setIconListener(((v, item) -> onCellLongClick(v, item)));
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupReporterRecycler() {
        binding.recyclerReporter.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter gets the host as its context, taken from `reporterListener`, which
        // `onAttach` set to the attaching context.
        reporterAdapter = new ReporterAdapter((Context) reporterListener, ReporterAdapter.ViewType.CARD);
        binding.recyclerReporter.setAdapter(reporterAdapter);
        binding.recyclerReporter.setEmptyView(binding.llReporterEmpty);
        // The empty-state view doubles as the way into the reporter screen.
        binding.llReporterEmpty.setOnClickListener(view -> onReporterEmptyClick(view));
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupViews() {
        setupViewPager(binding.viewPager);
        initToolbar();
        setupDeviceRecycler();
        setupReporterRecycler();

        binding.ivSetting.setOnClickListener(view -> onMenuClick(view));
        // The tag names the trash view; drops on it are handled by `handleTrashDrop`.
        binding.flTrash.setTag("flTrash");
        binding.flTrash.setOnDragListener((view, event) -> handleTrashDrop(view, event));
        binding.flVerticalDevice.setOnClickListener(view -> toggleAddMenu(view));
        binding.btnEditDone.setOnClickListener(view -> onEditDoneClick(view));

        // The factory builds the image views that the switcher fades between; every background
        // load targets the switcher's current view.
        binding.ivMainView.setFactory(this::createImageView);
        binding.ivMainView.setInAnimation(activity, android.R.anim.fade_in);
        binding.ivMainView.setOutAnimation(activity, android.R.anim.fade_out);

        Handler handler = new Handler(Looper.getMainLooper());
        // Posting defers the first background load to a later pass of the main loop, after
        // `onCreateView` has returned the view.
        handler.post(this::loadBackgroundImage);
    }

    /**
     * Reads the valid space rows and builds the pager from them. For example, three rows give
     * `pageCount` 3, three dots and an offscreen limit of 3. With zero rows `pageCount` keeps its
     * initial 1, and the title is the empty string `getPageTitle(0)` returns while `spaces` is
     * empty.
     */
    private void setupViewPager(CmxViewPager viewPager) {
        pagerAdapter  = new SpacePagerAdapter(getChildFragmentManager());
        Cursor c = HomeSpaceData.getCursorPosValid(activity);
        if (c != null) {
            cursorCount = c.getCount();
            if (cursorCount == 0) { binding.tvPagerTitle.setText(pagerAdapter.getPageTitle(0)); }
            else {
                pageCount = cursorCount;
                c.moveToFirst();

                for (int i = 0; i < pageCount; i++) {
                    HomeSpaceData row = new HomeSpaceData();
                    row.setData(c);
                    spaces.add(row);
                    c.moveToNext();
                }
                binding.tvPagerTitle.setText(spaces.get(0).name);
            }
            c.close();
        }
        // Dots are built before the adapter is attached, because the page listener indexes
        // `dotViews` by position.
        createPagerDots();
        viewPager.setAdapter(pagerAdapter);
        viewPager.setSwipe(true);
        // An offscreen limit equal to the page count keeps every page instantiated, which is what
        // lets `getFragmentAt` find the current page.
        viewPager.setOffscreenPageLimit(pageCount);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int state) {
                }

                @Override
                public void onPageScrolled(int arg0, float arg1, int arg2) {
                }

                @Override
                public void onPageSelected(final int position) {
                    binding.tvPagerTitle.setText(pagerAdapter.getPageTitle(position));
                    try {
                        ((HomeFragment)pagerAdapter.getFragmentAt(position)).refreshAdapter(false);
                        deleteModeVisibility(View.GONE);
                    }
                    catch (NullPointerException e) {
                        if (pagerAdapter.getFragmentAt(position) == null) Log.w("fragment is null. position=" + position);
                        Log.w(e.getMessage());
                    }

                    Handler handler = new Handler();
                    handler.post(() -> loadPageBackground(position));

                    // Clears every dot and then marks the selected one; `position` must be below
                    // `dotViews.length`.
                    for (int i = 0; i < pageCount; i++) dotViews[i].setImageResource(R.drawable.dot_normal);
                    dotViews[position].setImageResource(R.drawable.dot_select);
                }

                // Needs a space row at `position`, since it reads that row's background URI.
                private void loadPageBackground(final int position) {
                    RequestOptions requestOptions = RequestOptions.centerInsideTransform();
                    Glide.with(activity)
                            .load(spaces.get(position).background)
                            .apply(requestOptions)
                            .into((ImageView)binding.ivMainView.getCurrentView());
                }
            });
    }

    @SuppressLint("ClickableViewAccessibility")
    private void onDimClick(View v) { hideOverlays(false); }

    /**
     * Builds the same five-field clip as a card long press, with the pressed view as local state,
     * after putting the page in edit mode.
     */
    private boolean onCellLongClick(View v, HomeCellData item) {
        hideOverlays(false);
        ((HomeFragment)pagerAdapter.getFragmentAt(binding.viewPager.getCurrentItem())).refreshAdapter(true);
        deleteModeVisibility(View.VISIBLE);

        String[]    description = { ClipDescription.MIMETYPE_TEXT_PLAIN };
        ClipData    clipData    =
                new ClipData(v.getTag().toString(), description,
                        new ClipData.Item(String.format("%s\t\t%s\t\t%s\t\t%s\t\t%s",
                                "add", item.rootUuid, item.nickName, item.landarioDevice, binding.viewPager.getCurrentItem())));
        View.DragShadowBuilder  dragShadow  = new View.DragShadowBuilder(v);
        // startDrag 한다는 의미 자체가 draggable is true
        if (Utils.isNougatLater()) {
            v.startDragAndDrop(clipData, dragShadow, v, 0);
        } else {
            v.startDrag(clipData, dragShadow, v, 0);
        }
        return true;
    }

    /**
     * While the add menu is open, a tap here only closes it. Otherwise the reporter screen opens
     * through the launcher registered in `onAttach`, whose result handler opens the add-device
     * screen on RESULT_OK.
     */
    private void onReporterEmptyClick(View view) {
        if (binding.flIconContainer.getVisibility() == View.VISIBLE) {
            hideOverlays(false);
        } else {
            activityLauncher.launch(new Intent(activity, ReporterActivity.class));
        }
    }

    private void onNavigationClick(View view) { activity.onBackPressed(); }

    private void onToolbarClick(View view) {
        startActivity(new Intent(activity, AccountInfoActivity.class));
    }

    private void onSettingClick(View view) {
        startActivity(new Intent(activity, SettingsActivity.class));
    }

    private void onAddDeviceClick(View view) {
        binding.blAddDevice.setVisibility(View.VISIBLE);
    }

    /**
     * Opening the menu shows the dim layer and the icon container and attaches the icon's tag and
     * listeners again on each open; closing hides only those two views.
     */
    private void toggleAddMenu(View view) {
        if (binding.flIconContainer.getVisibility() == View.GONE) {
            binding.flMainDim.setVisibility(View.VISIBLE);
            binding.flIconContainer.setVisibility(View.VISIBLE);
            binding.ivAddDevice.setTag("ivAddDevice");
            binding.ivAddDevice.setOnLongClickListener(new DeviceLongClickListener());
            binding.ivAddDevice.setOnClickListener(view2 -> onAddDeviceClick(view2));
        } else {
            binding.flMainDim.setVisibility(View.GONE);
            binding.flIconContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Saves the current page's edits before leaving edit mode. `deleteModeVisibility(GONE)` also
     * brings the pager indicator back.
     */
    private void onEditDoneClick(View view) {
        ((HomeFragment)pagerAdapter.getFragmentAt(binding.viewPager.getCurrentItem())).saveAdapter();
        ((HomeFragment)pagerAdapter.getFragmentAt(binding.viewPager.getCurrentItem())).refreshAdapter(false);
        deleteModeVisibility(View.GONE);
    }

    private View createImageView() {
        // Each image fills the switcher's frame and crops to fill it.
        ImageView   view    = new AppCompatImageView(activity);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        FrameLayout.LayoutParams    lp =
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        view.setLayoutParams(lp);
        return view;
    }

    /**
     * Opens the first space's background URI only to check that it can be read. On failure it
     * builds the bundled image's resource URI, scheme plus package plus "raw" plus "img_home_1",
     * writes it into the row `getData(activity, 1)` returns, and shows the bundled image. Without
     * any spaces it shows the bundled image directly.
     */
    private void loadBackgroundImage() {
        int backDefaultId = R.raw.img_home_1;
        if (spaces.size() > 0) {
            InputStream input = null;
            try { input = activity.getContentResolver().openInputStream(spaces.get(0).background); }
            catch (FileNotFoundException | NullPointerException ne) {
                Log.e(ne);
                Resources   resources = activity.getResources();
                Uri backDefaultUri = new Uri.Builder()
                        .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                        .authority(resources.getResourcePackageName(backDefaultId))
                        .appendPath(resources.getResourceTypeName(backDefaultId))
                        .appendPath(resources.getResourceEntryName(backDefaultId))
                        .build();
                HomeSpaceData space = new HomeSpaceData().getData(activity, 1);
                space.background = backDefaultUri; space.update(activity);
            }
            RequestOptions requestOptions = RequestOptions.centerInsideTransform();
            if (input == null) {
                Glide.with(activity)
                        .load(backDefaultId)
                        .apply(requestOptions)
                        .into((ImageView)binding.ivMainView.getCurrentView());
            }
            else {
                Glide.with(activity)
                        .load(spaces.get(0).background)
                        .apply(requestOptions)
                        .into((ImageView)binding.ivMainView.getCurrentView());
                // The check stream is closed only after the Glide request for the same URI has
                // been queued.
                try { input.close(); } catch (IOException e) { Log.e(e); }
            }
        }
        else {
            RequestOptions requestOptions = RequestOptions.centerInsideTransform();
            Glide.with(activity)
                    .load(backDefaultId)
                    .apply(requestOptions)
                    .into((ImageView)binding.ivMainView.getCurrentView());
        }
    }

    private void onMenuClick(View v) { showPopupMenu(v); }

    /**
     * Returns true for ACTION_DRAG_STARTED so the trash view keeps receiving the drag. On a drop,
     * the dragged view's parent RecyclerView must hold a `HomeCellAdapter`, and its tag must be an
     * Integer position. For example, dropping the cell at 3 builds a record holding position 3 and
     * that cell's root UUID for deletion, and resets cell 3 in place to an empty slot with
     * positions set to -1.
     */
    private boolean handleTrashDrop(View v, DragEvent event) {
        switch (event.getAction()) {
            case DragEvent.ACTION_DRAG_ENTERED:
                break;

            case DragEvent.ACTION_DROP:
                Log.d("drop");
                View movingView = (View)event.getLocalState();
                if (v.getId() == R.id.fl_trash) {
                    HomeCellAdapter adapter = (HomeCellAdapter)((RecyclerView)movingView.getParent()).getAdapter();
                    ArrayList<HomeCellData>  cells = adapter.getData();
                    int position = (int) movingView.getTag();
                    HomeCellData    discell = new HomeCellData();
                    discell.position = position;
                    discell.rootUuid = cells.get(position).rootUuid;
                    HomeCellData sorCell = cells.get(position);
                    sorCell.position    = -1;
                    sorCell.rootUuid    = "";
                    sorCell.nickName    = "";
                    sorCell.landarioDevice = "";
                    sorCell.pagerPosition = -1;
                    adapter.updateData(cells);
                    adapter.deleteData(discell);
                }
                // The trash view is hidden after every drop it receives.
                binding.flTrash.setVisibility(View.GONE);
                break;

            default: return event.getAction() == DragEvent.ACTION_DRAG_STARTED;
        }
        return true;
    }

    /**
     * Opens the add-device screen only when the launched activity reports RESULT_OK.
     */
    private void onAddDeviceResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK)
            startActivity(new Intent(activity, AddDeviceActivity.class)); }

    //////////////////////////////////////////////////////////////////////////////////////////////
    // Operations
    private void setBadgeVisible(boolean visible) { binding.includeToolbar.badge.setVisibility(visible ? View.VISIBLE : View.GONE); }

    /**
     * The case numbers follow the item order built in `showPopupMenu`. Adding a space passes the
     * current page as "SELECT_PAGE". The menu is dismissed after any click.
     */
    private void onMenuItemClick(CmxDropDownMenu cmxDropDownMenu, final int position) {
        switch (position) {
            case 0:
                Intent intent = new Intent(activity, AddSpaceActivity.class);
                intent.putExtra("SELECT_PAGE", binding.viewPager.getCurrentItem());
                startActivity(intent); break;
            case 1: startActivity(new Intent(activity, AddDeviceActivity.class)); break;
        }
        cmxDropDownMenu.dismiss();
    }

    /**
     * Skips both disk and memory caches so that a new image stored under the same URI is fetched
     * again. The `isFinishing` check avoids starting a Glide load for an activity that is closing.
     */
    private void refreshMainImage() {
        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .centerInside();

        if (spaces != null && spaces.size() > 0 && !activity.isFinishing()) {
            try {
                if (spaces.size() == 0) {
                    Glide.with(activity).load(R.raw.img_home_1)
                            .apply(requestOptions)
                            .into((ImageView)binding.ivMainView.getCurrentView());
                }
                else {
                    Glide.with(activity)
                            .load(spaces.get(0).background)
                            .apply(requestOptions)
                            .into((ImageView)binding.ivMainView.getCurrentView());
                }
            }
            catch (NullPointerException |
                    IndexOutOfBoundsException |
                    IllegalArgumentException e) { Log.e(e); }
        }
    }

    /**
     * Called before the drag starts, so the now-visible target, with a new listener, receives
     * ACTION_DRAG_STARTED for this drag.
     */
    private void showAddDeviceDropTarget() {
        binding.flAddDeviceText.setVisibility(View.VISIBLE);
        binding.flAddDevice.setVisibility(View.VISIBLE);
        binding.flAddDevice.setOnDragListener(new PairDragListener());
        binding.flAddDevice.setTag("flAddDevice");
    }

    /**
     * Appends `pageCount` dots without removing old ones, so a rebuild must go through
     * `clearPagerDots`. `pageCount` is never below 1, so `dotViews[0]` exists. The 5-pixel side
     * margins are raw pixels.
     */
    private void createPagerDots() {
        dotViews = new AppCompatImageView[pageCount];
        for (int index = 0; index < pageCount; index++) {
            dotViews[index] = new AppCompatImageView(activity);
            LinearLayout.LayoutParams   lp =
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.setMargins(5, 0, 5, 0);
            dotViews[index].setLayoutParams(lp);
            dotViews[index].setImageResource(R.drawable.dot_normal);

            binding.llPagerDot.addView(dotViews[index]);
            binding.llPagerDot.bringToFront();
        }
        dotViews[0].setImageResource(R.drawable.dot_select);
    }

    /**
     * The item order here fixes the positions that `onMenuItemClick` switches on. The width is 85
     * dp converted to pixels.
     */
    private void showPopupMenu(View view) {
        ArrayList<String> mItems = new ArrayList<>();
        mItems.add(getString(R.string.add_space));
        mItems.add(getString(R.string.add_device));

        CmxDropDownMenu menu = new CmxDropDownMenu(activity, mItems);
        menu.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        menu.setWidth(Utils.getPxFromDp(activity, 85));
        menu.setOutsideTouchable(true);
        menu.setFocusable(true);
        menu.setBackgroundDrawable(null);
        menu.showAsDropDown(view);
        menu.setItemClickListener(position -> onMenuItemClick(menu, position));
    }

    /**
     * With `keep` true nothing changes; every caller shown passes false, which hides the icon
     * container, the dim layer and the add-device view.
     */
    private void hideOverlays(boolean keep) {
        if (!keep) {
            binding.flIconContainer.setVisibility(View.GONE);
            binding.flMainDim.setVisibility(View.GONE);
            binding.blAddDevice.setVisibility(View.GONE);
        }
    }

    /**
     * Removing the old dots first keeps their number equal to the new `pageCount`.
     */
    private void clearPagerDots() {
        binding.llPagerDot.removeAllViews();
        createPagerDots();
    }

    /**
     * Repeats the `setupViewPager` read but resets `pageCount` to 1 when there are no rows.
     * Setting the adapter again makes the pager rebuild its pages for the new count. For example,
     * going from 2 to 4 spaces gives four dots and four pages. If the query returns null cursor,
     * `spaces` stays empty and `pageCount` keeps its old value.
     */
    private void reloadSpaces() {
        spaces.clear();
        Cursor c = HomeSpaceData.getCursorPosValid(activity);
        if (c != null) {
            cursorCount = c.getCount();
            if (cursorCount == 0) { pageCount = 1; binding.tvPagerTitle.setText(pagerAdapter.getPageTitle(0)); }
            else {
                pageCount = cursorCount;
                c.moveToFirst();

                for (int i = 0; i < pageCount; i++) {
                    HomeSpaceData row = new HomeSpaceData();
                    row.setData(c);
                    spaces.add(row);
                    c.moveToNext();
                }
                binding.tvPagerTitle.setText(spaces.get(0).name);
            }
            c.close();
        }
        clearPagerDots();
        binding.viewPager.setAdapter(pagerAdapter);
        pagerAdapter.notifyDataSetChanged();
        updateMainView();
    }

    /**
     * Returns early when the fragment is detached. Otherwise it needs `accountDelegate`, which
     * `onCreateView` creates, and a host activity that is a `MainActivity`.
     */
    private void updateToolbarInfo() {
        if (!isAdded()) {
            Log.i("fragment not attached");
            return;
        }
        binding.includeToolbar.tvTitle.setText(accountDelegate.getAccountName());
        binding.includeToolbar.tvTitleSub.setText(accountDelegate.getModelAndNameWithCount());
        ((MainActivity)activity).updateAppsTab();
    }

    //////////////////////////////////////////////////////////////////////////////////////////////
    // public operations
    /* Delete sub navigation */
    public void deleteModeVisibility(int direction) {
        // VISIBLE puts the current page in edit mode, shows the edit-done bar and hides the pager
        // indicator; GONE reverses all three. Any other value takes the page out of edit mode and
        // sets only the bar's visibility.
        if (binding.flEditDone != null) {
            if (direction == View.VISIBLE) { ((HomeFragment)pagerAdapter.getFragmentAt(binding.viewPager.getCurrentItem())).refreshAdapter(true); }
            else { ((HomeFragment)pagerAdapter.getFragmentAt(binding.viewPager.getCurrentItem())).refreshAdapter(false); }

            binding.flEditDone.setVisibility(direction);
        }

        if (binding.rlPagerIndicator == null) return;
        if (direction == View.VISIBLE) { binding.rlPagerIndicator.setVisibility(View.GONE); }
        else if (direction == View.GONE) { binding.rlPagerIndicator.setVisibility(View.VISIBLE); }
    }

    /* Popup dim */
    public void flIconContainerVisibility(int direction) {
        // The direction argument is not read; the overlays are hidden whenever the container view
        // exists.
        if (binding.flIconContainer != null) {
            hideOverlays(false);
        }
    }

    /* Trash can icon */
    public void flTrashVisibility(int direction) {
        // Passes the requested visibility straight to the trash drop view.
        if (binding.flTrash != null) { binding.flTrash.setVisibility(direction); }
    }

    //////////////////////////////////////////////////////////////////////////////////////////////
    // initialize

    public void initToolbar() {
        // Needs the fragment attached and `activity` set. `updateToolbarInfo` fills the title and
        // subtitle, and the lines after it add the icon and install the toolbar as the action bar
        // with its title hidden.
        if (!isAdded() || activity == null) { Log.e(); return; }
        updateToolbarInfo();
        binding.includeToolbar.tvTitle.setText(accountDelegate.getAccountName());
        binding.includeToolbar.flIcon.setText(accountDelegate.getIconText());
        binding.includeToolbar.flIcon.setBackground(accountDelegate.getIcon());
        activity.setSupportActionBar(binding.includeToolbar.toolbar);
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.includeToolbar.toolbar.setNavigationOnClickListener(v -> onNavigationClick(v));
        binding.includeToolbar.toolbar.setOnClickListener(v -> onToolbarClick(v));
        binding.includeToolbar.ivMainSetting.setOnClickListener(v -> onSettingClick(v));
    }

    //////////////////////////////////////////////////////////////////////////////////////////////
    // override
    //////////////////////////////////////////////////////////////////////////////////////////////
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement `ReporterListener`, or this cast throws ClassCastException.
        reporterListener = (ReporterListener)context;

        // Registering here, before the fragment is created, satisfies the rule that result
        // launchers be registered before the fragment reaches the started state.
        activityLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> onAddDeviceResult(result)
        );
    }

    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle bundle) {
        switch (id) {
            case Constant.LOADER_HOME_DEVICE:
                // Loader 10009 returns home-set devices with useHome=0 and an empty status,
                // ordered by landarioDevice and then nickname.
                return new CursorLoader(activity, RootDeviceData.Columns.CONTENT_URI, null,
                        Cgp.selection(Cgp.getCategoryHomeSet().length) + " AND useHome=0 AND status=''",
                        Cgp.getCategoryHomeSet(), "landarioDevice, nickname ASC");
            case Constant.LOADER_HOME_REPORTER:
                return new CursorLoader(activity, RootDeviceData.Columns.CONTENT_URI, null,
                        Cgp.selection(Cgp.getCategoryHomeSensor().length), Cgp.getCategoryHomeSensor(),
                        "landarioDevice, nickname ASC");
            default:
                throw new UnsupportedOperationException("Unknown loader id: " + id);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A kept view means a later call skips inflation and setup and returns the same root. The
        // loader manager belongs to the activity, and the null check means the loaders are
        // initialised once until `onDestroy` clears it.
        Log.v();

        // The inflated view and its binding are kept across view recreation and inflated and set
        // up only once.
        boolean firstView = rootView == null;
        if (rootView == null) {
            binding     = DataBindingUtil.inflate(inflater, R.layout.fragment_home_tab, container, false);
            rootView    = binding.getRoot();
        }
        activity    = (AppCompatActivity)getActivity();
        if (loaderManager == null) {
            loaderManager   = LoaderManager.getInstance(activity);
            loaderManager.initLoader(Constant.LOADER_HOME_DEVICE, null, this);
            loaderManager.initLoader(Constant.LOADER_HOME_REPORTER, null, this);
        }

        ensureAccountDelegate(activity);

        if (firstView) setupViews();

        // The map pairs the two Cgp arrays by index, so getDeviceArray must be at least as long as
        // getLandarioDeviceArray.
        Cgp.mControlDevice.clear();
        for (int index = 0; index < Cgp.getLandarioDeviceArray().length; index++) {
            Cgp.mControlDevice.put(Cgp.getLandarioDeviceArray()[index], Cgp.getDeviceArray()[index]);
        }

        // Registered once, with descendant URIs included, and removed in `onDestroy`.
        if (dataObserver == null) {
            dataObserver = new SpaceDataObserver(new Handler());
            activity.getContentResolver().registerContentObserver(RootDeviceData.Columns.CONTENT_URI, true, dataObserver);
            activity.getContentResolver().registerContentObserver(HomeSpaceData.Columns.CONTENT_URI, true, dataObserver);
            activity.getContentResolver().registerContentObserver(GroupListData.Columns.CONTENT_URI, true, dataObserver);
        }

        return rootView;
    }

    @Override
    public void onDestroy() {
        // Destroys both loaders and unregisters the observer; unregistering uses the `activity`
        // kept from `onCreateView`.
        super.onDestroy();

        if (loaderManager != null) {
            loaderManager.destroyLoader(Constant.LOADER_HOME_DEVICE);
            loaderManager.destroyLoader(Constant.LOADER_HOME_REPORTER);
            loaderManager = null;
        }

        if (dataObserver != null) {
            if (activity != null) activity.getContentResolver().unregisterContentObserver(dataObserver);
            dataObserver = null;
        }
    }

    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {
        // Releases the device adapter's cursor; the reporter adapter is left as it is.
        switch (loader.getId()) {
            case Constant.LOADER_HOME_DEVICE:
                cellAdapter.swapCursor(null);
                break;
            case Constant.LOADER_HOME_REPORTER:
                break;
            default: throw new UnsupportedOperationException("Unknown loader id: " + loader.getId());
        }
    }

    @Override
    public void onPause() { super.onPause(); }

    @Override
    public void onResume() {
        // Restarting both loaders reloads both lists on every resume. The badge is queried only
        // while the Home tab is selected, and its callback shows or hides it.
        super.onResume();
        Log.v();

        if (loaderManager != null) {
            loaderManager.restartLoader(Constant.LOADER_HOME_DEVICE, null, this);
            loaderManager.restartLoader(Constant.LOADER_HOME_REPORTER, null, this);
        }

        updateToolbarInfo();
        if (((MainActivity)activity).getTabPosition() == MainActivity.TabNum.HOME.ordinal()) {
            NoticeData.getInstance().getToolbarBadge(true, visible -> setBadgeVisible(visible));
        }
    }

    //////////////////////////////////////////////////////////////////////////////////////////////
    // public operations
    //////////////////////////////////////////////////////////////////////////////////////////////
    /* Main activity callback */
    public void pageMoveNext() { if (binding.viewPager.getCurrentItem() < pageCount) binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1); }

    /**
     * Stops at the first page, so the index never goes below 0.
     */
    public void pageMovePrev() { if (binding.viewPager.getCurrentItem() > 0) binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() - 1); }

    /**
     * Refreshes the toolbar title and subtitle from the account delegate.
     */
    public void update() { updateToolbarInfo(); }

    /**
     * Posts to the main looper, so the image refresh always runs on the main thread, whatever
     * thread calls this.
     */
    public void updateMainView() {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(this::refreshMainImage);
    }

    //////////////////////////////////////////////////////////////////////////////////////////////
    // callbacks
    //////////////////////////////////////////////////////////////////////////////////////////////
    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
        // A new device cursor goes into `cellAdapter`, and the page currently shown is then told
        // to update, which needs that page's fragment to be recorded. The reporter cursor goes
        // straight to its adapter.
        switch (loader.getId()) {
            case Constant.LOADER_HOME_DEVICE:
                cellAdapter.swapCursor(data);
                cellAdapter.notifyDataSetChanged();
                ((HomeFragment)pagerAdapter.getFragmentAt(binding.viewPager.getCurrentItem())).updateAdapter();
                break;
            case Constant.LOADER_HOME_REPORTER:
                reporterAdapter.setSubDeviceData(data);
                break;
            default:
                throw new UnsupportedOperationException("Unknown loader id: " + loader.getId());
        }
    }

}
