/*
 * Screen for naming a scene, choosing its icon and reviewing the devices picked for it, then
 * saving it to the server as a new or edited scene. All working state lives in the AddSceneData
 * singleton: the name and icon in getSceneData() and the header/device rows in getDeviceList(),
 * which the device selection screen launched from here also uses. onCreate reads the caller tag
 * and scene id, sets up the toolbar and views, then fills the list from the checked rows. The done
 * button turns checked rows into JSON, sends addScene or editScene by caller tag and closes
 * without waiting; the callback stores the icon URI under the returned scene id.
 */
package com.landario.iphomeiot.main.tabscene;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.landario.common.CmxEncryptPreferences;
import com.landario.common.Log;
import com.landario.custom.app.dialog.CmxEditDialog;
import com.landario.custom.app.dialog.CmxIconDialog;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.base.BaseLockActivity;
import com.landario.iphomeiot.data.AccountData;
import com.landario.iphomeiot.data.RootDeviceData;
import com.landario.iphomeiot.data.SceneDetailData;
import com.landario.iphomeiot.data.SubDeviceData;
import com.landario.iphomeiot.databinding.ActivityAddSceneDetailBinding;
import com.landario.iphomeiot.databinding.CardSceneBinding;
import com.landario.iphomeiot.main.tabscene.viewholder.SceneAirconVh;
import com.landario.iphomeiot.main.tabscene.viewholder.SceneBlindVh;
import com.landario.iphomeiot.main.tabscene.viewholder.SceneBoilerVh;
import com.landario.iphomeiot.main.tabscene.viewholder.SceneCurtainVh;
import com.landario.iphomeiot.main.tabscene.viewholder.SceneDimmerVh;
import com.landario.iphomeiot.main.tabscene.viewholder.SceneFanVh;
import com.landario.iphomeiot.main.tabscene.viewholder.SceneFcuVh;
import com.landario.iphomeiot.main.tabscene.viewholder.SceneGasLockVh;
import com.landario.iphomeiot.main.tabscene.viewholder.SceneInductionLockVh;
import com.landario.iphomeiot.main.tabscene.viewholder.SceneLightVh;
import com.landario.iphomeiot.main.tabscene.viewholder.SceneMainSwitchVh;
import com.landario.iphomeiot.main.tabscene.viewholder.SceneOxygenSupplyVh;
import com.landario.iphomeiot.main.tabscene.viewholder.SceneSmartIrVh;
import com.landario.iphomeiot.main.tabscene.viewholder.SceneSmartOutletVh;
import com.landario.iphomeiot.main.tabscene.viewholder.SceneSmartPlugIrVh;
import com.landario.iphomeiot.main.tabscene.viewholder.SceneSmartPlugVh;
import com.landario.iphomeiot.main.tabscene.viewholder.SceneStandbyPowerVh;
import com.landario.protocol.cgp.Cgp;
import com.landario.protocol.http.CmxV2Manager;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddSceneDetailActivity extends BaseLockActivity {

    /**
     * Set to this in onCreate and used as the Context for Glide, dialogs and preferences,
     * including inside the save callback.
     */
    private AppCompatActivity activity;
    private ActivityAddSceneDetailBinding binding;

    /**
     * Simple class name of the launching screen, from EXTRA_WHERE_FROM. onDoneClick sends addScene
     * when it is SceneDeviceActivity and editScene when it is SceneDetailActivity, and sends
     * nothing for any other value. equals is called on it with no null check, so the extra must be
     * present.
     */
    private String mWhereFrom;
    private ActivityResultLauncher<Intent> deviceSelectLauncher;

    /**
     * The adapter's backing list. buildDeviceEntries clears and refills this same instance, so the
     * adapter and this field share one list.
     */
    private ArrayList<DeviceEntry> deviceEntries = new ArrayList<>();
    private AddSceneDetailActivity.SceneAdapter adapter;

    /**
     * Scene id from EXTRA_SCENE_ID. It is passed to setScene when the JSON is built and used as
     * the preferences key for the icon URI on the edit path.
     */
    private String sceneId;
    /**
     * Starts as the icon URI held in AddSceneData. Picking an icon in the dialog replaces it, and
     * the edit path writes it back to AddSceneData and to preferences.
     */
    private Uri iconUri;

    /**
     * The dialog opens with the current shared scene name, and a confirmed value goes to
     * onNameEntered.
     */
    private void showNameDialog() {
        new CmxEditDialog(this)
                .setTitle(getString(R.string.scene_edit_name))
                .setTopMessage("")
                .setTopContentMessage(AddSceneData.getInstance().getSceneData().name)
                .setOkButton((dialog, text1, text2) -> onNameEntered(dialog, text1, text2))
                .setCancelButton(DialogInterface::dismiss)
                .show();
    }
    private void setupToolbar() {
        setSupportActionBar(binding.includeToolbar.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // The title comes from the name already held in AddSceneData, so a name set before this
        // screen opened is shown.
        setToolbar(AddSceneData.getInstance().getSceneData().name);

        // The title and the edit button both open the same rename dialog.
        binding.includeToolbar.tvTitle.setOnClickListener(view -> onTitleClick(view));
        binding.includeToolbar.btnTitleEdit.setOnClickListener(view -> onEditButtonClick(view));
        binding.includeToolbar.ivEditDone.setOnClickListener(view -> onDoneClick(view));
        binding.includeToolbar.toolbar.setNavigationOnClickListener(view -> onNavigationClick(view));
    }

    private void setupViews() {

        // iconPath picks the icon. -1 shows none. 0 up to DEFAULT_ICON_MAX indexes defaultIcon().
        // DEFAULT_IMG_MIN to DEFAULT_IMG_MAX indexes defaultImg() with the offset removed. A value
        // between or above those ranges leaves ivIcon unchanged.
        if (AddSceneData.getInstance().getSceneData().iconPath != -1) {
            if(AddSceneData.getInstance().getSceneData().iconPath <= SceneTabConstant.DEFAULT_ICON_MAX) {
                // Index 0 doubles as the custom picture slot. A non-empty iconUri is drawn cropped
                // to a circle; otherwise the built-in icon at index 0 is used.
                if(AddSceneData.getInstance().getSceneData().iconPath == 0) {
                    if((AddSceneData.getInstance().getSceneData().iconUri != null)
                            && (AddSceneData.getInstance().getSceneData().iconUri.toString().length() > 0)) {
                        // ICON_SIZE is scaled by the screen density, as for dp. At density 2.0 the
                        // circle is drawn at twice ICON_SIZE pixels.
                        int radius = (int) (SceneTabConstant.ICON_SIZE * getResources().getDisplayMetrics().density);
                        RequestOptions requestOptions = RequestOptions.circleCropTransform().override(radius);
                        Glide.with(activity).load(AddSceneData.getInstance().getSceneData().iconUri).apply(requestOptions).into(binding.ivIcon);
                    } else {
                        RequestOptions requestOptions = RequestOptions.centerInsideTransform();
                        Glide.with(activity).load(SceneTabConstant.defaultIcon()[AddSceneData.getInstance().getSceneData().iconPath]).apply(requestOptions).into(binding.ivIcon);
                    }
                } else {
                    RequestOptions requestOptions = RequestOptions.centerInsideTransform();
                    Glide.with(activity).load(SceneTabConstant.defaultIcon()[AddSceneData.getInstance().getSceneData().iconPath]).apply(requestOptions).into(binding.ivIcon);
                }
            } else if (AddSceneData.getInstance().getSceneData().iconPath >= SceneTabConstant.DEFAULT_IMG_MIN && AddSceneData.getInstance().getSceneData().iconPath <= SceneTabConstant.DEFAULT_IMG_MAX) {
                int radius = (int) (SceneTabConstant.ICON_SIZE * getResources().getDisplayMetrics().density);
                RequestOptions requestOptions = RequestOptions.circleCropTransform().override(radius);
                // The subtraction maps DEFAULT_IMG_MIN to defaultImg()[0], DEFAULT_IMG_MIN + 1 to
                // defaultImg()[1], and so on.
                Glide.with(activity).load(SceneTabConstant.defaultImg()[AddSceneData.getInstance().getSceneData().iconPath - SceneTabConstant.DEFAULT_IMG_MIN]).apply(requestOptions).into(binding.ivIcon);
            }
        }

        binding.flButton.setOnClickListener(view -> showIconDialog(view));
        binding.llAdd.setOnClickListener(view -> openDeviceSelect(view));
        
        mWhereFrom.equals(SceneDeviceActivity.class.getSimpleName());

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter is created here with editable false, which is passed on to every view holder
        // it builds. It must exist before onCreate's final updateData call.
        adapter = new SceneAdapter(deviceEntries, false);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * An empty entry is ignored and the previous name kept; otherwise the title and the shared
     * scene name are both updated.
     */
    private void onNameEntered(DialogInterface dialog, String text1, String text2) {
        if (!TextUtils.isEmpty(text1)) {
            binding.includeToolbar.tvTitle.setText(text1);
            (AddSceneData.getInstance().getSceneData()).name = text1;
        }
    }

    private void onTitleClick(View view) {
        showNameDialog();
    }

    private void onEditButtonClick(View view) {
        showNameDialog();
    }

    /**
     * This check only decides between the error dialog and copying the title into the shared name.
     * Whether saving goes ahead is decided separately below, by whether the title text is
     * non-empty.
     */
    private void onDoneClick(View view) {
        if (AddSceneData.getInstance().getSceneData().name.length() == 0) {
            showDialog(activity, getString(R.string.scene_add_name_error), DialogInterface::dismiss);
        } else {
            AddSceneData.getInstance().getSceneData().name = binding.includeToolbar.tvTitle.getText().toString();
        }

        if (binding.includeToolbar.tvTitle.getText().toString().length() > 0) {
            // Null means no checked device produced any action. Nothing is sent, and the
            // empty-scene dialog is shown.
            JSONObject sceneResult = buildSceneJson();
            if(sceneResult == null) {
                showDialog(activity, "\n" + getString(R.string.scene_add_empty) + "\n", DialogInterface::dismiss);
            } else {

                // The static AddSceneActivity.sActivity is finished, if set, before the request is
                // sent. This local variable shadows the activity field inside this block.
                Activity activity = AddSceneActivity.sActivity;
                if(activity != null) {
                    ((AddSceneActivity)activity).finish();
                }

                // Both requests use the same callback, which stores the icon URI under the scene
                // id found in the reply.
                if (mWhereFrom.equals(SceneDeviceActivity.class.getSimpleName())) {
                    CmxV2Manager.getInstance().addScene(AccountData.getInstance(), sceneResult, createSaveCallback());
                }else if (mWhereFrom.equals(SceneDetailActivity.class.getSimpleName())) {
                    CmxV2Manager.getInstance().editScene(AccountData.getInstance(), sceneResult, createSaveCallback());
                    // The edit path also writes the icon URI at once, under sceneId and into
                    // AddSceneData. Any exception here, including from a null URI, is logged and
                    // not rethrown.
                    try {
                        AddSceneData.getInstance().getSceneData().iconUri = iconUri;
                        CmxEncryptPreferences.getInstance().putString(AddSceneDetailActivity.this.activity, "SceneIconUri", sceneId, iconUri.toString());
                    } catch (Exception e) {
                        Log.e(e);
                    }
                }
                // This screen closes as soon as the request is queued, so the reply is handled
                // only by the callback, which touches no views.
                finish();
            }
        }
    }

    private void onNavigationClick(View view) {
        onBackPressed();
    }

    /**
     * The chosen position is stored as iconPath, and the same ranges as in setupViews are used to
     * draw it, except that index 0 always shows the built-in icon here. Any position other than -1
     * also sets the iconUri field to a URI parsed from an empty string. AddSceneData's own iconUri
     * is not changed here.
     */
    private void onIconSelected(DialogInterface dialog, int position) {
        (AddSceneData.getInstance().getSceneData()).iconPath = position;

        if (position != -1) {
            if (position <= SceneTabConstant.DEFAULT_ICON_MAX) {
                RequestOptions requestOptions = RequestOptions.centerInsideTransform();
                Glide.with(activity).load(SceneTabConstant.defaultIcon()[position]).apply(requestOptions).into(binding.ivIcon);
            } else if (position >= SceneTabConstant.DEFAULT_IMG_MIN && position <= SceneTabConstant.DEFAULT_IMG_MAX) {
                int radius = (int) (SceneTabConstant.ICON_SIZE * getResources().getDisplayMetrics().density);
                RequestOptions requestOptions = RequestOptions.circleCropTransform().override(radius);
                Glide.with(activity).load(SceneTabConstant.defaultImg()[position - SceneTabConstant.DEFAULT_IMG_MIN]).apply(requestOptions).into(binding.ivIcon);
            }
            iconUri = Uri.parse("");
        }
    }

    private static void dismissDialog(DialogInterface dialog) {

    }
    private void showIconDialog(View view) {
        new CmxIconDialog(this).setOkButton((dialog, position) -> onIconSelected(dialog, position)).setCancelButton(dialog -> dismissDialog(dialog)).show();
    }

    /**
     * Passes this screen's simple class name as EXTRA_WHERE_FROM; the outcome arrives in
     * onDeviceSelectResult.
     */
    private void openDeviceSelect(View view) {
        Intent intent = new Intent(activity, SceneDeviceActivity.class);
        intent.putExtra("EXTRA_WHERE_FROM", activity.getClass().getSimpleName());
        deviceSelectLauncher.launch(intent);
    }

    /**
     * Only RESULT_OK rebuilds the list from AddSceneData; any other result leaves the shown list
     * as it was.
     */
    private void onDeviceSelectResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            adapter.updateData(buildDeviceEntries());
        }
    }

    /**
     * Walks each device row whose root device is checked and collects the scene JSON of each
     * checked sub-device, skipping null results. A row adds one SceneDetailData entry only when it
     * has at least one action, so a checked root with no usable sub-devices adds nothing. With no
     * entries, or if putting the array fails, null is returned; otherwise an object with the array
     * under "action" is passed to setScene along with sceneId.
     */
    private JSONObject buildSceneJson() {
        JSONArray sceneJsons = new JSONArray();
        for (int i = 0; i < AddSceneData.getInstance().getDeviceList().size(); i++) {
            // The cast expects every list element to be an AddSceneSectionRow. Section headers are
            // then skipped by isRow.
            AddSceneSectionRow row = (AddSceneSectionRow) AddSceneData.getInstance().getDeviceList().get(i);

            if (row.isRow()) {
                if(row.getRootDeviceChecked()) {
                    JSONArray actions = new JSONArray();
                    for (SceneSubDeviceData sceneSubDeviceData : row.getSubDeviceData()) {
                        if (sceneSubDeviceData.checked) {
                            SubDeviceData subDevice = sceneSubDeviceData.subDeviceData;
                            JSONObject setSceneJson = subDevice.setSceneJson();
                            if(setSceneJson != null) {
                                actions.put(setSceneJson);
                            }
                        }
                    }
                    if (actions.length() > 0) {
                        sceneJsons.put(new SceneDetailData().setActions(row.getRootDeviceData(), actions));
                    }
                }
            }
        }

        JSONObject sceneActionJson = null;

        if(sceneJsons.length() > 0) {
            try {
                sceneActionJson = new JSONObject();
                sceneActionJson.put("action", sceneJsons);
            } catch (JSONException e) {
                Log.e(e);
                sceneActionJson = null;
            }
        }

        JSONObject result = null;
        if (sceneActionJson != null) {
            result = AddSceneData.getInstance().getSceneData().setScene(sceneId, sceneActionJson);
            Log.json(result.toString());
        }
        return result;
    }

    /**
     * Records the position of each checked device row within the full AddSceneData list, headers
     * included, so DeviceEntry.index refers back to that list. Example: rows [header, A checked, B
     * unchecked, C checked] give entries with indexes 1 and 3.
     */
    private ArrayList<DeviceEntry> buildDeviceEntries() {
        deviceEntries.clear();
        for (int i = 0; i < AddSceneData.getInstance().getDeviceList().size(); i++) {
            AddSceneSectionRow row = (AddSceneSectionRow) AddSceneData.getInstance().getDeviceList().get(i);
            if (row.isRow()) {
                if(row.getRootDeviceChecked()) {
                    deviceEntries.add(new DeviceEntry(i, row.getRootDeviceData()));
                }
            }
        }
        return deviceEntries;
    }

    /**
     * Failures are only logged. A reply whose "scene" object has an "id" stores AddSceneData's
     * icon URI under that id, or an empty string when the URI is null. A reply without those keys,
     * or one whose body is not valid JSON, stores nothing.
     */
    private Callback<String> createSaveCallback() {
        return new Callback<String>() {
            @Override
            public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                Log.w(t.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                if (response.body() != null) {
                    Log.json(response.body());
                    try {
                        String id = null;
                        JSONObject json = new JSONObject(response.body());
                        if (json.has("scene")) {
                            JSONObject scene = json.getJSONObject("scene");
                            if (scene.has("id")) {
                                id = scene.getString("id");
                                if (AddSceneData.getInstance().getSceneData().iconUri == null) {
                                    CmxEncryptPreferences.getInstance().putString(AddSceneDetailActivity.this.activity, "SceneIconUri", id, "");
                                } else {
                                    CmxEncryptPreferences.getInstance().putString(AddSceneDetailActivity.this.activity, "SceneIconUri", id, AddSceneData.getInstance().getSceneData().iconUri.toString());
                                }
                            }
                        }
                    } catch (JSONException e) {
                        Log.e(e);
                    }
                }
            }
        };
    }

    /**
     * Unchecks the root device and all its sub-devices at this position in the AddSceneData device
     * list. The row then drops out of both the shown list and the built scene, and the adapter is
     * refreshed. index must be a device list position, such as DeviceEntry.index.
     */
    public void deleteList(int index) {
        ((AddSceneSectionRow) AddSceneData.getInstance().getDeviceList().get(index)).setRootDeviceChecked(false);
        ((AddSceneSectionRow) AddSceneData.getInstance().getDeviceList().get(index)).initSubDeviceDataCheck();
        adapter.updateData(buildDeviceEntries());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.v();

        this.activity = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_scene_detail);

        mWhereFrom = getIntent().getStringExtra("EXTRA_WHERE_FROM");
        sceneId = getIntent().getStringExtra("EXTRA_SCENE_ID");
        iconUri = AddSceneData.getInstance().getSceneData().iconUri;

        // setupViews creates the adapter, so it must run before the updateData call at the end of
        // this method.
        setupToolbar();
        setupViews();

        // The launcher is registered here in onCreate, before the activity starts, as the result
        // API requires; it is first used on a later llAdd click.
        deviceSelectLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> onDeviceSelectResult(result)
        );

        adapter.updateData(buildDeviceEntries());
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
     * Pairs a root device with its position in the AddSceneData device list, headers included.
     */
    private class DeviceEntry {
        private int index;
        private RootDeviceData device;

        DeviceEntry(int index, RootDeviceData device) {
            this.index = index;
            this.device = device;
        }
    }

    /**
     * Shows one card per checked device and picks the view holder class from the device's control
     * type.
     */
    private class SceneAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private boolean editable;
        private ArrayList<DeviceEntry> items;

        private SceneAdapter(ArrayList<DeviceEntry> items, boolean editable) {
            this.items = items;
            this.editable = editable;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public int getItemViewType(int position) {
            return getViewType(position);
        }

        // View type is the device's control type from Cgp.mControlDevice, or -1 if unknown
        private int getViewType(int position) {
            String landarioDevice = items.get(position).device.landarioDevice;
            if (Cgp.mControlDevice.containsKey(landarioDevice)) {
                return Cgp.mControlDevice.get(landarioDevice);
            }
            return -1;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Dispatches on the holder's class and passes the device together with its device list
            // index. A holder of no listed class is only logged.
            if (holder instanceof SceneLightVh) {
                ((SceneLightVh) holder).bind(activity, items.get(position).device, items.get(position).index);

            } else if (holder instanceof SceneDimmerVh) {
                ((SceneDimmerVh) holder).bind(activity, items.get(position).device, items.get(position).index);

            } else if (holder instanceof SceneMainSwitchVh) {
                ((SceneMainSwitchVh) holder).bind(activity, items.get(position).device, items.get(position).index);

            } else if (holder instanceof SceneAirconVh) {
                ((SceneAirconVh) holder).bind(activity, items.get(position).device, items.get(position).index);

            } else if (holder instanceof SceneBoilerVh) {
                ((SceneBoilerVh) holder).bind(activity, items.get(position).device, items.get(position).index);

            } else if (holder instanceof SceneCurtainVh) {
                ((SceneCurtainVh) holder).bind(activity, items.get(position).device, items.get(position).index);

            } else if (holder instanceof SceneFanVh) {
                ((SceneFanVh) holder).bind(activity, items.get(position).device, items.get(position).index);

            } else if (holder instanceof SceneFcuVh) {
                ((SceneFcuVh) holder).bind(activity, items.get(position).device, items.get(position).index);

            } else if (holder instanceof SceneSmartPlugVh) {
                ((SceneSmartPlugVh) holder).bind(activity, items.get(position).device, items.get(position).index);

            } else if (holder instanceof SceneSmartPlugIrVh) {
                ((SceneSmartPlugIrVh) holder).bind(activity, items.get(position).device, items.get(position).index);

            } else if (holder instanceof SceneSmartIrVh) {
                ((SceneSmartIrVh) holder).bind(activity, items.get(position).device, items.get(position).index);

            } else if (holder instanceof SceneSmartOutletVh) {
                ((SceneSmartOutletVh) holder).bind(activity, items.get(position).device, items.get(position).index);

            } else if (holder instanceof SceneStandbyPowerVh) {
                ((SceneStandbyPowerVh) holder).bind(activity, items.get(position).device, items.get(position).index);

            } else if (holder instanceof SceneGasLockVh) {
                ((SceneGasLockVh) holder).bind(activity, items.get(position).device, items.get(position).index);

            } else if (holder instanceof SceneBlindVh) {
                ((SceneBlindVh) holder).bind(activity, items.get(position).device, items.get(position).index);

            } else if (holder instanceof SceneInductionLockVh) {
                ((SceneInductionLockVh) holder).bind(activity, items.get(position).device, items.get(position).index);

            } else if (holder instanceof SceneOxygenSupplyVh) {
                ((SceneOxygenSupplyVh) holder).bind(activity, items.get(position).device, items.get(position).index);

            } else {
                Log.w("holder check");

            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // -1 means the device has no entry in Cgp.mControlDevice. That value, and any type not
            // listed in the switch, throws, so every shown device must map to a handled type.
            if (viewType == -1) {
                throw new UnsupportedOperationException("Check view type : " + viewType);
            }
            CardSceneBinding itemBinding = CardSceneBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            RecyclerView.ViewHolder holder;
            switch (viewType) {
                case Cgp.DEVICE_AIRCON:
                    holder = new SceneAirconVh(itemBinding, editable);
                    break;

                case Cgp.DEVICE_BOILER:
                    holder = new SceneBoilerVh(itemBinding, editable);
                    break;

                case Cgp.DEVICE_CURTAIN:
                    holder = new SceneCurtainVh(itemBinding, editable);
                    break;

                case Cgp.DEVICE_DIMMER:
                    holder = new SceneDimmerVh(itemBinding, editable);
                    break;

                case Cgp.DEVICE_FCU:
                    holder = new SceneFcuVh(itemBinding, editable);
                    break;

                // Fan systems and air cleaners share one holder class.
                case Cgp.DEVICE_FAN_SYSTEM:
                case Cgp.DEVICE_AIR_CLEANER:
                    holder = new SceneFanVh(itemBinding, editable);
                    break;

                case Cgp.DEVICE_GAS_LOCK:
                    holder = new SceneGasLockVh(itemBinding, editable);
                    break;

                case Cgp.DEVICE_LIGHT:
                    holder = new SceneLightVh(itemBinding, editable);
                    break;

                case Cgp.DEVICE_MAIN_SWITCH:
                    holder = new SceneMainSwitchVh(itemBinding, editable);
                    break;

                case Cgp.DEVICE_SMART_IR:
                    holder = new SceneSmartIrVh(itemBinding, editable);
                    break;

                case Cgp.DEVICE_SMART_PLUG:
                    holder = new SceneSmartPlugVh(itemBinding, editable);
                    break;

                case Cgp.DEVICE_SMART_PLUG_IR:
                    holder = new SceneSmartPlugIrVh(itemBinding, editable);
                    break;

                case Cgp.DEVICE_SMART_OUTLET:
                    holder = new SceneSmartOutletVh(itemBinding, editable);
                    break;

                case Cgp.DEVICE_STANDBY_POWER_SWITCH:
                    holder = new SceneStandbyPowerVh(itemBinding, editable);
                    break;

                case Cgp.DEVICE_BLIND:
                    holder = new SceneBlindVh(itemBinding, editable);
                    break;

                case Cgp.DEVICE_INDUCTION_LOCK:
                    holder = new SceneInductionLockVh(itemBinding, editable);
                    break;

                case Cgp.DEVICE_OXYGEN_SUPPLY:
                    holder = new SceneOxygenSupplyVh(itemBinding, editable);
                    break;

                default:
                    throw new UnsupportedOperationException("Check view type : " + viewType);
            }
            return holder;
        }

        /**
         * Replaces the list reference and redraws every card. buildDeviceEntries returns the same
         * shared list, so this call mostly triggers the refresh.
         */
        public void updateData(ArrayList<DeviceEntry> items) {
            this.items = items;
            notifyDataSetChanged();
        }
    }
}
