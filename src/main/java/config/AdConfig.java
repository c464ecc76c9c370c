/*
 * Holds the parsed ad config in public fields that only the JSON constructor sets; the no-arg
 * constructor leaves every default. Units go into a map by name, and timing stays a raw JSONObject
 * that is read per key.
 */
package config;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The parsed ad config: the comma-separated orders, the switch and interstitial types, the
 * interstitial counters, the timing per entry and the ad units by name; a key it lacks keeps the
 * default. A new instance is the
 * empty config the app runs with before one is loaded: every order is empty.
 */
public class AdConfig {

    public String admobOrder = "";
    public String fanOrder = "";
    public String interstitialOrder = "";
    public String adOrder = "";
    public String splashOrder = "";
    public String networkOrder = "";
    public String switchAdsType = "";
    public String interstitialType = "";
    public int interval = 1;
    public int initialInterval = 1;
    public boolean testMode;
    /**
     * Keyed by unit name, so when two units share a name only the later one is kept.
     */
    public final Map<String, AdUnit> units = new HashMap<>();
    public JSONObject timing = new JSONObject();

    public AdConfig() {
    }

    public AdConfig(JSONObject json) throws JSONException {
        admobOrder = json.optString("admob_order");
        fanOrder = json.optString("fan_order");
        interstitialOrder = json.optString("interstitial_order");
        adOrder = json.optString("ad_order");
        splashOrder = json.optString("splash_order");
        networkOrder = json.optString("network_order");
        switchAdsType = json.optString("switch_ads_type");
        interstitialType = json.optString("interstitial_type");
        // optInt keeps the field's initial value, 1, when the key is absent or cannot be read as a
        // number.
        interval = json.optInt("interval", interval);
        initialInterval = json.optInt("initial_interval", initialInterval);
        // optBoolean gives false when test_mode is missing.
        testMode = json.optBoolean("test_mode");
        if (json.has("timing")) {
            timing = json.getJSONObject("timing");
        }
        JSONArray list = json.optJSONArray("ad_units");
        // A missing or non-array ad_units leaves units empty; an element that is not an object
        // throws JSONException out of the constructor.
        for (int i = 0; list != null && i < list.length(); i++) {
            // Each unit is made as model.AdNetwork, so it also passes as model.AdConfig and
            // config.AdUnit.
            AdUnit unit = new model.AdNetwork(list.getJSONObject(i));
            units.put(unit.name, unit);
        }
    }

    public int initialInterval() {
        return initialInterval;
    }

    /** Seconds an entry waits between loads; 0 when the config sets none. */
    public long timing(String key) {
        // Example: with timing {"home": 30}, "home" gives 30 and every other key gives 0.
        return timing.optLong(key, 0L);
    }
}
