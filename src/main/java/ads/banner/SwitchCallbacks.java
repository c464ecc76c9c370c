/*
 * A SequenceDispatcher subclass that adds nothing; target and kind go straight through.
 */
package ads.banner;

import core.AdLoaderBase;

/**
 * SequenceDispatcher under the name the switch loaders use.
 */
public class SwitchCallbacks extends SequenceDispatcher {

    public SwitchCallbacks(AdLoaderBase target, int kind) {
        super(target, kind);
    }
}
