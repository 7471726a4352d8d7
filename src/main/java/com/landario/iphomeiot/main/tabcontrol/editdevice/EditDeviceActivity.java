/*
 * Lists the devices held by the RootDeviceData content provider in five sections: light, inner,
 * energy, safety and etc. The user can rename devices or delete one. A CursorLoader feeds
 * populateSections, which rebuilds the shared sectionRows list, a nickname snapshot and
 * checkedFlags, then hands the rows to the adapter. In edit mode, name edits set checkedFlags and
 * reveal the edit menu item. Choosing that item saves changed nicknames and closes the screen.
 * Delete mode swaps in a radio-row adapter and a different menu, confirms the selected device and
 * sends a removal request. The delete broadcast reloads the list and returns to edit mode.
 */
package com.landario.iphomeiot.main.tabcontrol.editdevice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landario.common.Log;
import com.landario.custom.CmxProgressCgp;
import com.landario.custom.app.dialog.CmxDialog;
import com.landario.custom.recyclerview.CmxRecyclerViewDivider;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.base.BaseLockActivity;
import com.landario.iphomeiot.data.AccountData;
import com.landario.iphomeiot.data.ResourceData;
import com.landario.iphomeiot.data.RootDeviceData;
import com.landario.iphomeiot.databinding.ActivityEditDeviceBinding;
import com.landario.iphomeiot.main.tabcontrol.editdevice.DeviceSectionAdapter.EditMode;
import com.landario.protocol.cgp.Cgp;
import com.landario.protocol.http.CmxV2Manager;
import com.landario.protocol.http.CmxV2Response;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class EditDeviceActivity extends BaseLockActivity implements LoaderManager.LoaderCallbacks<Cursor>{
    /**
     * Used for every loader call here. Each loader callback rejects any other id with
     * UnsupportedOperationException.
     */
    private final int LOADER_ID_DEVICES = 0x2717;

    /**
     * Holds this activity and serves as the Context for dialogs, loaders and the progress view.
     */
    private AppCompatActivity activity;
    private ActivityEditDeviceBinding binding;
    private LoaderManager loaderManager;
    private RecyclerView.ItemDecoration itemDecoration;
    private DeviceSectionAdapter adapter;
    private Menu menu;
    /**
     * Tracks which adapter mode is showing. onNavigationClick and deleteReceiver branch on it.
     */
    private EditMode editMode;
    private ArrayList<RootDeviceData> energyDevices = new ArrayList<>();
    private ArrayList<RootDeviceData> etcDevices = new ArrayList<>();
    private ArrayList<RootDeviceData> innerDevices = new ArrayList<>();
    private ArrayList<RootDeviceData> lightDevices = new ArrayList<>();
    private ArrayList<RootDeviceData> safetyDevices = new ArrayList<>();
    /**
     * Owned here and passed to every adapter instance, so populateSections refills the list that
     * the adapter renders.
     */
    private ArrayList<SectionRow> sectionRows = new ArrayList<>();
    /**
     * Maps rootUuid to the nickname seen at load time. saveNicknames compares against it to find
     * renamed devices.
     */
    private HashMap<String, String> nicknames = new HashMap<>();
    /**
     * Each category array is copied into a list once at construction. categorizeCursorRow tests
     * them in this order: light, inner, energy, safety, etc.
     */
    private List<String> lightCategories = Arrays.asList(Cgp.getCategoryLight());
    private List<String> innerCategories = Arrays.asList(Cgp.getCategoryInner());
    private List<String> energyCategories = Arrays.asList(Cgp.getCategoryEnergy());
    private List<String> safetyCategories = Arrays.asList(Cgp.getCategorySafety());
    private List<String> etcCategories = Arrays.asList(Cgp.getCategoryEtc());
    /**
     * One flag per adapter position, set true by a name edit. The edit menu item is visible while
     * any flag is true.
     */
    private ArrayList<Boolean> checkedFlags = new ArrayList<>();

    /**
     * Used both at start and when returning from delete mode. It re-adds the divider that
     * enterDeleteMode removes and builds a fresh EDIT adapter over the same sectionRows list.
     */
    private void setupRecyclerView(){
        editMode = EditMode.EDIT;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new DeviceSectionAdapter(sectionRows, editMode);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(itemDecoration);

        adapter.setOnNameChangedListener((position, isChanged)->{
            onItemCheckChanged(position, isChanged);
        });
    }

    private void removeDevice(final RootDeviceData device, final DialogInterface dlg){
        // The progress view is keyed by the device's rootUuid. The dialog is dismissed right after
        // the request is sent, without waiting for the reply.
        CmxProgressCgp.getInstance().show(activity, device.rootUuid);

        // Success goes through CmxV2Response's handler to onRemoveFinished. The list is refreshed
        // separately, when deleteReceiver gets the delete broadcast.
        CmxV2Manager.getInstance().removeDevice(AccountData.getInstance(), ResourceData.getInstance(), device.rootUuid,
                CmxV2Response.getInstance().handleSuccessCallback(activity, s->{
                    onRemoveFinished(s);
                }));

        dlg.dismiss();
    }

    private void setupToolbar(){
        binding.includeToolbar.tvTitle.setText(getString(R.string.edit_device_title));

        setSupportActionBar(binding.includeToolbar.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        binding.includeToolbar.toolbar.setNavigationOnClickListener(v->{
            onNavigationClick(v);
        });
    }

    private void onItemCheckChanged(int pos, boolean isChanged){
        try {
            // set() needs the list to already hold an entry at pos, which populateSections
            // provides.
            checkedFlags.set(pos, isChanged);

            updateEditMenuVisibility();
        }catch(IndexOutOfBoundsException | NullPointerException e){
            // An out-of-range position, or a null menu before onPrepareOptionsMenu has run, is
            // logged here instead of stopping the edit.
            Log.e(e);
        }
    }

    private void onNavigationClick(final View v){
        // In edit mode, navigation leaves the screen. In delete mode, it reloads the list and
        // returns to edit mode instead.
        if (editMode == EditMode.EDIT){
            onBackPressed();
        }
        else{
            if (this.loaderManager != null) {
                this.loaderManager.restartLoader(LOADER_ID_DEVICES, null, this);
            }

            enterEditMode();
            updateEditMenuVisibility();
        }
    }

    private void showNoticeDialog(final View v){
        new CmxDialog(activity)
                .setTitle(getString(R.string.edit_device_notice_dlg))
                .setMessage(getString(R.string.edit_device_notice_dlg_msg))
                .setOkButton(DialogInterface::dismiss)
                .show();
    }

    private static void onRemoveFinished(String response){
    }

    private void saveNicknames(){
        ArrayList<SectionRow> rows = adapter.getRows();

        if (rows != null && rows.size() > 0){
            for (SectionRow row : rows){
                if (row.isRow()){
                    // Finds this row's load-time nickname by rootUuid. Only a value that differs
                    // is written. For example, a load-time "Lamp" edited to "Desk lamp" calls
                    // updateNickName once for that device.
                    for (String key : nicknames.keySet()) {
                        if (row.getRootDeviceData().rootUuid.equals(key)) {
                            if (!row.getRootDeviceData().nickName.equals(nicknames.get(key))) {
                                Log.i("change nickname=" + row.getRootDeviceData().nickName);
                                RootDeviceData.updateNickName(activity, row.getRootDeviceData().rootUuid, row.getRootDeviceData().nickName);
                                break;
                            }
                        }
                    }
                }
            }
        }

        // The screen closes even when no nickname changed.
        finish();
    }

    private void enterDeleteMode(){
        binding.rlNotice.setVisibility(View.GONE);

        if (this.loaderManager != null){
            // Reloads the list so the delete view starts from current provider data.
            loaderManager.restartLoader(LOADER_ID_DEVICES, null, this);
        }

        editMode = EditMode.DELETE;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // A new adapter is needed because row layout is fixed by the mode given at construction.
        adapter = new DeviceSectionAdapter(sectionRows, editMode);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.removeItemDecoration(itemDecoration);
        // The toolbar's own menu is replaced with the delete menu, whose delete_done item is
        // handled in onOptionsItemSelected.
        binding.includeToolbar.toolbar.getMenu().clear();
        binding.includeToolbar.toolbar.inflateMenu(R.menu.delete_device);
        adapter.notifyDataSetChanged();
    }

    private void enterEditMode(){
        binding.rlNotice.setVisibility(View.VISIBLE);

        setupRecyclerView();
        binding.includeToolbar.toolbar.getMenu().clear();
        binding.includeToolbar.toolbar.inflateMenu(R.menu.edit_device);
        adapter.notifyDataSetChanged();
    }

    private void updateEditMenuVisibility(){
        // With no flags the visibility is left as it is. Otherwise the edit item shows only while
        // at least one row has a changed name.
        if (checkedFlags.size() > 0){
            if (checkedFlags.contains(true)) {
                menu.findItem(R.id.edit).setVisible(true);
            } else {
                menu.findItem(R.id.edit).setVisible(false);
            }
        }
    }

    private void populateSections(Cursor cursor){
        // Every collection is cleared first, so each load replaces rather than appends. A null
        // cursor, as from onLoaderReset, leaves them empty and skips setRows.
        lightDevices.clear();
        innerDevices.clear();
        energyDevices.clear();
        safetyDevices.clear();
        etcDevices.clear();
        sectionRows.clear();
        nicknames.clear();
        checkedFlags.clear();

        if (cursor != null){
            if (cursor.moveToFirst()){
                do{
                    categorizeCursorRow(cursor);
                }while(cursor.moveToNext());
            }
            // Sections follow a fixed order, and a header is added only for a non-empty group.
            // Example: two light devices and one safety device give header, device, device,
            // header, device, which is five rows.
            if (lightDevices.size() > 0){
                sectionRows.add(SectionRow.createSection(getString(R.string.control_category_light), SectionRow.Type.LIGHT));
                for (int i=0; i<lightDevices.size(); i++){
                    sectionRows.add(SectionRow.createRow(lightDevices.get(i)));
                    nicknames.put(lightDevices.get(i).rootUuid, lightDevices.get(i).nickName);
                }
            }
            if (innerDevices.size() > 0){
                sectionRows.add(SectionRow.createSection(getString(R.string.control_category_inner), SectionRow.Type.INNER));
                for (int i=0; i<innerDevices.size(); i++){
                    sectionRows.add(SectionRow.createRow(innerDevices.get(i)));
                    nicknames.put(innerDevices.get(i).rootUuid, innerDevices.get(i).nickName);
                }
            }
            if (energyDevices.size() > 0){
                sectionRows.add(SectionRow.createSection(getString(R.string.control_category_energy), SectionRow.Type.ENERGY));
                for (int i=0; i<energyDevices.size(); i++){
                    sectionRows.add(SectionRow.createRow(energyDevices.get(i)));
                    nicknames.put(energyDevices.get(i).rootUuid, energyDevices.get(i).nickName);
                }
            }
            if (safetyDevices.size() > 0){
                sectionRows.add(SectionRow.createSection(getString(R.string.control_category_safety), SectionRow.Type.SAFETY));
                for (int i=0; i<safetyDevices.size(); i++){
                    sectionRows.add(SectionRow.createRow(safetyDevices.get(i)));
                    nicknames.put(safetyDevices.get(i).rootUuid, safetyDevices.get(i).nickName);
                }
            }
            if (etcDevices.size() > 0){
                sectionRows.add(SectionRow.createSection(getString(R.string.control_category_etc), SectionRow.Type.ETC));
                for (int i=0; i<etcDevices.size(); i++){
                    sectionRows.add(SectionRow.createRow(etcDevices.get(i)));
                    nicknames.put(etcDevices.get(i).rootUuid, etcDevices.get(i).nickName);
                    checkedFlags.add(false);
                }
            }
            // The adapter already holds this same list. setRows mainly triggers
            // notifyDataSetChanged.
            adapter.setRows(sectionRows);

            // One false entry per section row, headers included, so an adapter position from the
            // name listener can index checkedFlags.
            for (int i=0; i<sectionRows.size(); i++){
                checkedFlags.add(false);
            }
        }
    }

    private void onDeleteDone(){
        // A device is present only if a radio row was tapped since the last consume.
        RootDeviceData device = adapter.consumeSelectedDevice();

        if (device != null) {
            new CmxDialog(activity)
                    .setTitle(getString(R.string.delete_device_title))
                    .setMessage(getString(R.string.delete_device_msg))
                    .setOkButton(di -> removeDevice(device, di))
                    .setCancelButton(DialogInterface::dismiss)
                    .show();
        }
        else{
            // With nothing selected, delete_done simply returns to edit mode.
            enterEditMode();
            updateEditMenuVisibility();
        }
    }

    /**
     * Only landarioDevice values present in Cgp.mControlDevice are listed. The first matching
     * category wins, and a device in no category list is dropped.
     */
    private void categorizeCursorRow(Cursor cursor){
        String device = cursor.getString(cursor.getColumnIndexOrThrow("landarioDevice"));

        if (Cgp.mControlDevice.containsKey(device)) {
            RootDeviceData rootDevice = new RootDeviceData();

            rootDevice.setData(cursor);

            if (lightCategories.contains(device)) {
                lightDevices.add(rootDevice);
            } else if (innerCategories.contains(device)) {
                innerDevices.add(rootDevice);
            } else if (energyCategories.contains(device)) {
                energyDevices.add(rootDevice);
            } else if (safetyCategories.contains(device)) {
                safetyDevices.add(rootDevice);
            } else if (etcCategories.contains(device)) {
                etcDevices.add(rootDevice);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.v();

        activity = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_device);

        // Starts the device loader once. Results arrive through onLoadFinished.
        if (loaderManager == null) {
            loaderManager = LoaderManager.getInstance(activity);
            loaderManager.initLoader(LOADER_ID_DEVICES, null, this);
        }

        // Must exist before setupRecyclerView, which adds it to the list.
        itemDecoration =  new CmxRecyclerViewDivider(activity, LinearLayoutManager.VERTICAL);

        setupRecyclerView();
        setupToolbar();

        binding.rlNotice.setOnClickListener(v->{
            showNoticeDialog(v);
        });

        // Listens for the delete broadcast handled by deleteReceiver, and is unregistered in
        // onDestroy.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.landario.iphomeiot.ACTION_DELETE_DEVICE");

        this.registerReceiver(deleteReceiver, intentFilter);
    }

    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
        switch(id) {
            case LOADER_ID_DEVICES:
                // Queries every column and row of the device table, sorted by nickname. Because
                // categorizeCursorRow appends in cursor order, devices keep nickname order within
                // each section.
                return new CursorLoader(
                        activity,
                        RootDeviceData.Columns.CONTENT_URI,
                        null,
                        null,
                        null,
                        "nickname ASC");

            default:
                throw new UnsupportedOperationException("Unknown loader id: " + id);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.edit_device, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        Log.v();
        super.onDestroy();
        // Drops the loader and clears the field, so the null checks elsewhere skip any further
        // restarts.
        if (loaderManager != null){
            loaderManager.destroyLoader(LOADER_ID_DEVICES);
            loaderManager = null;
        }

        unregisterReceiver(deleteReceiver);
    }

    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {
        switch(loader.getId()){
            case LOADER_ID_DEVICES:
                // The cursor is going away, so the collections are emptied by passing null.
                populateSections(null);
                break;
            default:
                throw new UnsupportedOperationException("Unknown loader id: " + loader.getId());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // edit saves nicknames and closes the screen, delete switches to delete mode, and
        // delete_done confirms or leaves delete mode.
        if (item.getItemId() == R.id.edit){
            saveNicknames();
            return true;
        }
        else if (id == R.id.delete){
            enterDeleteMode();
            return true;
        }
        else if (item.getItemId() == R.id.delete_done) {
            onDeleteDone();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Keeps the menu for updateEditMenuVisibility. The edit item is hidden every time the menu
        // is prepared and reappears only through updateEditMenuVisibility.
        this.menu = menu;
        menu.findItem(R.id.edit).setVisible(false);

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloads the device list each time the screen returns to the foreground, so changes made
        // elsewhere show up.
        if (loaderManager != null){
            loaderManager.restartLoader(LOADER_ID_DEVICES,null,this);
        }
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
        switch(loader.getId()){
            case LOADER_ID_DEVICES:
                populateSections(data);
                break;
            default:
                throw new UnsupportedOperationException("Unknown loader id: " + loader.getId());
        }
    }

    private final BroadcastReceiver deleteReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent receivedIntent) {
            // Ignores intents with no action or a different action.
            if (receivedIntent != null && receivedIntent.getAction() != null
                    && receivedIntent.getAction().equals("com.landario.iphomeiot.ACTION_DELETE_DEVICE")){
                if (loaderManager != null){
                    // Reloads so the deleted device disappears once the new cursor reaches
                    // populateSections.
                    loaderManager.restartLoader(LOADER_ID_DEVICES, null, EditDeviceActivity.this);
                }
                // list ui refresh
                if (editMode == EditMode.DELETE) {
                    // Emptying the rows first means the new edit-mode adapter starts blank until
                    // the reload fills it.
                    sectionRows.clear();
                    enterEditMode();
                    updateEditMenuVisibility();
                }
            }
        }
    };
}
