/*
 * Collects a new scene's name and icon, writes both into the shared AddSceneData, and then opens
 * SceneDeviceActivity to continue. The name field is checked on every edit, and the toolbar Done
 * button is only visible while the name is 1 to 20 characters long. Tapping the icon button opens
 * an icon dialog, and applyIcon stores the chosen index and shows the matching image. onDoneClick
 * rejects an empty name and the two reserved scene names before it hands off.
 */
package com.landario.iphomeiot.main.tabscene;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.landario.common.Log;
import com.landario.custom.app.dialog.CmxDialog;
import com.landario.custom.app.dialog.CmxIconDialog;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.base.BaseLockActivity;
import com.landario.iphomeiot.databinding.ActivityAddSceneBinding;

public class AddSceneActivity extends BaseLockActivity {
    /**
     * Static reference to the most recently created instance, set in onCreate.
     */
    public static AppCompatActivity sActivity = null;

    private AppCompatActivity hostActivity;
    private ActivityAddSceneBinding binding;
    /**
     * Passed to the shared scene data in onDoneClick; it is always parsed from an empty string.
     */
    private Uri iconUri;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.v();

        hostActivity = this;
        sActivity = this;

        // Content & Data Binding
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_scene);

        iconUri = Uri.parse("");

        // Init
        initToolbar();
        initNameInput();
        // Resets the icon index on the shared scene so that an earlier scene's choice does not
        // carry over when no icon is picked.
        AddSceneData.getInstance().getSceneData().iconPath = 0;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.v();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.v();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.v();
    }

    // 아이콘 선택 다이얼로그 노출
    private void showIconDialog(View view) {
        // The OK callback gets the selected index as its second argument and forwards it to
        // applyIcon.
        new CmxIconDialog(hostActivity)
                .setOkButton((dialog, which) -> applyIcon(dialog, which))
                .setCancelButton(AddSceneActivity::onIconDialogCancel)
                .show();
    }

    // 아이콘 선택 다이얼로그 취소
    private static void onIconDialogCancel(DialogInterface dialog) {

    }

    private void initToolbar() {
        binding.includeToolbar.tvTitle.setText(getString(R.string.scene_add_title));

        setSupportActionBar(binding.includeToolbar.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Done starts hidden and only appears once the text watcher sees a valid name.
        binding.includeToolbar.ivEditDone.setVisibility(View.GONE);
        binding.includeToolbar.ivEditDone.setOnClickListener(view -> onDoneClick(view));
        binding.includeToolbar.toolbar.setNavigationOnClickListener(view -> onNavigateBack(view));
    }

    private void initNameInput() {
        binding.tilName.setCounterEnabled(true);
        // The counter only displays the length; the limit itself is enforced by the watcher below.
        binding.tilName.setCounterMaxLength(20);

        binding.flButton.setOnClickListener(view -> showIconDialog(view));

        binding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // 텍스트 길이는 1 이상 20자 이하
                if ((editable.length() == 0) || (editable.length() > 20)) {
                    // An empty or over-long name hides Done and shows the error.
                    if ((editable.length() == 0) || (editable.length() > 20)) {
                        binding.includeToolbar.ivEditDone.setVisibility(View.GONE);
                    }
                    binding.tilName.setErrorEnabled(true);
                    binding.tilName.setError(getString(R.string.scene_add_name_error));

                } else {
                    binding.tilName.setErrorEnabled(false);
                    binding.tilName.setError(null);
                    binding.includeToolbar.ivEditDone.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void onDoneClick(View view) {
        String sceneName = binding.etName.getText().toString();

        // The extra empty check covers a tap on Done when the field has never been edited.
        if (sceneName.length() == 0) {
            new CmxDialog(hostActivity)
                    .setMessage(getString(R.string.scene_add_name_error))
                    .setOkButton(DialogInterface::dismiss)
                    .show();

        } else if (sceneName.equals("DefaultAway") || sceneName.equals("DefaultSecurity")) {
            new CmxDialog(hostActivity)
                    .setMessage(getString(R.string.scene_notice_default_name))
                    .setOkButton(DialogInterface::dismiss)
                    .show();

        } else {
            AddSceneData.getInstance().getSceneData().name = binding.etName.getText().toString();
            AddSceneData.getInstance().getSceneData().iconUri = iconUri;

            Intent intent = new Intent(hostActivity, SceneDeviceActivity.class);
            // Tells SceneDeviceActivity which screen opened it, here the string AddSceneActivity.
            intent.putExtra("EXTRA_WHERE_FROM", hostActivity.getClass().getSimpleName());
            startActivity(intent);
        }
    }

    // 지정 아이콘 세팅
    private void applyIcon(DialogInterface dialog, int whichButton) {
        // The index is stored before any range check, so -1 and out-of-range values are also
        // written to the scene.
        AddSceneData.getInstance().getSceneData().iconPath = whichButton;

        if (whichButton != -1) {
            try {
                // Indexes up to DEFAULT_ICON_MAX point straight into defaultIcon(); indexes from
                // DEFAULT_IMG_MIN to DEFAULT_IMG_MAX are shifted by DEFAULT_IMG_MIN to index
                // defaultImg(). Any other index loads nothing.
                if (whichButton <= SceneTabConstant.DEFAULT_ICON_MAX) {
                    RequestOptions options = RequestOptions.centerInsideTransform();
                    Glide.with(hostActivity)
                            .load(SceneTabConstant.defaultIcon()[whichButton])
                            .apply(options)
                            .into(binding.ivIcon);
                }
                else if (whichButton >= SceneTabConstant.DEFAULT_IMG_MIN && whichButton <= SceneTabConstant.DEFAULT_IMG_MAX) {
                    // Converts ICON_SIZE from dp to pixels; at a density of 3.0 the size is three
                    // times ICON_SIZE.
                    final int size = (int) (SceneTabConstant.ICON_SIZE * (getResources().getDisplayMetrics().density));
                    RequestOptions options = RequestOptions.circleCropTransform().override(size);
                    Glide.with(hostActivity)
                            .load(SceneTabConstant.defaultImg()[whichButton - SceneTabConstant.DEFAULT_IMG_MIN])
                            .apply(options)
                            .into(binding.ivIcon);
                }

            } catch (IndexOutOfBoundsException e) {
                // An index outside the array is logged, and the image view keeps its previous
                // image.
                Log.e(e);
            }
            iconUri = Uri.parse("");
        }
    }

    private void onNavigateBack(View view) {
        onBackPressed();
    }
}
