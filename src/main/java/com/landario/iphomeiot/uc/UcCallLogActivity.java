/*
 * Shows the stored call history from the CallLogData content provider in a RecyclerView, newest
 * first, with a date header over the first row of each day, and lets the user pick and delete
 * entries. The inner adapter queries the provider, keeps the rows as CallEntry objects and
 * rebuilds header positions on each reload through setFilter. The toolbar menu moves between
 * normal and delete mode: "delete" shows row checkboxes, and "delete_done" removes the checked
 * rows and returns to normal. The activity's listMode field is written through the adapter and
 * read both when rows are bound and on back press. A ContentObserver registered in onCreate and
 * unregistered in onDestroy reloads the list whenever the provider reports a change.
 */
package com.landario.iphomeiot.uc;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.loader.app.LoaderManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landario.common.Log;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.base.BaseLockActivity;
import com.landario.iphomeiot.data.CallLogData;
import com.landario.iphomeiot.databinding.ActivityCallLogBinding;
import com.landario.iphomeiot.databinding.RecyclerCallLogItemBinding;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.StringTokenizer;

public class UcCallLogActivity extends BaseLockActivity {
    /**
     * Filter codes for setFilter: SHOW_ALL makes reload query every row, and any other value goes
     * to CallLogData.whereType as a type filter.
     */
    public static final int SHOW_ALL = -1;
    public static final int SHOW_PLACED = 1;
    public static final int SHOW_RECEIVED = 2;
    public static final int SHOW_MISSED = 3;

    /**
     * Values for listMode: with TYPE_LIST_DELETE, onBindViewHolder shows each row's checkbox, and
     * onBackPressed leaves delete mode instead of closing the screen.
     */
    public static final int TYPE_LIST_NORMAL = 0;
    public static final int TYPE_LIST_DELETE = 1;
    /**
     * Mode decides what the toolbar navigation click does, while listMode drives row rendering;
     * enterDeleteMode and exitDeleteMode set the two together.
     */
    enum Mode {
        NORMAL(0),
        DELETE(1);

        final int value;

        Mode(int value) {
            this.value = value;
        }
    }

    private AppCompatActivity activity;
    /**
     * Captured in onPrepareOptionsMenu; enterDeleteMode and exitDeleteMode dereference it, so they
     * depend on the menu having been prepared first.
     */
    private Menu menu;
    private ActivityCallLogBinding binding;
    private CallLogAdapter adapter;
    private CallLogObserver observer;
    private Mode mode;
    private int listMode = TYPE_LIST_NORMAL;

    private LoaderManager loaderManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.v();
        activity = this;

        // DataBinding 및 인터페이스 구성
        binding = DataBindingUtil.setContentView(this, R.layout.activity_call_log);
        setupViews();

