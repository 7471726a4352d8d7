/*
 * Shows one scene's name and icon briefly, then closes. onCreate looks up the scene by the id in
 * EXTRA_SCENE with a content resolver query, chooses the label and the icon, and posts finish on
 * the main looper one second later.
 */
package com.landario.iphomeiot.main.tabscene;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.landario.common.CmxEncryptPreferences;
import com.landario.common.Log;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.base.BaseActivity;
import com.landario.iphomeiot.data.SceneData;
import com.landario.iphomeiot.databinding.ActivitySceneRunBinding;

public class SceneRunActivity extends BaseActivity {
    private ActivitySceneRunBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.v();

        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_scene_run);

        String storedSceneId = getIntent().getStringExtra(SceneTabConstant.EXTRA_SCENE);

        String selection = SceneData.whereSceneId(storedSceneId);

        // A synchronous query in which only the first matching row is used. With no match,
        // sceneData keeps what the no-argument constructor gives it.
        Cursor cursor = getContentResolver().query(SceneData.Columns.CONTENT_URI, null, selection, null, null);
        SceneData sceneData = new SceneData();
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                sceneData.setData(cursor);
            }
            cursor.close();
        }

        String sceneName;
        // The two built-in scene names get fixed localized labels and fixed icons.
        if (sceneData.name.equals("DefaultAway")) {
            sceneName = getString(R.string.scene_away);
            binding.ivIcon.setImageResource(R.drawable.ic_mode_detail_outdoor);
        } else if (sceneData.name.equals("DefaultSecurity")) {
            sceneName = getString(R.string.scene_security);
            binding.ivIcon.setImageResource(R.drawable.ic_mode_detail_security);
        } else {
            sceneName = sceneData.name;
            // Codes 0 to DEFAULT_ICON_MAX (16) index the built-in icons. Code 0 instead means a
            // picture whose URI is stored in encrypted preferences under "SceneIconUri", keyed by
            // sceneId.
            if (sceneData.iconPath <= SceneTabConstant.DEFAULT_ICON_MAX) {
                if (sceneData.iconPath == 0) {
                        String value = CmxEncryptPreferences.getInstance().getString(this, "SceneIconUri", sceneData.sceneId, "");
                        sceneData.iconUri = Uri.parse(value);
                        // An empty stored value falls back to the default drawable.
                        if (sceneData.iconUri != null && sceneData.iconUri.toString().length() > 0) {
                            // Converts ICON_SIZE from dp to pixels; at a density of 2.0 that is 94
                            // × 2 = 188 px.
                            int imageSize = (int) (SceneTabConstant.ICON_SIZE * getResources().getDisplayMetrics().density);
                            RequestOptions rOptions = RequestOptions.circleCropTransform().override(imageSize);
                            Glide.with(this).load(sceneData.iconUri).apply(rOptions).into(binding.ivIcon);
                    } else binding.ivIcon.setImageResource(R.drawable.ic_mode_detail_default);
                } else {
                    binding.ivIcon.setImageResource(SceneTabConstant.defaultIcon()[sceneData.iconPath]);
                }
            } else if (sceneData.iconPath >= SceneTabConstant.DEFAULT_IMG_MIN && sceneData.iconPath <= SceneTabConstant.DEFAULT_IMG_MAX) {
                Glide.with(this)
                        .load(SceneTabConstant.defaultImg()[sceneData.iconPath - SceneTabConstant.DEFAULT_IMG_MIN])
                        .apply(RequestOptions.circleCropTransform())
                        .into(binding.ivIcon);
            }
        }

        binding.tvName.setText(sceneName);

        // Closes the screen 1000 ms after it is created.
        new Handler(Looper.getMainLooper()).postDelayed(this::finish, 1000);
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
    }
}
