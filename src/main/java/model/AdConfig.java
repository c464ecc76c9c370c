/*
 * Adds nothing to config.AdUnit; the JSON goes unchanged to its constructor.
 */
package model;

import org.json.JSONObject;

/**
 * An ad unit of the config, under the name the banner loaders use.
 */
public class AdConfig extends config.AdUnit {

    public AdConfig(JSONObject json) {
        super(json);
    }
}
