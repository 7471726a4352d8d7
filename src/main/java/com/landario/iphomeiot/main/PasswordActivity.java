/*
 * Collects a four-digit PIN through four single-character boxes and either stores it as the app
 * lock password or checks it against the stored one, depending on the integer mode passed in the
 * launch intent. A TextWatcher on each box moves focus forward as digits arrive, while onKeyDown
 * moves it back on delete, and both keep focusIndex in step with the box that has focus. When the
 * fourth box fills, SET and EDIT modes run the two-entry confirm flow in handleStage, and any
 * other mode runs verifySavedPassword. Both work through CmxEncryptPreferences under the keys
 * use_pw_lock and pw_lock.
 */
package com.landario.iphomeiot.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;

import com.landario.common.CmxEncryptPreferences;
import com.landario.common.Log;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.base.BaseActivity;
import com.landario.iphomeiot.databinding.ActivityPasswordBinding;

import java.util.regex.Pattern;

public class PasswordActivity extends BaseActivity {
    /**
     * Intent extra key holding one of the Mode values; a missing extra reads as 0, which is SET.
     */
    public static final String EXTRA_PW_MODE = "EXTRA_PW_MODE";

    public enum Mode {
        SET(0),
        EDIT(1),
        CHECK(2);

        /**
         * Integer carried in EXTRA_PW_MODE; callers write it and this activity compares mode
         * against it, so each constant needs a distinct value.
         */
        final int value;

        Mode(int i) {
            this.value = i;
        }
    }

    private ActivityPasswordBinding binding;
    /**
     * Kept as the raw integer from the intent, not a Mode, so a value matching no constant behaves
     * like CHECK when the fourth digit arrives.
     */
    private int mode;
    /**
     * Which of the two entries in the set/edit flow is in progress; handleStage moves it to SECOND
     * and back to FIRST.
     */
    private PasswordStep stage;
    /**
     * Index, 0 to 3, of the box expected to take the next digit; moved forward by the TextWatcher,
     * back by delete, and reset to 0 once the fourth digit arrives.
     */
    private int focusIndex;
    /**
     * Box order here is the digit order: every password is built by concatenating the boxes from
     * index 0 to 3.
     */
    private int[] editTextIds = {R.id.et_pass1, R.id.et_pass2, R.id.et_pass3, R.id.et_pass4};
    private AppCompatEditText[] editTexts;
    /**
     * First entry, kept between the two stages so the second entry can be compared with it.
     */
    private String firstPassword = "";
    private String secondPassword = "";

    private enum PasswordStep {
        FIRST,
        SECOND
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.v();

        binding = DataBindingUtil.setContentView(this, R.layout.activity_password);

        Intent intent = getIntent();
        mode = intent.getIntExtra(EXTRA_PW_MODE, 0);
        stage = PasswordStep.FIRST;

        setupViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if(keyCode == KeyEvent.KEYCODE_DEL) {
                // Delete on a box that holds a digit clears only that box; on an empty box it
                // clears the previous box, moves focus there and steps focusIndex back, so each
                // press walks back one digit. For example, with 1 and 2 entered and focus on the
                // empty box at index 2, delete clears box 1 and focusIndex becomes 1.
                switch (focusIndex) {
                    case 3:
                        if (editTexts[3].getText().toString().length()>0){
                            editTexts[3].getText().clear();
                        }
                        else {
                            editTexts[2].getText().clear();
                            editTexts[3].getText().clear();
                            editTexts[2].requestFocus();
                            focusIndex--;
                        }
                        break;
                    case 2:
                        if (editTexts[2].getText().toString().length()>0){
                            editTexts[2].getText().clear();
                        }
                        else {
                            editTexts[1].getText().clear();
                            editTexts[2].getText().clear();
                            editTexts[1].requestFocus();
                            focusIndex--;
                        }
                        break;
                    case 1:
                        if (editTexts[1].getText().toString().length()>0){
                            editTexts[1].getText().clear();
                        }
                        else {
                            editTexts[0].getText().clear();
                            editTexts[1].getText().clear();
                            editTexts[0].requestFocus();
                            focusIndex--;
                        }
                        break;
                    // The first box has nowhere to move back to, so delete only clears it.
                    case 0:
                        if (editTexts[0].getText().toString().length()>0){
                            editTexts[0].getText().clear();
                        }
                        break;

                }
            }
        }

