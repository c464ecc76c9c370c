/*
 * Does the same kind-based routing as LoadDispatcher, for the MREC loader, the timing
 * interstitial, the switch loaders and the maintenance screen. Kind 2 builds a whole
 * AdmobBannerLoader chain as a switch loader's content. Kind 3 ends a big switch loader by hiding
 * it.
 */
package ads.banner;

import id.heavenads.khanza.core.activity.MaintenanceActivity;

import app.ads.loader.InterstitialBase;
import app.ads.loader.InterstitialShower;
import app.ads.loader.TimingInterstitial;

import app.switchads.SwitchAdBigLoader;
import app.switchads.SwitchAdLoader;
import app.switchads.TimingSwitchAdLoader;

import bigad.ShowNotifier;

public class MaintenanceDispatcher implements AdViewLoader.LoadCallback, InterstitialBase.LoadListener, ShowNotifier.Listener, BannerLoaderBase.FallbackListener, InterstitialShower.ShownListener {

    public final int kind;
    public final Object target;

    public MaintenanceDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    // kind selects which target receives the callback
    @Override
    public final void onLoaded() {
        switch (this.kind) {
            case 0:
                ((MrecAdLoader) this.target).loadNext();
                return;
            case 1:
                ((TimingInterstitial) this.target).loadNext();
                return;
            case 2:
                SwitchAdLoader switchLoader = (SwitchAdLoader) this.target;
                // The new loader starts at index 0 in the switch loader's container. When its
                // order runs out it hands back through LoadDispatcher kind 1 instead of hiding.
                AdmobBannerLoader admobBannerLoader = new AdmobBannerLoader(switchLoader.activity, switchLoader.container, switchLoader.slotId);
                admobBannerLoader.fallback = new LoadDispatcher(1, switchLoader);
                admobBannerLoader.loadNext();
                return;
            case 3:
                ((SwitchAdBigLoader) this.target).hideAds();
                return;
            default:
                ((TimingSwitchAdLoader) this.target).loadNext();
                return;
        }
    }

    @Override
    public final void onShown() {
        // onShown ignores kind; the target must be a MaintenanceActivity.
        MaintenanceActivity.show((MaintenanceActivity) this.target);
    }
}
