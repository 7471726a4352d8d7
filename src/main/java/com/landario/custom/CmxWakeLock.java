/*
 * Keeps one static wake lock that turns the screen on and keeps it bright, capped at ten minutes.
 * Acquiring while a lock exists does nothing, even with a different tag.
 */
package com.landario.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.PowerManager;

public class CmxWakeLock {
	private static PowerManager.WakeLock wakeLock;

	@SuppressLint("InvalidWakeLockTag")
	public static void acquireCpuWakeLock(Context context, String tag) {
		if (wakeLock != null) {
			return;
		}

		PowerManager powerManager = (PowerManager)context.getSystemService(Context.POWER_SERVICE);
		if (powerManager != null) {
			wakeLock = powerManager.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE, tag);
			wakeLock.acquire(10 * 60 * 1000L /* 10 minutes */);
		}
	}

	public static void releaseCpuWakeLock() {
		if (wakeLock != null) {
			// After the ten-minute timeout the lock is no longer held, and releasing an unheld
			// lock throws, hence the check.
			if (wakeLock.isHeld()) {
				wakeLock.release();
			} wakeLock = null;
		}
	}
}
