/*
 * Opens smart IR registration with a toolbar whose back action finishes the host activity and a
 * register button that swaps in SmartIrRegisterSetFragment. The layout is inflated once, and its
 * binding and root view are kept in fields. Each later onCreateView reuses them and only
 * re-attaches the toolbar and click handler.
 */
package com.landario.iphomeiot.main.tabcontrol.smartir;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.landario.iphomeiot.R;
import com.landario.iphomeiot.databinding.FragmentSmartIrRegisterStartBinding;

public class SmartIrRegisterStartFragment extends SmartIrBaseFragment {

    private AppCompatActivity activity;
    private FragmentSmartIrRegisterStartBinding binding;
    private View rootView;

    private void onBackClick(View v) {
        activity.finish();
    }

    private void onRegisterClick(View v) {
        showRegisterSetFragment();
    }

    /**
     * Replaces the content of the fragment_main container and records the step on the back stack,
     * so pressing back pops the set fragment and this screen returns.
     */
    private void showRegisterSetFragment() {
        SmartIrRegisterSetFragment fragment = new SmartIrRegisterSetFragment();

        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_main, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        activity = (AppCompatActivity) getActivity();

        // onDestroyView leaves rootView and binding set, so returning from the back stack reuses
        // the same view instead of inflating again.
        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_smart_ir_register_start, container, false);
            rootView = binding.getRoot();
        }

        setToolbarWithNavigation(rootView, getString(R.string.device_smart_ir), this::onBackClick);
        binding.btnRegister.setOnClickListener(this::onRegisterClick);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
