/*
 * Base activity whose setToolbar installs a Toolbar as the action bar, shows its up arrow, hides
 * the title and sends navigation clicks to the back action.
 */
package com.landario.custom;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class CmxBaseActivity extends AppCompatActivity {

	protected void setToolbar(Toolbar toolbar) {
		setSupportActionBar(toolbar);
		// getSupportActionBar is non-null here because setSupportActionBar was just called.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(false);

		toolbar.setNavigationOnClickListener(this::onNavigationClicked);
	}

	private void onNavigationClicked(View view) {
		onBackPressed();
	}


	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
