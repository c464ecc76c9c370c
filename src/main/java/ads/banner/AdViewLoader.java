/*
 * Loads one ad per call into a LinearLayout, based on an AdConfig. It loads either through
 * AdRequester with an AdmobBannerRequest, or through a com.facebook.ads AdView built here. Both
 * load methods first ask AdGuard whether to skip. They then pass the container to prepareContainer
 * with View.INVISIBLE and start a LoadTimer whose FanTimeout holds the same callback. The callback
 * is how a caller's ordered chain moves on: it runs on a skip, on a refused request, or on the
 * first FAN error, while a FAN success shows the ad and runs nothing.
 */
package ads.banner;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import model.AdConfig;

import util.AdUtils;

import core.AdGuard;
import core.AdLoaderBase;
import core.AdRequester;
import core.AdSettings;
import core.LoadTimer;

public class AdViewLoader extends AdLoaderBase {

    public LinearLayout container;
    /**
     * Position of the next entry in the parsed order; it starts at 0, the subclasses' loadNext
     * advances it, and nothing here resets it.
     */
    public int loadIndex = 0;

    public interface LoadCallback {
        void onLoaded();
    }

    /** Told when a loader's whole order has run out. */
    public interface FallbackListener extends LoadCallback {
    }

    /**
     * Splits an order string into entry names with the inherited split; subclasses read one entry
     * per loadNext call.
     */
    public static String[] parseOrder(String order) {
        return split(order);
    }

    public AdViewLoader(Activity activity, LinearLayout container) {
        super(activity);
        this.activity = activity;
        this.container = container;

    }


    public final void loadAdmob(AdConfig cfg, LoadCallback callback) {

        // On a skip the callback runs at once, so the caller moves to its next entry without
        // touching the container.
        if (AdGuard.shouldSkip(activity, cfg, 3)) {
            callback.onLoaded();
            return;
        }

        prepareContainer(cfg, View.INVISIBLE, container);

        // The timer gets its own FanTimeout with the same callback, so a load that outlasts
        // cfg.timeout can still advance the chain.
        LoadTimer timeout = new LoadTimer(cfg.timeout, new FanTimeout(this, callback, 0));

        AdRequester.request(cfg, activity, new AdmobBannerRequest(this, cfg, timeout, callback));

    }


    public final void loadFan(AdConfig cfg, LoadCallback callback) {

        if (AdGuard.shouldSkip(activity, cfg, 3)) {
            callback.onLoaded();
            return;
        }

        prepareContainer(cfg, View.INVISIBLE, container);

        LoadTimer timeout = new LoadTimer(cfg.timeout, new FanTimeout(this, callback, 0));

        AdRequester.request(cfg, activity, new AdRequester.ResultCallback() {
            @Override
            public void onResult(boolean proceed) {

                if (proceed) {
                    String tag = AdUtils.tag(this);
                    Log.d(tag, "Load FAN -> " + cfg.unitId);

                    // In test mode a fixed placement id replaces cfg.unitId.
                    final String placementId = AdSettings.testMode
                            ? "YOUR_PLACEMENT_ID" : cfg.unitId;

                    final AdView adView = new AdView(activity, placementId, AdSize.RECTANGLE_HEIGHT_250);
                    AdView.AdViewLoadConfig loadConfig = adView.buildLoadAdConfig()
                            .withAdListener(new AdListener() {
                                // Only the first error reaches the callback; a later error from
                                // the same listener is logged but advances nothing.
                                boolean loadError = false;

                                @Override
                                public void onError(Ad ad, AdError adError) {
                                    // Each listener outcome goes on only when tryFinish returns
                                    // true.
                                    if (!timeout.tryFinish()) return;
                                    Log.d(AdUtils.tag(AdViewLoader.class.getSimpleName()), new StringBuilder("Load FAN : gagal -> ")
                                            .append(adError.getErrorMessage()).toString());
                                    if (!loadError) {
                                        callback.onLoaded();
                                    }
                                    loadError = true;
                                }

                                @Override
                                public void onAdLoaded(Ad ad) {
                                    // On success the container is emptied and shown with the new
                                    // view, and the callback is not run, so the caller's order
                                    // stops at this entry.
                                    if (!timeout.tryFinish()) return;
                                    Log.d(AdUtils.tag(AdViewLoader.class.getSimpleName()), "Load FAN : sukses");
                                    container.setVisibility(View.VISIBLE);
                                    container.removeAllViews();
                                    container.addView(adView);
                                }

                                @Override
                                public void onAdClicked(Ad ad) {

                                }

                                @Override
                                public void onLoggingImpression(Ad ad) {

                                }
                            }).build();

                    adView.loadAd(loadConfig);

                } else {
                    // A refused request still advances the chain, but under the same tryFinish
                    // check as the listener paths.
                    if (timeout.tryFinish()) {
                        callback.onLoaded();
                    }
                }
            }
        });
    }

}
