package app.ads.loader;

import android.util.Log;

import admob.appopen.AdmobOpenAd;

import admob.interstitial.AdmobInterstitial;

import app.ads.AdCallbackDispatcher;

import config.AdConfig;

import app.ads.core.AdLoader;

import app.ads.ui.AdActivity;

import util.AdUtils;

import com.facebook.ads.InterstitialAd;

public class SplashInterstitial extends AdLoader {
    public int loadIndex = 0;
    public int showIndex = 0;
    public AdmobInterstitial admobAd;
    public AdmobOpenAd admobOpenAd;
    public InterstitialAd fanAd;
    public WrapperCallback fanCallback;
    /**
     * Chooses between the app-open and interstitial admob slots; null makes admob entries skip.
     */
    public String adUnitType = null;

    public SplashInterstitial(AdActivity activity) {
        super(activity);
    }

    /**
     * Walks splashOrder from showIndex, which is never rewound here. An unready admob or fan entry
     * recurses to the next; any other entry ends in onFinished. Example: [admob, fan] with only
     * fan loaded shows fan and leaves showIndex at 2, so the next call gets "no_iklan".
     */
    public final void showNextAd(AdCallbackDispatcher dispatcher) {
        final AdConfig c = (AdConfig) AdUtils.getSettings(activity).config;
        final String[] order = split(c.splashOrder);
        String type;

        if (order.length > showIndex) {
            type = order[showIndex++];
        } else {
            type = "no_iklan";
        }

        Log.d(AdUtils.tag(this), "Tampilkan iklan : " + type);

        if (type.startsWith("admob")) {
            if (adUnitType == null) {
                showNextAd(dispatcher);
                return;
            }

            if (adUnitType.equals("open_ad") && admobOpenAd != null) {
                admobOpenAd.setCallback(new AdmobOpenCallback(dispatcher));
                admobOpenAd.show(activity);
                return;

            } else if (adUnitType.equals("interstitial") && admobAd != null) {
                admobAd.setCallback(new AdmobInterstitialCallback(dispatcher));
                admobAd.show(activity);
                return;
            }
        } else if (type.startsWith("fan") && fanAd != null && fanAd.isAdLoaded()) {
            // Set before show so FanAdListener finds it on dismissal.
            fanCallback = new WrapperCallback(dispatcher);
            fanAd.show();
            return;

        } else if (!type.startsWith("fan")) {
            dispatcher.onFinished();
            return;
        }

        showNextAd(dispatcher);
    }

    public interface LoadCallback {
        void onFailed();

        void onLoaded();
    }

    /** The load callback under the names the splash loader uses. */
    public interface SplashCallback extends LoadCallback {
        void onFailure();

        void onSuccess();

        @Override
        default void onFailed() {
            onFailure();
        }

        @Override
        default void onLoaded() {
            onSuccess();
        }
    }

    /** Told when the splash ad is over, so the screen goes on. */
    public interface Listener {
        void onFinished();
    }
}
