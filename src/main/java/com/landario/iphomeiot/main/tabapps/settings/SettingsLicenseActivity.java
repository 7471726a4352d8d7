/*
 * Shows a fixed table of third-party components as a vertical RecyclerView list, with one row per
 * entry giving its name, a URL and license text. Tapping a row opens that entry's URL in
 * WebActivity, with the license screen title.
 */
package com.landario.iphomeiot.main.tabapps.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landario.common.Log;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.base.BaseLockActivity;
import com.landario.iphomeiot.base.WebActivity;
import com.landario.iphomeiot.databinding.ActivitySettingsLicenseBinding;
import com.landario.iphomeiot.databinding.RecyclerTextLine3ItemBinding;

public class SettingsLicenseActivity extends BaseLockActivity {
    private AppCompatActivity activity;
    private ActivitySettingsLicenseBinding binding;

    /**
     * Shared license labels, reused by several rows in the table below.
     */
    private final String apacheLicense = "Apache2.0 license";
    private final String mitLicense = "MIT License";
    private final String eplLicense = "EPL 1.0 License";

    /**
     * Each row is {name, url, license text}. The adapter binds index 0, 1 and 2 to the three text
     * lines and opens index 1 on tap, so every row needs all three entries.
     */
    private final String[][] licenses = new String[][] {
            { "Android Image Cropper", "https://github.com/ArthurHub/Android-Image-Cropper", apacheLicense },
            { "zxing-android-embedded", "https://github.com/journeyapps/zxing-android-embedded/blob/master/COPYING", apacheLicense },
            { "JSoap", "https://jsoup.org/license", mitLicense },
            { "SQLCipher", "https://www.zetetic.net/sqlcipher/license", "Zetetic LLC All rights reserved." },
            { "paho mqtt android", "https://github.com/eclipse/paho.mqtt.android/blob/master/epl-v10", eplLicense },
            { "Apache Commons Net", "http://www.apache.org/licenses/", apacheLicense },
            { "BubbleLayout", "https://github.com/MasayukiSuda/BubbleLayout", mitLicense },
            { "CircularImageView", "https://github.com/lopspower/CircularImageView/blob/master/LICENSE",apacheLicense }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.v();
        activity = this;

        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings_license);

        setupRecyclerView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void setupRecyclerView() {
        setToolbar(getString(R.string.settings_license));

        // set layout manager
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter receives this same array, so the row count always equals licenses.length.
        adapter = new LicenseAdapter(activity, licenses);
        binding.recyclerView.setAdapter(adapter);
    }

    private LicenseAdapter adapter;

    /**
     * A non-static inner class, so it can call the outer activity's startActivity and getString
     * directly.
     */
    private class LicenseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private Context context;
        private String[][] licenses;

        LicenseAdapter(Context context, String[][] licenses) {
            this.context = context;
            this.licenses = licenses;
        }

        @Override
        public int getItemCount() {
            // The list is fixed, so this count never changes after creation.
            return licenses.length;
        }

        class LicenseViewHolder extends RecyclerView.ViewHolder {
            /**
             * Kept so that binding a row does not need to look up its views again.
             */
            RecyclerTextLine3ItemBinding binding;

            LicenseViewHolder(RecyclerTextLine3ItemBinding binding) {
                super(binding.getRoot());

                this.binding = binding;
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
            // onCreateViewHolder only creates LicenseViewHolder, so this check always passes for
            // holders from this adapter.
            if (holder instanceof LicenseViewHolder) {
                LicenseViewHolder licenseViewHolder = (LicenseViewHolder) holder;
                licenseViewHolder.binding.tvText1.setText(licenses[position][0]);
                licenseViewHolder.binding.tvText2.setText(licenses[position][1]);
                licenseViewHolder.binding.tvText3.setText(licenses[position][2]);
                // Capturing the position is safe here because the table never changes while the
                // screen is shown.
                licenseViewHolder.binding.llTextLine3.setOnClickListener(view -> openLicenseUrl(position, view));
            }
        }

        /**
         * Only column 1, the URL, is sent on; the view argument is unused.
         */
        private void openLicenseUrl(final int position, View view) {
            Intent intent = new Intent(activity, WebActivity.class);
            intent.putExtra("KEY_URL", licenses[position][1]);
            intent.putExtra("KEY_TITLE", getString(R.string.settings_license));
            startActivity(intent);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            RecyclerTextLine3ItemBinding binding =
                    RecyclerTextLine3ItemBinding.inflate(LayoutInflater.from(context), parent, false);
            return new LicenseViewHolder(binding);
        }
    }
}
