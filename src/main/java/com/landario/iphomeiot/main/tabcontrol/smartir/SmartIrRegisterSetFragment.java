/*
 * The step before code learning in Smart IR registration. Its start button pushes
 * SmartIrRegisterMappingFragment onto the back stack. That fragment gets no arguments, so its
 * remapping flag stays false. The toolbar navigation asks for confirmation before cancelling; OK
 * returns to a fresh start fragment with the back stack emptied, and the cancel button only closes
 * the dialog.
 */
package com.landario.iphomeiot.main.tabcontrol.smartir;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.landario.custom.app.dialog.CmxDialog;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.databinding.FragmentSmartIrRegisterSetBinding;

public class SmartIrRegisterSetFragment extends SmartIrBaseFragment {
    private AppCompatActivity activity;
    private FragmentSmartIrRegisterSetBinding binding;
    /**
     * Kept across view recreation, so returning from the mapping fragment reuses the same view and
     * binding.
     */
    private View rootView;

    private void onStartClicked(View view) {
        showMappingFragment();
    }

    private void showMappingFragment() {
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_main, new SmartIrRegisterMappingFragment());
        // Added to the back stack, so popping it brings this fragment back with its cached
        // rootView.
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Clears the back stack, then replaces without adding to it.
     */
    private void showStartFragment() {
        getActivity().getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_main, new SmartIrRegisterStartFragment());
        transaction.commit();
    }

    private void onCancelConfirm(DialogInterface dialog) {
        // The dialog is dismissed after the fragment change is queued.
        showStartFragment();
        dialog.dismiss();
    }

    private void onCancelClicked(View view) {
        new CmxDialog(activity)
                .setMessage(activity.getString(R.string.device_smart_ir_register_cancel_desp))
                .setOkButton(dialog -> onCancelConfirm(dialog))
                .setCancelButton(dialog -> dialog.cancel())
                .show();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        activity = (AppCompatActivity) getActivity();

        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_smart_ir_register_set, container, false);
            rootView = binding.getRoot();
        }

        String title = getString(R.string.device_smart_ir_register_title);
        // Replaces the default back handler from the base class, so the arrow opens the cancel
        // dialog instead of a plain back press.
        setToolbarWithNavigation(rootView, title, this::onCancelClicked);

        binding.btnStart.setOnClickListener(this::onStartClicked);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
