// Stand-in for the Audience Network SDK, which the registry does not serve: an ad that the
// listeners receive. Ad services are not rebuilt here.
package com.facebook.ads;

/**
 * Empty here; the SDK's Ad declares loadAd, destroy and getPlacementId.
 */
public interface Ad {
}
