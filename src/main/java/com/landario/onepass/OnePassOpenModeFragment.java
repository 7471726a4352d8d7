/*
 * Lets the user choose an open mode (none, auto or touch) for the device named by the argument's
 * bleName, and saves each choice with OnePassOpenModeData.save under that name. NONE is saved as
 * soon as it is clicked. AUTO and TOUCH set the mode in memory and open
 * OnePassOpenModeDespFragment, which gets the same data objects. The radio checked-change
 * listeners keep the three buttons exclusive and hide the touch-time row. onResume reloads the
 * stored mode and checks the matching button, and leaving by back or up posts a result under
 * "REQUEST_KEY_HOME" when the mode is not NONE.
 */
package com.landario.onepass;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.landario.common.Log;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.base.BaseFragment;
import com.landario.iphomeiot.data.OnePassData;
import com.landario.iphomeiot.databinding.FragmentOnePassOpenModeBinding;
import com.landario.onepass.data.OnePassOpenModeData;

public class OnePassOpenModeFragment extends BaseFragment
        implements OnePassContract.View {
    private AppCompatActivity activity;
    private View rootView;
    private FragmentOnePassOpenModeBinding binding;

    private OnePassData data;
    private OnePassOpenModeData openModeData;

    /**
     * Selected position in the touch-time list, kept in step with touchTime by touchTime =
     * (touchIndex * 5) + 5, so position 0 means "5" and position 2 means "15".
     */
    private int touchIndex;
    /**
     * Touch time as a decimal string, copied from the stored mode data in onCreateView and
     * replaced when the dialog is confirmed.
     */
    private String touchTime;

    /**
     * Guard run before each mode change from a row or radio click. With no loaded mode data, it
     * pops this fragment off the parent back stack at once and returns false, so the caller skips
     * the update.
     */
    private boolean checkOpenModeData() {
        if (openModeData == null) {
            getParentFragmentManager().popBackStackImmediate();
            return false;
        }

        return true;
    }

    /**
     * Replaces openModeData with a fresh load for data.bleName; when data is null the previous
     * value, possibly null, is kept.
     */
    private void loadOpenMode() {
        if (data != null)
            openModeData = new OnePassOpenModeData().load(activity,
                    data.bleName);
    }

    /**
     * The result is posted first, so it is already set when the back navigation runs.
     */
    private void onNavigateUp(View v) {
        sendOpenModeResult();
        activity.onBackPressed();
    }

    /**
     * The radio is checked before the guard, so its checked-change listener clears the other
     * radios even if the guard then pops the fragment. NONE has no description page, so it is
     * saved straight away.
     */
    private void onNoneRowClick(View view) {
        binding.rbNone.setChecked(true);
        if (checkOpenModeData()) {
            openModeData.setOpenMode(OnePassOpenModeData.OpenMode.NONE.ordinal());
            openModeData.save(activity, data.bleName);
        }
    }

    /**
     * Turns the dialog position into the stored string: position 3 gives (3 * 5) + 5 = 20, which
     * is saved and shown through the touch-time format string.
     */
    private void onTouchTimeConfirmed(DialogInterface dialog, int which) {
        touchTime = String.valueOf((touchIndex * 5) + 5);
        openModeData.setTouchTime(touchTime);
        openModeData.save(activity, data.bleName);
        binding.tvValue.setText
                (String.format(getString(R.string.onepass_open_mode_touch_time_value),
                        touchTime));
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Only key type "A" may change the touch time; any other type gets a notice dialog that just
     * dismisses. The list opens on touchIndex, and a tap only records the position; nothing is
     * saved until OK.
     */
    private void onTouchTimeRowClick(View v) {
        if (!data.keyType.equals("A")) {
            showDialog(getString(R.string.onepass_open_mode_touch_member_notice),
                    DialogInterface::dismiss);
            return;
        }

        new AlertDialog.Builder(activity, R.style.DialogAlertTimeTheme)
                .setSingleChoiceItems(getResources().getStringArray(
                        R.array.onepass_open_mode_touch_time_values),
                        touchIndex,
                        (dialog, which) -> onTouchTimeSelected(dialog, which))
                .setPositiveButton(android.R.string.ok,
                        (dialog, which) -> onTouchTimeConfirmed(dialog, which))
                .setNegativeButton(android.R.string.cancel,
                        (dialog, which) -> dismissDialog(dialog, which))
                .show();
    }

    /**
     * When touch becomes checked, this clears the other two radios and inverts the time formula to
     * get touchIndex: "20" gives 20 / 5 - 1 = 3, so the dialog preselects the stored value. The
     * time row is hidden here even for touch.
     */
    private void onTouchCheckedChange(CompoundButton buttonView,
                                      boolean isChecked) {
        if (isChecked) {
            binding.rbNone.setChecked(!isChecked);
            binding.rbAuto.setChecked(!isChecked);
            binding.llTouchTime.setVisibility(View.GONE);

            touchIndex =
                    Integer.parseInt(touchTime) / 5 - 1;
            binding.tvValue.setText
                    (String.format(getString(
                            R.string.onepass_open_mode_touch_time_value),
                            touchTime));
            binding.llTouchTime.setOnClickListener(view -> onTouchTimeRowClick(view));
        }
    }

    /**
     * Handles results sent under "REQUEST_OPEN_MODE". It saves whatever mode the in-memory data
     * holds only when KEY_RESULT_SET_AUTO is true. A false or missing flag reads as false and
     * leaves storage unchanged, and the next onResume reload then drops the unsaved mode.
     */
    private void onOpenModeResult(String requestKey, Bundle result) {
        boolean isAuto = result.getBoolean("KEY_RESULT_SET_AUTO");
        Log.i("result=" + isAuto);
        if (isAuto)
            if (openModeData != null)
                openModeData.save(activity, data.bleName);
    }

    /**
     * Same as the row handler, except the radio has already checked itself, so it is not checked
     * again here.
     */
    private void onNoneRadioClick(View view) {
        if (checkOpenModeData()) {
            openModeData.setOpenMode(OnePassOpenModeData.OpenMode.NONE.ordinal());
            openModeData.save(activity, data.bleName);
        }
    }

    /**
     * Each checked listener unchecks the other two radios. Unchecking re-enters their listeners
     * with isChecked false, which does nothing, so the calls do not loop.
     */
    private void onNoneCheckedChange(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            binding.rbAuto.setChecked(!isChecked);
            binding.rbTouch.setChecked(!isChecked);
            binding.llTouchTime.setVisibility(View.GONE);
        }
    }

    /**
     * AUTO is not saved here: it is set in memory and the description page opens. It reaches
     * storage only if that flow reports back through onOpenModeResult.
     */
    private void onAutoRowClick(View view) {
        if (checkOpenModeData()) {
            binding.rbAuto.setChecked(true);
            openModeData.setOpenMode(OnePassOpenModeData.OpenMode.AUTO.ordinal());
            showOpenModeDesc();
        }
    }

    private void onAutoRadioClick(View view) {
        if (checkOpenModeData()) {
            openModeData.setOpenMode(OnePassOpenModeData.OpenMode.AUTO.ordinal());
            showOpenModeDesc();
        }
    }

    private void onAutoCheckedChange(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            binding.rbNone.setChecked(!isChecked);
            binding.rbTouch.setChecked(!isChecked);
            binding.llTouchTime.setVisibility(View.GONE);
        }
    }

    /**
     * Like AUTO: the mode is set in memory only and is saved only through onOpenModeResult.
     */
    private void onTouchRowClick(View view) {
        if (checkOpenModeData()) {
            binding.rbTouch.setChecked(true);
            openModeData.setOpenMode(OnePassOpenModeData.OpenMode.TOUCH.ordinal());
            showOpenModeDesc();
        }
    }

    private void onTouchRadioClick(View view) {
        if (checkOpenModeData()) {
            openModeData.setOpenMode(OnePassOpenModeData.OpenMode.TOUCH.ordinal());
            showOpenModeDesc();
        }
    }

    /**
     * Only records the tapped position. The value is applied in onTouchTimeConfirmed, so Cancel
     * leaves touchTime and storage unchanged.
     */
    private void onTouchTimeSelected(DialogInterface dialog, int which) {
        touchIndex = which;
    }

    /**
     * Replaces the activity's frame_layout with the description page and adds it to the back
     * stack, so back returns here and onResume reloads the stored mode.
     */
    private void showOpenModeDesc() {
        FragmentManager fm = activity.getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.frame_layout,
                new OnePassOpenModeDespFragment(data, openModeData));
        ft.addToBackStack(null);
        ft.commit();
    }

    /**
     * Posts true under "REQUEST_KEY_HOME" for any mode other than NONE. With NONE or no mode data
     * nothing is posted at all, so the parent never receives a false value.
     */
    private void sendOpenModeResult() {
        if ((openModeData != null) &&
                (openModeData.getOpenMode()
                        != OnePassOpenModeData.OpenMode.NONE.ordinal())) {
            Bundle result = new Bundle();
            result.putBoolean("KEY_RESULT_SET_AUTO", true);
            getParentFragmentManager().setFragmentResult(
                    "REQUEST_KEY_HOME", result);
        }
    }

    /**
     * Maps the stored mode ordinal to a radio; missing data or an unknown ordinal falls back to
     * NONE.
     */
    private void updateRadioButtons() {
        if (openModeData == null)
            binding.rbNone.setChecked(true);
        else {
            if (openModeData.getOpenMode()
                    == OnePassOpenModeData.OpenMode.NONE.ordinal())
                binding.rbNone.setChecked(true);
            else if (openModeData.getOpenMode()
                    == OnePassOpenModeData.OpenMode.AUTO.ordinal())
                binding.rbAuto.setChecked(true);
            else if (openModeData.getOpenMode()
                    == OnePassOpenModeData.OpenMode.TOUCH.ordinal()) {
                // Checking touch runs onTouchCheckedChange, which hides the time row, so for key
                // type "A" the row must be made visible after this call.
                binding.rbTouch.setChecked(true);
                if (data.keyType.equals("A"))
                    binding.llTouchTime.setVisibility(View.VISIBLE);
            }
            else
                binding.rbNone.setChecked(true);
        }
    }

    /**
     * The callback is tied to this fragment's lifecycle and handles back while the fragment is
     * active: it posts the result, then pops this fragment.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                sendOpenModeResult();
                getParentFragmentManager().popBackStackImmediate();
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Nullable
    @Override
    public View onCreateView
            (@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
             @Nullable Bundle savedInstanceState) {
        Log.v();
        activity = (AppCompatActivity)getActivity();
        data = requireArguments().getParcelable(
                BaseFragment.KEY_DATA);

        // The inflated view is kept in rootView, so a re-created view reuses the same binding; the
        // toolbar and listeners are still set up again each time.
        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater,
                    R.layout.fragment_one_pass_open_mode, container, false);
            rootView = binding.getRoot();
        }

        binding.includeToolbar.tvTitle.setText(getString(R.string.onepass_open_mode));
        activity.setSupportActionBar(binding.includeToolbar.toolbar);
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.includeToolbar.toolbar.setNavigationOnClickListener(
                view -> onNavigateUp(view));
        // openModeData must be loaded before touchTime is copied from it a few lines below.
        loadOpenMode();
        binding.rlNone.setOnClickListener(view -> onNoneRowClick(view));
        binding.rbNone.setOnClickListener(view -> onNoneRadioClick(view));
        binding.rbNone.setOnCheckedChangeListener(
                (buttonView, isChecked) -> onNoneCheckedChange(buttonView, isChecked));
        binding.rlAuto.setOnClickListener(view -> onAutoRowClick(view));
        binding.rbAuto.setOnClickListener(view -> onAutoRadioClick(view));
        binding.rbAuto.setOnCheckedChangeListener(
                (buttonView, isChecked) -> onAutoCheckedChange(buttonView, isChecked));
        binding.rlTouch.setOnClickListener(view -> onTouchRowClick(view));
        binding.rbTouch.setOnClickListener(view -> onTouchRadioClick(view));
        // With no mode data, touchTime keeps its previous value.
        if (openModeData != null)
            touchTime = openModeData.getTouchTime();
        binding.rbTouch.setOnCheckedChangeListener(
                (buttonView, isChecked) -> onTouchCheckedChange(buttonView, isChecked));
        // Registered with this fragment as lifecycle owner, so results are delivered only while it
        // is at least started.
        getParentFragmentManager().setFragmentResultListener(
                "REQUEST_OPEN_MODE", this,
                (requestKey, result) -> onOpenModeResult(requestKey, result));

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Reloads from storage on each return, so an AUTO or TOUCH choice that the description flow
     * did not save is dropped and the radios show the stored mode.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.v();
        loadOpenMode();
        updateRadioButtons();
    }

    /**
     * Passes data through the arguments, and onCreateView reads it back with requireArguments; the
     * empty constructor lets the system re-create the fragment.
     */
    public OnePassOpenModeFragment(@NonNull OnePassData data) {
        Bundle args = new Bundle();
        args.putParcelable(KEY_DATA, data);
        setArguments(args);
    }

    public OnePassOpenModeFragment() { }
}
