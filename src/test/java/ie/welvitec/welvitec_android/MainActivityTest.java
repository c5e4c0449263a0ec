/*
 * Checks the first screen after start: with a saved token the brand name shows and the Profile
 * menu item is visible, and once the token is cleared a restarted app hides that item.
 */
package ie.welvitec.welvitec_android;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ie.welvitec.welvitec_android.util.PreferencesUtils;

import org.junit.Test;

public class MainActivityTest extends AppTestBase {

    @Test
    public void startShowsRestaurantTypeScreenWithBrandAndProfileOnlyWhileSignedIn() throws Exception {
        signIn();
        startApp();
        assertTrue(shownTexts().contains("Harbour Kitchen"));
        assertTrue(profileMenuItem().isVisible());

        PreferencesUtils.saveAuthToken(activity, null);
        startApp();
        assertFalse(profileMenuItem().isVisible());
    }
}
