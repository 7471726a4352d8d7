/*
 * Shows a three-row hidden settings list and carries out each row's action. Row 0 toggles logging,
 * keeping the choice both in HiddenMenuData.USE_LOG_ENABLED and in encrypted preferences. Row 1,
 * allowed only while logging is on, asks the presenter to dump logcat to a file and shares it
 * through an email intent, and row 2 opens this app's system details page. Results come back
 * through launchers registered in onAttach: a successful email offers to switch logging off, and a
 * successful settings return unregisters push, and each of these paths ends by asking the host
 * activity to finish.
 */
package com.landario.hiddenmenu;

import static android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landario.common.CmxEncryptPreferences;
import com.landario.common.Log;
import com.landario.common.PermissionCheck;
import com.landario.custom.app.dialog.CmxDialog;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.data.AccountData;
import com.landario.iphomeiot.databinding.CardListTextBinding;
import com.landario.iphomeiot.databinding.CardListTextCheckBinding;
import com.landario.iphomeiot.databinding.FragmentHiddenBinding;
import com.landario.protocol.http.CmxV2Manager;

import java.io.File;
import java.util.Objects;
import java.util.regex.PatternSyntaxException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HiddenMenuFragment extends Fragment implements HiddenMenuContract.View{

    /**
     * The host must implement this; onAttach throws otherwise, and the fragment calls it whenever
     * the hidden menu should close.
     */
    public interface OnFragmentInteractionListener {
        void activityFinish();
    }

    /**
     * Holder for row 0, whose layout carries a label and a check control.
     */
    private class CheckViewHolder extends RecyclerView.ViewHolder {
        CardListTextCheckBinding binding;
        private CheckViewHolder(CardListTextCheckBinding v) {
            super(v.getRoot());
            this.binding = v;
        }
    }

    /**
     * Holder for rows 1 and 2, whose card is clickable and shows a single label.
     */
    private class TextViewHolder extends RecyclerView.ViewHolder {
        CardListTextBinding binding;
        private TextViewHolder(CardListTextBinding v) {
            super(v.getRoot());
            this.binding = v;
        }
    }

    /**
     * Fixed three-row adapter in which position decides both the view type and the action bound to
     * the row, so reordering items requires matching changes in getItemViewType and
     * onBindViewHolder.
     */
    private class MenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Labels indexed by position; row 0 shows its own text instead of items[0] while logging
         * is enabled.
         */
        private final String[] items = new String[]{"Log disable", "Send log to Landario", "Go system setting"};
        private final int TYPE_CHECK_VIEW = 0;
        private final int TYPE_TEXT_VIEW = 1;
        /**
         * Host context used for preferences, the confirmation dialog and the package name in the
         * settings intent.
         */
        private final Context context;

        MenuAdapter(Context context) {
            super();
            this.context = context;
        }

        /**
         * Writes the new state to the static flag and to preferences file "HiddenMenu" under key
         * "log_enable", the same key that onBindViewHolder reads and disableLog clears.
         */
        private void onLogToggled(CompoundButton compoundButton, boolean checked) {
            HiddenMenuData.USE_LOG_ENABLED = checked;
            CmxEncryptPreferences.getInstance()
                    .putBoolean(context, "HiddenMenu",
                            "log_enable", HiddenMenuData.USE_LOG_ENABLED);
            // Turning logging on asks the host to finish before the toast is shown; turning it off
            // keeps the screen open.
            if (checked) {
                listener.activityFinish();
                toastShow("Log enabled.");
            } else {
                toastShow("Log disabled.");
            }
        }

        private void onSendLogConfirmed(DialogInterface dialog) {
            sendLogEmail();
        }

        /**
         * Sending depends on the in-memory flag, which onBindViewHolder syncs from preferences, so
         * while it is false the user only gets a toast and no dialog opens.
         */
        private void onSendLogClicked(View v) {
            if (!HiddenMenuData.USE_LOG_ENABLED) {
                toastShow("Please check Log enable !!!");
                return;
            }
            CmxDialog dialog = new CmxDialog(context);
            // Only the OK button leads on to sendLogEmail; cancel goes to a handler that takes no
            // action.
            dialog.setMessage("Do you want to send an email to Landario?")
                    .setOkButton(android.R.string.ok, (dialog1) -> onSendLogConfirmed(dialog1))
                    .setCancelButton(android.R.string.cancel, (dialog1) -> onCancelClicked(dialog1))
                    .show();
        }

        private static void onCancelClicked(DialogInterface dialog) {
        }

        /**
         * Launches this app's details page as "package:<own package name>" through
         * settingsLauncher so the result reaches onSettingsResult.
         */
        private void onSettingsClicked(View v) {
            Intent intent = new Intent();
            intent.setAction(ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
            settingsLauncher.launch(intent);
        }


        @Override
        public int getItemCount() {
            return items.length;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Log.v("position=" + position);
            // Exactly one of these holders is set, chosen by the view type, and getItemViewType
            // makes position 0 the check type; so checkHolder is non-null for case 0 and
            // textHolder for cases 1 and 2.
            CheckViewHolder checkHolder = null;
            TextViewHolder textHolder = null;
            if (holder.getItemViewType() == TYPE_CHECK_VIEW) {
                checkHolder = (CheckViewHolder) holder;
            } else {
                textHolder = (TextViewHolder) holder;
            }

            switch (position) {
                case 0:
                    // Each bind re-reads the stored setting, defaulting to false, and copies it
                    // into the static flag, so the flag follows storage whenever row 0 is shown.
                    boolean isLogEnable = CmxEncryptPreferences.getInstance()
                            .getBoolean(context, "HiddenMenu", "log_enable", false);
                    if (isLogEnable) {
                        HiddenMenuData.USE_LOG_ENABLED = true;
                        checkHolder.binding.text.setText("Log enable");
                        checkHolder.binding.check.setChecked(true);
                    } else {
                        HiddenMenuData.USE_LOG_ENABLED = false;
                        checkHolder.binding.text.setText(items[position]);
                        checkHolder.binding.check.setChecked(false);
                    }

                    // The listener is attached after setChecked, so on the first bind setting the
                    // initial state does not run onLogToggled.
                    checkHolder.binding.check.setOnCheckedChangeListener((compoundButton, checked) ->
                            onLogToggled(compoundButton, checked));
                    break;
                case 1:
                    textHolder.binding.card.setOnClickListener((v) ->
                            onSendLogClicked(v));
                    textHolder.binding.text.setText(items[position]);
                    break;
                case 2:
                    textHolder.binding.card.setOnClickListener((v) ->
                            onSettingsClicked(v));
                    textHolder.binding.text.setText(items[position]);
                    break;
            }
        }

        @Override
        @NonNull
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Log.v("viewType=" + viewType);
            // Views are inflated with attachToParent false because RecyclerView attaches the
            // holder's root itself.
            switch (viewType) {
                case TYPE_CHECK_VIEW:
                    CardListTextCheckBinding checkBinding = CardListTextCheckBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                    return new CheckViewHolder(checkBinding);

                case TYPE_TEXT_VIEW:
                    CardListTextBinding textBinding = CardListTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                    return new TextViewHolder(textBinding);
            }
            // Any view type other than the two above ends here; throwing null raises a
            // NullPointerException.
            throw null;
        }

        @Override
        public int getItemViewType(int position) {
            return position == 0 ? TYPE_CHECK_VIEW : TYPE_TEXT_VIEW;
        }
    }

    /**
     * Set in onAttach and cleared in onDetach; the push callbacks check it for null because they
     * can arrive after detach.
     */
    private OnFragmentInteractionListener listener;
    /**
     * Created in onCreate and replaceable through setPresenter.
     */
    private HiddenMenuContract.Presenter presenter;
    private FragmentHiddenBinding binding;
    private MenuAdapter adapter;
    /**
     * Registered in onAttach; its result is handled by onEmailResult.
     */
    private ActivityResultLauncher<Intent> emailLauncher;
    /**
     * Registered in onAttach; its result is handled by onSettingsResult.
     */
    private ActivityResultLauncher<Intent> settingsLauncher;


    public static HiddenMenuFragment newInstance() {
        return new HiddenMenuFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            listener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }

        emailLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                this::onEmailResult);

        settingsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                this::onSettingsResult);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new HiddenMenuPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The adapter receives getContext(), which at this point is the host activity.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_hidden, container, false);
        binding.hiddenRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MenuAdapter(getContext());
        binding.hiddenRecycler.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    /**
     * Handles only PermissionCheck.REQUEST_PERMISSION; an empty grantResults array or any other
     * request code does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        Log.d("requestCode=" + requestCode + ", grantResults=" + grantResults.length);

        switch (requestCode) {
            case PermissionCheck.REQUEST_PERMISSION: {
                if (grantResults.length > 0) {
                    for (int i = 0; i < grantResults.length; i++) {
                        // Stops at the first denied permission, so at most one dialog is shown per
                        // result even when several were denied.
                        if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                            boolean bShouldShow = ActivityCompat.shouldShowRequestPermissionRationale(
                                    getActivity(), permissions[i]);

                            Log.d("bShouldShow=" + bShouldShow);

                            // When the system will no longer explain the request, the user is
                            // offered a non-cancelable dialog leading to the app's settings page
                            // instead.
                            if (!bShouldShow) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                                        .setMessage(R.string.permission_request_go_setting)
                                        .setCancelable(false)
                                        .setPositiveButton(android.R.string.ok,
                                                (dialog, which) -> openAppSettings(dialog, which))
                                        .setNegativeButton(android.R.string.cancel,
                                                (dialog, which) -> dismissDialog(dialog, which));
                                builder.show();
                            }
                            return;
                        }
                    }
                }
            }
            break;
        }
    }

    /**
     * Uses plain startActivity rather than settingsLauncher, so returning from this page does not
     * run onSettingsResult or unregister push.
     */
    private void openAppSettings(DialogInterface dialog, int which) {
        Intent intent = new Intent(ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
        startActivity(intent);
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The user confirmed after a successful email: clears the flag and the stored "log_enable"
     * value, then closes the hidden menu.
     */
    private void disableLog(DialogInterface dialog, int which) {
        HiddenMenuData.USE_LOG_ENABLED = false;
        CmxEncryptPreferences.getInstance().putBoolean(getContext(),
                "HiddenMenu", "log_enable", HiddenMenuData.USE_LOG_ENABLED);
        listener.activityFinish();
    }

    /**
     * Logging stays enabled, but the menu still closes, so both answers to the prompt end the
     * screen.
     */
    private void cancelLogDisable(DialogInterface dialog, int which){
        dialog.dismiss();
        listener.activityFinish();
    }


    /**
     * 시스템 환경설정에서의 ResultCode를 콜백으로 받아서 처리 한다.
     */
    private void onSettingsResult(ActivityResult result) {
        // Only RESULT_OK leads to push unregistration and the later finish; any other code leaves
        // the screen open.
        if (result.getResultCode() == Activity.RESULT_OK) {
            unregisterPush2();
        }
    }


    private void onEmailResult(ActivityResult result) {
        // Any result other than RESULT_OK leaves the screen as it is; on success the disable
        // prompt is shown and the toast appears along with it.
        if (result.getResultCode() == Activity.RESULT_OK){
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
            alertDialog.setMessage("Do you want to Log diabled?");

            alertDialog.setPositiveButton(android.R.string.ok, (dialog, which)->disableLog(dialog, which));
            alertDialog.setNegativeButton(android.R.string.cancel, (dialog, which)-> cancelLogDisable(dialog, which));
            alertDialog.show();
            toastShow("Send email to Landario !!!");
        }
    }

    /**
     * Log를 수집해서 Commax에 행상 이메일로 전달한다.
     */
    private void sendLogEmail() {
        // The presenter writes the logcat dump and returns its absolute path under the app's files
        // directory.
        String fileName = presenter.saveLog(getContext());
        String logName;
        try {
            // Same prefix rule as the presenter, so the subject matches the file name; for example
            // a tag "Abc_Def" gives "Abc", and a tag with no underscore is used whole.
            if (Log.TAG.contains("_")) {
                logName = Log.TAG.split("_")[0];
            } else {
                logName = Log.TAG;
            }
        } catch (PatternSyntaxException | NullPointerException ignored) {
            logName = Log.TAG;
        }

        // The authority is the package name plus ".fileprovider" and must match the provider
        // declared for the app; the file under getFilesDir must fall inside a path that provider
        // exposes, or getUriForFile throws IllegalArgumentException.
        Uri fileUri = FileProvider.getUriForFile(
                getContext(),
                getContext().getPackageName() + ".fileprovider",
                new File(fileName)); //filePath
        // EXTRA_EMAIL takes the recipient list from HiddenMenuData, and the log file travels as
        // EXTRA_STREAM.
        Intent email = new Intent(Intent.ACTION_SEND);
        email.setType("plain/text");
        email.putExtra(Intent.EXTRA_EMAIL, HiddenMenuData.EMAIL_RECIPIENTS);
        email.putExtra(Intent.EXTRA_SUBJECT, logName + " Log");
        email.putExtra(Intent.EXTRA_TEXT, logName + " Log");
        email.putExtra(Intent.EXTRA_STREAM, fileUri);

        try {
            // The intent is pinned to one mail package and launched the same way in both branches;
            // if that package cannot be found, the catch falls back to a system chooser.
            email.setPackage("com.google.android.gm");
            if (email.resolveActivity(getContext().getPackageManager()) != null) {
                emailLauncher.launch(email);
            } else
                emailLauncher.launch(email);
        } catch (NullPointerException | ActivityNotFoundException npe) {
            Log.w(npe.getMessage());
            emailLauncher.launch(Intent.createChooser(email, "Send Email"));
        }
    }

    /**
     * Unregisters push for the current account asynchronously, and both the response and the
     * failure callback close the hidden menu.
     */
    private void unregisterPush2() {
        CmxV2Manager.getInstance().unregisterPush(getActivity(),
                AccountData.getInstance(), new Callback<String>() {
                    @Override
                    public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                        Log.json(response.body());
                        if (listener != null) {
                            listener.activityFinish();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                        Log.e(t);
                        if (listener != null) {
                            listener.activityFinish();
                        }
                    }
                });
    }

    @Override
    public void toastShow(String message) {
        // Uses the application context, so the toast outlives this fragment and its activity
        // finishing right after.
        Toast.makeText(getActivity().getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setPresenter(HiddenMenuContract.Presenter presenter) {
        // Rejects null, so a presenter set here is never null when sendLogEmail uses it.
        this.presenter = Objects.requireNonNull(presenter);
    }
}
