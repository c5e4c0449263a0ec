/*
 * Tests the restaurant type screen through the running app: the saved address row and its label,
 * where the deliver and collect buttons lead under different config flags, the collect label and
 * button visibility, and the brand name and logo. Config changes go either into the stub's JSON
 * before startApp() or straight into AppSettings followed by pause and resume, after which the
 * screen reads the config again.
 */
package ie.welvitec.welvitec_android.features.manualaddressentry.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;

import java.util.List;

import ie.welvitec.welvitec_android.AppTestBase;
import ie.welvitec.welvitec_android.R;
import ie.welvitec.welvitec_android.StartApp;
import ie.welvitec.welvitec_android.data.dto.app.AppConfigDTO;
import ie.welvitec.welvitec_android.features.menu.view.menu.MenuFragment;
import ie.welvitec.welvitec_android.fragment.restaurans.RestaurantsFragment;
import ie.welvitec.welvitec_android.model.AppSettings;
import ie.welvitec.welvitec_android.view_model.DeliveryAddressViewModel;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class PickRestaurantTypeFragmentTest extends AppTestBase {

    /**
     * Only for ids of text views, as the result is cast to TextView.
     */
    private TextView view(int id) {
        return activity.findViewById(id);
    }

    @Test
    public void showsTheCurrentSavedAddressOrAddAddressWhenThereIsNone() throws Exception {
        signIn();
        startApp();
        // Signed in with the stub's account, the screen shows the selected location and the
        // Deliver here label.
        assertTrue(shownTexts().containsAll(List.of("12, Quay Street", "Galway, H91 A2B3", "Deliver here")));

        // ViewModelProvider(activity) returns the activity's shared DeliveryAddressViewModel, so
        // choosing id 12 here is what the screen sees; pause and resume then make it show that
        // location's street.
        new ViewModelProvider(activity).get(DeliveryAddressViewModel.class).setTargetDeliveryAddressId(12);
        controller.pause().resume();
        StartApp.waitUntil(() -> view(R.id.localDeliveryAddress).getText().toString().equals("Shop Street"));

        // Resets the stub and signs out, so the restarted app offers to add an address and hides
        // the address row.
        startBackend();
        startApp();
        assertEquals("Add address for delivery", view(R.id.btnDeliver).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.deliveryAddressLayout).getVisibility());
    }

    @Test
    public void deliverHereKeepsTheAddressAndOpensRestaurantsOrMenuPerConfig() throws Exception {
        signIn();
        startApp();
        // Delivering to the selected address opens the restaurant list by default, with that
        // address and deliveryType 1 in its arguments and the address kept in AppSettings.
        view(R.id.btnDeliver).performClick();
        Fragment restaurants = waitForScreen(RestaurantsFragment.class);
        assertTrue(restaurants.requireArguments().getString("deliveryAddress").contains("Quay Street"));
        assertEquals(1, restaurants.requireArguments().getInt("deliveryType"));
        assertEquals("Quay Street", AppSettings.getInstance().getDeprecatedCurrentAddress().getStreet());

        // With the delivery list flag false, the same tap goes straight to the menu, whose
        // restaurant_type argument is 2.
        appConfig().addProperty("displayDeliveryRestaurantListScreen", false);
        startApp();
        view(R.id.btnDeliver).performClick();
        Fragment menu = waitForScreen(MenuFragment.class);
        assertTrue(menu.requireArguments().getString("address").contains("Quay Street"));
        assertEquals(2, menu.requireArguments().getInt("restaurant_type"));
    }

    @Test
    public void collectOpensPickupRestaurantsOrMenuAtTheDeviceLocation() throws Exception {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(53.2743);
        here.setLongitude(-9.0490);
        Context app = RuntimeEnvironment.getApplication();
        // The simulated fix is set before the app starts and while signed out, so collecting uses
        // the device location.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        startApp();
        view(R.id.btnCollect).performClick();
        Fragment restaurants = waitForScreen(RestaurantsFragment.class);
        assertTrue(restaurants.requireArguments().getString("deliveryAddress").contains("53.2743"));
        assertEquals(2, restaurants.requireArguments().getInt("deliveryType"));
        // getBoolean defaults to true here, so the check passes only if is_delivery was written as
        // false.
        assertFalse(app.getSharedPreferences("app_preferences", Context.MODE_PRIVATE).getBoolean("is_delivery", true));

        appConfig().addProperty("displayPickupRestaurantListScreen", false);
        startApp();
        view(R.id.btnCollect).performClick();
        // -9.0490 as a double prints as -9.049, which is why the expected text has no trailing
        // zero.
        assertTrue(waitForScreen(MenuFragment.class).requireArguments().getString("address").contains("-9.049"));
    }

    @Test
    public void collectLabelAndButtonsFollowTheConfig() throws Exception {
        startApp();
        // Each row pairs config JSON with the expected collect label; Gson parses leniently, so
        // the unquoted names are accepted.
        String[][] cases = {
                {"{pickupEnabled:true, dineInEnabled:true}", "Collect / Dine in"},
                {"{dineInEnabled:true}", "Dine in"},
                {"{pickupEnabled:true}", "Collect"},
        };
        for (String[] c : cases) {
            // Set directly in AppSettings, then pause and resume, so the screen reads the new
            // config without a restart.
            AppSettings.getInstance().setAppConfig(new Gson().fromJson(c[0], AppConfigDTO.class));
            controller.pause().resume();
            // The case's JSON is the failure message, naming the case that failed.
            assertEquals(c[0], c[1], view(R.id.btnCollect).getText().toString());
            assertEquals(View.VISIBLE, view(R.id.btnCollect).getVisibility());
        }
        AppSettings.getInstance().setAppConfig(new Gson().fromJson("{pickupEnabled:false}", AppConfigDTO.class));
        controller.pause().resume();
        assertEquals(View.GONE, view(R.id.btnCollect).getVisibility());

        // deliveryEnabled goes through the stub and a fresh start, and false hides the deliver
        // button.
        appConfig().addProperty("deliveryEnabled", false);
        startApp();
        assertEquals(View.GONE, view(R.id.btnDeliver).getVisibility());
    }

    @Test
    public void brandNameAndLogoComeFromTheAppConfig() throws Exception {
        appConfig().addProperty("brandName", "Quay Pizza");
        startApp();
        assertEquals("Quay Pizza", view(R.id.brandName).getText().toString());
        // The logo arrives after the screen shows, so the test waits for a drawable instead of
        // checking at once.
        StartApp.waitUntil(() -> ((ImageView) activity.findViewById(R.id.brandIcon)).getDrawable() != null);
    }

    @Test
    public void addAddressAndTheAddressRowOpenTheirScreens() throws Exception {
        startApp();
        // Signed out, the deliver button opens address search.
        view(R.id.btnDeliver).performClick();
        assertNotNull(waitForScreen(SearchDeliveryAddressFragment.class));

        // signIn() after the first start takes effect only through the second startApp(); signed
        // in, the address row opens the screen for changing the target address.
        signIn();
        startApp();
        activity.findViewById(R.id.deliveryAddressLayout).performClick();
        assertNotNull(waitForScreen(ChangeTargetDeliveryAddressFragment.class));
    }
}
