/*
 * Checks AdSlotRegistry lookup by title. It also checks that each slot's no-ad or failure handler
 * either notifies that slot's listener or empties and hides the shared container. The container
 * starts with one placeholder child, so the two paths differ in its child count.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static testing.Ads.runUntil;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import admob.AdmobBannerView;

import banners.BannerLoader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The ad slots, their registry and their no-ad and failure handlers. */
@RunWith(RobolectricTestRunner.class)
public class AdSlotTest {

    Activity activity;
    LinearLayout container;
    /**
     * Shared by the registry test and by the handlers given it, which must set its loaded flag.
     */
    AdSlotState state = new AdSlotState();
    /**
     * Counts listener calls across all handlers within one test.
     */
    int told;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new LinearLayout(activity);
        container.addView(new View(activity));
        state.title = "home";
        state.container = container;
    }

    @Test
    public void registryFindsAStateByTitle() {
        // The registry list is static, so this state stays registered for any later test in the
        // same run.
        AdSlotRegistry.slots.add(state);
        assertSame(state, AdSlotRegistry.find("home"));
        assertTrue(AdSlotRegistry.contains("home"));
        assertNull(AdSlotRegistry.find("menu"));
        assertFalse(AdSlotRegistry.contains("menu"));
    }

    /** Runs all five handlers; with listeners they are told, else each empties and hides its container. */
    void runHandlers(boolean withListeners) {
        // Each slot is built with the same arguments and shares the one container.
        NativeAdSlot nativeSlot = new NativeAdSlot(1, activity, container, "v1", "p");
        NativeBigAd nativeBig = new NativeBigAd(1, activity, container, "v1", "p");
        SwitchBannerAd banner = new SwitchBannerAd(1, activity, container, "v1", "p");
        SwitchBigAd big = new SwitchBigAd(1, activity, container, "v1", "p");
        if (withListeners) {
            nativeSlot.listener = () -> told++;
            nativeBig.listener = () -> told++;
            banner.listener = () -> told++;
            big.listener = () -> told++;
        }
        // Five handlers bound to four slots, with nativeSlot getting two, so with listeners set
        // told reaches 5.
        new AdEventRouter(0, nativeSlot).onFailed();
        new AdLoadDispatcher(0, nativeBig).onFailed();
        new AdCallbackDispatcher(0, big).onNoAd();
        new ConsentClickAction(banner, 0, state).onNoAd();
        new ConsentCallbackPair(nativeSlot, state).onFailed();
    }

    @Test
    public void handlersTellTheSlotsListener() {
        runHandlers(true);
        assertEquals(5, told);
        // One child left means no handler touched the container when a listener was set.
        assertEquals(1, container.getChildCount());
        // loaded is set by the handlers that take state, whether or not listeners are set.
        assertTrue(state.loaded);
    }

    @Test
    public void handlersWithoutAListenerEmptyAndHideTheContainer() {
        runHandlers(false);
        assertEquals(0, container.getChildCount());
        assertEquals(View.INVISIBLE, container.getVisibility());
        assertTrue(state.loaded);
    }

    @Test
    public void aBannerLoadersFailureStartsASecondLoadThatCanFallBack() throws Exception {
        BannerLoader loader = new BannerLoader(activity, container, "ca-1");
        // Kind 4 on a BannerLoader turns a failure into a new load; with unit id ca-1 it ends with
        // an AdMob banner in the container.
        new AdCallbackDispatcher(4, loader).onFailed();
        runUntil(() -> container.getChildAt(0) instanceof AdmobBannerView);

        // An empty unit id makes the second load fail as well, so the loader's listener is told
        // once.
        BannerLoader failing = new BannerLoader(activity, container, "");
        failing.listener = () -> told++;
        new AdCallbackDispatcher(4, failing).onFailed();
        runUntil(() -> told == 1);
    }
}
