/*
 * Callback used when a big banner is tried first. On skip it loads a big native ad at the owner's
 * size from the same network if that network's native timing entry allows it; otherwise it moves
 * the owning TimingSwitchAdBigLoader on to the next network.
 */
package app.switchads;

import model.AdNetwork;

import ads.banner.BigBannerAdLoader;
import ads.banner.FallbackCallbacks;

import core.AdTiming;

public final class NativeAdStep implements BigBannerAdLoader.Callback {
    public final TimingSwitchAdBigLoader owner;
    public final String key;
    public final AdNetwork model;

    public NativeAdStep(TimingSwitchAdBigLoader owner, String key, AdNetwork model) { this.owner = owner; this.key = key; this.model = model; }

    @Override
    public final void onSkip() {
        // Tries the native ad of the same network when its timing allows, else the next network
        if (AdTiming.isAllowed(owner.activity, owner.prefs, key + "_native")) {
            new BigNativeAdLoader(owner.activity, owner.container, owner.adSize).loadAdmob(model, new FallbackCallbacks(3, owner));
        } else {
            owner.loadNext();
        }
    }
}
