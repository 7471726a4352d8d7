/*
 * Shows the detail screen for one scene, taken as a SceneData from the fragment arguments. The
 * scene name decides its kind: the two default scenes, "DefaultAway" and "DefaultSecurity", or a
 * custom scene. onCreateView fills detailIds, a list of ints that the adapter shares and renders.
 * For default scenes the list holds fixed codes 1 to 9 built from one SceneDefaultData row; for
 * custom scenes it holds SceneDetailData ids, one per root device. The run button checks which
 * default scene the encrypted preferences mark as running, edit fills the shared AddSceneData
 * before opening the edit activity, and delete sends a server request.
 */
package com.landario.iphomeiot.main.tabscene;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.landario.common.CmxEncryptPreferences;
import com.landario.common.Log;
import com.landario.custom.CmxProgressCgp;
import com.landario.custom.app.dialog.CmxDialog;
import com.landario.custom.recyclerview.CmxRecyclerViewDivider;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.data.AccountData;
import com.landario.iphomeiot.data.ResourceData;
import com.landario.iphomeiot.data.RootDeviceData;
import com.landario.iphomeiot.data.SceneData;
import com.landario.iphomeiot.data.SceneDefaultData;
import com.landario.iphomeiot.data.SceneDetailData;
import com.landario.iphomeiot.data.SubDeviceData;
import com.landario.iphomeiot.databinding.FragmentSceneDetailBinding;
import com.landario.protocol.http.CmxV2Manager;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SceneDetailFragment extends Fragment {

    /**
     * Inflated only on the first onCreateView. A later call reuses the same view and binding, so
     * the listeners, adapter and text are set again on the same widgets.
     */
    private View rootView;
    private FragmentSceneDetailBinding binding;
    private AppCompatActivity activity;
    /**
     * Set in onCreateView and read by the adapter to choose between rendering fixed default-scene
     * codes and reading custom scene rows from the content provider.
     */
    private SceneType sceneType;
    private SceneDetailAdapter adapter;
    /**
     * Replaced by the parcelable argument in onCreateView. The instance created here only covers
     * the time before that.
     */
    private SceneData sceneData = new SceneData();
    /**
     * Filled from one provider row by loadAwayDetailIds or loadSecurityDetailIds. The adapter then
     * reads its string fields when it binds the default-scene rows.
     */
    private SceneDefaultData sceneDefaultData = new SceneDefaultData();
    /**
     * The same list instance is passed to SceneDetailAdapter, so whatever the load methods append
     * here is exactly what the RecyclerView shows.
     */
    private ArrayList<Integer> detailIds = new ArrayList<>();

    /**
     * Argument key under which the caller must put the SceneData parcelable before this fragment
     * creates its view.
     */
    protected static final String KEY_SCENE_DATA    = "KEY_SCENE_DATA";

    /**
     * Kind of scene shown. AWAY and SECURITY share one rendering path in the adapter, and CUSTOM
     * uses the other; onCreateView never assigns UNKNOWN.
     */
    enum SceneType {
        AWAY        (0),
        SECURITY    (1),
        CUSTOM      (2),
        UNKNOWN     (3);

        final int value;

        SceneType(int value) {
            this.value = value;
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.v();

        // rootView is a field, so when the view is recreated the existing inflated tree is
        // returned instead of inflating again.
        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_scene_detail, container, false);
            rootView = binding.getRoot();
        }

        activity = (AppCompatActivity) getActivity();

        // The arguments must hold a SceneData under KEY_SCENE_DATA, because sceneData.name is
        // dereferenced right after this without a null check.
        Bundle bundle = getArguments();
        sceneData = bundle.getParcelable(KEY_SCENE_DATA);
        // Name of the running default scene, or "" when none is stored. With the "" default every
        // equals check below is false, so both default scenes show as runnable.
        String runDefaultScene = CmxEncryptPreferences.getInstance().getString(activity, "running_scene_default", "");
        CmxEncryptPreferences.getInstance().getString(activity, "running_scene_custom", "");
        // The load methods only append, and the list outlives a recreated view, so it is emptied
        // before each reload. Without this, rows would be duplicated.
        detailIds.clear();

        // The scene kind comes only from the name. Any name other than the two default names is
        // treated as a custom scene.
        if (sceneData.name.equals("DefaultAway")) {
            sceneType = SceneType.AWAY;
            binding.tvSceneName.setText(activity.getString(R.string.scene_away));
            binding.ivIcon.setImageResource(R.drawable.ic_mode_detail_outdoor);
            // Default scenes cannot be edited or deleted from this screen, so both controls are
            // hidden.
            binding.btnEdit.setVisibility(View.GONE);
            binding.ivDelete.setVisibility(View.GONE);
            // The button is dimmed while either default scene runs. Only the scene that is running
            // gets "end" as its label; for example, Away running gives Away a dim "end" button and
            // Security a dim "run" button.
            if (runDefaultScene.equals("DefaultAway") || runDefaultScene.equals("DefaultSecurity")) {
                binding.btnRun.setBackgroundResource(R.drawable.btn_dim);
            } else {
                binding.btnRun.setBackgroundResource(R.drawable.btn_ok);
            }

            if (runDefaultScene.equals("DefaultAway")) {
                binding.btnRun.setText(activity.getString(R.string.end));
            } else {
                binding.btnRun.setText(activity.getString(R.string.run));
            }
            // Appends the codes for this scene's fields, which must happen before the adapter is
            // created further down.
            loadAwayDetailIds();

        } else if (sceneData.name.equals("DefaultSecurity")) {
            sceneType = SceneType.SECURITY;
            binding.tvSceneName.setText(activity.getString(R.string.scene_security));
            // Unlike Away, Security gets only the zone codes 5 to 9, which loadSecurityDetailIds
            // appends.
            binding.ivIcon.setImageResource(R.drawable.ic_mode_detail_security);

            binding.btnEdit.setVisibility(View.GONE);
            binding.ivDelete.setVisibility(View.GONE);
            if (runDefaultScene.equals("DefaultAway") || runDefaultScene.equals("DefaultSecurity")) {
                binding.btnRun.setBackgroundResource(R.drawable.btn_dim);
            } else {
                binding.btnRun.setBackgroundResource(R.drawable.btn_ok);
            }

            if (runDefaultScene.equals("DefaultSecurity")) {
                binding.btnRun.setText(activity.getString(R.string.end));
            } else {
                binding.btnRun.setText(activity.getString(R.string.run));
            }
            loadSecurityDetailIds();
        } else {
            sceneType = SceneType.CUSTOM;
            binding.tvSceneName.setText(sceneData.name);

            // Values up to DEFAULT_ICON_MAX index defaultIcon(), and 0 also means a user-chosen
            // image saved per scene id. Values from DEFAULT_IMG_MIN to DEFAULT_IMG_MAX index
            // defaultImg() with the minimum subtracted, so iconPath == DEFAULT_IMG_MIN loads index
            // 0. Any other value leaves the icon from the layout.
            if (sceneData.iconPath <= SceneTabConstant.DEFAULT_ICON_MAX) {
                if (sceneData.iconPath == 0) {
                    // The saved image is stored under "SceneIconUri" with the scene id as a sub
                    // key. A missing entry gives "", which parses to a Uri whose string is empty.
                    sceneData.iconUri = Uri.parse(CmxEncryptPreferences.getInstance().getString(activity,"SceneIconUri", sceneData.sceneId, ""));
                    // The empty-string check is what routes a scene with no saved image to default
                    // icon 0.
                    if (sceneData.iconUri != null && sceneData.iconUri.toString().length() > 0) {
                        // Converts ICON_SIZE from density-independent units to pixels. The int
                        // cast drops any fraction, and the result is the override size for Glide's
                        // circle crop.
                        int size = (int) (getResources().getDisplayMetrics().density * SceneTabConstant.ICON_SIZE);
                        RequestOptions option = RequestOptions.circleCropTransform().override(size);
                        Glide.with(activity)
                                .load(sceneData.iconUri)
                                .apply(option)
                                .into(binding.ivIcon);
                        // Clears the view's background drawable so only the circular photo is
                        // shown.
                        binding.ivIcon.setBackgroundResource(0);
                    } else {
                        binding.ivIcon.setImageResource(SceneTabConstant.defaultIcon()[sceneData.iconPath]);
                    }
                } else {
                    binding.ivIcon.setImageResource(SceneTabConstant.defaultIcon()[sceneData.iconPath]);
                }
            } else if (sceneData.iconPath >= SceneTabConstant.DEFAULT_IMG_MIN && sceneData.iconPath <= SceneTabConstant.DEFAULT_IMG_MAX) {
                Glide.with(activity)
                        .load(SceneTabConstant.defaultImg()[sceneData.iconPath - SceneTabConstant.DEFAULT_IMG_MIN])
                        .apply(RequestOptions.circleCropTransform())
                        .into(binding.ivIcon);
            }

            // A custom scene is dimmed only while DefaultAway runs, not while DefaultSecurity
            // runs; this matches onRunClick, which blocks custom scenes only for Away.
            if (runDefaultScene.equals("DefaultAway")) {
                binding.btnRun.setBackgroundResource(R.drawable.btn_dim);
            }else {
                binding.btnRun.setBackgroundResource(R.drawable.btn_ok);
            }

            // Custom scenes always show "run", because only the default scene name is read from
            // the preferences here.
            binding.btnRun.setText(activity.getString(R.string.run));
            loadCustomDetailIds();
        }

        // runDefaultScene is captured at view creation, so the click handler sees the running
        // state as it was then, not any later change to the preference.
        binding.btnRun.setOnClickListener(v -> onRunClick(runDefaultScene, v));
        binding.btnEdit.setOnClickListener(this::onEditClick);
        // The delete request only logs the response or the error. Neither the list nor this screen
        // is changed here.
        binding.ivDelete.setOnClickListener(v -> CmxV2Manager.getInstance().deleteScene(AccountData.getInstance(), sceneData.sceneId, new Callback<String>() {
            @Override
            public void onResponse(@NotNull Call<String> call, @NotNull Response<String> response) {
                Log.json(response.body());
            }

            @Override
            public void onFailure(@NotNull Call<String> call, @NotNull Throwable t) {
                Log.e(t);
            }
        }));

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter is built after the load methods have filled detailIds and keeps a reference
        // to the list, not a copy.
        adapter = new SceneDetailAdapter(detailIds);
        binding.recyclerView.setAdapter(adapter);
        // The RecyclerView survives with the cached rootView, so the divider is added only once;
        // otherwise each recreation would stack another divider.
        if (binding.recyclerView.getItemDecorationCount() == 0)
            binding.recyclerView.addItemDecoration(new CmxRecyclerViewDivider(activity, 1));

        return rootView;
    }

    /**
     * Decides whether running is allowed from the running default scene. For a default scene, the
     * same scene running shows the wallpad notice and the other default running shows the
     * unset-default notice. A custom scene is blocked only when DefaultAway runs. In every other
     * case runScene is called.
     */
    private void onRunClick(String runDefaultScene, View v) {
        if (sceneData.name.equals("DefaultAway")) {
            if (runDefaultScene.equals("DefaultAway")) {
                new CmxDialog(activity)
                        .setMessage(activity.getString(R.string.scene_notice_unset_wallpad))
                        .setOkButton(DialogInterface::dismiss)
                        .show();
            } else if (runDefaultScene.equals("DefaultSecurity")) {
                new CmxDialog(activity)
                        .setMessage(activity.getString(R.string.scene_notice_unset_default))
                        .setOkButton(DialogInterface::dismiss)
                        .show();
            } else {
                runScene(sceneData);
            }
        } else if (sceneData.name.equals("DefaultSecurity")) {
            if (runDefaultScene.equals("DefaultAway")) {
                new CmxDialog(activity)
                        .setMessage(activity.getString(R.string.scene_notice_unset_default))
                        .setOkButton(DialogInterface::dismiss)
                        .show();
            } else if (runDefaultScene.equals("DefaultSecurity")) {
                new CmxDialog(activity)
                        .setMessage(activity.getString(R.string.scene_notice_unset_wallpad))
                        .setOkButton(DialogInterface::dismiss)
                        .show();
            } else {
                runScene(sceneData);
            }
        } else {
            if (runDefaultScene.equals("DefaultAway")) {
                new CmxDialog(activity)
                        .setMessage(activity.getString(R.string.scene_notice_unset_default))
                        .setOkButton(DialogInterface::dismiss)
                        .show();
            } else {
                runScene(sceneData);
            }
        }
    }

    private void onEditClick(View v) {
        // AddSceneData is a shared singleton, so every row and its sub devices are unchecked first;
        // otherwise rows from an earlier edit would stay checked.
        for (AddSceneSectionRow row : AddSceneData.getInstance().getDeviceList()) {
            if (row.isRow()) {
                row.setRootDeviceChecked(false);
                row.initSubDeviceDataCheck();
            }
        }
        // For each shown detail id, loads that record and marks the matching root device and its
        // sub devices as checked in AddSceneData.
        for (int i = 0 ; i < detailIds.size() ; i ++) {
            SceneDetailData detailData = SceneDetailData.getData(activity, detailIds.get(i));
            // A missing record is skipped, so the other devices are still prefilled.
            if (detailData == null) {
                Log.e("detailData is null. id=" + i);
                continue;
            }

            // detailData.rootUuid is dereferenced on the line after next, so the root device
            // lookup is expected to find a record.
            RootDeviceData rootDeviceData = RootDeviceData.getRootDevice(activity, detailData.rootUuid);
            // This call sits inside the loop, so AddSceneData gets the scene only when at least
            // one detail record loads.
            AddSceneData.getInstance().setSceneData(sceneData);
            SubDeviceData subDeviceData;
            ArrayList<SceneDetailData> sceneDeviceDetailList = new ArrayList<>();

            // Reads every detail row for this scene and root device, so all of that device's
            // sub-device settings are carried into the edit screen, not only the one row whose id
            // is listed.
            Cursor c = activity.getContentResolver().query(SceneDetailData.Columns.CONTENT_URI, null, SceneDetailData.whereSceneIdAndRootUuid(detailData.sceneId, rootDeviceData.rootUuid), null, null);
            if (c != null && c.moveToFirst()) {
                do {
                    sceneDeviceDetailList.add(new SceneDetailData(c));
                } while (c.moveToNext());
            }

            // Closed after reading, whether or not it had rows.
            if (c != null) c.close();

            // Rows are matched to the saved details by rootUuid. Each match checks the root and
            // marks one sub device as checked with its saved sort and value.
            for (AddSceneSectionRow row : AddSceneData.getInstance().getDeviceList()) {
                if (row.isRow()) {
                    String addRootUuid = row.getRootDeviceData().rootUuid;
                    for (SceneDetailData data : sceneDeviceDetailList) {
                        if (addRootUuid.equals(data.rootUuid)) {
                            row.setRootDeviceData(rootDeviceData);
                            row.setRootDeviceChecked(true);
                            // The stored sub device is loaded and then its sort and value are
                            // replaced with the scene's saved values, so the edit screen starts
                            // from the scene's settings rather than the device's current ones.
                            subDeviceData = SubDeviceData.getDevice(activity, data.subUuid);
                            subDeviceData.subUuid = data.subUuid;
                            subDeviceData.sort = data.sort;
                            subDeviceData.value = data.value;
                            row.updateSubDeviceData(subDeviceData, true);
                        }
                    }
                }
            }
        }
        Intent intent = new Intent(activity, AddSceneDetailActivity.class);
        // Tells the edit activity which screen opened it, using the host activity's simple class
        // name.
        intent.putExtra("EXTRA_WHERE_FROM", activity.getClass().getSimpleName());
        intent.putExtra("EXTRA_SCENE_ID", sceneData.sceneId);
        activity.startActivity(intent);
    }

    /**
     * Shows a progress indicator keyed by the scene id, then asks the server to run the scene for
     * the current resourceNo. The reply is only logged, and the running-scene preference is not
     * written here.
     */
    private void runScene(SceneData data) {
        CmxProgressCgp.getInstance().showScene(activity, data.sceneId);
        CmxV2Manager.getInstance().runScene(AccountData.getInstance(), data.sceneId, ResourceData.getInstance().resourceNo, new Callback<String>() {
            @Override
            public void onResponse(@NotNull Call<String> call, @NotNull Response<String> response) {
                Log.json(response.body());
            }

            @Override
            public void onFailure(@NotNull Call<String> call, @NotNull Throwable t) {
                Log.e(t);
            }
        });
    }

    /**
     * Adds one id per distinct root device: the id of the first detail row for each rootUuid. For
     * example, rows (A, light1), (A, light2), (B, fan) add the ids of the first A row and the B
     * row. A root whose lookup is null or has a negative id adds no id.
     */
    private void loadCustomDetailIds() {
        Cursor c = activity.getContentResolver().query(SceneDetailData.Columns.CONTENT_URI, null, SceneDetailData.whereSceneId(sceneData.sceneId), null, null);

        if (c != null && c.moveToFirst()) {
            ArrayList<SceneDetailData> sceneDetails = new ArrayList<>();
            ArrayList<RootDeviceData> rootDevices = new ArrayList<>();
            // Walks the rows by count and calls moveToNext at the end of each pass. moveToFirst
            // above has already placed the cursor on row 0.
            for (int i = 0 ; i < c.getCount() ; i ++) {
                sceneDetails.add(new SceneDetailData(c));
                if (rootDevices.size() > 0) {
                    boolean isContain = false;
                    // A null lookup result is stored too, and the r != null check skips it, so a
                    // later row with the same uuid is looked up again.
                    for (RootDeviceData r : rootDevices) {
                        if (r != null && r.rootUuid.equals(sceneDetails.get(i).rootUuid)) {
                            isContain = true;
                            break;
                        }
                    }
                    if (!isContain) {
                        RootDeviceData rootDevice = RootDeviceData.getRootDevice(activity, sceneDetails.get(i).rootUuid);
                        rootDevices.add(rootDevice);

                        if (rootDevice != null && rootDevice.id >= 0) {
                            detailIds.add(sceneDetails.get(i).id);
                        }
                    }
                } else {
                    RootDeviceData rootDevice = RootDeviceData.getRootDevice(activity, sceneDetails.get(i).rootUuid);
                    rootDevices.add(rootDevice);

                    if (rootDevice != null && rootDevice.id >= 0) {
                        detailIds.add(sceneDetails.get(i).id);
                    }
                }
                c.moveToNext();
            }
        }

        if (c != null) c.close();
    }

    /**
     * Reads the default-scene row named "awaySwitch". If the cursor has no row, setData is skipped
     * and the fields keep what sceneDefaultData already held.
     */
    private void loadAwayDetailIds() {
        Cursor c = activity.getContentResolver().query(SceneDefaultData.Columns.CONTENT_URI, null, sceneDefaultData.whereName("awaySwitch"), null, null);

        if (c != null && c.moveToFirst()) {
            sceneDefaultData.setData(c);
        }

        if (c != null) c.close();

        // A field equal to "not" is left out. The codes 1 to 9 are the case labels in
        // onBindViewHolder, and the order they are appended here is the order shown.
        if (!sceneDefaultData.awayTime.equals("not")) {
            detailIds.add(1);
        }
        if (!sceneDefaultData.returnTime.equals("not")) {
            detailIds.add(2);
        }
        if (!sceneDefaultData.visitorPhotos.equals("not")) {
            detailIds.add(3);
        }
        if (!sceneDefaultData.bypassCall.equals("not")) {
            detailIds.add(4);
        }

        if (!sceneDefaultData.zone1.equals("not")) {
            detailIds.add(5);
        }
        if (!sceneDefaultData.zone2.equals("not")) {
            detailIds.add(6);
        }
        if (!sceneDefaultData.zone3.equals("not")) {
            detailIds.add(7);
        }
        if (!sceneDefaultData.zone4.equals("not")) {
            detailIds.add(8);
        }
        if (!sceneDefaultData.zone5.equals("not")) {
            detailIds.add(9);
        }
    }

    /**
     * Reads the "preventSwitch" row and uses the same zone codes 5 to 9 as the Away scene, so one
     * switch in the adapter renders both scene kinds.
     */
    private void loadSecurityDetailIds() {
        Cursor c = activity.getContentResolver().query(SceneDefaultData.Columns.CONTENT_URI, null, sceneDefaultData.whereName("preventSwitch"), null, null);
        if (c != null && c.moveToFirst()) {
            sceneDefaultData.setData(c);
        }

        if (c != null) c.close();

        if (!sceneDefaultData.zone1.equals("not")) {
            detailIds.add(5);
        }
        if (!sceneDefaultData.zone2.equals("not")) {
            detailIds.add(6);
        }
        if (!sceneDefaultData.zone3.equals("not")) {
            detailIds.add(7);
        }
        if (!sceneDefaultData.zone4.equals("not")) {
            detailIds.add(8);
        }
        if (!sceneDefaultData.zone5.equals("not")) {
            detailIds.add(9);
        }
    }

    /**
     * The lifecycle overrides only add a log call around the superclass behavior.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.v();
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.v();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.v();
    }

    /**
     * Turns each int in the shared list into a name and value row. For default scenes the int is a
     * fixed code read from sceneDefaultData. For custom scenes it is a SceneDetailData id whose
     * root device's settings are queried and joined.
     */
    private class SceneDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Holds the fragment's detailIds reference, so getItemCount follows that list.
         */
        private ArrayList<Integer> items;

        private SceneDetailAdapter(ArrayList<Integer> items) {
            this.items = items;
        }

        @Override
        public long getItemId(int position) {
            return super.getItemId(position);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Every holder comes from onCreateViewHolder, which creates only
            // SceneDetailViewHolder, so the cast matches.
            SceneDetailViewHolder viewHolder = (SceneDetailViewHolder) holder;

            if (sceneType == SceneType.AWAY || sceneType == SceneType.SECURITY) {
                switch (items.get(position)) {
                    case 1:
                        viewHolder.nameView.setText(activity.getString(R.string.scene_away_time));
                        try {
                            // The stored away time is divided by 60 for the minute format, with
                            // integer division, so "600" shows 10 and "90" shows 1. A non-numeric
                            // or null value falls to the catch and shows 0.
                            int awayTime = Integer.parseInt(sceneDefaultData.awayTime) / 60;
                            viewHolder.valueView.setText(String.format(activity.getString(R.string.scene_time_minute), awayTime));
                        } catch (NumberFormatException | NullPointerException e) {
                            Log.w(e.getMessage());
                            viewHolder.valueView.setText(String.format(activity.getString(R.string.scene_time_minute), 0));
                        }
                        break;
                    case 2:
                        viewHolder.nameView.setText(activity.getString(R.string.scene_away_return_time));
                        try {
                            // The return time is shown unchanged in seconds. An unparsable value
                            // shows 0.
                            int returnTime = Integer.parseInt(sceneDefaultData.returnTime);
                            viewHolder.valueView.setText(String.format(activity.getString(R.string.scene_time_second), returnTime));
                        } catch (NumberFormatException | NullPointerException e) {
                            Log.w(e.getMessage());
                            viewHolder.valueView.setText(String.format(activity.getString(R.string.scene_time_second), 0));
                        }
                        break;
                    case 3:
                        viewHolder.nameView.setText(activity.getString(R.string.scene_visitor_photo));
                        // Only "check" counts as set. Any other value, for example "uncheck",
                        // shows unset.
                        if (sceneDefaultData.visitorPhotos.equals("check")) {
                            viewHolder.valueView.setText(activity.getString(R.string.set));
                        } else {
                            viewHolder.valueView.setText(activity.getString(R.string.unset));
                        }
                        break;
                    case 4:
                        viewHolder.nameView.setText(activity.getString(R.string.scene_bypass_call));
                        if (sceneDefaultData.bypassCall.equals("check")) {
                            viewHolder.valueView.setText(activity.getString(R.string.set));
                        } else {
                            viewHolder.valueView.setText(activity.getString(R.string.unset));
                        }
                        break;
                    case 5:
                        // Zones 1 to 3 are labelled by number in the scene_zone format. Codes 8
                        // and 9 (zone4 and zone5) use their own sensor labels.
                        viewHolder.nameView.setText(String.format(activity.getString(R.string.scene_zone), 1));
                        // Only "use" shows the use label; any other stored value shows unuse.
                        if (sceneDefaultData.zone1.equals("use")) {
                            viewHolder.valueView.setText(activity.getString(R.string.use));
                        } else {
                            viewHolder.valueView.setText(activity.getString(R.string.unuse));
                        }
                        break;
                    case 6:
                        viewHolder.nameView.setText(String.format(activity.getString(R.string.scene_zone), 2));
                        if (sceneDefaultData.zone2.equals("use")){
                            viewHolder.valueView.setText(activity.getString(R.string.use));
                        } else {
                            viewHolder.valueView.setText(activity.getString(R.string.unuse));
                        }
                        break;
                    case 7:
                        viewHolder.nameView.setText(String.format(activity.getString(R.string.scene_zone), 3));
                        if (sceneDefaultData.zone3.equals("use")){
                            viewHolder.valueView.setText(activity.getString(R.string.use));
                        } else {
                            viewHolder.valueView.setText(activity.getString(R.string.unuse));
                        }
                        break;
                    case 8:
                        viewHolder.nameView.setText(activity.getString(R.string.scene_door_sensor));
                        if (sceneDefaultData.zone4.equals("use")){
                            viewHolder.valueView.setText(activity.getString(R.string.use));
                        } else {
                            viewHolder.valueView.setText(activity.getString(R.string.unuse));
                        }
                        break;
                    case 9:
                        viewHolder.nameView.setText(activity.getString(R.string.scene_pir_sensor));
                        if (sceneDefaultData.zone5.equals("use")){
                            viewHolder.valueView.setText(activity.getString(R.string.use));
                        } else {
                            viewHolder.valueView.setText(activity.getString(R.string.unuse));
                        }
                        break;
                }
            } else if (sceneType == SceneType.CUSTOM) {
                // For custom scenes the item is a detail record id. When no record exists, binding
                // returns without setting the text views.
                SceneDetailData detailData = SceneDetailData.getData(activity, items.get(position));
                if (detailData == null ) return;

                RootDeviceData rootDevice = RootDeviceData.getRootDevice(activity, detailData.rootUuid);
                // The device type drives the value mapping below and is also the fallback name
                // when the root device has no nickname.
                String deviceType = rootDevice.landarioDevice;
                if (!TextUtils.isEmpty(rootDevice.nickName))
                    viewHolder.nameView.setText(rootDevice.nickName);
                else
                    viewHolder.nameView.setText(deviceType);

                String value = "";
                // Reads every detail row for this scene and root device, so one list row
                // summarizes all the sub-device settings of that root.
                Cursor c = activity.getContentResolver().query(SceneDetailData.Columns.CONTENT_URI, null, SceneDetailData.whereSceneIdAndRootUuid(detailData.sceneId, rootDevice.rootUuid), null, null);

                ArrayList<SceneDetailData> detailDataList = new ArrayList<>();
                if (c != null && c.moveToFirst()) {
                    do {
                        detailDataList.add(new SceneDetailData(c));
                    } while (c.moveToNext());
                }

                if (c != null) c.close();

                // Localized labels are resolved once for each bind and then reused across all
                // detail rows of the root.
                final String sub_auto = activity.getString(R.string.sub_device_value_auto);

                final String sub_awayoff = activity.getString(R.string.sub_device_value_away_off);

                final String sub_awayon = activity.getString(R.string.sub_device_value_away_on);

                final String sub_block = activity.getString(R.string.sub_device_value_block);

                final String sub_byapss = activity.getString(R.string.sub_device_value_bypass);

                final String sub_circulation = activity.getString(R.string.sub_device_value_fan_speed_circulation);

                final String sub_cleaning = activity.getString(R.string.sub_device_value_cleaning);

                final String sub_close = activity.getString(R.string.device_value_close);

                final String sub_cool = activity.getString(R.string.sub_device_value_cool);

                final String sub_dry = activity.getString(R.string.sub_device_value_dry);

                final String sub_fan = activity.getString(R.string.sub_device_value_fan);

                final String sub_heat = activity.getString(R.string.sub_device_value_heat);

                final String sub_high = activity.getString(R.string.sub_device_value_fan_speed_high);

                final String sub_lock = activity.getString(R.string.sub_device_value_lock);

                final String sub_low = activity.getString(R.string.sub_device_value_fan_speed_low);

                final String sub_manual = activity.getString(R.string.sub_device_value_manual);

                final String sub_medium = activity.getString(R.string.sub_device_value_fan_speed_medium);

                final String sub_off = activity.getString(R.string.device_value_power_off);

                final String sub_on = activity.getString(R.string.device_value_power_on);

                final String open = activity.getString(R.string.device_value_open);

                final String sub_reservation = activity.getString(R.string.sub_device_value_reservation);

                final String sub_run = activity.getString(R.string.device_value_run);

                final String sub_sensor_normal = activity.getString(R.string.sub_device_value_dimmer_sensor_normal);

                final String sub_sleeping = activity.getString(R.string.sub_device_value_sleeping);

                final String stop = activity.getString(R.string.device_value_stop);

                final String sub_unlock = activity.getString(R.string.sub_device_value_unlock);

                final String sub_unknown = activity.getString(R.string.device_unknown);

                final String sub_ventilation = activity.getString(R.string.sub_device_value_ventilation);

                for (SceneDetailData data : detailDataList) {
                    if (detailData.rootUuid.equals(data.rootUuid)) {
                        // Items for one root device are joined with " / ". Each row's text is
                        // built on its own, and a separator goes in only when both the earlier
                        // text and this row's text are non-empty. For example, a shown value A, then a row
                        // that shows nothing, then a shown value B give "A / B".
                        String shown = value;
                        value = "";

                        // Keyword values map to fixed labels, several depending on the device type
                        // or the row's sort. For example, "off" on a curtain with sort
                        // "switchBinary" gives the close label, but with any other sort it adds
                        // nothing. Any value not listed falls to the default branch.
                        switch (data.value) {
                            case "off":
                                if (deviceType.equals("curtain") || deviceType.equals("blind")) {
                                    if (data.sort.equals("switchBinary"))
                                        value += sub_close;
                                } else if (deviceType.equals("oxygenSupply")) {
                                    value += stop;
                                } else {
                                    // On ordinary devices a "switchBinarySensor" sort turns "off"
                                    // into the sensor-normal label and "on" into auto, instead of
                                    // the power labels.
                                    if (data.sort.equals("switchBinarySensor"))
                                        value += sub_sensor_normal;
                                    else
                                        value += sub_off;
                                }
                                break;
                            case "unknown":
                                value += sub_unknown;
                                break;
                            case "reservation":
                                value += sub_reservation;
                                break;
                            case "manual":
                                value += sub_manual;
                                break;
                            case "auto":
                                value += sub_auto;
                                break;
                            case "bypass":
                                value += sub_byapss;
                                break;
                            case "on":
                                if (deviceType.equals("curtain") || deviceType.equals("blind")) {
                                    if (data.sort.equals("switchBinary"))
                                        value += open;
                                } else if (deviceType.equals("oxygenSupply")) {
                                    value += sub_run;
                                } else {
                                    if (data.sort.equals("switchBinarySensor"))
                                        value += sub_auto;
                                    else
                                        value += sub_on;
                                }
                                break;
                            case "lock":
                                // The same "lock" value is labelled as block on "inductionLock"
                                // devices and as lock everywhere else.
                                if (deviceType.equals("inductionLock"))
                                    value += sub_block;
                                else
                                    value += sub_lock;
                                break;
                            case "unlock":
                                value += sub_unlock;
                                break;
                            case "cleaning":
                                value += sub_cleaning;
                                break;
                            case "awayOff":
                                value += sub_awayoff;
                                break;
                            case "awayOn":
                                value += sub_awayon;
                                break;
                            case "fan":
                                value += sub_fan;
                                break;
                            case "cool":
                                value += sub_cool;
                                break;
                            case "heat":
                                value += sub_heat;
                                break;
                            case "dry":
                                value += sub_dry;
                                break;
                            case "high":
                                value += sub_high;
                                break;
                            case "medium":
                                value += sub_medium;
                                break;
                            case "low":
                                value += sub_low;
                                break;
                            case "ventilation":
                                // On "fcu" devices ventilation is labelled as fan, and on other
                                // devices it uses the ventilation label.
                                if (deviceType.equals("fcu"))
                                    value += sub_fan;
                                else
                                    value += sub_ventilation;
                                break;
                            case "circulation":
                                value += sub_circulation;
                                break;
                            case "sleeping":
                                value += sub_sleeping;
                                break;
                            case "24hReservation":
                                value += sub_reservation;
                                break;
                            // Numeric and free-form values. On fcu, heating and cooling set points
                            // show in the celsius format. On a curtain whose root is a dimmer, "0"
                            // shows close and anything else open. Light dimmers and fan or
                            // air-cleaner reservations have their own rules. Other devices show
                            // only a numeric "thermostatSetpoint". Every other combination adds
                            // nothing.
                            default:
                                if (deviceType.equals("fcu")) {
                                    if (data.sort.equals("thermostatSetHeatingpoint")) {
                                        // isNumeric accepts only integer strings, so "23" shows in
                                        // the celsius format while "23.5" adds nothing.
                                        if (isNumeric(data.value)) {
                                            value += String.format(activity.getString(R.string.celsius_str), data.value);
                                        }
                                    } else if(data.sort.equals("thermostatSetCoolingpoint")) {
                                        if (isNumeric(data.value)) {
                                            value += String.format(activity.getString(R.string.celsius_str), data.value);
                                        }
                                    }
                                } else if (deviceType.equals("curtain")) {
                                    if (rootDevice.rootDevice.equals("dimmer")) {
                                        if (data.value.equals("0")) {
                                            value += sub_close;
                                        } else {
                                            value += open;
                                        }
                                    }
                                } else if (deviceType.equals("light")) {
                                    if (rootDevice.rootDevice.equals("dimmer")) {
                                        String lightValue;
                                        if (!TextUtils.isEmpty(data.value)) {
                                            // An empty value or "0" shows off. Otherwise a Zigbee
                                            // dimmer shows the percent format, so "40" becomes 40
                                            // in unit_percent_str, and any other dimmer shows the
                                            // raw "40".
                                            if (rootDevice.comType.equalsIgnoreCase("Zigbee")) {
                                                if (!data.value.equals("0")) {
                                                    lightValue = String.format(activity.getString(R.string.unit_percent_str), data.value);
                                                } else {
                                                    lightValue = sub_off;
                                                }
                                            } else {
                                                if (!data.value.equals("0")) {
                                                    lightValue = data.value;
                                                } else {
                                                    lightValue = sub_off;
                                                }
                                            }
                                        } else {
                                            lightValue = sub_off;
                                        }
                                        value += lightValue;
                                    }
                                } else if (deviceType.equals("fanSystem") || deviceType.equals("airCleaner")) {
                                    // The reservation value is shown raw unless it is "0", which
                                    // shows off.
                                    if (data.sort.equals("reservation")) {
                                        if (data.value.equals("0")) {
                                            value += sub_off;
                                        } else {
                                            value += data.value;
                                        }
                                    }
                                } else {
                                    if (data.sort.equals("thermostatSetpoint")) {
                                        if (isNumeric(data.value)) {
                                            value += String.format(activity.getString(R.string.celsius_str), data.value);
                                        }
                                    }
                                }
                        }
                        if (value.length() == 0)
                            value = shown;
                        else if (shown.length() != 0)
                            value = shown + " / " + value;
                    }
                }
                viewHolder.valueView.setText(value);
                // A TextView must be selected for a marquee ellipsize to scroll, which lets long
                // joined values move when the layout sets one.
                viewHolder.valueView.setSelected(true);
            }

        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated with attachToRoot false so the RecyclerView adds the row itself while the
            // parent's layout params still apply.
            return new SceneDetailViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_scene_detail_item, parent, false));
        }

        private class SceneDetailViewHolder extends RecyclerView.ViewHolder {

            private AppCompatTextView nameView;
            private AppCompatTextView valueView;

            private SceneDetailViewHolder(View view) {
                super(view);
                nameView = view.findViewById(R.id.tv_name);
                valueView = view.findViewById(R.id.tv_value);
            }
        }

        /**
         * True only when Integer.parseInt accepts the string: an optional sign and decimal digits
         * within int range. So "25" is true, while "25.0", "3000000000" and null are false.
         */
        private boolean isNumeric(String str) {
            try {
                Integer.parseInt(str);
                return true;
            } catch (NumberFormatException | NullPointerException e) {
                return false;
            }
        }
    }

}