        // The event is passed on to the superclass whether or not delete was handled above.
        return super.onKeyDown(keyCode, event);

    }

    @Override
    protected void onPause() {
        super.onPause();
        // The keyboard is forced open in setupViews, so it is hidden whenever the screen
        // pauses.
        toggleKeyboard(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Clearing fires each TextWatcher with empty text, which the watcher ignores, so focusIndex is
     * not moved here; every caller in this class is reached after it has been reset to 0.
     */
    private void clearInputs() {
        for (int i = 0; i < editTextIds.length; i++) {
            editTexts[i].getText().clear();
        }

        editTexts[0].requestFocus();
    }

    /**
     * Runs once per completed four-digit entry in SET or EDIT mode.
     */
    private void handleStage(PasswordStep step) {
        if(step == PasswordStep.FIRST) {
            firstPassword = "";

            for (int i = 0; i < editTextIds.length; i++) {
                firstPassword += editTexts[i].getText().toString();
            }

            // Reject a password made of one repeated digit
            if(Pattern.compile("^(\\d)\\1+$").matcher(firstPassword).matches()) {
                // For example 7777 matches the pattern and is refused, leaving the stage at FIRST,
                // while 7767 passes.
                Toast.makeText(getApplicationContext(), getString(R.string.pw_lock_input_limit), Toast.LENGTH_SHORT).show();
                stage = PasswordStep.FIRST;
            } else {
                // firstPassword stays set; the caller then clears the boxes for the confirming
                // entry.
                stage = PasswordStep.SECOND;
                binding.tvLockDesp.setText(R.string.pw_lock_set_second_desp);
            }
        } else {
            // The stage returns to FIRST before the comparison, so after a mismatch the user
            // starts over with a new first entry rather than retrying the confirmation.
            stage = PasswordStep.FIRST;
            secondPassword = "";

            for (int i = 0; i < editTextIds.length; i++) {
                secondPassword += editTexts[i].getText().toString();
            }

            if (firstPassword.equals(secondPassword)) {
                // On a match the lock is switched on and the password stored; PasswordMenuActivity
                // reads use_pw_lock again when it resumes.
                CmxEncryptPreferences.getInstance().putBoolean(this, "use_pw_lock", true);
                try {
                    CmxEncryptPreferences.getInstance().putString(this, "pw_lock", secondPassword);
                } catch (NullPointerException e) {
                    Log.w(e.getMessage());
                }

                toggleKeyboard(false);
                finish();
            } else {
                editTexts[0].requestFocus();
                // A mismatch shows the incorrect message and empties the boxes for a fresh first
                // entry.
                binding.tvLockDesp.setText(R.string.pw_lock_incorrect);
                clearInputs();
            }
        }
    }

    private void setupViews() {
        // SET mode keeps the layout's own description text; only EDIT and CHECK replace it.
        if(mode == Mode.EDIT.value) {
            binding.tvLockDesp.setText(R.string.pw_lock_change_desp);
        } else if(mode == Mode.CHECK.value) {
            binding.tvLockDesp.setText(R.string.pw_lock_setted_desp);
        }
        editTexts = new AppCompatEditText[editTextIds.length];
        focusIndex = 0;
        for (int i = 0; i < editTextIds.length; i++) {
            editTexts[i] = findViewById(editTextIds[i]);
            // One watcher per box, but all share focusIndex, so the action taken depends on the
            // tracked position rather than on which box changed.
            editTexts[i].addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                    // Empty text, as produced by clearing, is ignored so clearing never advances
                    // focus.
                    if (s.toString().length() > 0) {
                        switch (focusIndex) {
                            case 0:
                                editTexts[1].requestFocus();
                                focusIndex++;
                                break;
                            case 1:
                                editTexts[2].requestFocus();
                                focusIndex++;
                                break;
                            case 2:
                                editTexts[3].requestFocus();
                                focusIndex++;
                                break;
                            case 3:
                                // Reset first so that clearing and refocusing box 0 afterwards
                                // starts the next entry at index 0.
                                focusIndex = 0;
                                if (mode != Mode.SET.value && mode != Mode.EDIT.value) {
                                    toggleKeyboard(false);
                                    verifySavedPassword();
                                } else {
                                    if (stage == PasswordStep.FIRST) {
                                        // In the FIRST stage the boxes are cleared here for the
                                        // next entry; in SECOND, handleStage itself clears them on
                                        // a mismatch or closes the screen on a match.
                                        handleStage(stage);
                                        clearInputs();
                                    } else {
                                        handleStage(stage);
                                    }
                                }
                                break;
                        }

                    }


                }
            });

        }

        editTexts[0].requestFocus();

        toggleKeyboard(true);
    }

    /**
     * Showing goes through toggleSoftInput, so its result depends on the keyboard's state when it
     * is called. Hiding has no effect when the keyboard is already hidden.
     */
    private void toggleKeyboard(boolean isShow) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (isShow) {
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
        } else {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    /**
     * Compares the four entered digits with the stored pw_lock value; a match returns RESULT_OK to
     * the caller and closes the screen.
     */
    private void verifySavedPassword() {
        String currentInput = "";
        for(int i = 0; i < editTextIds.length; i++) {
            currentInput += editTexts[i].getText().toString();
        }

        try {
            String savedPassword = CmxEncryptPreferences.getInstance().getString(this, "pw_lock", "");
            if(savedPassword.equals(currentInput)) {
                setResult(RESULT_OK);
                finish();
            } else {
                binding.tvLockDesp.setText(R.string.pw_lock_incorrect);
                clearInputs();
                // After a wrong entry the keyboard is shown again, since it was hidden before the
                // check.
                toggleKeyboard(true);
            }
        } catch (NullPointerException e) {
            Log.w(e.getMessage());
            // If reading the stored value throws NullPointerException, the screen closes without
            // setting RESULT_OK.
            finish();
        }
    }
}
