package app.ads.core;

import core.AdTiming;

/**
 * Per-entry timing under the name the interstitial loaders use.
 */
public class TimingGate extends AdTiming {
}
