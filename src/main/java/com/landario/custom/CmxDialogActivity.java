/*
 * Hosts a single CmxDialog in an empty activity, set up from intent extras, and ends with a
 * result. An OK tap finishes with RESULT_OK. Any cancel, whether from back or from an outside
 * touch when allowed, dismisses and finishes. Callers that need the outcome start the activity for
 * a result.
 */
package com.landario.custom;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.landario.commonlibrary.R;
import com.landario.custom.app.dialog.CmxDialog;

public class CmxDialogActivity extends CmxBaseActivity {

	public static final String EXTRA_CANCELED_ON_TOUCH_OUTSIDE	= "EXTRA_CANCELED_ON_TOUCH_OUTSIDE";
	public static final String EXTRA_CANCELABLE					= "EXTRA_CANCELABLE";
	public static final String EXTRA_MESSAGE					= "EXTRA_MESSAGE";
	public static final String EXTRA_MESSAGE_COLOR				= "EXTRA_MESSAGE_COLOR";
	public static final String EXTRA_SUB_MESSAGE				= "EXTRA_SUB_MESSAGE";
	public static final String EXTRA_SUB_MESSAGE_COLOR			= "EXTRA_SUB_MESSAGE_COLOR";

	private CmxDialog dialog;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_empty);

		String message		= getIntent().getStringExtra(EXTRA_MESSAGE);
		String subMessage	= getIntent().getStringExtra(EXTRA_SUB_MESSAGE);

		dialog = new CmxDialog(this);
		if (message != null) {
			dialog.setMessage(message);

			// -1 marks a missing extra, so a colour value of -1 counts as not given. Colours apply
			// only when the matching text was supplied.
			int messageColor = getIntent().getIntExtra(EXTRA_MESSAGE_COLOR, -1);
			if (messageColor != -1) {
				dialog.setMessageColor(messageColor);
			}
		}
		if (subMessage != null) {
			dialog.setSubMessage(subMessage);

			int subMessageColor = getIntent().getIntExtra(EXTRA_SUB_MESSAGE_COLOR, -1);
			if (subMessageColor != -1) {
				dialog.setSubMessageColor(subMessageColor);
			}
		}
		dialog.setOkButton(this::onOkDialog);
		dialog.setOnCancelListener(this::onCancelDialog);

		// Both flags default to false, so without extras only the OK button closes the dialog.
		boolean cancelable = getIntent().getBooleanExtra(EXTRA_CANCELABLE, false);
		dialog.setCancelable(cancelable);

		boolean cancelTouchEnable = getIntent().getBooleanExtra(EXTRA_CANCELED_ON_TOUCH_OUTSIDE, false);
		dialog.setCanceledOnTouchOutside(cancelTouchEnable);

		dialog.show();
	}

	/**
	 * CmxDialog calls dismiss again after this listener returns. The result is set before the
	 * activity finishes.
	 */
	private void onOkDialog(DialogInterface dialog) {
		dialog.dismiss();
		setResult(RESULT_OK);
		finish();
	}

	private void onCancelDialog(DialogInterface dialog) {
		dialog.dismiss();
		finish();
		setResult(RESULT_CANCELED);
	}

	public void setMessage(String message) {
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		// Dismissing first keeps the dialog window from outliving the activity it is attached to.
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
		super.onDestroy();
	}
}
