/*
 * Process-wide singleton that shows one progress dialog at a time and arms a 30-second timeout. If
 * cancel, cancelScene or forceCancel does not dismiss the dialog before then, it is closed, a
 * failure alert with an OK button replaces it, and the stored callback runs. Every show variant
 * overwrites the shared activity and tag fields, so only the most recent tag or scene tag can
 * cancel the dialog.
 */
package com.landario.custom;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.landario.common.Log;
import com.landario.commonlibrary.R;
import com.landario.commonlibrary.databinding.CmxDialogBinding;
import com.landario.custom.app.dialog.CmxProgressDlg;

public class CmxProgressCgp {

	public interface CallBack {
		void onTimeout();
	}


	private static final CmxProgressCgp instance = new CmxProgressCgp();
	private Handler handler;
	private CmxProgressDlg progressDialog;
	private AlertDialog alertDialog;
	private Activity activity;
	private CallBack callBack;
	private String tag, sceneTag;

	/**
	 * new Handler() binds to the looper of the thread that initialises the class. The first access
	 * must therefore happen on a looper thread, such as the main thread.
	 */
	private CmxProgressCgp() {

		if (handler == null) {
			handler = new Handler();
		}
	}


	public static CmxProgressCgp getInstance() {
		return instance;
	}

	/**
	 * Dismisses the progress dialog only when the activity is still alive, but always drops the
	 * reference. The alert is then shown only for a live activity.
	 */
	private Runnable timeoutRunnable = new Runnable() {
		@Override
		public void run() {
			Log.i("timeoutRun");

			handler.removeCallbacks(timeoutRunnable);
			if(progressDialog != null) {
				if(activity != null && !activity.isFinishing()) {
					progressDialog.dismiss();
				}
				progressDialog = null;
			}

			if (activity != null && !activity.isFinishing()) {
				AlertDialog.Builder builder = new AlertDialog.Builder(activity).setCancelable(true);

				CmxDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.cmx_dialog, null, false);
				binding.tvMessage.setText(activity.getString(R.string.device_control_failed));
				binding.btnOk.setVisibility(View.VISIBLE);
				binding.btnOk.setOnClickListener(this::onOkClicked);
				builder.setView(binding.getRoot());
				alertDialog = builder.create();
				alertDialog.show();

				if(callBack != null) {
					callBack.onTimeout();
				}
			} else if (activity == null) {
				Log.w("activity is null");
			} else {
				Log.w("activity is not null");
			}
		}

		private void onOkClicked(View view) {

			dismissAlertDialog();
		}
	};

	private void dismissProgress() {

		if(progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}

		Log.i("remove timer");
		handler.removeCallbacks(timeoutRunnable);
	}

	/**
	 * An existing dialog is kept, so its cancelable flag and owning activity stay as first set.
	 * The timeout restarts on every call: showing at 0 s and again at 20 s moves the alert to 50
	 * s.
	 */
	private void startTimer(boolean cancelable) {

		if(progressDialog == null) {
			progressDialog = new CmxProgressDlg(activity);
			progressDialog.setCancelable(cancelable);
			progressDialog.show();
		}
		handler.removeCallbacks(timeoutRunnable);
		Log.i("start timer");
		handler.postDelayed(timeoutRunnable, 30000);
	}

	public void cancel(String tag) {

		// tag must not be null. A stale tag from an earlier show no longer matches and is ignored.
		if(tag.equals(this.tag)) {
			dismissProgress();
		}
	}

	public void cancelScene(String sceneTag) {

		if(sceneTag.equals(this.sceneTag)) {
			dismissProgress();
		}
	}

	public void forceCancel() {

		dismissProgress();
	}

	private void dismissAlertDialog() {
		if(alertDialog != null) {
			alertDialog.dismiss();
		}
	}

	public boolean isShowing() {

		return progressDialog != null ? progressDialog.isShowing() : false;
	}

	public void show(Activity activity, String tag) {

		this.activity = activity;
		this.tag = tag;
		startTimer(false);
	}

	public void showScene(Activity activity, String sceneTag) {
		this.activity = activity;
		this.sceneTag = sceneTag;
		startTimer(true);
	}

	/**
	 * callBack stays set after this call, so later two-argument show calls still report timeouts
	 * to it.
	 */
	public void show(Activity activity, String tag, CallBack callBack) {

		this.activity = activity;
		this.tag = tag;
		this.callBack = callBack;
		startTimer(false);
	}

	public void show(Activity activity, String tag, DialogInterface.OnKeyListener onKeyListener) {

		this.activity = activity;
		this.tag = tag;
		if(progressDialog == null) {
			progressDialog = new CmxProgressDlg(this.activity);
			progressDialog.setCancelable(false);
			progressDialog.setOnKeyListener(onKeyListener);
			progressDialog.show();
		}
		handler.removeCallbacks(timeoutRunnable);
		Log.i("start timer");
		handler.postDelayed(timeoutRunnable, 30000);
	}
}
