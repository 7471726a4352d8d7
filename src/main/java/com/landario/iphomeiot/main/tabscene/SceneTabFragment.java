/*
 * Shows the scene list and, in the background, fills AddSceneData with candidate devices for the
 * add-scene screen. A CursorLoader over the scene content URI feeds SceneAdapter, and a content
 * observer plus onResume restart that loader so the list follows provider changes. Each finished
 * scene load rereads the running default and custom scene names from encrypted preferences; these
 * names drive both the row highlighting and the click gating in initViews before runScene sends
 * the request. Device categories load through a chain of loaders, from light to etc, driven by
 * handleDeviceLoad.
 */
package com.landario.iphomeiot.main.tabscene;

import android.content.Context;
import android.content.Intent;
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.landario.common.CmxEncryptPreferences;
import com.landario.common.Constant;
import com.landario.common.Log;
import com.landario.custom.CmxProgressCgp;
import com.landario.custom.app.dialog.CmxDialog;
import com.landario.custom.recyclerview.CmxRecyclerView;
import com.landario.custom.recyclerview.CmxRecyclerViewCursorAdapter;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.data.AccountData;
import com.landario.iphomeiot.data.ResourceData;
import com.landario.iphomeiot.data.RootDeviceData;
import com.landario.iphomeiot.data.SceneData;
import com.landario.iphomeiot.databinding.RecyclerSceneListItemBinding;
import com.landario.protocol.cgp.Cgp;
import com.landario.protocol.http.CmxV2Manager;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SceneTabFragment extends Fragment implements LoaderManager.LoaderCallbacks<Cursor>, View.OnClickListener {

    /**
     * Taken from getActivity in onCreateView; every later call in this fragment uses it as the
     * Context, so nothing here works before onCreateView.
     */
    private AppCompatActivity activity;

    private View rootView;

    private CmxRecyclerView recyclerView;
    private AppCompatImageView addButton;
    private AppCompatImageView detailButton;
    private AppCompatImageView closeButton;

    /**
     * Registered once, in onCreateView, and unregistered in onDestroy; the null check there stops
     * a recreated view from registering a second observer.
     */
    private SceneDataObserver sceneObserver;
    private LoaderManager loaderManager;
    private SceneAdapter sceneAdapter;

    /**
     * Name of the running default scene as stored in preferences, "" when unset; refreshed on
     * every scene-list load and read by both the click handler and onBindViewHolder.
     */
    private String runningSceneDefault;
    /**
     * Running custom scene name, compared with SceneData.name (not sceneId) to highlight a custom
     * row.
     */
    private String runningSceneCustom;

    private class SceneDataObserver extends ContentObserver {
        private SceneDataObserver(Handler handler) {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange, Uri uri) {
            super.onChange(selfChange, uri);
            // restartLoader (not initLoader) is needed so the existing scene loader discards its
            // old cursor and queries again.
            if (loaderManager != null) loaderManager.restartLoader(Constant.LOADER_SCENE_LIST, null, SceneTabFragment.this);
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_scene_tab, container, false);

        activity = (AppCompatActivity) getActivity();
        Log.v();
        // loaderManager is cleared only in onDestroy, so a view recreated while the fragment lives
        // skips this and does not re-init the loaders; the manager is the activity's, so its
        // loaders are not tied to this view.
        if (loaderManager == null) {
            loaderManager = LoaderManager.getInstance(activity);
            loaderManager.initLoader(Constant.LOADER_SCENE_LIST, null, this);
            loaderManager.initLoader(Constant.LOADER_SCENE_ADD_LIGHT, null, this);
        }
        runningSceneDefault = CmxEncryptPreferences.getInstance().getString(activity, "running_scene_default", "");
        runningSceneCustom = CmxEncryptPreferences.getInstance().getString(activity, "running_scene_custom", "");

        if (sceneObserver == null) {
            // Handler() binds to the calling thread's looper; onCreateView runs on the main
            // thread, so onChange and the restart it triggers run there too.
            sceneObserver = new SceneDataObserver(new Handler());
            // notifyForDescendants is true, so a change to any URI under the scene content URI
            // also restarts the list.
            activity.getContentResolver().registerContentObserver(SceneData.Columns.CONTENT_URI, true, sceneObserver);
        }
        initViews();

        AddSceneData.getInstance().init();

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.v();
        if (loaderManager != null) {
            // The scene loader and any device loader of an unfinished chain are destroyed here.
            loaderManager.destroyLoader(Constant.LOADER_SCENE_LIST);
            // Destroys every id from the light loader through the etc loader, so a chain still in
            // progress cannot deliver to this fragment after it is gone.
            for (int id = Constant.LOADER_SCENE_ADD_LIGHT; id <= Constant.LOADER_SCENE_ADD_ETC; id++) loaderManager.destroyLoader(id);
            loaderManager = null;
        }
        if (sceneObserver != null && activity != null) {
            activity.getContentResolver().unregisterContentObserver(sceneObserver);
        }

    }

    @Override
    public void onClick(@NonNull View v) {
        switch (v.getId()) {
            case R.id.iv_scene_add:
                // The device list is cleared first; initLoader creates a new light loader only
                // because handleDeviceLoad destroyed the previous one, so the chain queries again
                // from the start.
                AddSceneData.getInstance().init();
                loaderManager.initLoader(Constant.LOADER_SCENE_ADD_LIGHT, null, this);
                activity.startActivity(new Intent(activity, AddSceneActivity.class));
                break;

            case R.id.iv_scene_detail:
                activity.startActivity(new Intent(activity, SceneDetailActivity.class));
                break;

            case R.id.iv_scene_close:
                activity.onBackPressed();
                break;
        }
    }

    private void initViews() {
        recyclerView = rootView.findViewById(R.id.recycler_scene_list);
        addButton = rootView.findViewById(R.id.iv_scene_add);
        detailButton = rootView.findViewById(R.id.iv_scene_detail);
        closeButton = rootView.findViewById(R.id.iv_scene_close);

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        sceneAdapter = new SceneAdapter(activity, null);
        recyclerView.setAdapter(sceneAdapter);

        // Gating by the running default scene: with DefaultAway running every click is refused,
        // DefaultSecurity getting the duplicate-run notice and any other scene the unset-default
        // notice; with DefaultSecurity running, DefaultAway gets duplicate-run, DefaultSecurity
        // gets unset-default and custom scenes run; with neither running every scene runs.
        sceneAdapter.setOnItemClickListener(data -> {
            if (runningSceneDefault.equals("DefaultAway")) {
                String msg = getString(R.string.scene_notice_unset_default);
                if (data.name.equals("DefaultSecurity")) {
                    msg = getString(R.string.scene_notice_duplicate_run);
                }
                CmxDialog dialog = new CmxDialog(activity);
                dialog.setMessage(msg).setOkButton(dialog1 -> dialog1.dismiss()).show();
                return;
            }
            else if (runningSceneDefault.equals("DefaultSecurity")) {
                if (data.name.equals("DefaultAway")) {
                    CmxDialog dialog = new CmxDialog(activity);
                    dialog.setMessage(activity.getString(R.string.scene_notice_duplicate_run))
                            .setOkButton(dialog1 -> dialog1.dismiss()).show();
                }
                else if (data.name.equals("DefaultSecurity")) {
                    CmxDialog dialog = new CmxDialog(activity);
                    dialog.setMessage(activity.getString(R.string.scene_notice_unset_default))
                            .setOkButton(dialog1 -> dialog1.dismiss()).show();
                }
                else {
                    runScene(data);
                }
                return;
            }

            runScene(data);
        });

        addButton.setOnClickListener(this);
        detailButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
    }

    private void runScene(SceneData data) {
        // The progress view is keyed by sceneId; the callbacks below only log, so the row
        // highlight changes only when the scene loader reloads and rereads the preferences.
        CmxProgressCgp.getInstance().showScene(activity, data.sceneId);
        CmxV2Manager.getInstance().runScene(AccountData.getInstance(), data.sceneId, ResourceData.getInstance().resourceNo, new Callback<String>() {
            @Override
            public void onResponse(@NotNull Call<String> call, @NotNull Response<String> response) {
                Log.json(response.body());
            }

            @Override
            public void onFailure(@NotNull Call<String> call, @NotNull Throwable t) {
                Log.w(t.getMessage());
            }
        });
    }

    @Override
    @NonNull
    public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
        // All device-category loaders query the same root-device table and differ only in
        // selection and arguments.
        Uri uri = RootDeviceData.Columns.CONTENT_URI;
        String selection;
        switch (id) {
            case Constant.LOADER_SCENE_LIST:
                return new CursorLoader(activity,
                        SceneData.Columns.CONTENT_URI, null, null, null, "_id ASC");

            case Constant.LOADER_SCENE_ADD_LIGHT:
                // Creating the light loader clears AddSceneData again, so whenever the chain
                // starts afresh it begins from an empty device list.
                AddSceneData.getInstance().init();
                // Cgp.selection is given the category array's length, and the same array is passed
                // as the selection arguments.
                selection = Cgp.selection(Cgp.getCategorySceneLight().length);
                return new CursorLoader(activity, uri, null, selection,
                        Cgp.getCategorySceneLight(), "landarioDevice, nickname ASC");

            case Constant.LOADER_SCENE_ADD_INNER:
                return new CursorLoader(activity, uri, null,
                        Cgp.selection(Cgp.getCategorySceneInner().length), Cgp.getCategorySceneInner(), null);

            case Constant.LOADER_SCENE_ADD_ENERGY:
                return new CursorLoader(activity, uri, null,
                        Cgp.selection(Cgp.getCategorySceneEnergy().length), Cgp.getCategorySceneEnergy(), null);

            case Constant.LOADER_SCENE_ADD_SAFETY:
                return new CursorLoader(activity, uri, null,
                        Cgp.selection(Cgp.getCategorySceneSafety().length), Cgp.getCategorySceneSafety(), null);

            case Constant.LOADER_SCENE_ADD_ETC:
                selection = Cgp.selection(Cgp.getCategorySceneEtc().length);
                // Etc devices are further limited to rows whose status is the empty string.
                selection += " AND status==''";
                return new CursorLoader(activity, uri, null,
                        selection, Cgp.getCategorySceneEtc(), null);

            default:
                throw new UnsupportedOperationException("Unknown loader id: " + id);
        }
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
        switch (loader.getId()) {
            case Constant.LOADER_SCENE_LIST:
                sceneAdapter.swapCursor(data);
                // The preferences are reread on every list load, so changes to the running scene
                // (seen via the observer or onResume) reach the highlighting and click gating.
                runningSceneDefault = CmxEncryptPreferences.getInstance().getString(activity, "running_scene_default", "");
                runningSceneCustom = CmxEncryptPreferences.getInstance().getString(activity, "running_scene_custom", "");
                Log.i("update runningSceneDefault=" + runningSceneDefault + ", runningSceneCustom=" + runningSceneCustom);
                break;

            case Constant.LOADER_SCENE_ADD_LIGHT:
            case Constant.LOADER_SCENE_ADD_INNER:
            case Constant.LOADER_SCENE_ADD_ENERGY:
            case Constant.LOADER_SCENE_ADD_SAFETY:
            case Constant.LOADER_SCENE_ADD_ETC:
                // All five category ids share one handler; which loader comes next depends on the
                // id.
                handleDeviceLoad(data, loader.getId());
                break;

            default:
                throw new UnsupportedOperationException("Unknown loader id: " + loader.getId());
        }
    }

    // Device categories are loaded one after another; each finished loader starts the next one.
    private void handleDeviceLoad(Cursor data, int id) {
        // setDeviceList must take what it needs from the cursor here, since destroyLoader below
        // resets the CursorLoader, which closes its cursor.
        AddSceneData.getInstance().setDeviceList(activity, data, id);
        switch (id) {
            case Constant.LOADER_SCENE_ADD_LIGHT:
                // Destroying before starting the next step makes a later initLoader of this id
                // create a new loader and query again instead of reusing cached data.
                loaderManager.destroyLoader(Constant.LOADER_SCENE_ADD_LIGHT);
                loaderManager.initLoader(Constant.LOADER_SCENE_ADD_INNER, null, this);
                break;

            case Constant.LOADER_SCENE_ADD_INNER:
                loaderManager.destroyLoader(Constant.LOADER_SCENE_ADD_INNER);
                loaderManager.initLoader(Constant.LOADER_SCENE_ADD_ENERGY, null, this);
                break;

            case Constant.LOADER_SCENE_ADD_ENERGY:
                loaderManager.destroyLoader(Constant.LOADER_SCENE_ADD_ENERGY);
                loaderManager.initLoader(Constant.LOADER_SCENE_ADD_SAFETY, null, this);
                break;

            case Constant.LOADER_SCENE_ADD_SAFETY:
                loaderManager.destroyLoader(Constant.LOADER_SCENE_ADD_SAFETY);
                loaderManager.initLoader(Constant.LOADER_SCENE_ADD_ETC, null, this);
                break;

            case Constant.LOADER_SCENE_ADD_ETC:
                loaderManager.destroyLoader(Constant.LOADER_SCENE_ADD_ETC);
                // The etc step ends the chain; AddSceneData then holds all five categories.
                break;
        }
    }

    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {
        switch (loader.getId()) {
            case Constant.LOADER_SCENE_LIST:
                // Dropping the cursor keeps the adapter from reading one the loader is closing.
                sceneAdapter.swapCursor(null);
                break;

            case Constant.LOADER_SCENE_ADD_LIGHT:
            case Constant.LOADER_SCENE_ADD_INNER:
            case Constant.LOADER_SCENE_ADD_ENERGY:
            case Constant.LOADER_SCENE_ADD_SAFETY:
            case Constant.LOADER_SCENE_ADD_ETC:
                // A device loader is reset only by the destroyLoader in handleDeviceLoad, which has
                // already moved the chain on; handling it again here would destroy it twice.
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

        // Requeries on every resume, for example on return from AddSceneActivity, so new scenes
        // and a changed running scene show without waiting for the observer.
        if (loaderManager != null) loaderManager.restartLoader(Constant.LOADER_SCENE_LIST, null, this);
    }

    /**
     * Starts the device chain only when AddSceneData holds no devices, so a chain that filled the
     * list is not rerun.
     */
    public void  updateData() {
        if (loaderManager != null) {
            if (AddSceneData.getInstance().getDeviceList().size() == 0)
                loaderManager.initLoader(Constant.LOADER_SCENE_ADD_LIGHT, null, this);
        }
    }

    private class SceneAdapter extends CmxRecyclerViewCursorAdapter<RecyclerView.ViewHolder> {
        private Context context;
        private OnItemClickListener itemClickListener;

        /**
         * Starts with a null cursor; rows appear once onLoadFinished swaps in the scene-list
         * cursor.
         */
        SceneAdapter(Context context, Cursor cursor) {
            super(cursor);
            this.context = context;
        }

        @Override
        @NonNull
        public SceneViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            RecyclerSceneListItemBinding binding = RecyclerSceneListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new SceneViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, Cursor cursor) {
            // A new SceneData is built for each bind, so the click listener set below captures
            // this row's values and not a shared object.
            final SceneData data = new SceneData();
            data.setData(cursor);
            SceneViewHolder viewHolder = (SceneViewHolder) holder;

            Log.i("runningSceneDefault=" + runningSceneDefault + ", runningSceneCustom=" + runningSceneCustom);
            Log.i("sceneId=" + data.sceneId);
            // View holders are recycled, so every bind first restores the plain background, clears
            // the background resource and shows the icon; without this a reused row would keep the
            // previous scene's highlight or hidden icon.
            viewHolder.binding.ivIconBg.setImageResource(R.drawable.bg_scenelist_n); //뒷쪽 배경 설정이 우선
            viewHolder.binding.ivIconBg.setBackgroundResource(0);
            viewHolder.binding.ivIcon.setVisibility(View.VISIBLE);
            // The two default scenes get fixed icons and localized names; only the running default
            // scene gets the fixed highlight background.
            if (data.name.equals("DefaultAway")) {
                if (runningSceneDefault.equals(data.name)) {
                    viewHolder.binding.ivIconBg.setImageResource(R.drawable.bg_scenelist_fixed_s_2); //뒷쪽 배경 설정이 우선
                }
                viewHolder.binding.ivIcon.setImageResource(R.drawable.ic_mode_detail_outdoor);

                viewHolder.binding.tvName.setText(context.getString(R.string.scene_away));
            }
            else if (data.name.equals("DefaultSecurity")) {
                if (runningSceneDefault.equals(data.name)) {
                    viewHolder.binding.ivIconBg.setImageResource(R.drawable.bg_scenelist_fixed_s_2); //뒷쪽 배경 설정이 우선
                }
                viewHolder.binding.ivIcon.setImageResource(R.drawable.ic_mode_detail_security);
                viewHolder.binding.tvName.setText(context.getString(R.string.scene_security));
            }
            else {
                viewHolder.binding.ivIcon.setVisibility(View.VISIBLE);

                if (runningSceneCustom.equals(data.name)) {
                    viewHolder.binding.ivIconBg.setImageResource(R.drawable.bg_scenelist_s); //뒷쪽 배경 설정이 우선
                }

                // Custom icons: values up to DEFAULT_ICON_MAX index defaultIcon(), except 0, which
                // first tries a per-scene image URI stored in preferences under the scene's id.
                if (data.iconPath <= SceneTabConstant.DEFAULT_ICON_MAX) {
                    if (data.iconPath == 0) {
                        String strIconUri =
                                CmxEncryptPreferences.getInstance().getString(SceneTabFragment.this.activity, "SceneIconUri", data.sceneId, "");
                        // With the "" default, parsing gives an empty Uri that the isEmpty test
                        // below sends to the default-icon branch.
                        data.iconUri = Uri.parse(strIconUri);
                        if (data.iconUri != null && !data.iconUri.toString().isEmpty()) {
                            // ICON_SIZE is scaled from dp to pixels: at density 2.0 the size
                            // doubles, and the int cast drops any fraction.
                            int iconSize = (int) ((SceneTabConstant.ICON_SIZE * getResources().getDisplayMetrics().density));
                            RequestOptions options = RequestOptions.circleCropTransform().override(iconSize);
                            // The picture goes into the background view and ivIcon is hidden, so
                            // the highlight for a running scene must be set as a background
                            // resource instead of an image.
                            Glide.with(activity).load(data.iconUri).apply(options).into(viewHolder.binding.ivIconBg);

                            if (runningSceneCustom.equals(data.name)) {
                                viewHolder.binding.ivIconBg.setBackgroundResource(R.drawable.bg_scenelist_s); //뒷쪽 배경 설정이 우선
                            }
                            else {
                                viewHolder.binding.ivIconBg.setBackgroundResource(0);
                            }
                            viewHolder.binding.ivIcon.setVisibility(View.GONE);
                        }
                        else {
                            viewHolder.binding.ivIcon.setImageResource(SceneTabConstant.defaultIcon()[data.iconPath]);
                        }
                    } else {
                        viewHolder.binding.ivIcon.setImageResource(SceneTabConstant.defaultIcon()[data.iconPath]);
                    }
                } else if (data.iconPath >= SceneTabConstant.DEFAULT_IMG_MIN && data.iconPath <= SceneTabConstant.DEFAULT_IMG_MAX) {
                    int iconSize = (int) ((SceneTabConstant.ICON_SIZE * getResources().getDisplayMetrics().density));
                    RequestOptions options = RequestOptions.circleCropTransform().override(iconSize);
                    Glide.with(activity).load(SceneTabConstant.defaultImg()[data.iconPath - SceneTabConstant.DEFAULT_IMG_MIN]).apply(options).into(viewHolder.binding.ivIcon);

                    if (runningSceneCustom.equals(data.name)) {
                        viewHolder.binding.ivIconBg.setBackgroundResource(R.drawable.bg_scenelist_s); //뒷쪽 배경 설정이 우선
                    }
                    else {
                        viewHolder.binding.ivIconBg.setBackgroundResource(0);
                    }
                }

                // Custom scenes show their stored name as is, while default scenes use string
                // resources.
                viewHolder.binding.tvName.setText(data.name);
            }

            viewHolder.binding.flMain.setOnClickListener(view -> {
                dispatchItemClick(data, view);
            });
        }

        /**
         * With no listener set, a click does nothing; the view argument is not used.
         */
        private void dispatchItemClick(SceneData data, View view) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(data);
            }
        }

        private void setOnItemClickListener(OnItemClickListener listener) {
            itemClickListener = listener;
        }

        /**
         * Holds the row binding so onBindViewHolder can reach all views without findViewById.
         */
        private class SceneViewHolder extends RecyclerView.ViewHolder {
            RecyclerSceneListItemBinding binding;

            private SceneViewHolder(RecyclerSceneListItemBinding b) {
                super(b.getRoot());
                binding = b;
            }
        }
    }

    /**
     * Receives the SceneData of the clicked row; initViews installs the only listener, which does
     * the running-scene gating.
     */
    public interface OnItemClickListener {
        void onItemClick(SceneData data);
    }
}
