/*
 * Final step of Smart IR registration. Its only action returns the user to the control screen. The
 * end button finishes the hosting activity and starts SmartIrActivity for the root UUID held in
 * the shared base-class field.
 */
package com.landario.iphomeiot.main.tabcontrol.smartir;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.landario.iphomeiot.R;
import com.landario.iphomeiot.databinding.FragmentSmartIrRegisterEndBinding;

public class SmartIrRegisterEndFragment extends SmartIrBaseFragment {
    private AppCompatActivity activity;
    private FragmentSmartIrRegisterEndBinding binding;
    /**
     * Kept across view recreation, so the same inflated view and binding are reused when the
     * fragment returns from the back stack.
     */
    private View rootView;

    private void onEndClicked(View view) {
        goToSmartIr();
    }

    private void goToSmartIr() {
        // The activity is finished first, so the registration screens are not left under the
        // control screen.
        activity.finish();
        Intent intent = new Intent(activity, SmartIrActivity.class);
        intent.putExtra("EXTRA_ROOT_UUID", getRootUuid());
        startActivity(intent);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        activity = (AppCompatActivity) getActivity();

        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_smart_ir_register_end, container, false);
            rootView = binding.getRoot();
        }

        String title = getString(R.string.device_smart_ir_register_title);
        setToolbar(rootView, title);
        // Hides the up arrow on this step, so leaving goes through the end button.
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        binding.btnEnd.setOnClickListener(this::onEndClicked);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
