/*
 * Keeps the delivery choice and the auth token in one private SharedPreferences file,
 * app_preferences, read again by name on every call.
 */
package ie.welvitec.welvitec_android.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * What the app keeps between starts. The app is signed in while it holds an auth token.
 */
public class PreferencesUtils {

    private static final String KEY_IS_DELIVERY = "is_delivery";
    private static final String KEY_AUTH_TOKEN = "auth_token";

    private static SharedPreferences preferences(Context context) {
        // Every method fetches the file by this name, so all of them and any other code using the
        // name see the same values.
        return context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
    }

    public static void saveIsDelivery(Context context, boolean isDelivery) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // read right after sees the new value.
        preferences(context).edit().putBoolean(KEY_IS_DELIVERY, isDelivery).apply();
    }

    public static String getAuthToken(Context context) {
        // Null when no token was saved or after it was cleared.
        return preferences(context).getString(KEY_AUTH_TOKEN, null);
    }

    /**
     * A null token signs the app out.
     */
    public static void saveAuthToken(Context context, String token) {
        // SharedPreferences treats putString with null as removing the key, so getAuthToken then
        // falls back to its null default.
        preferences(context).edit().putString(KEY_AUTH_TOKEN, token).apply();
    }
}
