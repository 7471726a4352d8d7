/*
 * Detects a shake from accelerometer samples and can also request a one-shot significant-motion
 * trigger. Each sample is passed through a gravity low-pass filter, and a spike is a filtered
 * magnitude above 2.0. Spikes less than 300 ms apart are ignored, a gap of more than 3 s starts a
 * new window, and the fourth counted spike calls onDetect. register must run first, because
 * isAvailable and the trigger methods need the sensorManager and sensor it sets.
 */
package com.landario.onepass;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.hardware.TriggerEventListener;

import com.landario.common.Log;

/**
 * 모션 감지 listener
 */
public class MotionDetectListener implements SensorEventListener {

    public static final boolean USE_STEP_DETECTOR = false;

    /**
     * Accuracy changes are ignored.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    public interface OnDetectListener {
        void onDetect();
    }

    private Context context;

    private TriggerEventListener triggerListener;
    private SensorManager sensorManager;
    private Sensor sensor;

    private float lastAccelX = -1f;
    private float lastAccelY = -1f;
    private float lastAccelZ = -1f;
    /**
     * Gravity estimates start at 0 and converge through the low-pass filter in onSensorChanged.
     */
    private float gravityX = 0;
    private float gravityY = 0;
    private float gravityZ = 0;
    private final float filterFactor = 0.8f;
    private float deltaX, deltaY, deltaZ;
    /**
     * Starts at 0, so the first spike always lands in the more-than-3-s branch and only opens a
     * window.
     */
    private long lastMotionTime;
    private int motionCount = 0;
    private OnDetectListener detectListener;
    /**
     * While true, whole samples are skipped, including the filter update, so the gravity estimate
     * stays where it was.
     */
    private boolean motionLocked;

    public MotionDetectListener(Context context) {
        this.context = context;
    }

    /*
     * 모션 감지 해제
     */
    public void cancelTriggerSensor() {
        // Requires register to have found the accelerometer and a trigger listener to be set. The
        // significant-motion sensor is looked up again each time because it is not stored.
        if (sensorManager != null && sensor != null && triggerListener != null) {
            Sensor triggerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_SIGNIFICANT_MOTION);
            if (triggerSensor != null) {
                sensorManager.cancelTriggerSensor(triggerListener, triggerSensor);
            }
        }
    }

    public boolean isAvailable() {
        // True only from a successful register until unregister clears sensorManager.
        return sensorManager != null && sensor != null;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() != Sensor.TYPE_ACCELEROMETER) return;
        if (motionLocked) return;

        // Each sample adds 20% to the gravity estimate. For example, from 0, a steady 9.8 gives
        // 1.96, then 3.53, and so on. The first delta is therefore 7.84, so the first samples
        // after register count as spikes.
        gravityX = filterFactor * gravityX + event.values[0] * (1 - filterFactor);
        gravityY = filterFactor * gravityY + event.values[1] * (1 - filterFactor);
        gravityZ = filterFactor * gravityZ + event.values[2] * (1 - filterFactor);

        deltaX = event.values[0] - gravityX;
        deltaY = event.values[1] - gravityY;
        deltaZ = event.values[2] - gravityZ;

        // Magnitude of the linear acceleration after gravity is removed.
        double diff = Math.sqrt(Math.pow(deltaX, 2) + Math.pow(deltaY, 2) + Math.pow(deltaZ, 2));

        if (diff > 2.0f) {
            long now = System.currentTimeMillis();

            if (lastMotionTime + 300 > now) {    // 300ms 내에는 동작 감지를 무시한다.
                return;
            }

            if (now - lastMotionTime > 3000) {   // 3초 간에 동작이 새로 시작된다면 감지수 초기화
                Log.i("5s last. init");
                lastMotionTime = now;
                motionCount = 0;
                return;
            }

            lastMotionTime = now;
            ++motionCount;

            Log.i("motionCount=" + motionCount);

            // For example, spikes at 0, 500, 1000, 1500 and 2000 ms give: a window reset, counts 1
            // to 3, then 4, which fires and resets the count. lastMotionTime stays at 2000, so the
            // next spike within 3 s counts as 1.
            if (motionCount > 3) {   // 3번 넘게 감지되면 onDetect 호출
                motionCount = 0;

                if (detectListener != null) {
                    Log.i("go run");
                    detectListener.onDetect();
                } else {
                    Log.i("detectListener is null");
                }
            }
        }
    }

    public void register() {
        if (sensorManager == null) {
            sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
            if (sensorManager == null) {
                Log.e(new Exception("sensorManager not supported"));
                return;
            }
        }

        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);

        if (sensor == null) {
            Log.e(new Exception("TYPE_ACCELEROMETER not supported"));
            return;
        }

        // SENSOR_DELAY_UI sets the sampling rate at which onSensorChanged is called.
        sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);

        Log.i("registerListener sensor=" + sensor.getType());
    }

    /*
     * 트리거 센서를 이용한 모션 감지 요청
     */
    public void requestTriggerSensor() {
        // A significant-motion trigger fires once and then disables itself, so it must be
        // requested again after each event.
        if (sensorManager != null && sensor != null && triggerListener != null) {
            Sensor triggerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_SIGNIFICANT_MOTION);
            if (triggerSensor != null) {
                sensorManager.requestTriggerSensor(triggerListener, triggerSensor);
            }
        }
    }

    public synchronized void setLockMotion(boolean bLock) {
        Log.i("lockMotion=" + bLock);
        motionLocked = bLock;
    }

    /**
     * Only the first non-null listener is kept. A different one is ignored until null is passed to
     * clear it.
     */
    public void setOnDetectListener(OnDetectListener listener) {
        if (listener == null) {
            Log.i("listener is null");
            detectListener = null;
        } else if (detectListener == null) {
            detectListener = listener;
            Log.i("set listener");
        }
    }

    public void setTriggerEventListener(TriggerEventListener listener) {
        Log.d();
        triggerListener = listener;
    }

    /**
     * This clears the trigger listener without cancelling the trigger, so cancelTriggerSensor must
     * run first. Nulling sensorManager makes isAvailable false and makes the next register fetch
     * it again.
     */
    public void unregister() {
        setLockMotion(false);

        if (sensorManager != null) {
            Log.i("unregisterListener");
            sensorManager.unregisterListener(this, sensor);
            sensorManager = null;
        }

        if (triggerListener != null) {
            triggerListener = null;
        }
    }
}
