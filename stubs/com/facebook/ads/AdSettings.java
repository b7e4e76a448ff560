// Stand-in for the Audience Network SDK: with no ad service there is no test device to register.
package com.facebook.ads;

public class AdSettings {

    /**
     * Does nothing here; in the SDK it registers the hashed device for test ads.
     */
    public static void addTestDevice(String deviceIdHash) {
    }
}
