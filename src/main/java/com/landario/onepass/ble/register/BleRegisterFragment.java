/*
 * Shows one page of a four-page BLE key registration walkthrough, chosen by the page count stored
 * in the fragment arguments. The newInstance factories put the page count, OnePassData and old
 * master number into arguments, and onCreateView reads them back, builds a BleRegisterPresenter
 * with this fragment as its view, and draws the page. Only page 3 shows the init button, which
 * hands the bonded data to the presenter. When the presenter calls moveEnd, the key resource is
 * written to the server, and on success the fragment opens the next screen, finishes its host and
 * broadcasts the account-link finish action.
 */
package com.landario.onepass.ble.register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.landario.common.Log;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.base.BaseFragment;
import com.landario.iphomeiot.data.OnePassData;
import com.landario.iphomeiot.databinding.FragmentBleRegisterInitBinding;
import com.landario.onepass.OnePassContract;
import com.landario.onepass.OnePassRegister;
import com.landario.onepass.OnePassUtils;
import com.landario.protocol.http.CmxV2Response;
import com.google.gson.Gson;

public class BleRegisterFragment extends BaseFragment implements BleRegisterContract.View {

    private View rootView;
    private AppCompatActivity activity;
    private BleRegisterContract.Presenter presenter;
    private BleRegisterContract.View view;
    private FragmentBleRegisterInitBinding binding;

    /**
     * Zero-based page index that updatePageViews handles for 0 to 3, read from "KEY_PAGE_COUNT" in
     * onCreateView.
     */
    private int pageCount;
    /**
     * Null when the fragment was built with the page-count-only factory, because
     * Bundle.getParcelable returns null for an absent key.
     */
    private OnePassData onePassData;
    private String oldMasterNo;

    public BleRegisterFragment() { }

