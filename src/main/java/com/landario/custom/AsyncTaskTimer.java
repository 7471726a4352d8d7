/*
 * Bounds an AsyncTask by time. Each tick stops the countdown early once the task is null,
 * cancelled or finished. If the countdown runs out first, a task that is still pending or running
 * is cancelled with interruption allowed.
 */
package com.landario.custom;

import android.os.AsyncTask;
import android.os.CountDownTimer;

import com.landario.common.Log;

public class AsyncTaskTimer extends CountDownTimer {

	private AsyncTask task;
	private boolean mayInterruptIfRunning;

	public AsyncTaskTimer(AsyncTask task,long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.task = task;
		this.mayInterruptIfRunning = true;
	}


	/**
	 * Example: with millisInFuture 10000, a task still RUNNING at 10 s gets cancel(true), because
	 * mayInterruptIfRunning is always true.
	 */
	@Override
	public void onFinish() {
		if (task != null) {
			if (task.isCancelled()) {
				return;
			} else {
				try {
					if (task.getStatus() == AsyncTask.Status.FINISHED) {
						return;
					}
					if (task.getStatus() == AsyncTask.Status.PENDING || task.getStatus() == AsyncTask.Status.RUNNING) {
						task.cancel(mayInterruptIfRunning);
					}
				} catch (Exception e) {
					Log.w(e.getMessage());
				}
			}
		}
	}


	@Override
	public void onTick(long millisUntilFinished) {
		if (task == null) {
			cancel();
			return;
		}
		if (task.isCancelled()) {
			cancel();
		}
		if (task.getStatus() == AsyncTask.Status.FINISHED) {
			cancel();
		}
	}
}
