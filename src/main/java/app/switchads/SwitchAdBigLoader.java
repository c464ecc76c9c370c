/*
 * Entry point for a big ad slot: it picks a loading strategy from the switchAdsType setting and
 * starts the matching loader on the shared container. The two mix types hand off to
 * TimingSwitchAdBigLoader, which walks the network order and picks native or banner by timing. The
 * only and linear types start a single-format loader with a callback built on this object. hideAds
 * is the end point: it notifies the listener if one is set, or otherwise empties and hides the
 * container.
 */
package app.switchads;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import config.AdConfig;

import util.AdHelper;

import ads.banner.FallbackCallbacks;
import ads.banner.LinearCallbacks;
import ads.banner.SwitchBigBannerLoader;
import ads.banner.SwitchCallbacks;

import app.ads.loader.FallbackBigCallbacks;
import app.ads.loader.SwitchBigCallbacks;

import core.BaseAdLoader;

public final class SwitchAdBigLoader extends BaseAdLoader {
    /**
     * Optional; when it is null, hideAds clears and hides the container itself.
     */
    public SwitchAdBigListener listener;
    public final LinearLayout container;
    public final String slotId;
    /**
     * Passed only to the native and timing loaders; the banner loaders are built without it.
     */
    public final int adSize;

    public SwitchAdBigLoader(Activity activity, LinearLayout container, String slotId, int adSize) {
        super(activity);
        this.container = container;
        this.slotId = slotId;
        this.adSize = adSize;
    }

    public interface SwitchAdBigListener {
        void onDone();
    }

    /**
     * With a listener set, the container is left untouched and the listener handles the result;
     * INVISIBLE keeps the container's space in the layout.
     */
    public final void hideAds() {
        if (listener != null) {
            listener.onDone();
        } else {
            container.removeAllViews();
            container.setVisibility(View.INVISIBLE);
        }
    }

    public final void loadSwitchAdBig() {
        Log.d(AdHelper.tag(this), "SwitchAdBig load type = '" + ((AdConfig) AdHelper.getSettings(activity).config).switchAdsType + "'");
        // The match is exact and case-sensitive, and switchAdsType is looked up again here rather
        // than reused from the log line.
        switch (((AdConfig) AdHelper.getSettings(activity).config).switchAdsType) {
            case "native_banner_mix":
                // "native" makes the timing loader try the native format first on each admob
                // entry; the banner mix below passes "banner" to try the banner first.
                var adLoaderNativeBannerMix = new TimingSwitchAdBigLoader(adSize, activity, container, slotId, "native");
                adLoaderNativeBannerMix.listener = new SwitchBigCallbacks(this, 1);
                adLoaderNativeBannerMix.loadNext();
                return;

            case "banner_native_mix":
                var adLoaderBannerNativeMix = new TimingSwitchAdBigLoader(adSize, activity, container, slotId, "banner");
                adLoaderBannerNativeMix.listener = new SwitchBigCallbacks(this, 1);
                adLoaderBannerNativeMix.loadNext();
                return;

            case "only_native":
                // Single-format types never switch to the other format; what follows a load is
                // left to the attached callback.
                var adLoaderOnlyNative = new SwitchBigNativeLoader(activity, container, slotId, adSize);
                adLoaderOnlyNative.callback = new SwitchCallbacks(this, 3);
                adLoaderOnlyNative.load();
                return;

            case "only_banner":
                var adLoaderOnlyBanner = new SwitchBigBannerLoader(activity, container, slotId);
                adLoaderOnlyBanner.callback = new LinearCallbacks(3, this);
                adLoaderOnlyBanner.load();
                return;

            case "native_banner_linear":
                // native_banner_linear starts with the native loader, and FallbackBigCallbacks
                // takes over after it.
                var adLoader = new SwitchBigNativeLoader(activity, container, slotId, adSize);
                adLoader.callback = new FallbackBigCallbacks(this, 1);
                adLoader.load();
                return;

            case "banner_native_linear":
                var adLoaderBanner = new SwitchBigBannerLoader(activity, container, slotId);
                adLoaderBanner.callback = new FallbackCallbacks(2, this);
                adLoaderBanner.load();
                return;

            // Unknown values are logged and then handled the same as native_banner_linear, with
            // the same loader and callback.
            default:
                Log.e(AdHelper.tag(this), "switch_ads_type '" + ((AdConfig) AdHelper.getSettings(activity).config).switchAdsType + "' tidak dikenal, default gunakan native_banner_linear, cek json bagian switch_ads_type apakah anda typo?");
                var adLoaderDefault = new SwitchBigNativeLoader(activity, container, slotId, adSize);
                adLoaderDefault.callback = new FallbackBigCallbacks(this, 1);
                adLoaderDefault.load();
        }
    }

}
