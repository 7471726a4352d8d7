/*
 * Finds and bonds a Bluetooth device whose name matches the EXTRA_BLE_NAME extra. Discovery starts
 * on create and again from the search button. ACTION_FOUND broadcasts are filtered to names with
 * the "CMX" prefix; a device equal to the target name is added to the list, discovery stops and
 * pairDevice starts the bond. Tapping a row also calls pairDevice. The screen closes on a
 * completed bond or an already bonded name, and shows a retry dialog when bonding falls back to
 * none.
 */
package com.landario.onepass;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landario.common.Log;
import com.landario.custom.recyclerview.CmxRecyclerViewDivider;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.databinding.ActivityOnePassPairingBinding;
import com.landario.iphomeiot.databinding.RecyclerTextBinding;
import com.landario.onepass.ble.manager.BleAdapter;

import java.util.ArrayList;
import java.util.Set;

public class OnePassPairingActivity extends OnePassBaseActivity {
    private AppCompatActivity activity;
    private ActivityOnePassPairingBinding binding;

    /**
     * Name to pair with automatically; when it is empty or absent, no found device is added or
     * paired.
     */
    private String targetName;
    /**
     * Handed to the adapter by reference through setDevices, so clearing it in onSearchClick also
     * empties the adapter's rows.
     */
    private ArrayList<BluetoothDevice> devices = new ArrayList<>();
    private OnePassPairingActivity.DeviceAdapter adapter;
    private final boolean searchEnabled = true;
    /**
     * Shows each device's name as a row; tapping a row pairs that device.
     */
    private class DeviceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private ArrayList<BluetoothDevice> devices = new ArrayList<>();

        private void onItemClick(int position, View view) {
            BluetoothDevice device = devices.get(position);
            pairDevice(device);
        }

        /**
         * Keeps the caller's list itself rather than a copy, then redraws every row.
         */
        void setDevices(ArrayList<BluetoothDevice> devices) {
            this.devices = devices;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return devices.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder h,
                                     int position) {
            OnePassPairingActivity.DeviceAdapter.DeviceViewHolder holder =
                    (OnePassPairingActivity.DeviceAdapter.DeviceViewHolder)h;
            holder.binding.tvText.setText(devices.get(position).getName());
            // The listener captures the bind-time position. notifyDataSetChanged rebinds every
            // row, so the index is refreshed whenever the list is replaced.
            holder.binding.llMain.setOnClickListener((view) -> onItemClick(position, view));
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                          int viewType) {
            OnePassPairingActivity.DeviceAdapter.DeviceViewHolder holder = null;
            try {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                RecyclerTextBinding binding = RecyclerTextBinding.inflate(inflater, parent,false);
                holder = new OnePassPairingActivity.DeviceAdapter.DeviceViewHolder(binding);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return holder;
        }

        private class DeviceViewHolder extends RecyclerView.ViewHolder {
            RecyclerTextBinding binding;

            private DeviceViewHolder(RecyclerTextBinding item) {
                super(item.getRoot());
                binding = item;
            }
        }
    }

