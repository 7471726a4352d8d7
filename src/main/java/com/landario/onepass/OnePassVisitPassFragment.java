/*
 * Visit-pass screen with two layouts chosen by passData.keyType. "A" gets the master layout, where
 * a nickname is typed and checked with CmxV2Manager.guestInviteQuery; "M" or "G" get the member
 * layout, which shows the user's own account name for copying. The server reply either shows a
 * dialog or launches OnePassVisitPassMasterActivity, and a RESULT_OK from that activity backs out
 * of this screen. The master layout can switch to the member layout in visit-guest mode, and back
 * press returns to the master layout. passData also follows the activity-scoped OnePassViewModel.
 */
package com.landario.onepass;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.landario.common.Log;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.accountdisplay.AccountDisplayDelegate;
import com.landario.iphomeiot.base.BaseFragment;
import com.landario.iphomeiot.data.AccountData;
import com.landario.iphomeiot.data.OnePassData;
import com.landario.iphomeiot.databinding.FragmentOnePassVisitPassBinding;
import com.landario.onepass.data.OnePassGuestSearchUserInfo;
import com.landario.onepass.data.OnePassViewModel;
import com.landario.protocol.http.CmxV2Manager;
import com.landario.protocol.http.CmxV2Response;
import com.google.gson.Gson;

import java.util.ArrayList;

public class OnePassVisitPassFragment extends BaseFragment implements OnePassContract.View {

    private AppCompatActivity activity;
    private View rootView;
    private OnePassContract.Presenter presenter;
    private OnePassViewModel viewModel;
    private FragmentOnePassVisitPassBinding binding;
    /**
     * Set by the constructor or by the view model observer; a null passData or empty keyType means
     * no view is built.
     */
    private OnePassData passData;
    /**
     * True while the member layout is shown from the master layout's link; onBackPressed uses it
     * to switch back instead of leaving.
     */
    private boolean visitGuestMode;
    /**
     * Launches OnePassVisitPassMasterActivity and delivers its result to onMasterResult; null
     * until showMasterLayout first runs.
     */
    private ActivityResultLauncher<Intent> masterLauncher;

    /**
     * The no-argument constructor leaves passData null, which makes onCreateView return null and
     * onResume show the no-master-key dialog.
     */
    public OnePassVisitPassFragment() {

    }

    public OnePassVisitPassFragment(@NonNull OnePassData passData) {
        this.passData = passData;
    }

    private void showMasterLayout() {
        binding.llMaster.setVisibility(View.VISIBLE);
        binding.llMember.setVisibility(View.GONE);
        binding.tvTitle.setText(getString(R.string.onepass_guest_visit_pass));
        // OK stays disabled until the nickname watcher sees text.
        binding.btnOk.setEnabled(false);
        // registerForActivityResult must be called before the fragment reaches STARTED, so
        // masterLauncher is registered only on the first call. Each call also adds one more TextWatcher; they all set the
        // same state, so they agree.
        if (masterLauncher == null) {
            masterLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onMasterResult(result));
        }

