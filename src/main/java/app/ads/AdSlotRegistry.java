package app.ads;

import java.util.ArrayList;

/**
 * Single static registry of per-ad-slot state, shared across
 * all ad-slot classes.
 */
public class AdSlotRegistry {

    /**
     * One static list of AdSlotState shared by every subclass, so all slots see the same entries.
     */
    public static ArrayList<AdSlotState> slots = new ArrayList<>();

    // Finds the slot with matching title, or null if not found.
    public static AdSlotState find(String s) {
        for (AdSlotState state : slots) {
            // The first match wins when titles repeat; a stored null title throws
            // NullPointerException.
            if (state.title.equals(s)) {
                return state;
            }
        }
        return null;
    }

    // Returns true if a slot with matching title is already registered.
    public static boolean contains(String s) {
        for (AdSlotState state : slots) {
            if (state.title.equals(s)) {
                return true;
            }
        }
        return false;
    }
}
