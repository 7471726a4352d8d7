/*
 * Shows one page of the master-key sharing guide. newInstance stores the page index under
 * "KEY_PAGE_NUMBER". onCreateView reads the index back and calls updatePageContent, which picks
 * the background image, number image and description for pages 0 to 3.
 */
package com.landario.onepass;

import android.content.Context;
import android.os.Bundle;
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
import com.landario.iphomeiot.databinding.FragmentOnePassShareBinding;

public class OnePassShareFragment extends BaseFragment implements OnePassContract.View {
    private AppCompatActivity activity;
    private FragmentOnePassShareBinding binding;
    private View rootView;

    private int page;

    @NonNull
    public static OnePassShareFragment newInstance(int page) {
        OnePassShareFragment fragment = new OnePassShareFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("KEY_PAGE_NUMBER", page);
        fragment.setArguments(bundle);

        return fragment;
    }

    private void updatePageContent() {
        // These stay -1 for any page outside 0 to 3 and are passed on unchanged to the views
        // below.
        int res_id_img_bg = -1;
        int res_id_num = -1;
        int res_id_desp = -1;

        switch (page) {
            case 0:
                res_id_img_bg = R.drawable.ic_img_sharing_key_01;
                res_id_num = R.drawable.ic_img_regi_num_01;
                res_id_desp = R.string.onepass_master_key_share_desp1;
                break;
            case 1:
                res_id_img_bg = R.drawable.ic_img_sharing_key_02;
                res_id_num = R.drawable.ic_img_regi_num_02;
                res_id_desp = R.string.onepass_master_key_share_desp2;
                break;
            case 2:
                res_id_img_bg = R.drawable.ic_img_sharing_key_03;
                res_id_num = R.drawable.ic_img_regi_num_03;
                res_id_desp = R.string.onepass_master_key_share_desp3;
                break;
            case 3:
                res_id_img_bg = R.drawable.ic_img_sharing_key_04;
                res_id_num = R.drawable.ic_img_regi_num_04;
                res_id_desp = R.string.onepass_master_key_share_desp4;
                break;
        }

        binding.ivBg.setImageResource(res_id_img_bg);
        binding.ivNumber.setImageResource(res_id_num);
        binding.tvBottomDesp.setText(res_id_desp);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.v();

        activity = (AppCompatActivity) getActivity();

        // Inflates only once and reuses the kept view if onCreateView is called again.
        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_one_pass_share, container, false);
            rootView = binding.getRoot();
        }

        // The index is read on every call, after inflation, so updatePageContent always fills the
        // current binding.
        page = getArguments().getInt("KEY_PAGE_NUMBER");

        updatePageContent();

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
