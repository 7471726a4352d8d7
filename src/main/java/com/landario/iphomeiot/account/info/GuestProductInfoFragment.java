/*
 * Shows a guest's product details from a JSON string handed over in the fragment arguments. The
 * constructor stores the string in the arguments bundle, and onCreateView calls bindGuestInfo,
 * which parses it with Gson into OnePassGuestKeys.Resources and fills the model, BLE name and
 * validity text. When the string is missing or empty, the screen goes back instead of binding.
 */
package com.landario.iphomeiot.account.info;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.landario.common.Log;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.base.BaseFragment;
import com.landario.iphomeiot.databinding.FragmentProductInfoGuestBinding;
import com.landario.onepass.data.OnePassGuestData;
import com.landario.onepass.data.OnePassGuestKeys;
import com.google.gson.Gson;

public class GuestProductInfoFragment extends BaseFragment {

    private AppCompatActivity activity;
    private FragmentProductInfoGuestBinding binding;
    private View rootView;

    /**
     * The JSON goes into the arguments bundle, which the framework keeps when it recreates the
     * fragment.
     */
    public GuestProductInfoFragment(String guestData){
        Bundle args = new Bundle();
        args.putString(BaseFragment.KEY_GUEST_DATA, guestData);
        setArguments(args);
    }

    /**
     * Needed by the framework to recreate the fragment; the guest data then comes from the
     * restored arguments.
     */
    public GuestProductInfoFragment(){
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = (AppCompatActivity) getActivity();
        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_info_guest, container, false);
            rootView = binding.getRoot();
        }
        bindGuestInfo();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.v();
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
    }

    private void bindGuestInfo() {
        ((AccountInfoActivity) activity).setToolbar(getString(R.string.account_product_info));
        binding.tvGuest.setVisibility(View.VISIBLE);

        // requireArguments throws if no arguments were set. A missing or empty string triggers a
        // back press and skips binding.
        String jsonStr = requireArguments().getString(BaseFragment.KEY_GUEST_DATA);
        if(TextUtils.isEmpty(jsonStr)){
            activity.onBackPressed();
            return;
        }
        Gson gson = new Gson();
        OnePassGuestKeys.Resources guestData = gson.fromJson(jsonStr, OnePassGuestKeys.Resources.class);
        binding.tvModel.setText(guestData.modelName);
        binding.tvBleName.setText(guestData.bleNickName);
        // The validity text is built from the first guest code only, so guestCodes must hold at
        // least one entry.
        binding.tvValidDate.setText(new OnePassGuestData(activity).getText(guestData.guestCodes.get(0)));
    }
}
