/*
 * Settings screen for the app lock, with a switch row that turns the lock on or off and a
 * change-password row enabled only while the lock is on. The stored use_pw_lock flag is read again
 * in every onResume, and that is how the outcome of PasswordActivity reaches this screen, since
 * the launcher's result callback does nothing. Turning the lock off writes false at once, while
 * turning it on launches PasswordActivity in SET mode and relies on that screen to store the flag.
 */
package com.landario.iphomeiot.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.landario.common.CmxEncryptPreferences;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.base.BaseActivity;
import com.landario.iphomeiot.databinding.ActivityPasswordMenuBinding;

public class PasswordMenuActivity extends BaseActivity {
    private ActivityPasswordMenuBinding binding;
    /**
     * Cached copy of the use_pw_lock flag, refreshed in onResume and flipped when the lock is
     * turned off.
     */
    private boolean usePwLock;
    private ActivityResultLauncher<Intent> passwordLauncher;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_password_menu);

        setupToolbar();
        setupListeners();

        // Registered in onCreate, as the activity result API requires registration before the
        // activity starts.
        passwordLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                PasswordMenuActivity::onPasswordResult);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Re-read on each resume so the switch and change row reflect what PasswordActivity stored
        // after SET or EDIT.
        usePwLock = CmxEncryptPreferences.getInstance().getBoolean(this, "use_pw_lock", false);
        binding.includeSwitchLine2.btnSwitch.setChecked(usePwLock);
        if(usePwLock) {
            binding.includeTextLine1.llLine1Main.setEnabled(true);
            binding.includeTextLine1.tvLine1.setEnabled(true);
        } else {
            binding.includeTextLine1.llLine1Main.setEnabled(false);
            binding.includeTextLine1.tvLine1.setEnabled(false);
        }
    }

    private void setupToolbar() {
        binding.includeToolbar.tvTitle.setText(getString(R.string.pw_lock_title));

        setSupportActionBar(binding.includeToolbar.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        binding.includeToolbar.toolbar.setNavigationOnClickListener(this::onBackClicked);
    }

    private void setupListeners() {
        binding.includeSwitchLine2.tvSwitchMain.setText(getString(R.string.pw_lock_use));
        binding.includeSwitchLine2.tvSwitchSub.setText(getString(R.string.pw_lock_use_desp));

        binding.includeTextLine1.tvLine1.setText(getString(R.string.pw_lock_change));

        binding.includeSwitchLine2.rlSwitchMain.setOnClickListener(this::onSwitchLineClicked);
        binding.includeSwitchLine2.btnSwitch.setOnClickListener(this::onSwitchButtonClicked);

        binding.includeTextLine1.llLine1Main.setOnClickListener(this::onChangePasswordClicked);
    }

    private void onBackClicked(View view) {

        onBackPressed();
    }

    private void onSwitchLineClicked(View view) {
        // With the lock on, a click turns it off at once without asking for the password; with it
        // off, a password must be set first and the switch is updated on return through onResume.
        if(usePwLock) {
            usePwLock = !usePwLock;
            CmxEncryptPreferences.getInstance().putBoolean(this, "use_pw_lock", usePwLock);
            binding.includeSwitchLine2.btnSwitch.setChecked(usePwLock);
            binding.includeTextLine1.llLine1Main.setEnabled(false);
            binding.includeTextLine1.tvLine1.setEnabled(false);
        } else {
            Intent intent = new Intent(this, PasswordActivity.class);
            intent.putExtra(PasswordActivity.EXTRA_PW_MODE, PasswordActivity.Mode.SET.value);
            passwordLauncher.launch(intent);
        }
    }

    /**
     * Same behaviour as the row click, for a click on the switch itself.
     */
    private void onSwitchButtonClicked(View view) {
        if(usePwLock) {
            usePwLock = !usePwLock;
            CmxEncryptPreferences.getInstance().putBoolean(this, "use_pw_lock", usePwLock);
            binding.includeSwitchLine2.btnSwitch.setChecked(usePwLock);
            binding.includeTextLine1.llLine1Main.setEnabled(false);
            binding.includeTextLine1.tvLine1.setEnabled(false);
        } else {
            Intent intent = new Intent(this, PasswordActivity.class);
            intent.putExtra(PasswordActivity.EXTRA_PW_MODE, PasswordActivity.Mode.SET.value);
            passwordLauncher.launch(intent);
        }
    }

    /**
     * Opens PasswordActivity in EDIT mode, which runs the same two-entry flow as SET and
     * overwrites pw_lock on a match.
     */
    private void onChangePasswordClicked(View view) {
        Intent intent = new Intent(this, PasswordActivity.class);
        intent.putExtra(PasswordActivity.EXTRA_PW_MODE, PasswordActivity.Mode.EDIT.value);
        passwordLauncher.launch(intent);
    }

    /**
     * The result is not used; onResume reads the stored flag instead.
     */
    private static void onPasswordResult(ActivityResult result) {

    }
}
