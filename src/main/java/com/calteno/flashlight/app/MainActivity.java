/*
 * Runs the main screen of a flashlight app. It drives the camera torch in two modes: a steady
 * light, and an SOS blink paced by a repeating timer. It also switches a background service for
 * incoming-call flashing on and off, and opens full-screen light effects in a second activity.
 * Blink intervals and the incoming-call switch are kept in shared preferences, which the buttons,
 * onResume and the label updaters all read. Turning things off and returning from a light effect
 * feed an interstitial ad counter that shows an ad on every fifth counted action.
 */
package com.calteno.flashlight.app;

import androidx.appcompat.app.AppCompatActivity;

import android.Manifest;
import android.animation.AnimatorInflater;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.hardware.Camera;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import app.signal.BatteryReceiver;
import app.signal.prefs.Preferences;
import app.signal.service.FlashlightService;
import app.signal.view.MainActivityBinding;

import java.util.ArrayList;
import java.util.Objects;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    public MainActivityBinding binding;

    /**
     * Only used below Android M; setLightState opens it on first use and onDestroy releases it.
     */
    public Camera camera;
    public Camera.Parameters cameraParameters;
    /**
     * Used from Android M on, fetched lazily in setLightState.
     */
    public CameraManager cameraManager;
    /**
     * Circle animations that start or resume with the steady light and pause when it goes off.
     */
    public ObjectAnimator animator1, animator2;

    /**
     * Repeating timer whose every tick flips the SOS light; a new one is built each time SOS
     * starts.
     */
    public CountDownTimer sosCountDownTimer;

    public boolean isFlashlightOn = false;
    /**
     * sosRunning means the SOS timer is active; sosLightOn is the current on or off phase of the
     * blink, so both can differ while SOS runs.
     */
    public boolean sosRunning = false, sosLightOn = false;
    public Preferences prefs;
    public BroadcastReceiver batteryReceiver;


    public InterstitialAd interstitialAd;

    /**
     * Runs from 1 to 5 in showAdIfNeeded; reaching 5 resets it and allows an ad.
     */
    public int adCounter = 1;

    public ActivityManager activityManager;
    /**
     * Filled with running service class names in onResume to check whether FlashlightService is
     * alive.
     */
    public ArrayList<String> runningServiceNames = new ArrayList<>();

    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        boolean hasIntentExtra = intent.getBooleanExtra("notification_is_clicked", false);

        // A tap on the service notification only stops the incoming-call service and closes this
        // activity, before any view or receiver is set up.
        if (hasIntentExtra) {
            Intent serviceIntent = new Intent(this, FlashlightService.class);
            stopService(serviceIntent);
            finish();
            return;
        }

        binding = MainActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        prefs = new Preferences(this);

        boolean isFirstTime = prefs.sharedPreferences.getBoolean("first_time", true);

        // Stores defaults once, so the speed switches below start at 500 ms instead of the 0
        // fallback that none of their cases match.
        if (isFirstTime) {
            prefs.sharedPreferences.edit().putBoolean("first_time", false).apply();
            prefs.sharedPreferences.edit().putBoolean("incoming_call_state", false).apply();
            prefs.sharedPreferences.edit().putInt("incoming_call_speed", 500).apply();
            prefs.sharedPreferences.edit().putInt("sos_speed", 500).apply();
            prefs.sharedPreferences.edit().putBoolean("don't_ask_again_for_incoming_call", false).apply();
        }

        // If the phone-state permission was revoked while incoming-call flashing was on, the
        // setting and the service are switched off to keep them consistent.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED &&
                prefs.sharedPreferences.getBoolean("incoming_call_state", true)) {

            Intent serviceIntent = new Intent(this, FlashlightService.class);
            prefs.sharedPreferences.edit().putBoolean("incoming_call_state", false).apply();
            prefs.sharedPreferences.edit().putBoolean("don't_ask_again_for_incoming_call", false).apply();
            stopService(serviceIntent);
        }

        Typeface fontFamily = Typeface.createFromAsset(getAssets(), "Fonts/MainFont.ttf");
        binding.btnSosSpeed.setTypeface(fontFamily);
        binding.btnIncomingCallSpeed.setTypeface(fontFamily);
        binding.txtFlashlightState.setTypeface(fontFamily);
        binding.txtBatteryLevel.setTypeface(fontFamily);

        // The receiver gets this activity so it can update the battery label; it is registered
        // only after the views exist.
        batteryReceiver = new BatteryReceiver(this);

        animator1 = (ObjectAnimator)
                AnimatorInflater.loadAnimator(this, R.animator.anim_cirlce_1);
        animator1.setTarget(binding.imgCircle1);

        animator2 = (ObjectAnimator)
                AnimatorInflater.loadAnimator(this, R.animator.anim_circle_2);
        animator2.setTarget(binding.imgCircle2);



        // Labels are filled from the stored preferences before any click can change them.
        updateIncomingCallSpeedText();
        updateSosSpeedText();

        binding.btnFlashlight.setOnClickListener(this);
        binding.btnSos.setOnClickListener(this);
        binding.btnSosSpeed.setOnClickListener(this);
        binding.btnIncomingCall.setOnClickListener(this);
        binding.btnIncomingCallSpeed.setOnClickListener(this);
        binding.btnWarning.setOnClickListener(this);
        binding.btnParty.setOnClickListener(this);
        binding.btnSiren.setOnClickListener(this);

        // ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver gets the current level
        // right after registration.
        registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));


        adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

        AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");


        binding.bannerContainer.addView(adView);

        adView.loadAd();

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.btn_flashlight) {

            if (!hasFlashlight()) {
                return;
            }

            // Steady light and SOS are kept mutually exclusive: a running SOS is stopped through
            // its own click handler first.
            if (sosRunning) {
                binding.btnSos.performClick();
            }

            if (!isFlashlightOn) {
                setLightState("flashlight", true);
                return;
            } else {
                setLightState("flashlight", false);
            }


        } else if (v.getId() == R.id.btn_sos) {

            if (!hasFlashlight()) {
                return;
            }

            // Mirrors the flashlight branch so that turning SOS on first switches the steady light
            // off.
            if (isFlashlightOn) {
                binding.btnFlashlight.performClick();
            }

            // Any earlier timer is cancelled so two timers never toggle the light at once.
            if (sosCountDownTimer != null) {
                sosCountDownTimer.cancel();
            }

            if (!sosRunning) {
                // Runs for 900000 ms with one tick per stored interval, for example 1800 ticks at
                // 500 ms. onFinish restarts it, so it blinks until cancelled.
                sosCountDownTimer = new CountDownTimer(900000, prefs.sharedPreferences.getInt("sos_speed", 500)) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                        setLightState("sos", !sosLightOn);
                    }

                    @Override
                    public void onFinish() {
                        start();
                    }
                };

                sosCountDownTimer.start();

                sosRunning = true;
                return;
            } else {
                // Ensures the torch ends off even if the timer stopped in an on phase.
                setLightState("sos", false);
                sosRunning = false;
            }

        } else if (v.getId() == R.id.btn_sos_speed) {

            // Step to the next SOS blink interval
            switch (prefs.sharedPreferences.getInt("sos_speed", 0)) {
                case 1000:
                    prefs.sharedPreferences.edit().putInt("sos_speed", 750).apply();
                    break;
                case 750:
                    prefs.sharedPreferences.edit().putInt("sos_speed", 500).apply();
                    break;
                case 500:
                    prefs.sharedPreferences.edit().putInt("sos_speed", 250).apply();
                    break;
                case 250:
                    prefs.sharedPreferences.edit().putInt("sos_speed", 100).apply();
                    break;
                case 100:
                    prefs.sharedPreferences.edit().putInt("sos_speed", 1000).apply();
                    break;
            }

            updateSosSpeedText();

            // Clearing the flag first makes the simulated click take the start branch, which
            // cancels the old timer and starts a new one at the new interval.
            if (sosRunning) {
                sosRunning = false;
                binding.btnSos.performClick();
            }

            return;
        }

        else if (v.getId() == R.id.btn_incoming_call) {

            if (!hasFlashlight()) {
                return;
            }

            // Without the permission this click only asks for it; onRequestPermissionsResult
            // repeats the click once it is granted.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) !=
                    PackageManager.PERMISSION_GRANTED) {

                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.READ_PHONE_STATE},
                        100);
                return;

            } else {


                Intent serviceIntent = new Intent(this, FlashlightService.class);

                // Toggles the stored switch and the service together; only switching off counts
                // toward the ad.
                if (prefs.sharedPreferences.getBoolean("incoming_call_state", true)) {

                    prefs.sharedPreferences.edit().putBoolean("incoming_call_state", false).apply();
                    stopService(serviceIntent);

                    showAdIfNeeded();

                } else {

                    prefs.sharedPreferences.edit().putBoolean("incoming_call_state", true).apply();

                    // From Android O on, a background-capable service must be started as a
                    // foreground service.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        startForegroundService(serviceIntent);
                    } else {
                        startService(serviceIntent);
                    }
                }

            }

            updateIncomingCallSpeedText();
            return;

        } else if (v.getId() == R.id.btn_incoming_call_speed) {

            // Step to the next incoming-call blink interval
            switch (prefs.sharedPreferences.getInt("incoming_call_speed", 0)) {
                case 1000:
                    prefs.sharedPreferences.edit().putInt("incoming_call_speed", 750).apply();
                    break;
                case 750:
                    prefs.sharedPreferences.edit().putInt("incoming_call_speed", 500).apply();
                    break;
                case 500:
                    prefs.sharedPreferences.edit().putInt("incoming_call_speed", 250).apply();
                    break;
                case 250:
                    prefs.sharedPreferences.edit().putInt("incoming_call_speed", 100).apply();
                    break;
                case 100:
                    prefs.sharedPreferences.edit().putInt("incoming_call_speed", 1000).apply();
                    break;
            }

            updateIncomingCallSpeedText();
            return;


        } else if (v.getId() == R.id.btn_warning ||
                v.getId() == R.id.btn_siren ||
                v.getId() == R.id.btn_party) {

            Intent intent = new Intent(this, ScreenlightActivity.class);

            if (v.getId() == R.id.btn_warning) {
                intent.putExtra("screenlightType", "warning");
            } else if (v.getId() == R.id.btn_siren) {
                intent.putExtra("screenlightType", "siren");
            } else if (v.getId() == R.id.btn_party) {
                intent.putExtra("screenlightType", "party");
            }

            // Request code 200 is matched in onActivityResult, where a RESULT_OK return counts
            // toward the ad.
            startActivityForResult(intent, 200);
            return;
        } else {
            return;
        }

        showAdIfNeeded();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case 100:

                // An empty result array, as when the request is interrupted, matches neither
                // branch and changes nothing.
                if (grantResults.length > 0 &&
                        grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    binding.btnIncomingCall.performClick();
                } else if (grantResults.length > 0 &&
                        grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    // Acts only when the system will no longer show the dialog. The first such
                    // denial just records the flag; a later one sends the user to the app's
                    // settings page.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this,
                            Manifest.permission.READ_PHONE_STATE)) {

                        boolean askAgain = !prefs.sharedPreferences.getBoolean("don't_ask_again_for_incoming_call", true);
                        if (askAgain) {
                            prefs.sharedPreferences.edit().putBoolean("don't_ask_again_for_incoming_call", true).apply();
                        } else {
                            Toast.makeText(this, getResources().getString(R.string.enable_incoming_call_permission)
                                    , Toast.LENGTH_SHORT).show();

                            //This will direct the user to the App Settings:
                            startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.parse("package:" + getPackageName())));
                        }
                    }
                }

                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (activityManager == null) {
            activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        }

        // From Android O on, getRunningServices lists only the caller's own services, which is
        // enough to find FlashlightService.
        for (ActivityManager.RunningServiceInfo service : Objects.requireNonNull(activityManager).getRunningServices(Integer.MAX_VALUE)) {
            runningServiceNames.add(service.service.getClassName());
        }

        // Reset the incoming-call state when its service is no longer running
        if (runningServiceNames.contains(FlashlightService.class.getName())) {

            runningServiceNames.clear();

        }
        else if (prefs.sharedPreferences.getBoolean("incoming_call_state", true)){
            prefs.sharedPreferences.edit().putBoolean("incoming_call_state", false).apply();
            prefs.sharedPreferences.edit().putBoolean("don't_ask_again_for_incoming_call", false).apply();
            updateIncomingCallSpeedText();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A click on the service notification finishes before the receiver is registered.
        if (batteryReceiver != null)
            unregisterReceiver(batteryReceiver);
        if (sosCountDownTimer != null)
            sosCountDownTimer.cancel();
        // Turns the torch off if the activity is destroyed during an on phase of the blink.
        if (sosLightOn)
            setLightState("sos", false);
        if (camera != null)
            camera.release();
    }

    /**
     * Updates the on-screen state for the given mode, then sets the torch hardware to lightOn for
     * either mode. An unknown type changes no state but still drives the torch.
     */
    public final void setLightState(String type, boolean lightOn) {

        if (type.equals("flashlight") && lightOn) {

            // Paused animators resume from where they stopped; the very first time they are
            // started instead.
            if (animator1.isPaused() && animator2.isPaused()) {
                animator1.resume();
                animator2.resume();
            } else {
                animator1.start();
                animator2.start();
            }

            isFlashlightOn = true;

            binding.txtFlashlightState.setText(getResources().getString(R.string.on));

        } else if (type.equals("flashlight")) {

            if (animator1.isRunning() && animator2.isRunning()) {
                animator1.pause();
                animator2.pause();
            }

            isFlashlightOn = false;

            binding.txtFlashlightState.setText(getResources().getString(R.string.off));

        }  else if (type.equals("sos") && lightOn) {

            sosLightOn = true;

        } else if (type.equals("sos")){

            sosLightOn = false;

        }


        // Below Android M the torch is lit through the old Camera API, which needs torch flash
        // mode plus a running preview; from M on, CameraManager toggles it directly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {

            if (camera == null) {
                camera = Camera.open();
                cameraParameters = camera.getParameters();
            }

            if (lightOn) {

                cameraParameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                camera.setParameters(cameraParameters);
                camera.startPreview();

            } else {
                cameraParameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                camera.setParameters(cameraParameters);
                camera.stopPreview();

            }

        }
        else {

            if (cameraManager == null) {
                cameraManager = (CameraManager) this.getSystemService(Context.CAMERA_SERVICE);
            }

            try {

                // Uses the first camera in the list.
                String camId = Objects.requireNonNull(cameraManager).getCameraIdList()[0];

                cameraManager.setTorchMode(camId, lightOn);


            } catch (CameraAccessException e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * Shows a long toast and returns false when the device reports no camera flash, so callers can
     * simply return.
     */
    public final boolean hasFlashlight() {
        boolean hasFlashlight = getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
        if (!hasFlashlight) {
            Toast.makeText(this, getResources().getString(R.string.no_flashlight), Toast.LENGTH_LONG).show();
            return false;
        }

        return true;
    }

    /**
     * Replaces any earlier interstitial with a fresh one and starts loading it. The listener only
     * logs, so showing is left to showAdIfNeeded.
     */
    public final void loadInterstitialAd() {

        if (interstitialAd != null)
            interstitialAd.destroy();

        interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");

        AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");

        interstitialAd.setAdListener(new InterstitialAdListener() {


            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.e("ads", "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Log.e("ads", "Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("ads", "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            // A loaded ad waits for the counter in showAdIfNeeded.
            @Override
            public void onAdLoaded(Ad ad) {
                Log.d("ads", "Interstitial ad loaded.");
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d("ads", "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d("ads", "Interstitial ad impression logged!");
            }
        });

        interstitialAd.loadAd();
    }

    /**
     * The first call only starts a load and does not count. Later calls reload if no ad is ready,
     * and advance the counter: 1 to 2, 2 to 3, 3 to 4, 4 to 5. The call at 5 resets it to 1 and
     * shows the ad if one is loaded. A counted action with no loaded ad is lost.
     */
    public final void showAdIfNeeded() {

        if (interstitialAd == null) {

            loadInterstitialAd();

        } else {

            if (!interstitialAd.isAdLoaded()) {
                loadInterstitialAd();
            }

            if (adCounter >= 5) {
                adCounter = 1;

                if (interstitialAd.isAdLoaded())
                    interstitialAd.show();
            } else {
                adCounter++;
            }

        }

    }

    @SuppressLint("SetTextI18n")
    public final void updateIncomingCallSpeedText() {

        int speed = prefs.sharedPreferences.getInt("incoming_call_speed", 0);

        String speedText;

        switch (speed) {
            case 1000:
                speedText = "X1";
                break;
            case 750:
                speedText = "X2";
                break;
            case 500:
                speedText = "X3";
                break;
            case 250:
                speedText = "X4";
                break;
            case 100:
                speedText = "X5";
                break;
            default:
                speedText = "X1";
                break;
        }

        if (prefs.sharedPreferences.getBoolean("incoming_call_state", true)) {
            binding.btnIncomingCallSpeed.setText(speedText + " - " +
                    getResources().getString(R.string.on));
        } else {
            binding.btnIncomingCallSpeed.setText(speedText + " - " +
                    getResources().getString(R.string.off));
        }
    }

    /**
     * Same interval-to-label mapping as the incoming-call label, without an on or off suffix.
     */
    public final void updateSosSpeedText() {

        int speed = prefs.sharedPreferences.getInt("sos_speed", 0);

        String speedText;

        switch (speed) {
            case 1000:
                speedText = "X1";
                break;
            case 750:
                speedText = "X2";
                break;
            case 500:
                speedText = "X3";
                break;
            case 250:
                speedText = "X4";
                break;
            case 100:
                speedText = "X5";
                break;
            default:
                speedText = "X1";
                break;
        }

        binding.btnSosSpeed.setText(speedText);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 200 && resultCode == RESULT_OK) {
            showAdIfNeeded();
        }
    }
}
