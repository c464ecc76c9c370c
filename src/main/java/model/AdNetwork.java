/*
 * Adds nothing to model.AdConfig; config.AdConfig creates each parsed unit through this
 * constructor.
 */
package model;

import org.json.JSONObject;

/**
 * An ad unit of the config, under the name the switch loaders use; the config's units are made
 * as this class, so each passes under every name.
 */
public class AdNetwork extends AdConfig {

    public AdNetwork(JSONObject json) {
        super(json);
    }
}