    /**
     * Shows progress and stops discovery before bonding. A device counts as already bonded when
     * any bonded device has the same name, not the same address, and then no bond is started,
     * progress is hidden and the screen closes. Otherwise progress is hidden later by the
     * bond-state, pairing-request, ACL-disconnect or discovery-finished broadcasts.
     */
    private void pairDevice(BluetoothDevice device) {
        showProgress();
        stopSearch();
        boolean isBond = false;
        Set<BluetoothDevice> pairedDevices = BleAdapter.getInstance().get().getBondedDevices();
        if (pairedDevices.size() > 0)
            for (BluetoothDevice d : pairedDevices)
                if (device.getName().equals(d.getName()))
                    isBond = true;
        if (!isBond) {
            try {
                // createBond returns false when bonding cannot begin. The value is only logged,
                // and progress stays shown until a broadcast hides it.
                Log.i("createBond=" + device.createBond());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            hideProgress();
            finish();
        }
    }

    /**
     * Clears the shared list and redraws before searching again.
     */
    private void onSearchClick(View view) {
        devices.clear();
        adapter.setDevices(devices);
        startSearch();
    }

    private static void logStartDiscovery() {
        Log.v("startDiscovery=" +
                BleAdapter.getInstance().get().startDiscovery());
    }

    /**
     * Cancels a running discovery and then schedules startDiscovery on the main thread 300 ms
     * later. The list container is made visible at once, before discovery has started.
     */
    private void startSearch() {
        if (BleAdapter.getInstance().get().isDiscovering()) {
            BleAdapter.getInstance().get().cancelDiscovery();
        }

        new Handler(Looper.getMainLooper()).postDelayed(
                () -> logStartDiscovery(),
                300L);
        binding.llDeviceList.setVisibility(View.VISIBLE);
    }

    private void stopSearch() {
        BleAdapter.getInstance().get().cancelDiscovery();
    }

    /**
     * Discovery is cancelled after the default back handling has finished the activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        stopSearch();
    }

    @Override
    protected void onCreate( @Nullable Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        Log.v();
        activity = this;
        binding = DataBindingUtil.setContentView(this,
                R.layout.activity_one_pass_pairing );
        // Read once. Only ACTION_FOUND compares against this name.
        targetName = getIntent().getStringExtra("EXTRA_BLE_NAME");
        binding.btnSearch.setVisibility(View.VISIBLE);
        binding.llDeviceList.setVisibility(View.INVISIBLE);
        // startSearch makes the list container visible again, overriding the INVISIBLE set just
        // above.
        startSearch();
        binding.btnSearch.setOnClickListener(view -> onSearchClick(view));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.addItemDecoration(
                // 리사이클러뷰 구분선
                new CmxRecyclerViewDivider(activity, RecyclerView.VERTICAL));

        adapter = new OnePassPairingActivity.DeviceAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setEmptyView(binding.recyclerEmpty);

        // Registers for adapter state, connection, ACL, bond, discovery and pairing-request
        // broadcasts. Some of these are only logged below.
        IntentFilter bfilter = new IntentFilter();
        bfilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        bfilter.addAction(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED);
        bfilter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
        bfilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        bfilter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        bfilter.addAction(BluetoothDevice.ACTION_FOUND);
        bfilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
        bfilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        bfilter.addAction(BluetoothDevice.ACTION_PAIRING_REQUEST);
        registerReceiver(bluetoothReceiver, bfilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.v();
        // Paired with the registration in onCreate; after this no broadcasts reach the receiver.
        unregisterReceiver(bluetoothReceiver);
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


    // region bluetooth connect & pair
    final BroadcastReceiver bluetoothReceiver = new BroadcastReceiver() {
        // Runs on the main thread for each registered broadcast and drives the progress display,
        // the device list and closing the screen.
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            switch (action) {
                case BluetoothDevice.ACTION_FOUND: {
                    BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    // Only devices with a non-empty name starting with "CMX" are considered. The
                    // contains check, by device equality, keeps a repeated broadcast for the same
                    // device from adding or pairing it twice.
                    if (!TextUtils.isEmpty(device.getName()) && device.getName().startsWith("CMX")) {
                        Log.i("name=" + device.getName());
                        if ((!devices.contains(device)) && (!TextUtils.isEmpty(targetName))) {
                            if (device.getName().equals(targetName)) {
                                devices.add(device);
                                stopSearch();
                                pairDevice(device);
                            }
                        }
                    }

                    // The adapter is refreshed on every found event, even when nothing was added.
                    adapter.setDevices(devices);
                    break;
                }

                case BluetoothAdapter.ACTION_DISCOVERY_STARTED: {
                    Log.i("action=" + action);
                    binding.tvSearch.setVisibility(View.VISIBLE);
                    break;
                }

                // Hides progress when discovery ends, whether or not a bond was started.
                case BluetoothAdapter.ACTION_DISCOVERY_FINISHED: {
                    Log.i("action=" + action);
                    binding.tvSearch.setVisibility(View.GONE);
                    hideProgress();
                    break;
                }
                // Progress is hidden once the system raises a pairing request.
                case BluetoothDevice.ACTION_PAIRING_REQUEST: {
                    Log.i("action=" + action);
                    hideProgress();
                    break;
                }
                case BluetoothAdapter.ACTION_STATE_CHANGED: {
                    Log.i("action=" + action);
                    intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                    break;
                }
                case BluetoothDevice.ACTION_ACL_CONNECTED: {
                    Log.i("action=" + action);
                    break;
                }
                // A disconnect from any device hides progress.
                case BluetoothDevice.ACTION_ACL_DISCONNECTED: {
                    hideProgress();
                    break;
                }
                // Reacts to a bond change on any device, not only the target. BOND_BONDING shows
                // progress again through the showProgress(boolean) overload.
                case BluetoothDevice.ACTION_BOND_STATE_CHANGED: {
                    Log.i("action=" + action);
                    BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    Log.d("getBondState=" + device.getBondState());
                    if (device.getBondState() == BluetoothDevice.BOND_BONDED) {
                        hideProgress();
                        finish(); //페어링 성공시에만 종료, 실패시 다시 터치 할 수 있도록
                    } else if (device.getBondState() == BluetoothDevice.BOND_NONE) {
                        hideProgress();
                        //페어링 실패알림 다이얼로그 보이기
                        showDialog(activity, (getString(R.string.onepass_pairing_failed)
                                        + "\n"
                                        + getString(R.string.please_retry)),
                                DialogInterface::dismiss);
                    } else if (device.getBondState() == BluetoothDevice.BOND_BONDING) {
                        //페어링 중
                        showProgress(true);
                    }
                    break;
                }
            }
        }
    };
    // endregion bluetooth connect & pair
}
