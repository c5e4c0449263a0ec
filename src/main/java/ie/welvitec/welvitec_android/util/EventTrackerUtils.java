/*
 * Writes each analytics event as one info-level line under the EventTracker tag, the event name
 * followed by its argument where there is one.
 */
package ie.welvitec.welvitec_android.util;

import android.util.Log;

/**
 * Stand-in for the analytics service, which is not part of this code: each event goes to the log.
 */
public class EventTrackerUtils {

    private static final String TAG = "EventTracker";

    public static void logOpenProfileScreen() {
        Log.i(TAG, "open_profile_screen");
    }

    public static void logSignOut() {
        Log.i(TAG, "sign_out");
    }

    public static void logPromotionsCheckbox(boolean enabled) {
        // Concatenation prints the flag as the word true or false, e.g. promotions_checkbox true.
        Log.i(TAG, "promotions_checkbox " + enabled);
    }

    public static void logCollectionSelected() {
        Log.i(TAG, "collection_selected");
    }

    public static void setUserId(String userId) {
        // A null id prints as the word null.
        Log.i(TAG, "user_id " + userId);
    }
}
