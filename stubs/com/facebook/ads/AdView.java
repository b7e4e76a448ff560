// Stand-in for the Audience Network SDK: a blank banner of the size's height. No ad is fetched.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View implements Ad {

    /**
     * The placement id is ignored here; the SDK's AdView uses it to request its banner. Height is
     * only a minimum, derived from dp.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        setMinimumHeight(Math.round(adSize.heightDp * context.getResources().getDisplayMetrics().density));
    }

    public void loadAd() {
    }
}
