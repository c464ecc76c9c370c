/*
 * Pairs two objects whose types depend on which callback fires. onFailed treats them as a
 * NativeAdSlot and its AdSlotState, while onResult treats them as a DataLoader and a
 * ResultCallback.
 */
package app.ads;

import android.view.View;

import natives.NativeAdLoader;
import natives.NativeAdRequest;

import remote.DataLoader;
import remote.DataRequest;

public final class ConsentCallbackPair implements NativeAdRequest.Listener, DataRequest.ResultListener {
    public final Object first;
    public final Object second;

    public ConsentCallbackPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onFailed() {
        NativeAdSlot ad = (NativeAdSlot) this.first;
        AdSlotState state = (AdSlotState) this.second;
        // loaded is set true even on failure, and without a listener it is the state's container
        // that is cleared, not the slot's.
        state.loaded = true;
        NativeAdLoader.Listener listener = ad.listener;
        if (listener != null) {
            listener.onFailed();
        } else {
            state.container.removeAllViews();
            state.container.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final void onResult(boolean loaded) {
        // The boolean argument is ignored; the value passed on is loader.result.
        DataLoader loader = (DataLoader) this.first;
        ((DataLoader.ResultCallback) this.second).onResult(loader.result);
    }
}
