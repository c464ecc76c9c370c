/*
 * Callback given to a banner load by TimingSwitchAdLoader in banner-first mode. onLoadNative loads
 * a native ad at the owner's size from the same network when its native timing entry allows it,
 * and otherwise advances the owner to the next network in the order.
 */
package app.switchads;

import model.AdNetwork;

import ads.banner.BannerAdLoader;

import ads.banner.LinearCallbacks;

import core.AdTiming;

public final class NativeLoadCallback implements BannerAdLoader.Callback {
    public final TimingSwitchAdLoader owner;
    public final String key;
    public final AdNetwork model;

    public NativeLoadCallback(TimingSwitchAdLoader owner, String key, AdNetwork model) { this.owner = owner; this.key = key; this.model = model; }

    @Override
    public final void onLoadNative() {
        // Tries the native ad of the same network when its timing allows, else the next network
        if (AdTiming.isAllowed(owner.activity, owner.prefs, key + "_native")) {
            new NativeAdLoader(owner.activity, owner.container, owner.adSize).loadAdmob(model, new LinearCallbacks(4, owner));
        } else {
            owner.loadNext();
        }
    }
}
