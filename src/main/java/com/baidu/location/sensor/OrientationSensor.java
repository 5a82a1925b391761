/*
 * Collects the device heading and barometric altitude from Android sensors through one lazily
 * created shared instance. Callers set the enable flags first; start() then registers this
 * listener only for sensors that exist and are enabled, and stop() unregisters them.
 * onSensorChanged overwrites the azimuth and altitude fields, which the getters return as the
 * latest readings.
 */
package com.baidu.location.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.baidu.location.LocationServiceHost;
import com.baidu.location.region.GeoRegion;

/**
 * 传感器采集，包含方向、高度、...
 */
public class OrientationSensor implements GeoRegion, SensorEventListener {

	private static OrientationSensor instance = null;
	private SensorManager sensorManager;
	private float[] rotationVectorValues;
	private float[] pressureValues;
	private float azimuth;
	private boolean rotationEnabled;
	/**
	 * Holds Double.MIN_VALUE, the smallest positive double, until the first pressure event
	 * arrives.
	 */
	private double altitude = Double.MIN_VALUE;
	private boolean altitudeEnabled = false;

	private boolean started = false;

	public static OrientationSensor getInstance() {
		if (instance == null) {
			instance = new OrientationSensor();
		}
		return instance;
	}

	public void setRotationEnabled(boolean enable) {
		this.rotationEnabled = enable;
	}

	public void setAltitudeEnabled(boolean enable) {
		this.altitudeEnabled = enable;
	}
	
	public boolean isAltitudeEnabled() {
		return this.altitudeEnabled;
	}
	
	public boolean isRotationEnabled() {
		return this.rotationEnabled;
	}

	public void start() {
		synchronized (this) {
			if (!started) {
				if (sensorManager == null) {
					sensorManager = (SensorManager) LocationServiceHost.getServiceContext().getSystemService(Context.SENSOR_SERVICE);
				}
				if (sensorManager != null) {
					Sensor s;
					s = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
					// The flags are read only here, so changing them after start() has no effect
					// until stop() and start() run again.
					if (s != null && rotationEnabled) {
						sensorManager.registerListener(this, s, SensorManager.SENSOR_DELAY_NORMAL);
					}
					s = sensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE);
					if (s != null && altitudeEnabled) {
						sensorManager.registerListener(this, s, SensorManager.SENSOR_DELAY_NORMAL);
					}
				}
				// Set even when no sensor manager was found, so later start() calls do nothing
				// until stop() is called.
				started = true;
			}
		}  
	}

	public double getAltitude() {
		return altitude;
	}

	public void stop() {
		synchronized (this) {
			if (started) {
				if (sensorManager != null) {
					sensorManager.unregisterListener(this);
					// Dropping the manager makes the next start() fetch it again from the service
					// context.
					sensorManager = null;
				}
				started = false;
			}
		}  
	}



	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		switch (event.sensor.getType()) {
		case Sensor.TYPE_ROTATION_VECTOR:
			rotationVectorValues = event.values.clone();
			if (rotationVectorValues != null) {
				float[] R = new float[9];
				SensorManager.getRotationMatrixFromVector(R, rotationVectorValues);
				float[] orientationValues = new float[3];
				SensorManager.getOrientation(R, orientationValues);
				// getOrientation gives the azimuth in radians from -π to π; after conversion,
				// -90.4 becomes 269.6 and floor yields 269, keeping whole degrees in 0 to 359.
				azimuth = (float) Math.toDegrees(orientationValues[0]);
				azimuth = (float) Math.floor(
						(azimuth >= 0.0f) ? azimuth : (360.0f + azimuth));
			}
			break;
		case Sensor.TYPE_PRESSURE:
			pressureValues = event.values.clone();
			// Converts the first pressure value, in hPa, to meters against standard sea-level
			// pressure.
			altitude = SensorManager.getAltitude(
					SensorManager.PRESSURE_STANDARD_ATMOSPHERE, pressureValues[0]);
			break;

		}
	}

	public float getAzimuth() {
		return azimuth;
	}
}
