/*
 * Fills the screen with a light effect picked by the "screenlightType" extra. Warning, party and
 * siren each start their own timer: a 900000 ms run with ticks every 1000, 150 or 100 ms. The
 * party timer cycles a colour array from resources.
 */
package com.calteno.flashlight.app;

import androidx.appcompat.app.AppCompatActivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;

import app.signal.ColorCycleTimer;
import app.signal.SirenTimer;
import app.signal.WarningBlinkTimer;
import app.signal.view.ScreenViews;

import java.util.Objects;

public class ScreenlightActivity extends AppCompatActivity {

    public ScreenViews binding;
    public int index = 0;
    public CountDownTimer countDownTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ScreenViews.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        String type = getIntent().getStringExtra("screenlightType");

        // A missing extra throws here; an unknown value starts no timer.
        switch (Objects.requireNonNull(type)) {

            case "warning":

                countDownTimer = new WarningBlinkTimer(this, 900000, 1000);
                countDownTimer.start();

                break;

            case "party":

                int[] partyColors = getResources().getIntArray(R.array.s_a_2_party);

                countDownTimer = new ColorCycleTimer(this, 900000, 150, partyColors);
                countDownTimer.start();

                break;

            case "siren":

                countDownTimer = new SirenTimer(this, 900000, 100);
                countDownTimer.start();

                break;

        }

        // Set at creation, so any return reports RESULT_OK to the caller.
        setResult(Activity.RESULT_OK, new Intent());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // An unknown type started no timer.
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

}
