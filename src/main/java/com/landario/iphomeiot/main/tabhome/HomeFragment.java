/*
 * Shows one page of the home grid in a four-column RecyclerView. Rows for this page come from the
 * HomeCellData provider through a CursorLoader whose id is the page index. updateCells turns the
 * cursor into a 12-slot list, and HomeCellAdapter renders that shared list. A ContentObserver on
 * the cell URI restarts the loader after any provider change, so the adapter's database writes
 * (insert, delete, save) reach the grid through a reload. Touch and long-click events from the
 * adapter go up to the host's DragEventListener, and the back key first leaves edit mode. The host
 * must be a MainActivity that implements DragEventListener, and the arguments must carry
 * KEY_CURRENT_PAGE.
 */
package com.landario.iphomeiot.main.tabhome;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.landario.common.Log;
import com.landario.custom.recyclerview.CmxRecyclerView;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.data.HomeCellData;
import com.landario.iphomeiot.main.MainActivity;
import com.landario.iphomeiot.main.tabhome.touch.ItemTouchHelperCallback;
import com.landario.iphomeiot.main.tabhome.touch.OnItemTouchListener;

import java.util.ArrayList;

public class HomeFragment extends Fragment implements OnItemTouchListener, LoaderManager.LoaderCallbacks<Cursor> {

    public interface OnItemLongClickListener {
        void onItemClick(int pos);
    }

    /**
     * Grid column count. A page has CELL_SPAN * 3 = 12 slots, matching the adapter's fixed item
     * count.
     */
    protected static final int CELL_SPAN = 4;
    public static final String KEY_CURRENT_PAGE = "currentPage";

    private AppCompatActivity activity;
    private LoaderManager loaderManager;
    private CellChangeObserver cellObserver;
    private int pageIndex;
    private View rootView;
    private ArrayList<HomeCellData> cells = new ArrayList<>();
    private HomeCellAdapter cellAdapter;
    private CmxRecyclerView recyclerView;
    private ItemTouchHelper touchHelper;
    private DragEventListener dragEventListener;

    /**
     * Registered for descendants of the cell URI, so a change on any page restarts this page's
     * loader.
     */
    private class CellChangeObserver extends ContentObserver {
        private CellChangeObserver(Handler handler) {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange, Uri uri) {
            super.onChange(selfChange, uri);
            if (loaderManager != null) {
                loaderManager.restartLoader(pageIndex, null, HomeFragment.this);
            }
        }
    }

    private void setupRecyclerView() {
        // The adapter receives this fragment's cells list itself, so later in-place rebuilds in
        // updateCells are what it renders.
        cellAdapter = new HomeCellAdapter(activity, cells, this);
        recyclerView = rootView.findViewById(R.id.recycler_container);
        recyclerView.setAdapter(cellAdapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, CELL_SPAN);
        recyclerView.setLayoutManager(gridLayoutManager);

        // The callback wraps the adapter, so drags started through onStartDrag end up in
        // HomeCellAdapter.onItemMove.
        ItemTouchHelper.Callback callback = new ItemTouchHelperCallback(cellAdapter);
        touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(recyclerView);
    }

