/*
 * Plays a looping alarm sound and a repeating vibration together, keeping one MediaPlayer and one
 * Vibrator in static fields shared by all callers; play starts both and stop halts and releases
 * them.
 */
package com.landario.iphomeiot.emergency;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Vibrator;

import com.landario.common.Log;
import com.landario.iphomeiot.R;

import java.io.IOException;

public class EmergencySound {

    private static MediaPlayer player;
    private static Vibrator vibrator;

    private static void vibrate(Context context) {
        // Timings in ms alternate wait and on, starting with no delay: three 1000 ms pulses split
        // by 500 ms gaps, then 2000 ms off, 6000 ms per cycle. Repeat index 0 loops the pattern
        // until cancel.
        long[] pattern = {0, 1000, 500, 1000, 500, 1000, 2000};
        if (EmergencySound.vibrator == null) {
            EmergencySound.vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        }
        EmergencySound.vibrator.vibrate(pattern, 0);
    }

    public static void play(Context context) {
        try {
            if (player == null) {
                player = new MediaPlayer();
            } else {
                player.reset();
            }
            if (player != null) {
                String pkg_name = context.getPackageName();
                Uri uri = Uri.parse("android.resource://" + pkg_name + "/" + R.raw.emergency_alarm);
                player.setDataSource(context, uri);
                player.setAudioStreamType(AudioManager.STREAM_RING);
                player.setLooping(true);
                player.prepare();
            }
            player.start();
            vibrate(context);
        } catch (NullPointerException | IllegalStateException | IOException e) {
            Log.e(e);
        }
    }

    public static void stop() {
        if (player != null) {
            if (player.isPlaying()) {
                player.stop();
            }
            player.release();
            // Nulling both fields makes the next play build a fresh player and fetch the vibrator
            // again.
            player = null;
        }
        if (vibrator != null) {
            vibrator.cancel();
            vibrator = null;
        }
    }
}
