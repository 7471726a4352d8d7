/*
 * Runs posted tasks one after another, in order, on a single background thread that starts when
 * the class is first loaded.
 */
package com.landario.custom;

import android.os.Handler;
import android.os.HandlerThread;

public final class AsyncHandler {
	private static final Handler handler;

	static {
		HandlerThread thread = new HandlerThread(AsyncHandler.class.getSimpleName());
		thread.start();
		handler = new Handler(thread.getLooper());
	}

	private AsyncHandler() {
	}

	public static void post(Runnable task) {
		handler.post(task);
	}
}
