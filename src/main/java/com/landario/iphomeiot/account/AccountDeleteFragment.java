/*
 * Final step of account deletion. OK sends a user-delete request for the current AccountData
 * through CmxV2Manager. The callback built by CmxV2Response shows a done dialog, and dismissing
 * that dialog ends the host activity with RESULT_OK. The host must be an AccountActivity, because
 * setupViews casts to it for the toolbar.
 */
package com.landario.iphomeiot.account;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.landario.common.Log;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.base.BaseFragment;
import com.landario.iphomeiot.data.AccountData;
import com.landario.iphomeiot.databinding.FragmentAccountDeleteBinding;
import com.landario.protocol.http.CmxV2Manager;
import com.landario.protocol.http.CmxV2Response;

import org.jetbrains.annotations.NotNull;

public class AccountDeleteFragment extends BaseFragment {
    private View rootView;
    private FragmentAccountDeleteBinding binding;
    private AppCompatActivity activity;

    //-------------------------------------------------
    //#. Constructor
    //-------------------------------------------------
    public AccountDeleteFragment() {
    }


    //-------------------------------------------------
    //#. Lifecycle
    //-------------------------------------------------
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.v();
        activity = (AppCompatActivity) getActivity();

        // The view is inflated once and reused if onCreateView runs again, matching the check
        // fragment.
        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_delete, container, false);
            rootView = binding.getRoot();
        }

        setupViews();

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    //-------------------------------------------------
    //#. Logics
    //-------------------------------------------------
    private void setupViews() {
        ((AccountActivity) activity).setToolbar(getString(R.string.account_delete));

        // The checkbox handler has an empty body, so checking it does not change whether OK can be
        // pressed.
        binding.cbNotice.setOnCheckedChangeListener(AccountDeleteFragment::onNoticeCheckedChanged);
        binding.btnOk.setOnClickListener(this::requestAccountDelete);
    }

    private void requestAccountDelete(View v) {
        // The request uses the shared AccountData singleton; the response handler is built from
        // the activity and showDeleteDoneDialog.
        CmxV2Manager.getInstance().userDelete(AccountData.getInstance(), CmxV2Response.getInstance().handleSuccessCallback(activity, this::showDeleteDoneDialog));
    }

    /**
     * The response string is not read; the dialog text is always the same.
     */
    private void showDeleteDoneDialog(String response) {
        showDialog(getString(R.string.account_delete_done), this::onDeleteDialogDismissed);
    }

    private void onDeleteDialogDismissed(DialogInterface dialog) {
        // RESULT_OK and finish close the whole AccountActivity, discarding both deletion
        // fragments, rather than popping back to the check screen.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    private static void onNoticeCheckedChanged(CompoundButton button, boolean isChecked) {
    }
}
