/*
 * Routes one loader callback to a target chosen by the kind given at construction, so one class
 * can serve as banner, timer and timeout listener. The target must have the type its kind casts
 * to, or a ClassCastException is thrown when the callback fires. onTimeout ignores kind and treats
 * the target as an AdSettings.Callback.
 */
package ads.banner;

import app.switchads.SwitchAdBigLoader;
import app.switchads.SwitchAdLoader;
import app.switchads.SwitchNativeLoader;
import app.switchads.TimingSwitchAdBigLoader;
import app.switchads.TimingSwitchAdLoader;

import util.AdUtils;

import bigad.AdTimer;
import bigad.BigAdLoader;

import core.AdSettings;
import core.LoadTimer;

public class LoadDispatcher implements BannerLoaderBase.FallbackListener, TimingSwitchAdLoader.TimingSwitchAdListener, AdTimer.Callback, LoadTimer.TimeoutListener {

    public final int kind;
    /**
     * Untyped because the different kinds expect unrelated loader classes.
     */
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
                // Kind 2 starts a fresh BigAdLoader with the big switch loader's activity,
                // container, slot and size. MaintenanceDispatcher kind 3 then hides the switch
                // loader when the BigAdLoader reports back.
                BigAdLoader switchBigAdLoader = new BigAdLoader(bigLoader.activity, bigLoader.container, bigLoader.slotId, bigLoader.adSize);
                switchBigAdLoader.listener = new MaintenanceDispatcher(3, bigLoader);
                switchBigAdLoader.start();
                return;
            case 4:
                // The native chain in the switch loader's container; when it runs out, kind 1 hides
                // the switch loader.
                SwitchAdLoader switchLoader = (SwitchAdLoader) this.target;
                SwitchNativeLoader nativeLoader = new SwitchNativeLoader(switchLoader.activity, switchLoader.container, switchLoader.slotId, switchLoader.adSize);
                nativeLoader.callback = new LoadDispatcher(1, switchLoader);
                nativeLoader.load();
                return;
            // Every kind other than 0 to 2 and 4 lands here.
            default:
                ((TimingSwitchAdBigLoader) this.target).loadNext();
                return;
        }
    }

    @Override
    public final void onTimeout() {
        // Logs the timeout and still completes the target's callback, so a stalled server fetch
        // lets the caller proceed.
        AdSettings.Callback callback = (AdSettings.Callback) this.target;
        android.util.Log.e(AdUtils.tag(AdSettings.class.getSimpleName()), "Get loadDataFromServer : TimeOut");
        callback.onLoaded();
    }
}