        binding.etNickName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    binding.btnOk.setEnabled(false);
                } else {
                    binding.btnOk.setEnabled(true);
                }
            }
        });

        // setOnClickListener replaces the previous handler, so repeated calls still leave one
        // click handler per view.
        binding.btnOk.setOnClickListener(view -> queryGuestInvite(view));
        binding.tvVisitGuest.setOnClickListener(view -> onVisitGuestClick(view));
    }

    private void showMemberLayout() {
        binding.llMaster.setVisibility(View.GONE);
        binding.llMember.setVisibility(View.VISIBLE);

        binding.tvTitle.setText(getString(R.string.onepass_guest_visit_pass));

        AccountDisplayDelegate accountDisplayDelegate = new AccountDisplayDelegate(activity);
        binding.flIcon.setText(accountDisplayDelegate.getIconText());
        binding.flIcon.setBackground(accountDisplayDelegate.getIcon());
        binding.tvNickName.setText(accountDisplayDelegate.getAccountName());
        // ORs the underline flag into the existing paint flags, keeping the others.
        binding.tvNickName.setPaintFlags( binding.tvNickName.getPaintFlags() | (Paint.UNDERLINE_TEXT_FLAG));
        // Tapping the name copies AccountData's name, not the view's text.
        binding.tvNickName.setOnClickListener(view -> copyNickName(view));
    }

    /**
     * Only RESULT_OK, which the master activity sends after a successful issue, closes this
     * screen; cancel or back leaves it open.
     */
    private void onMasterResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            activity.onBackPressed();
        }
    }

    /**
     * Decides in order. A missing body or resources list shows an error dialog. Any resource in
     * the same group means the guest is already a member. Otherwise the first resource that is all
     * expired and has no key opens the master activity. If none qualifies, the already-issued
     * dialog shows. For example, a single resource with isSameGroup=false, isAllExpired=true,
     * hasKey=true ends with the already-issued dialog.
     */
    private void handleGuestSearchResult(String json) {
        Gson gson = new Gson();
        OnePassGuestSearchUserInfo guestInfo = gson.fromJson(json, OnePassGuestSearchUserInfo.class);

        if (guestInfo == null || guestInfo.resources == null) {
            showDialog("guest resource data is null");
            return;
        }

        for (OnePassGuestSearchUserInfo.Resources resources : guestInfo.resources) {
            if (resources.isSameGroup) {
                showDialog(getString(R.string.onepass_guest_visit_pass_already_member));
                return;
            }
        }

        for (OnePassGuestSearchUserInfo.Resources resources : guestInfo.resources) {
            if (resources.isAllExpired && !resources.hasKey) {
                // Re-serializes the parsed object, so the next activity receives only the fields
                // OnePassGuestSearchUserInfo maps, not the raw reply.
                String searchGuestUserJson = new Gson().toJson(guestInfo);
                masterLauncher.launch(new Intent(activity, OnePassVisitPassMasterActivity.class).putExtra("EXTRA_DATA", passData).putExtra("EXTRA_ONEPASS_GUEST_USER", searchGuestUserJson));
                return;
            }
        }

        showDialog(getString(R.string.onepass_guest_visit_pass_already_issued));
    }

    private void queryGuestInvite(View view) {

        // Sends the typed nickname with a progress shown; on success the reply JSON goes to
        // handleGuestSearchResult.
        CmxV2Manager.getInstance().guestInviteQuery(AccountData.getInstance(), binding.etNickName.getText().toString(),
                                                                                             CmxV2Response.getInstance()
                                                                                                          .handleSuccessCallback(activity, showAndGetProgress(), json -> handleGuestSearchResult(json)));
    }

    private void onVisitGuestClick(View view) {
        visitGuestMode = true;
        showMemberLayout();
    }

    private void copyNickName(View view) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(activity.getPackageName() + ".NickName", AccountData.getInstance().name);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(activity.getApplicationContext(), "copied", Toast.LENGTH_SHORT).show();
    }

    private void onPassDataChanged(OnePassData passData) {
        this.passData = passData;
    }

    /**
     * Backs out after the dialog closes, since there is no pass data to show.
     */
    private void onNoMasterKeyDismissed(DialogInterface dialogInterface) {
        dialogInterface.dismiss();
        activity.onBackPressed();
    }

    @Override
    public boolean onBackPressed() {
        if (visitGuestMode) {
            visitGuestMode = false;
            showMasterLayout();
            return true;
        }

        if (isAdded()) {
            return super.onBackPressed();
        } else {
            return false;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.v();
        activity = (AppCompatActivity)getActivity();
        presenter = new OnePassPresenter(activity, this );
        viewModel = new ViewModelProvider(requireActivity()).get(OnePassViewModel.class);
        // The observer is tied to the activity's lifecycle, so each new OnePassData value replaces
        // passData while the activity lives.
        viewModel.getOnePassData().observe(activity, onePassData -> onPassDataChanged(onePassData));

        // The view is inflated once and kept. Later calls reuse rootView and binding and run the
        // layout setup below again.
        if (rootView == null) {
            if (passData != null && !TextUtils.isEmpty(passData.keyType)) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_one_pass_visit_pass, container, false);
                rootView = binding.getRoot();
            } else {
                return null;
            }
        }

        // An unknown keyType returns no view; "M" and "G" share the member layout.
        if (passData.keyType.equals("A")) {
            showMasterLayout();
        } else if (passData.keyType.equals("M")) {
            showMemberLayout();
        } else if (passData.keyType.equals("G")) {
            showMemberLayout();
        } else {
            return null;
        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Pairs with the null returns in onCreateView: missing data shows a dialog whose dismissal
        // backs out.
        if (passData == null || TextUtils.isEmpty(passData.keyType)) {
            showDialog(getString(R.string.onepass_guest_no_exist_master_key), dialogInterface -> onNoMasterKeyDismissed(dialogInterface));
        }
    }
}
