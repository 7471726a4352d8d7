/*
 * Lets the user name a device's install location and pick its position on a map, then registers
 * both with the server. onCreateView reads the device data from the arguments and starts a
 * location-list request. Only when that request returns does onLocationLoaded build the list and
 * wire the buttons. The adapter shows two rows: a nickname field, and a map entry that opens
 * ProductMapFragment, whose answer comes back as a fragment result. The fragment and adapter share
 * locationData, which the Done button sends through locationRegister; on success the coordinates
 * and open mode are stored locally and the screen closes.
 */
package com.landario.iphomeiot.account.info;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landario.common.CmxEncryptPreferences;
import com.landario.common.Log;
import com.landario.commonlibrary.databinding.CmxLine2TextBinding;
import com.landario.custom.app.dialog.CmxDialog;
import com.landario.custom.recyclerview.CmxRecyclerViewDivider;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.base.BaseFragment;
import com.landario.iphomeiot.data.AccountData;
import com.landario.iphomeiot.data.LocationData;
import com.landario.iphomeiot.data.OnePassData;
import com.landario.iphomeiot.databinding.FragmentProductPositionBinding;
import com.landario.iphomeiot.databinding.RecyclerEditTextLine1ItemBinding;
import com.landario.onepass.OnePassPositionData;
import com.landario.onepass.data.OnePassOpenModeData;
import com.landario.protocol.http.CmxV2Manager;
import com.landario.protocol.http.CmxV2Response;

import retrofit2.Callback;

public class ProductPositionFragment extends BaseFragment {
    private AppCompatActivity activity;
    private View rootView;
    private FragmentProductPositionBinding binding;
    /**
     * Starts as an empty object so it is non-null before loading, then is replaced by the parsed
     * server data in onLocationLoaded and by the map result in onLocationResult.
     */
    private LocationData locationData = new LocationData();
    private OnePassData onePassData;
    private ProductPositionAdapter adapter;
    private OnePassOpenModeData openModeData;
    /**
     * Set when the loaded data already carries a latitude or longitude, and reset just before
     * registering; here it is only read for logging.
     */
    private boolean locationEdited;

    public ProductPositionFragment() {
    }

