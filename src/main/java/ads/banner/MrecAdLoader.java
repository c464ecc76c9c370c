/*
 * Walks fanOrder one entry per call, with its own mrec timing preferences. Unlike
 * AdmobBannerLoader, it uses MaintenanceDispatcher kind 0 for both admob and fan entries, so every
 * callback returns to loadNext. Entries that are not due are skipped by recursion. An unknown
 * entry or the end of the order calls the fallback, or clears and hides the container.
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

public class MrecAdLoader extends AdViewLoader {

    public SharedPreferences prefs;

    public BannerLoaderBase.FallbackListener fallback;

    public MrecAdLoader(Activity activity, LinearLayout container, String prefSuffix) {
        super(activity, container);
        prefs = activity.getSharedPreferences("timing_iklan_mrec_" + prefSuffix, Context.MODE_PRIVATE);
    }

    public final void loadNext() {

        String[] bannerOrders = parseOrder(((AppConfig) AdUtils.state(activity).config).fanOrder);
        String adData;

        // Urutan berdasarkan bannerOrders
        if (bannerOrders.length>loadIndex) {
            adData = bannerOrders[loadIndex];
            // loadIndex is inherited and never reset, so one loader instance passes through its
            // order only once.
            loadIndex++;
        }
        // Selesai
        else {
            adData = "no_load";
        }

        AdConfig cfg = AdUtils.adConfig(activity, adData);

        if (adData.startsWith("admob")) {

            if (TimingGate.isDue(activity, prefs, adData)) {
                loadAdmob(cfg, new MaintenanceDispatcher(0, this));
                return;
            }

        } else if (adData.startsWith("fan")) {

            // An entry that is not due drops to the loadNext call at the end, which reads the
            // following entry.
            if (TimingGate.isDue(activity, prefs, adData)) {
                loadFan(cfg, new MaintenanceDispatcher(0, this));
                return;
            }

        } else {

            // With a fallback set, the container is left as it is, and the listener decides what
            // happens next.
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
