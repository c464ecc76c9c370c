/*
 * Walks admobOrder from the app config one entry per call, loading admob and fan entries into the
 * container. The dispatchers it creates with kind 0 call back into loadNext, so the chain
 * continues until an entry loads or the order ends.
 */
package ads.banner;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.LinearLayout;

import model.AdConfig;
import model.AppConfig;

import util.AdUtils;

import core.TimingGate;

public class AdmobBannerLoader extends BannerLoaderBase {

    public SharedPreferences prefs;

    public BannerLoaderBase.FallbackListener fallback;

    public AdmobBannerLoader(Activity activity, LinearLayout container, String prefSuffix) {
        super(activity, container);
        // One preferences file per suffix keeps timing records for different placements apart.
        prefs = activity.getSharedPreferences("timing_iklan_banner_" + prefSuffix, Context.MODE_PRIVATE);
    }

    public final void loadNext() {

        String[] bannerOrders = parseOrder(((AppConfig) AdUtils.state(activity).config).admobOrder);
        String adData;

        // Urutan berdasarkan bannerOrders
        if (bannerOrders.length>loadIndex) {
            adData = bannerOrders[loadIndex];
            loadIndex++;
        }
        // Selesai
        else {
            // Past the end, the sentinel reaches the final else branch; since loadIndex never
            // resets, later calls also end there.
            adData = "no_load";
        }

        AdConfig cfg = AdUtils.adConfig(activity, adData);

        if (adData.startsWith("admob")) {

            // When an entry is not due, control falls to the recursive loadNext below, which reads
            // the next entry. For example, with "admob1,fan1" and admob1 not due, the recursion
            // loads fan1.
            if (TimingGate.isDue(activity, prefs, adData)) {
                loadAdmob(cfg, new LoadDispatcher(0, this));
                return;
            }

        } else if (adData.startsWith("fan")) {

            if (TimingGate.isDue(activity, prefs, adData)) {
                loadFan(cfg, new SequenceDispatcher(this, 0));
                return;
            }

        } else {

            // Any entry with another prefix, not just the sentinel, ends the chain here even if
            // entries remain.
            if (fallback != null) {
                fallback.onLoaded();
                return;
            }

            container.removeAllViews();
            container.setVisibility(View.INVISIBLE);
            return;
        }

        loadNext();

    }

}
