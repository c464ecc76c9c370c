/*
 * Forwards one onLoaded notification to the next step of the loader that created it. kind picks
 * both the target's type and the action taken. One object implements three listener interfaces, so
 * the same class can serve interstitial, native and banner loaders.
 */
package app.ads.loader;

import ads.banner.BannerAd;

import app.switchads.SwitchAdLoader;
import app.switchads.TimingSwitchAdLoader;

import core.BaseAd;
import nativead.NativeAdBig;
import nativead.NativeAdLoader;

public final class DispatchCallback implements InterstitialBase.LoadListener, NativeAdBig.Listener, BannerAd.Listener
{
    public final BaseAd target;
    /**
     * 0 calls InterstitialBase.loadNext, 1 calls NativeAdLoader.loadNext, 2 calls
     * SwitchAdLoader.hideAds, and any other value calls TimingSwitchAdLoader.loadNext. target must
     * have the matching type, or the cast throws ClassCastException.
     */
    public final int kind;
    
    @Override
    public final void onLoaded() {
        switch (kind) {
            case 0: {
                ((InterstitialBase)target).loadNext();
                return;
            }
            case 1: {
                ((NativeAdLoader)target).loadNext();
                return;
            }
            case 2: {
                ((SwitchAdLoader)target).hideAds();
                return;
            }
            default: {
                ((TimingSwitchAdLoader)target).loadNext();
                return;
            }
        }
    }
    
    public DispatchCallback(final BaseAd target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
}