    /**
     * Stores only the page count, so onePassData and oldMasterNo read back as null in
     * onCreateView.
     */
    public static BleRegisterFragment newInstance(int pageCount) {
        BleRegisterFragment fragment = new BleRegisterFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("KEY_PAGE_COUNT", pageCount);
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * The keys must match the ones read in onCreateView; oldMasterNo is later forwarded to
     * BleRegisterNewActivity.
     */
    public static BleRegisterFragment newInstance(int pageCount, OnePassData onePassData, String oldMasterNo) {
        BleRegisterFragment fragment = new BleRegisterFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("KEY_PAGE_COUNT", pageCount);
        bundle.putParcelable("KEY_DATA", onePassData);
        bundle.putString("EXTRA_ONEPASS_OLD_MASTER_NO", oldMasterNo);
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Picks the visible views, description texts and the two images for the current page; pages 1
     * and 2 replace the first description, while page 0 keeps the layout's own text.
     */
    private void updatePageViews() {
        int bgId = -1;
        int numId = -1;

        // Both start hidden, so only page 0 and page 3 re-show the second description, and only
        // page 3 shows the init button.
        binding.tvBottomDesp2.setVisibility(View.GONE);
        binding.btnInit.setVisibility(View.GONE);

        switch (pageCount) {
            case 0:
                binding.tvNotice.setVisibility(View.VISIBLE);
                binding.tvBottomDesp2.setVisibility(View.VISIBLE);
                binding.ivBubble1.setVisibility(View.VISIBLE);
                binding.tvBubble1.setVisibility(View.VISIBLE);
                binding.ivBubble2.setVisibility(View.GONE);
                binding.tvBubble2.setVisibility(View.GONE);
                bgId = R.drawable.ic_img_ddl_regi_01;
                numId = R.drawable.ic_img_regi_num_01;
                break;
            case 1:
                binding.tvNotice.setVisibility(View.INVISIBLE);
                binding.ivBubble1.setVisibility(View.GONE);
                binding.tvBubble1.setVisibility(View.GONE);
                binding.ivBubble2.setVisibility(View.VISIBLE);
                binding.tvBubble2.setVisibility(View.VISIBLE);
                binding.tvBottomDesp1.setText(activity.getString(R.string.onepass_ble_register_init_2nd_desp));
                bgId = R.drawable.ic_img_ddl_regi_02;
                numId = R.drawable.ic_img_regi_num_02;
                break;
            case 2:
                binding.tvNotice.setVisibility(View.INVISIBLE);
                binding.ivBubble1.setVisibility(View.GONE);
                binding.tvBubble1.setVisibility(View.GONE);
                binding.ivBubble2.setVisibility(View.GONE);
                binding.tvBubble2.setVisibility(View.GONE);
                binding.tvBottomDesp1.setText(activity.getString(R.string.onepass_ble_register_init_3rd_desp));
                bgId = R.drawable.ic_img_ddl_regi_03;
                numId = R.drawable.ic_img_regi_num_03;
                break;
            case 3:
                binding.tvNotice.setVisibility(View.INVISIBLE);
                binding.ivBubble1.setVisibility(View.GONE);
                binding.tvBubble1.setVisibility(View.GONE);
                binding.ivBubble2.setVisibility(View.GONE);
                binding.tvBubble2.setVisibility(View.GONE);
                binding.tvBottomDesp1.setText(activity.getString(R.string.onepass_ble_register_init_4th_desp1));
                binding.tvBottomDesp2.setText(activity.getString(R.string.onepass_ble_register_init_4th_desp2));
                binding.tvBottomDesp2.setVisibility(View.VISIBLE);
                binding.btnInit.setVisibility(View.VISIBLE);
                bgId = R.drawable.ic_img_ddl_regi_04;
                numId = R.drawable.ic_img_regi_num_04;
                break;
        }

        binding.ivBg.setImageResource(bgId);
        binding.ivNumber.setImageResource(numId);
    }

    /**
     * Acts on the first key in the parsed response only. An empty keys list starts nothing and
     * does not finish the activity.
     */
    private void moveNextScreen(String response) {
        // The server response is turned into KeyResourceWriteParser with Gson, and its keys list
        // drives the choice of the next screen.
        Gson gson = new Gson();
        OnePassContract.KeyResourceWriteParser keyResourceWriteParser =
                gson.fromJson(response, OnePassContract.KeyResourceWriteParser.class);

        for (OnePassContract.KeyResourceWriteParser.Keys keys : keyResourceWriteParser.keys) {
            Intent intent;

            // A writeState of "Y" leads to the account-link screen with the full data. Any other
            // value leads to the branch screen, which also reads the data.
            if (keys.writeState.equals("Y")) {
                intent = new Intent(activity, BleRegisterNewActivity.class);
                // CLEAR_TOP together with SINGLE_TOP reuses an instance already in the task and
                // removes the activities above it.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("EXTRA_DATA", onePassData);
                intent.putExtra("EXTRA_ONEPASS_OLD_MASTER_NO", oldMasterNo);
            } else {
                intent = new Intent(activity, BleRegisterBranchActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("EXTRA_DATA", onePassData);
            }

            // The next screen is started before the host is finished, and the broadcast then lets
            // other listening screens close.
            activity.startActivity(intent);

            if (activity != null && this.isAdded()) {
                activity.finish();
            }

            // Same action string that BleRegisterNewActivity sends from finishToMain.
            LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("com.landario.iphomeiot.ACTION_ACCOUNT_LINK_FINISH"));
            break;
        }
    }

    /**
     * Does nothing, and shows nothing, when OnePassUtils.isBonded is false; otherwise the
     * presenter runs the BLE sequence and later calls moveEnd.
     */
    private void startBleRegister(View v) {
        if (OnePassUtils.isBonded(onePassData)) {
            Log.i("matchingKey=" + onePassData.matchingKey);
            presenter.startBle(onePassData);
        }
    }

    /* BaseFragment override */
    @Override
    public void showDialog(String msgData) {
        super.showDialog(msgData);
    }

    @Override
    public void showProgress() {
        super.showProgress();
        // The progress cannot be cancelled while the BLE exchange or the server write is running.
        setCancelableProgress(false);
    }

    @Override
    public void hideProgress() {
        super.hideProgress();
    }

    /* Contract View override */
    @Override
    public void moveEnd() {Log.v();
        // Called by the presenter after the key register step succeeds on the device.
        OnePassRegister onePassRegister = new OnePassRegister(activity);
        // The "M" mode is passed with the data; handleSuccessCallback shows progress and forwards
        // only a successful response to moveNextScreen.
        onePassRegister.keyResourceWrite(onePassData, "M",
            CmxV2Response.getInstance().handleSuccessCallback(activity, showAndGetProgress(), response -> moveNextScreen(response)));
    }

    /* Lifecycle override */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        view = this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.v();

        activity = (AppCompatActivity) getActivity();
        // The binding is reused when the root view survives, but arguments, presenter and page
        // views are set up again on every call.
        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ble_register_init, container, false);
            rootView = binding.getRoot();
        }

        // Requires arguments, which both factories always set.
        pageCount = getArguments().getInt("KEY_PAGE_COUNT");
        onePassData = getArguments().getParcelable("KEY_DATA");
        oldMasterNo = getArguments().getString("EXTRA_ONEPASS_OLD_MASTER_NO");

        // A new presenter is made on every onCreateView, so its BleManager starts out unset.
        presenter = new BleRegisterPresenter(activity, this);

        ((BleRegisterActivity)activity).setToolbar(getString(R.string.onepass_register_init));

        updatePageViews();

        // The button is visible only on page 3, so this listener only acts there.
        binding.btnInit.setOnClickListener(v -> startBleRegister(v));

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
