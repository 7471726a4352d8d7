/*
 * Lets the user pick how long repeated openings are blocked for a device and stores that choice
 * locally. The stored value is read from CmxEncryptPreferences under "OnePassPreventOpenTime",
 * keyed by the device's BLE name, with "15" as the default. It is shown in the bottom text, and
 * tapping the row opens a single-choice dialog over OnePassContract.preventOpenTime. The list
 * index is the value minus one, so that tapping a row only moves selectedIndex, and OK turns it
 * back into a value, saves it and updates the label.
 */
package com.landario.iphomeiot.account.info;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.landario.common.CmxEncryptPreferences;
import com.landario.common.Log;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.base.BaseFragment;
import com.landario.iphomeiot.data.OnePassData;
import com.landario.iphomeiot.databinding.FragmentProductPreventOpenTimeBinding;
import com.landario.onepass.OnePassContract;

public class ProductPreventOpenTimeFragment extends BaseFragment {
    private AppCompatActivity activity;
    private View rootView;
    private FragmentProductPreventOpenTimeBinding binding;
    private OnePassData onePassData;
    /**
     * Index into OnePassContract.preventOpenTime; it is shared between the tap handler and the OK
     * handler.
     */
    private int selectedIndex;
    private String preventTime;

    public ProductPreventOpenTimeFragment() {
    }

    ProductPreventOpenTimeFragment(@NonNull OnePassData onePassData) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_DATA, onePassData);
        setArguments(bundle);
    }

    private void onIntervalSelected(DialogInterface dialog, int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    private void onConfirmInterval(DialogInterface dialog, int selectedIndex) {
        // The method's own argument is the id of the pressed button, not the list position, so the
        // index stored by onIntervalSelected is used instead.
        preventTime = OnePassContract.preventOpenTime[this.selectedIndex];
        CmxEncryptPreferences.getInstance().putString(activity, "OnePassPreventOpenTime", onePassData.bleName,
                OnePassContract.preventOpenTime[this.selectedIndex]);
        binding.tvBottom.setText(String.format(getString(R.string.onepass_product_duplicate_prevent_open_time), preventTime));
    }

    private static void onCancelInterval(DialogInterface dialog, int selectedIndex) {
        dialog.dismiss();
    }

    private void showIntervalDialog(View view) {
        new AlertDialog.Builder(activity, R.style.DialogAlertTimeTheme)
                .setSingleChoiceItems(
                        OnePassContract.preventOpenTime,
                        selectedIndex,
                        this::onIntervalSelected)
                .setPositiveButton(android.R.string.ok, this::onConfirmInterval)
                .setNegativeButton(android.R.string.cancel, ProductPreventOpenTimeFragment::onCancelInterval)
                .show();
    }

    private void initViews() {
        ((AccountInfoActivity) activity).setToolbar(getString(R.string.onepass_product_duplicate_prevent_open_time_title));

        preventTime = CmxEncryptPreferences.getInstance().getString(activity, "OnePassPreventOpenTime", onePassData.bleName,
                "15");
        // The value maps to a list index by subtracting one, for example "15" becomes index 14; a
        // stored value that is not numeric would make parseInt throw.
        selectedIndex = Integer.parseInt(preventTime) - 1;

        binding.tvBottom.setText(String.format(getString(R.string.onepass_product_duplicate_prevent_open_time), preventTime));
        if (OnePassContract.preventOpenTime == null || OnePassContract.preventOpenTime[0] == null) {
            // Fills the shared array so that index i - 1 holds the string of i, for example index
            // 14 holds "15", matching the mapping used for selectedIndex.
            for (int i = 1; i <= 60; i++) {
                OnePassContract.preventOpenTime[i - 1] = String.format("%s", i);
            }
        }
        binding.llTime.setOnClickListener(this::showIntervalDialog);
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
        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_prevent_open_time, container, false);
            rootView = binding.getRoot();
        }
        // Runs on every view creation, so the label is re-read from preferences each time the view
        // is rebuilt.
        initViews();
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
