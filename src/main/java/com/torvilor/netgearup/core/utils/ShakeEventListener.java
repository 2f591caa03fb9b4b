package com.torvilor.netgearup.core.utils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import androidx.annotation.NonNull;

/**
 * Listens to the accelerometer from its creation on and calls its listener when the phone is
 * shaken: an acceleration beyond the shake threshold, at most once per pause.
 */
public class ShakeEventListener implements SensorEventListener {
    public static final float SHAKE_THRESHOLD_GRAVITY = 2.7f;
    public static final long SHAKE_PAUSE_MS = 1000;

    public interface OnShakeListener {
        void onShake();
    }

    @NonNull private final OnShakeListener onShakeListener;
    private long lastShakeTime;

    public ShakeEventListener(@NonNull Context context, @NonNull OnShakeListener onShakeListener) {
        this.onShakeListener = onShakeListener;
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (accelerometer != null) {
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
        }
    }

    @Override
    public void onSensorChanged(@NonNull SensorEvent event) {
        float gX = event.values[0] / SensorManager.GRAVITY_EARTH;
        float gY = event.values[1] / SensorManager.GRAVITY_EARTH;
        float gZ = event.values[2] / SensorManager.GRAVITY_EARTH;
        double gForce = Math.sqrt(gX * gX + gY * gY + gZ * gZ);
        long now = System.currentTimeMillis();
        if (gForce > SHAKE_THRESHOLD_GRAVITY && now - lastShakeTime > SHAKE_PAUSE_MS) {
            lastShakeTime = now;
            onShakeListener.onShake();
        }
    }

    @Override
    public void onAccuracyChanged(@NonNull Sensor sensor, int accuracy) {
        // Accuracy does not change how a shake is detected.
    }
}