    /**
     * Rebuilds the list as 12 blank placeholders and then puts each row at its stored position by
     * remove followed by add, which keeps the size at 12. A row with position 5 replaces the blank
     * at index 5. A row position outside 0 to 11 throws IndexOutOfBoundsException. A null cursor,
     * passed from onLoaderReset, only logs and leaves the list as it was.
     */
    private void updateCells(final Cursor homeCellData) {
        if (homeCellData != null) {
            try {
                if (homeCellData.moveToFirst()) {
                    cells.clear();
                    for (int i = 0; i < CELL_SPAN * 3; i++) {
                        cells.add(i, new HomeCellData());
                    }
                    do {
                        HomeCellData homeCell = new HomeCellData();
                        homeCell.setData(homeCellData);
                        cells.remove(homeCell.position);
                        cells.add(homeCell.position, homeCell);
                    } while (homeCellData.moveToNext());
                    cellAdapter.updateData(cells);
                } else {
                    // moveToFirst failed. Only a truly empty result resets the page to 12 blanks,
                    // and the adapter is refreshed either way.
                    if (homeCellData.getCount() == 0) {
                        cells.clear();
                        for (int i = 0; i < CELL_SPAN * 3; i++) {
                            cells.add(i, new HomeCellData());
                        }
                    }
                    cellAdapter.updateData(cells);
                }
            } catch (NullPointerException e) {
                Log.w(e.getMessage());
            }
        } else {
            Log.e("homeCellData is null");
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        dragEventListener = (DragEventListener) context;
        ((MainActivity) context).setOnBackKeyListener(new MainActivity.onBackKeyListener() {
            @Override
            public void onBack() {
                if (cellAdapter.getEditMode()) {
                    refreshAdapter(false);
                } else {
                    ((MainActivity) activity).setOnBackKeyListener(null);
                    activity.onBackPressed();
                }
            }
        });
    }

    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
        switch (id) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                return new CursorLoader(activity, HomeCellData.Columns.CONTENT_URI,
                        null, HomeCellData.wherePager(pageIndex), null, "position ASC");
            default:
                throw new UnsupportedOperationException("Unknown loader id: " + id);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.v();
        rootView = inflater.inflate(R.layout.fragment_home, container, false);
        activity = (AppCompatActivity) getActivity();
        pageIndex = getArguments().getInt(KEY_CURRENT_PAGE);
        cells.clear();
        for (int i = 0; i < CELL_SPAN * 3; i++) {
            cells.add(i, new HomeCellData());
        }
        setupRecyclerView();
        if (loaderManager == null) {
            loaderManager = LoaderManager.getInstance(activity);
            loaderManager.initLoader(pageIndex, null, this);
        }
        if (cellObserver == null) {
            cellObserver = new CellChangeObserver(new Handler());
            activity.getContentResolver().registerContentObserver(HomeCellData.Columns.CONTENT_URI, true, cellObserver);
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.v();
        if (loaderManager != null) {
            loaderManager.destroyLoader(pageIndex);
            loaderManager = null;
        }
        if (isAdded() || activity != null) {
            if (cellObserver != null) {
                activity.getContentResolver().unregisterContentObserver(cellObserver);
            }
        }
    }

    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {
        switch (loader.getId()) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                updateCells(null);
                break;
            default:
                throw new UnsupportedOperationException("Unknown loader id: " + loader.getId());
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
        // Reloads the page on every resume, so changes made while it was hidden are shown.
        if (loaderManager != null) {
            loaderManager.restartLoader(pageIndex, null, HomeFragment.this);
        }
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        touchHelper.startDrag(viewHolder);
    }

    /**
     * The grid background is shown only in edit mode. The adapter then switches mode and rebinds
     * every cell.
     */
    public void refreshAdapter(boolean enableEdit) {
        if (!enableEdit) {
            if (recyclerView != null) {
                recyclerView.setBackgroundResource(0);
            }
        } else {
            if (recyclerView != null) {
                recyclerView.setBackgroundResource(R.drawable.bg_homescreen_grid);
            }
        }
        cellAdapter.refreshData(enableEdit);
    }

    public void saveAdapter() {
        // Writes positions changed by dragging to the database. The resulting provider change
        // reloads the page through the observer.
        cellAdapter.saveData();
    }

    public void updateAdapter() {
        cellAdapter.notifyDataSetChanged();
    }

    @Override
    public void viewLongClicked() {
        dragEventListener.longClickEvent();
    }

    @Override
    public void viewTouched() {
        dragEventListener.touchEvent();
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor cursor) {
        switch (loader.getId()) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                updateCells(cursor);
                break;
            default:
                throw new UnsupportedOperationException("Unknown loader id: " + loader.getId());
        }
    }
}
