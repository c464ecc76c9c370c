/*
 * One entry of the config's ad_units array, read with opt getters so that a missing key never
 * throws.
 */
package config;

import org.json.JSONObject;

/**
 * One ad unit of the config.
 */
public class AdUnit {

    public final String name;
    public final String unitId;
    /** Load time-out in ms. */
    public final long timeout;
    /** "interstitial" or "open_ad" for splash admob units. */
    public final String format;

    public AdUnit(JSONObject json) {
        // A missing name or unit_id becomes an empty string.
        name = json.optString("name");
        unitId = json.optString("unit_id");
        timeout = json.optLong("timeout", 10000L);
        format = json.optString("format", "interstitial");
    }
}