    /**
     * The device data travels in the arguments under KEY_DATA so onCreateView can read it back
     * through requireArguments; the public no-argument constructor lets the framework recreate the
     * fragment from those same arguments.
     */
    ProductPositionFragment(@NonNull OnePassData onePassData) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_DATA, onePassData);
        setArguments(bundle);
    }

    /**
     * Runs from onLocationLoaded, so the list and buttons are wired only after the server reply
     * and again on every later reload.
     */
    private void initViews() {
        ((AccountInfoActivity) activity).setToolbar(getString(R.string.onepass_product_install_location));

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // The recycler view lives in a root view that is reused across view recreation, so without
        // this check every reload would stack one more divider.
        if (binding.recyclerView.getItemDecorationCount() == 0)
            binding.recyclerView.addItemDecoration(new CmxRecyclerViewDivider(activity, 1));
        adapter = new ProductPositionAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.btnDone.setOnClickListener(this::saveLocation);
        binding.btnCancel.setOnClickListener(this::onCancelClicked);
    }

    private void saveLocation(View view) {
        // Checks run in order: an empty nickname is reported first, then an empty location name,
        // which stays empty until the map row shows a converted address or a map result supplies
        // one.
        if (TextUtils.isEmpty(adapter.getNickname())) {
            showDialog(activity.getString(R.string.onepass_product_install_location_name_hint), DialogInterface::dismiss);
        } else if (TextUtils.isEmpty(adapter.getLocationName())) {
            showDialog(activity.getString(R.string.onepass_product_install_location_desp), DialogInterface::dismiss);
        } else {
            showProgress();
            Log.v(locationData.toString());
            Log.v("isLocationEdit=" + locationEdited);
            locationEdited = false;
            // By this point getNickname has also written the typed nickname into
            // locationData.locationNickName, so the registration carries it.
            CmxV2Manager.getInstance().locationRegister(AccountData.getInstance(), locationData, locationCallback);
        }
    }

    /**
     * Built once as a field, so every registration shares the same wrapped callback; which of the
     * three methods runs is decided by CmxV2Response.
     */
    private final Callback<String> locationCallback = CmxV2Response.getInstance().handleCallback(
            new CmxV2Response.HandleCallback() {
                @Override
                public void onSuccess(String data) {
                    if (locationData != null) {
                        // The coordinates are stored per device, keyed by its BLE name under
                        // "GeoFence".
                        CmxEncryptPreferences.getInstance().putLatLng(activity, "GeoFence", onePassData.bleName, locationData.getLatLng());
                        // The open mode is saved only when the activity supplied one and its mode
                        // is not the ordinal of NONE.
                        if (openModeData != null && openModeData.getOpenMode() != OnePassOpenModeData.OpenMode.NONE.ordinal()) {
                            openModeData.save(activity, onePassData.bleName);
                        }
                    }else{
                        showDialog("location data is null");
                    }
                    // Reached after both branches, so the screen closes even when the null-data
                    // dialog has just been shown.
                    activity.onBackPressed();
                }

                @Override
                public void onFail(Throwable t) {
                    showDialog(t.getMessage());
                }

                @Override
                public void onError(String httpCode, String responseMessage) {
                    showDialog(httpCode, responseMessage);
                }
            });

    private void onExitConfirmed(DialogInterface dialog) {
        activity.onBackPressed();
    }

    private void onCancelClicked(View view) {
        // Confirming closes the screen and cancelling only dismisses the dialog; the cast sets the
        // method reference's target type to CmxDialog.OnCancelClickListener.
        showDialog(getString(R.string.onepass_open_mode_exit), this::onExitConfirmed,
                (CmxDialog.OnCancelClickListener) DialogInterface::dismiss);
    }

    private void onLocationLoaded(String body) {
        initViews();

        // Picks the entry for this device's resourceNo out of the server body.
        locationData = new LocationData().getData(body, onePassData.resourceNo);
        if (!TextUtils.isEmpty(locationData.locationNickName))
            adapter.setNickname(locationData.locationNickName);
        // Falls back to the device's own resourceNo so the later registration always names this
        // device.
        if (TextUtils.isEmpty(locationData.resourceNo))
            locationData.resourceNo = onePassData.resourceNo;
        // For example, a stored latitude with an empty longitude still counts as edited.
        if (!TextUtils.isEmpty(locationData.latitude) || !TextUtils.isEmpty(locationData.longitude))
            locationEdited = true;
    }

    /**
     * Row 0 is the TEXT1 nickname field and row 1 is the TEXT2 map entry; both view-type methods
     * compare ordinal() values.
     */
    private enum ViewType {
        TEXT1(0),
        TEXT2(1);
        final int value;

        ViewType(int value) {
            this.value = value;
        }
    }

    /**
     * Holds exactly two rows. It caches both view holders as they are bound so the text watcher,
     * the map result and setEditTextEnabled can reach their views directly.
     */
    private class ProductPositionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private class EditTextViewHolder extends RecyclerView.ViewHolder {
            RecyclerEditTextLine1ItemBinding binding;

            private EditTextViewHolder(RecyclerEditTextLine1ItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        private class Line2ViewHolder extends RecyclerView.ViewHolder {
            CmxLine2TextBinding binding;

            private Line2ViewHolder(CmxLine2TextBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        private final int itemCount = 2;
        private String nickname = "";
        private String locationName = "";

        private EditTextViewHolder editTextHolder;
        private Line2ViewHolder line2Holder;

        private ProductPositionAdapter() {
            // The result listener is tied to this fragment's lifecycle.
            // ProductMapFragment is expected to answer on "REQUEST_LOCATION".
            getParentFragmentManager().setFragmentResultListener(
                    "REQUEST_LOCATION",
                    ProductPositionFragment.this,
                    this::onLocationResult);
        }

        private void onLocationResult(String requestKey, Bundle result) {
            // A false flag means no location was chosen, and this screen is left by a back press.
            if (result.getBoolean(KEY_LOCATION_RESULT)) {
                locationData = result.getParcelable(KEY_LOCATION_DATA);
                locationName = result.getString(KEY_LOCATION_NAME);
                Log.v("locationPosition=" + locationName);
                line2Holder.binding.tvBottom.setText(locationName);
                // Reverses the disabling done in openLocationMap.
                setEditTextEnabled(true);
            } else {
                activity.onBackPressed();
            }
        }

        private void openLocationMap(View view) {
            Fragment fragment = new ProductMapFragment(locationData, nickname);
            // The map is added on top of fl_main rather than replacing this fragment, and it goes
            // on the back stack so Back returns here.
            activity.getSupportFragmentManager().beginTransaction().add(R.id.fl_main, fragment).addToBackStack(fragment.toString()).commit();
            // Keeps the nickname field from taking input while it sits beneath the map.
            setEditTextEnabled(false);
            InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Uses the clicked row's window token to close any keyboard left open from the
            // nickname field.
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

        // for TEXT1
        private void setEditTextEnabled(boolean enabled) {
            editTextHolder.binding.etText.setEnabled(enabled);
        }

        private void setItemEnabled(boolean enabled) {
            // The map row is clickable with the top color only while enabled; the same switch is
            // repeated in the nickname watcher.
            if (enabled) {
                line2Holder.binding.llMain.setEnabled(true);
                line2Holder.binding.tvTop.setTextColor(getResources().getColor(R.color.recycler_item_top));
            } else {
                line2Holder.binding.llMain.setEnabled(false);
                line2Holder.binding.tvTop.setTextColor(getResources().getColor(R.color.recycler_item_bottom));
            }
        }

        private void setNickname(String nickname) {
            this.nickname = nickname;
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            int viewType;
            switch (position) {
                case 0:
                    viewType = ViewType.TEXT1.ordinal();
                    break;
                case 1:
                    viewType = ViewType.TEXT2.ordinal();
                    break;
                // Only positions 0 and 1 occur because getItemCount returns 2; anything else falls
                // back to the nickname row.
                default:
                    viewType = ViewType.TEXT1.ordinal();
                    break;
            }
            return viewType;
        }

        protected String getNickname() {
            // Also copies the nickname into locationData as a side effect, so calling it from
            // saveLocation prepares the registration data.
            return locationData.locationNickName = nickname;
        }

        protected String getLocationName() {
            return locationName;
        }

        @Override
        public int getItemCount() {
            return itemCount;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            switch (position) {
                case 0:
                    // Cached so setEditTextEnabled and onLocationResult can act on the field
                    // later.
                    editTextHolder = (EditTextViewHolder) holder;
                    if (TextUtils.isEmpty(nickname)) {
                        editTextHolder.binding.etText.setHint(getString(R.string.onepass_product_install_location_name_hint));
                    } else {
                        editTextHolder.binding.etText.setText(nickname);
                    }
                    // Each bind adds another watcher to the same field, and every watcher updates
                    // the shared nickname.
                    editTextHolder.binding.etText.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // For example, typing "A" enables the map row, and clearing the field
                            // disables it again, so a location can only be picked after a name is
                            // entered.
                            nickname = s.toString();
                            if (nickname.length() > 0) {
                                line2Holder.binding.llMain.setEnabled(true);
                                line2Holder.binding.tvTop.setTextColor(getResources().getColor(R.color.recycler_item_top));
                            } else {
                                line2Holder.binding.llMain.setEnabled(false);
                                line2Holder.binding.tvTop.setTextColor(getResources().getColor(R.color.recycler_item_bottom));
                            }
                        }
                    });
                    break;
                case 1:
                    line2Holder = (Line2ViewHolder) holder;
                    // Starts disabled and is enabled only when a nickname is already present,
                    // matching what the watcher would do.
                    setItemEnabled(false);
                    if (nickname.length() > 0)
                        setItemEnabled(true);

                    line2Holder.binding.tvTop.setText(getString(R.string.onepass_product_install_location_map_title));
                    // locationName is recomputed from the stored coordinates on every bind, so it
                    // follows locationData rather than any earlier map result text.
                    locationName = new LocationData().convertLatLng(activity, locationData.latitude, locationData.longitude);
                    // An empty conversion shows the prompt text, and saveLocation will then refuse
                    // to register.
                    if (TextUtils.isEmpty(locationName))
                        line2Holder.binding.tvBottom.setText(getString(R.string.onepass_product_install_location_desp));
                    else
                        line2Holder.binding.tvBottom.setText(locationName);
                    line2Holder.binding.llMain.setOnClickListener(this::openLocationMap);
                    break;
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == ViewType.TEXT1.ordinal()) {
                RecyclerEditTextLine1ItemBinding binding =
                        RecyclerEditTextLine1ItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                                parent, false);
                return new EditTextViewHolder(binding);
            } else if (viewType == ViewType.TEXT2.ordinal()) {
                CmxLine2TextBinding binding =
                        CmxLine2TextBinding.inflate(LayoutInflater.from(parent.getContext()),
                                parent, false);
                return new Line2ViewHolder(binding);
            } else {
                // Only the two ordinals returned by getItemViewType can arrive here.
                throw new RuntimeException("not support type");
            }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Log.v();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.v();
        activity = (AppCompatActivity) getActivity();
        onePassData = requireArguments().getParcelable(KEY_DATA);
        // Reads the open mode held by AccountInfoActivity; the cast assumes this fragment is
        // hosted there.
        openModeData = ((AccountInfoActivity) activity).getOpenModeData();

        // The binding is inflated only once and its root view is reused whenever the view is
        // recreated.
        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_position, container, false);
            rootView = binding.getRoot();
        }
        // The list is fetched again on every view creation; a progress indicator is shown while it
        // loads, and only a successful reply reaches onLocationLoaded.
        new OnePassPositionData().getLocationList(CmxV2Response.getInstance().handleSuccessCallback(
                activity,
                showAndGetProgress(),
                this::onLocationLoaded
        ));
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.v();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.v();
    }
}
