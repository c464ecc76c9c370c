/*
 * Standard-size counterpart of SwitchAdBigLoader. It reads switchAdsType and, for the mix types,
 * starts a TimingSwitchAdLoader that walks the network order; otherwise it starts a single-format
 * SwitchNativeLoader or SwitchBannerLoader. In each case it attaches a callback built on this
 * object. hideAds ends the flow by calling the listener when one is set, or by clearing and hiding
 * the container.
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
import ads.banner.SwitchBannerLoader;
import ads.banner.SwitchCallbacks;

import core.BaseAdLoader;

public final class SwitchAdLoader extends BaseAdLoader {
    public SwitchAdListener listener;
    public final LinearLayout container;
    public final String slotId;
    /**
     * Not final here; it is read at each loadSwitchAd call, so a change made before loading takes
     * effect.
     */
    public int adSize;

    public SwitchAdLoader(Activity activity, LinearLayout container, String slotId, int adSize) {
        super(activity);
        this.container = container;
        this.slotId = slotId;
        this.adSize = adSize;
    }

    public interface SwitchAdListener {
        void onDone();
    }

    /**
     * With a listener set, the container is left as it is; without one it is emptied and hidden
     * while keeping its layout space.
     */
    public final void hideAds() {
        if (listener != null) {
            listener.onDone();
        } else {
            container.removeAllViews();
            container.setVisibility(View.INVISIBLE);
        }
    }

    public final void loadSwitchAd() {
        Log.d(AdHelper.tag(this), "SwitchAd load type = '" + ((AdConfig) AdHelper.getSettings(activity).config).switchAdsType + "'");
        // The match is exact and case-sensitive, and switchAdsType is looked up again rather than
        // reused from the log line.
        switch (((AdConfig) AdHelper.getSettings(activity).config).switchAdsType) {
            case "native_banner_mix":
                // Native first: the timing loader tries the native format first on each admob
                // entry and gets FallbackCallbacks as its listener.
                var adLoaderNativeBannerMix = new TimingSwitchAdLoader(adSize, activity, container, slotId, "native");
                adLoaderNativeBannerMix.listener = new FallbackCallbacks(1, this);
                adLoaderNativeBannerMix.loadNext();
                return;

            case "banner_native_mix":
                // Banner first, with SwitchCallbacks as its listener, so the two mix types report
                // through different callback classes.
                var adLoaderBannerNativeMix = new TimingSwitchAdLoader(adSize, activity, container, slotId, "banner");
                adLoaderBannerNativeMix.listener = new SwitchCallbacks(this, 2);
                adLoaderBannerNativeMix.loadNext();
                return;

            case "only_native":
                // only_native and native_banner_linear build identical loaders with
                // LinearCallbacks(2, this), so the two behave the same.
                SwitchNativeLoader adLoaderOnlyNative = new SwitchNativeLoader(activity, container, slotId, adSize);
                adLoaderOnlyNative.callback = new LinearCallbacks(2, this);
                adLoaderOnlyNative.load();
                return;

            case "only_banner":
                // only_banner and banner_native_linear use the same banner loader, with different
                // FallbackCallbacks arguments.
                var adLoaderOnlyBanner = new SwitchBannerLoader(activity, container, slotId);
                adLoaderOnlyBanner.callback = new FallbackCallbacks(1, this);
                adLoaderOnlyBanner.load();
                return;

            case "native_banner_linear":
                SwitchNativeLoader adLoader = new SwitchNativeLoader(activity, container, slotId, adSize);
                adLoader.callback = new LinearCallbacks(2, this);
                adLoader.load();
                return;

            case "banner_native_linear":
                var adLoaderBanner = new SwitchBannerLoader(activity, container, slotId);
                adLoaderBanner.callback = new FallbackCallbacks(4, this);
                adLoaderBanner.load();
                return;

            // Unknown values are logged and then handled the same as native_banner_linear.
            default:
                Log.e(AdHelper.tag(this), "switch_ads_type '" + ((AdConfig) AdHelper.getSettings(activity).config).switchAdsType + "' tidak dikenal, default gunakan native_banner_linear, cek json bagian switch_ads_type apakah anda typo?");
                SwitchNativeLoader adLoaderDefault = new SwitchNativeLoader(activity, container, slotId, adSize);
                adLoaderDefault.callback = new LinearCallbacks(2, this);
                adLoaderDefault.load();
        }
    }

}
