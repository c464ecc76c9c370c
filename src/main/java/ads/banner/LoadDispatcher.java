package ads.banner;

import androidx.fragment.app.d1_2;

import app.ads2.SwitchAdBigLoader;
import app.ads2.SwitchAdLoader;
import app.ads2.TimingSwitchAdBigLoader;
import app.ads2.TimingSwitchAdLoader;

import util.AdUtils;

import bigad.AdTimer;
import bigad.BigAdLoader;

import core.AdSettings;
import core.LoadTimer;

/**
 * One listener type shared by several loaders. kind fixes the target's class, and a mismatched
 * pair fails with ClassCastException only when the callback runs.
 */
public final class LoadDispatcher implements BannerLoaderBase.FallbackListener, TimingSwitchAdLoader.TimingSwitchAdListener, AdTimer.Callback, LoadTimer.TimeoutListener {

    public final int kind;
    public final Object target;

    public LoadDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    // kind selects which target receives the callback
    @Override
    public final void onLoaded() {
        switch (this.kind) {
            case 0:
                ((AdmobBannerLoader) this.target).loadNext();
                return;
            case 1:
                ((SwitchAdLoader) this.target).hideAds();
                return;
            case 2:
                SwitchAdBigLoader bigLoader = (SwitchAdBigLoader) this.target;
                BigAdLoader switchBigAdLoader = new BigAdLoader(bigLoader.activity, bigLoader.container, bigLoader.slotId, bigLoader.adSize);
                switchBigAdLoader.listener = new d1_2(3, bigLoader);
                switchBigAdLoader.start();
                return;
            // Every kind other than 0 to 2 lands here.
            default:
                ((TimingSwitchAdBigLoader) this.target).loadNext();
                return;
        }
    }

    @Override
    public final void onTimeout() {
        // This ignores kind, so the target must be an AdSettings.Callback.
        AdSettings.Callback callback = (AdSettings.Callback) this.target;
        android.util.Log.e(AdUtils.tag(AdSettings.class.getSimpleName()), "Get loadDataFromServer : TimeOut");
        callback.onLoaded();
    }
}
