// Stand-in for the Audience Network SDK, with no network: a load answers later on the main looper
// with a blank ad, and showing it uses it up.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;
    private boolean adLoaded = false;

    /**
     * Context and placement id are ignored here, while the SDK's InterstitialAd keeps both for its
     * request.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /**
     * A load here always succeeds; the SDK may answer with onError instead of onAdLoaded.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return; // destroyed before the load answered
            adLoaded = true;
            listener.onAdLoaded(this);
        });
    }

    public boolean isAdLoaded() {
        return adLoaded;
    }

    public void destroy() {
        listener = null;
        adLoaded = false;
    }

    /**
     * Only onInterstitialDisplayed fires here, and at once. The SDK opens a full-screen ad and
     * later calls onLoggingImpression, and onInterstitialDismissed on close.
     */
    public void show() {
        adLoaded = false;
        listener.onInterstitialDisplayed(this);
    }
}
