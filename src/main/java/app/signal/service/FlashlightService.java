/*
 * Runs a service that flashes the camera torch while the phone rings. onStartCommand loads
 * preferences and registers a phone-state receiver and a shutdown receiver. On Android O and later
 * it also posts a notification and runs in the foreground. A ringing state starts a repeating
 * timer that toggles the torch, and idle or off-hook cancels it and turns the torch off.
 */
package app.signal.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.hardware.Camera;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.telephony.TelephonyManager;

import app.signal.prefs.Preferences;

import com.calteno.flashlight.app.MainActivity;
import com.calteno.flashlight.app.R;

import java.util.Objects;

public class FlashlightService extends Service {
	
	public Preferences prefs;
	public Camera camera;
	public Camera.Parameters cameraParams;
	public CameraManager cameraManager;
	/**
	 * This stays null until the first ring. It is cancelled on idle, on off-hook and in onDestroy.
	 */
	public CountDownTimer blinkTimer;
	
	public BroadcastReceiver incomingCallReceiver, shutdownReceiver;
	
	/**
	 * ringing stops repeated RINGING broadcasts from starting a second timer. torchOn holds the
	 * last value passed to setTorch, so the timer can invert it.
	 */
	public boolean ringing = false, torchOn = false;
	
	/**
	 * torchOn is recorded before the hardware is switched, so it changes even if the camera call
	 * then fails. Below Android M this uses the legacy Camera API, and from M onward CameraManager
	 * torch mode.
	 */
	public static void setTorch(FlashlightService service, boolean value) {
		service.torchOn = value;
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
			// The legacy camera is opened once and kept, with its parameters cached, until
			// onDestroy releases it.
			if (service.camera == null) {
				service.camera = Camera.open();
				service.cameraParams = service.camera.getParameters();
			}
			if (value) {
				service.cameraParams.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
				service.camera.setParameters(service.cameraParams);
				service.camera.startPreview();
			} else {
				service.cameraParams.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
				service.camera.setParameters(service.cameraParams);
				service.camera.stopPreview();
			}
		} else {
			if (service.cameraManager == null) {
				service.cameraManager = (CameraManager)service.getSystemService(Context.CAMERA_SERVICE);
			}
			try {
				// This uses the first camera id in the list. A CameraAccessException is only
				// printed, which leaves torchOn already changed.
				String cameraId = Objects.requireNonNull(service.cameraManager).getCameraIdList()[0];
				service.cameraManager.setTorchMode(cameraId, value);
			} catch (CameraAccessException e) {
				e.printStackTrace();
			}
		}
	}
	
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (incomingCallReceiver != null)
			unregisterReceiver(incomingCallReceiver);
		if (shutdownReceiver != null)
			unregisterReceiver(shutdownReceiver);
		if (blinkTimer != null)
			blinkTimer.cancel();
		if (torchOn)
			setTorch(this, false);
		if (camera != null)
			camera.release();
	}
	
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		prefs = new Preferences(this);
		// A repeated start replaces the receivers, so the earlier pair is unregistered first.
		if (incomingCallReceiver != null)
			unregisterReceiver(incomingCallReceiver);
		if (shutdownReceiver != null)
			unregisterReceiver(shutdownReceiver);
		incomingCallReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent callIntent) {
				if (Objects.requireNonNull(callIntent.getAction()).equals(TelephonyManager.ACTION_PHONE_STATE_CHANGED)) {
					String state = Objects.requireNonNull(callIntent.getExtras()).getString(TelephonyManager.EXTRA_STATE);
					// Idle and off-hook act the same way. Only while a ring is in progress do they
					// clear the flag, stop the timer and force the torch off.
					if (state != null && state.equals(TelephonyManager.EXTRA_STATE_IDLE)) {
						if (!ringing) return;
						ringing = false;
						if (blinkTimer != null) blinkTimer.cancel();
						setTorch(FlashlightService.this, false);
					} else if (state != null && state.equals(TelephonyManager.EXTRA_STATE_OFFHOOK)) {
						if (!ringing) return;
						ringing = false;
						if (blinkTimer != null) blinkTimer.cancel();
						setTorch(FlashlightService.this, false);
					} else if (state != null && state.equals(TelephonyManager.EXTRA_STATE_RINGING)) {
						if (!ringing) {
							// The 900000 ms span plus the restart in onFinish keeps the blink
							// going until a call state cancels it. The interval is the stored
							// incoming_call_speed, 500 ms by default, so the torch is on for 500
							// ms and off for the next 500.
							ringing = true;
							// Toggle the torch on every tick while the phone rings
							blinkTimer = new CountDownTimer(900000, prefs.sharedPreferences.getInt("incoming_call_speed", 500)) {
								@Override
								public void onTick(long time) {
									setTorch(FlashlightService.this, !torchOn);
								}
							
								@Override
								public void onFinish() {
									start();
								}
							};
							blinkTimer.start();
						}
					}
				}
			}
		};
		shutdownReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent shutdownIntent) {
				if (Objects.requireNonNull(shutdownIntent.getAction()).equals(Intent.ACTION_SHUTDOWN)) {
					// On shutdown the incoming_call_state preference is saved as false. apply()
					// writes it asynchronously.
					SharedPreferences.Editor edit = prefs.sharedPreferences.edit();
					edit.putBoolean("incoming_call_state", false);
					edit.apply();
				}
			}
		};
		registerReceiver(incomingCallReceiver, new IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
		registerReceiver(shutdownReceiver, new IntentFilter(Intent.ACTION_SHUTDOWN));
		// On O and later the service returns START_NOT_STICKY after going foreground. Earlier
		// versions return START_STICKY, so the system may recreate the service after killing it.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			// Tapping the notification opens MainActivity with notification_is_clicked set.
			// FLAG_CANCEL_CURRENT replaces any earlier pending intent with request code 1.
			final PendingIntent pendingIntent = PendingIntent.getActivity(this, 1, new Intent(this, MainActivity.class).putExtra("notification_is_clicked", true), PendingIntent.FLAG_CANCEL_CURRENT);
			// Creating channel "1" again on a later start updates the existing channel instead of
			// adding one.
			final NotificationChannel channel = new NotificationChannel("1" , getResources().getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
			Objects.requireNonNull((NotificationManager)getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(channel);
			Notification notification = new Notification.Builder(this, "1")
				.setContentIntent(pendingIntent)
				.setSmallIcon(R.mipmap.icon)
				.setContentText(getResources().getString(R.string.tap_to_disable_flash_when_receive_incoming_call))
				.build();
			startForeground(1, notification);
			return START_NOT_STICKY;
		} else {
			return START_STICKY;
		}
	}
}