        // The Handler is created on the main thread in onCreate, so onChange runs there and can
        // touch views; passing true also reports changes to URIs below CONTENT_URI.
        observer = new CallLogObserver(new Handler());
        getContentResolver().
                registerContentObserver(CallLogData.Columns.CONTENT_URI, true, observer);
    }
    private void setupViews() {
        setToolbar(getString(R.string.apps_call_list));
        binding.includeToolbar.toolbar.setBackgroundResource(R.drawable.bg_title_1_depth);
        setSupportActionBar(binding.includeToolbar.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        binding.includeToolbar.toolbar.setNavigationOnClickListener(v -> onNavigationClick(v));

        mode = Mode.NORMAL;

        // The adapter constructor already loads every call, but setFilter(SHOW_ALL) below also
        // computes the date-header positions and records the filter that refresh reuses.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));      // 어답터 연결, 레이아웃 매니저 설정
        adapter = new CallLogAdapter(activity);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setEmptyView(binding.recyclerEmpty);
        adapter.setFilter(SHOW_ALL);

        binding.cbSelectAll.setOnClickListener(v -> onSelectAllClick(v));
    }
    /**
     * In delete mode the up arrow only leaves delete mode; in normal mode it acts like back.
     */
    private void onNavigationClick(View view) {
        if(mode == Mode.NORMAL) {
            onBackPressed();
        } else {
            exitDeleteMode();
        }
    }
    /**
     * The click fires after the checkbox has toggled, so its new state is copied to every entry.
     */
    private void onSelectAllClick(View view) {
        adapter.setAllChecked(binding.cbSelectAll.isChecked());
    }
    /**
     * Swaps the visible menu items and rebinds all rows so the checkboxes appear.
     */
    private void enterDeleteMode() {
        mode = Mode.DELETE;
        menu.findItem(R.id.delete).setVisible(false);
        menu.findItem(R.id.delete_done).setVisible(true);

        adapter.setListMode(TYPE_LIST_DELETE);
        adapter.notifyDataSetChanged();
        binding.llSelectAll.setVisibility(View.VISIBLE);
    }
    /**
     * The delete item is shown again only if rows remain; for example, after every row is deleted
     * the count is 0 and it stays hidden. Clearing all checks and the select-all box means the
     * next delete mode starts with nothing selected.
     */
    private void exitDeleteMode() {
        mode = Mode.NORMAL;
        if(adapter != null && adapter.getItemCount() > 0) {
            menu.findItem(R.id.delete).setVisible(true);
        } else {
            menu.findItem(R.id.delete).setVisible(false);
        }
        menu.findItem(R.id.delete_done).setVisible(false);

        adapter.setListMode(TYPE_LIST_NORMAL);
        adapter.notifyDataSetChanged();
        binding.llSelectAll.setVisibility(View.GONE);
        adapter.setAllChecked(false);
        binding.cbSelectAll.setChecked(false);
    }

    @Override
    public void onBackPressed() {
        if(listMode == TYPE_LIST_DELETE) {
            adapter.setListMode(TYPE_LIST_NORMAL);
            adapter.notifyDataSetChanged();
            exitDeleteMode();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.delete_call_log, menu);
        return true;
    }
    /**
     * Stores the menu for the mode methods and resets the items to the normal-mode state, showing
     * "delete" only when the list has rows.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        this.menu = menu;

        if(adapter != null && adapter.getItemCount() > 0) {
            menu.findItem(R.id.delete).setVisible(true);
        } else {
            menu.findItem(R.id.delete).setVisible(false);
        }
        menu.findItem(R.id.delete_done).setVisible(false);

        return super.onPrepareOptionsMenu(menu);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == R.id.delete) {
            enterDeleteMode();
            return true;
        } else if(item.getItemId() == R.id.delete_done) {
            // deleteSelected must run before exitDeleteMode, because exitDeleteMode clears the
            // per-entry checks and the select-all box that deleteSelected reads.
            adapter.deleteSelected();
            exitDeleteMode();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private class CallLogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private Context context;
        private ArrayList<CallEntry> entries;
        /**
         * Despite its name, this holds the list indexes where a new date begins, which get a
         * header; per-row selection lives in CallEntry.checked.
         */
        private HashSet<Integer> checkedPositions;
        /**
         * Remembered so that refresh can reload with the same filter after a delete or a provider
         * change.
         */
        private int filterType;


        CallLogAdapter(Context ctx) {
            context = ctx;
            checkedPositions = new HashSet<>();
            entries = loadAllCalls(ctx);
        }

        // Marks the first position of each date so a date header is shown there
        private void updateSubtitlePositions() {
            // Rebuilt from scratch on every setFilter. Each dateTime must contain a space, because
            // a missing one makes indexOf return -1 and substring throw. Example: dates A, A, B at
            // positions 0, 1, 2 give the set {0, 2}.
            checkedPositions.clear();
            String lastDate = "";
            String currentDate = "";
            for(int pos = 0; pos < entries.size(); pos++) {
                String status = entries.get(pos).dateTime;
                currentDate = status.substring(0, status.indexOf(" "));
                if(!currentDate.equalsIgnoreCase(lastDate)) {
                    checkedPositions.add(pos);
                    lastDate = currentDate;
                }
            }
        }
        private String formatContent(String time) {
            return time;
        }
        /**
         * The row's checkbox state goes to its entry, then the select-all box is set only if every
         * entry is now checked.
         */
        private void onItemCheckChanged(CallEntry entry, ItemViewHolder holder, View view) {
            entry.checked = holder.binding.cbCheck.isChecked();
            if(isAllChecked()) {
                binding.cbSelectAll.setChecked(true);
            } else {
                binding.cbSelectAll.setChecked(false);
            }
        }

        /**
         * When select-all is checked, deleteAll is called instead of building a selection.
         * Otherwise the checked ids are joined into a SQL selection: with ids 3 and 7 checked, the
         * string becomes "_id IN(3,7," and the last comma is cut, giving "_id IN(3,7)". With
         * nothing checked, no comma is found and "_id IN()" is passed on.
         */
        void deleteSelected() {
            if(binding.cbSelectAll.isChecked()) {
                CallLogData.getInstance().deleteAll(context);
            } else {
                String filter = "_id IN(";
                for(int pos = 0; pos < entries.size(); pos++) {
                    if(entries.get(pos).checked) {
                        filter += entries.get(pos).id + ",";
                    }
                }
                int lastIndex = filter.lastIndexOf(",");
                if(lastIndex != -1) {
                    filter = filter.substring(0, lastIndex);
                }
                filter += ")";
                CallLogData.getInstance().delete(context, filter);
            }
            refresh();
        }

        /**
         * Columns are read by index 0 to 3 as id, type, name and dateTime, so this depends on the
         * column order the provider returns for a null projection. Sorting by "time DESC" puts the
         * newest first, and an empty or null cursor yields an empty list.
         */
        ArrayList<CallEntry> loadAllCalls(Context ctx) {
            ArrayList<CallEntry> list = new ArrayList<>();

            Cursor cursor = ctx.getContentResolver().query(CallLogData.Columns.CONTENT_URI, null,null,null,"time DESC");
            if(cursor != null && cursor.getCount() > 0) {
                while(cursor.moveToNext()) {
                    CallEntry entry = new CallEntry();
                    entry.id = cursor.getInt(0);
                    entry.type = cursor.getInt(1);
                    entry.name = cursor.getString(2);
                    entry.dateTime = cursor.getString(3);
                    list.add(entry);
                }
            }
            if(cursor != null) {
                cursor.close();
            }
            return list;
        }
        /**
         * The old list is cleared and then replaced by a freshly queried list, so earlier
         * CallEntry objects and their checked flags are discarded.
         */
        void reload(int filterType) {
            if(entries != null) {
                entries.clear();
            }
            if(filterType == SHOW_ALL) {
                entries = loadAllCalls(context);
            } else {
                entries = loadCallsByType(context, filterType);
            }
        }

        /**
         * Same reading and ordering as loadAllCalls, with the selection produced by
         * CallLogData.whereType(type).
         */
        ArrayList<CallEntry> loadCallsByType(Context ctx, int type) {
            ArrayList<CallEntry> list = new ArrayList<>();

            Cursor cursor = ctx.getContentResolver().query(CallLogData.Columns.CONTENT_URI, null,
                    CallLogData.whereType(type),null,"time DESC");
            if(cursor != null && cursor.getCount() > 0) {
                while(cursor.moveToNext()) {
                    CallEntry entry = new CallEntry();
                    entry.id = cursor.getInt(0);
                    entry.type = cursor.getInt(1);
                    entry.name = cursor.getString(2);
                    entry.dateTime = cursor.getString(3);
                    list.add(entry);
                }
            }
            if(cursor != null) {
                cursor.close();
            }
            return list;
        }

        @Override
        public int getItemCount() {
            if (entries != null) {
                return entries.size();
            } else {
                return 0;
            }
        }

        /**
         * Stops at the first unchecked entry; an empty list counts as all checked.
         */
        boolean isAllChecked() {
            boolean allChecked = true;
            for (CallEntry entry : entries) {
                if(!entry.checked) {
                    allChecked = false;
                    break;
                }
            }
            return allChecked;
        }

        void refresh() {
            setFilter(filterType);
        }
        /**
         * Writes the enclosing activity's listMode, not a field of the adapter.
         */
        void setListMode(int mode) {
            listMode = mode;
        }

        void setAllChecked(boolean checked) {
            for (CallEntry entry : entries) {
                entry.checked = checked;
            }
            notifyDataSetChanged();
        }

        /**
         * The order matters: header positions index into the new entries, so reload must come
         * first, and the notify comes last.
         */
        void setFilter(int filterType) {
            this.filterType = filterType;
            reload(filterType);
            updateSubtitlePositions();
            notifyDataSetChanged();
        }

        void reloadFromCallLog() {
            refresh();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The StringTokenizer expects at least two space-separated tokens in dateTime, the
            // date and then the time; with fewer, nextToken throws NoSuchElementException.
            CallEntry entry = entries.get(position);
            ItemViewHolder itemHolder = (ItemViewHolder) holder;

            StringTokenizer st = new StringTokenizer(entry.dateTime, " ");
            String date = st.nextToken();
            String time = st.nextToken();
            if (checkedPositions.contains(position)) {
                itemHolder.binding.tvSubTitle.setVisibility(View.VISIBLE);
                itemHolder.binding.tvSubTitle.setText(date);
            } else {
                itemHolder.binding.tvSubTitle.setVisibility(View.GONE);
            }
            // The bottom divider is hidden on the row just before a header. For example, with
            // headers at {0, 2}, row 1 has no line.
            if(checkedPositions.contains(position+1)) {
                itemHolder.binding.flBottomLine.setVisibility(View.GONE);
            } else {
                itemHolder.binding.flBottomLine.setVisibility(View.VISIBLE);
            }

            // The stored type is compared with CallLogData.Type ordinals; a type that matches none
            // of the three sets no icon.
            if(entry.type == CallLogData.Type.MISS.ordinal()) {
                itemHolder.binding.ivType.setImageResource(R.drawable.ic_list_call_absence);
            } else if(entry.type == CallLogData.Type.RECEIVE.ordinal()) {
                itemHolder.binding.ivType.setImageResource(R.drawable.ic_list_call_receive);
            } else if(entry.type == CallLogData.Type.SEND.ordinal()) {
                itemHolder.binding.ivType.setImageResource(R.drawable.ic_list_call_transmit);
            }

            itemHolder.binding.tvTitle.setText(entry.name);
            itemHolder.binding.tvContent.setText(formatContent(time));

            // The checkbox is set from the entry only in delete mode, so a rebound row shows the
            // correct selection.
            if(listMode == TYPE_LIST_DELETE) {
                itemHolder.binding.cbCheck.setChecked(entry.checked);
                itemHolder.binding.cbCheck.setVisibility(View.VISIBLE);
            } else {
                itemHolder.binding.cbCheck.setVisibility(View.GONE);
            }
            // The listener is set again on each bind so that it captures the entry now shown in
            // this reused holder.
            itemHolder.binding.cbCheck.setOnClickListener(v -> onItemCheckChanged(entry, itemHolder, v));

        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ItemViewHolder(RecyclerCallLogItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }
    private class ItemViewHolder extends RecyclerView.ViewHolder {
        RecyclerCallLogItemBinding binding;

        private ItemViewHolder(RecyclerCallLogItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
    /**
     * One row of the provider; checked is the delete-mode selection and is lost when reload builds
     * new entries.
     */
    private static class CallEntry {
        private int id;
        private int type;
        private String name;
        private String dateTime;
        private boolean checked = false;
    }

    private class CallLogObserver extends ContentObserver {
        private CallLogObserver(Handler handler) {
            super(handler);
        }
        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            if(adapter != null) {
                adapter.reloadFromCallLog();
                exitDeleteMode();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();

        if(loaderManager != null) {
            loaderManager.destroyLoader(1);
            loaderManager = null;
        }

        // Unregistering stops the provider from calling back into the adapter after the activity
        // is destroyed.
        if (observer != null){
            getContentResolver().unregisterContentObserver(observer);
        }
    }

}
