/*
 * Callback used when a big native ad is tried first. On skip it loads a big banner from the same
 * network if that network's banner timing entry allows it; otherwise it asks the owning
 * TimingSwitchAdBigLoader for the next network in the order.
 */
package app.switchads;

import model.AdNetwork;

import ads.banner.BigBannerAdLoader;

import app.ads.loader.FallbackBigCallbacks;

import core.AdTiming;

public final class BannerAdStep implements BigNativeAdLoader.Callback {
    public final TimingSwitchAdBigLoader owner;
    public final String key;
    public final AdNetwork model;

    public BannerAdStep(TimingSwitchAdBigLoader owner, String key, AdNetwork model) { this.owner = owner; this.key = key; this.model = model; }

    @Override
    public final void onSkip() {
        // Tries the banner of the same network when its timing allows, else the next network
        if (AdTiming.isAllowed(owner.activity, owner.prefs, key + "_banner")) {
            // The banner's outcome goes to FallbackBigCallbacks built on the same owner.
            new BigBannerAdLoader(owner.activity, owner.container).loadAdmob(model, new FallbackBigCallbacks(owner, 2));
        } else {
            owner.loadNext();
        }
    }
}
