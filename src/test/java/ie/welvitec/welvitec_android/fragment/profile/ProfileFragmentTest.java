/*
 * Tests the profile screen against BackendStub: details loaded from the backend and then from
 * AppSettings on resume, the hidden email row, saving the SMS switch, name and email, and logging
 * out to the root screen that the config chooses. Each test signs in and opens the screen from the
 * main menu; edits go through the editable-row binding, and their effect on the backend is checked
 * in account() afterwards.
 */
package ie.welvitec.welvitec_android.fragment.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.function.Consumer;

import ie.welvitec.welvitec_android.AppTestBase;
import ie.welvitec.welvitec_android.R;
import ie.welvitec.welvitec_android.StartApp;
import ie.welvitec.welvitec_android.data.dto.account.AccountDetailDTO;
import ie.welvitec.welvitec_android.databinding.ItemProfileEditableFieldBinding;
import ie.welvitec.welvitec_android.features.manualaddressentry.view.PickRestaurantTypeFragment;
import ie.welvitec.welvitec_android.features.menu.view.menu.MenuFragment;
import ie.welvitec.welvitec_android.fragment.MapFragment;
import ie.welvitec.welvitec_android.fragment.restaurans.RestaurantsFragment;
import ie.welvitec.welvitec_android.model.AppSettings;
import ie.welvitec.welvitec_android.util.PreferencesUtils;
import ie.welvitec.welvitec_android.view_model.DeliveryAddressViewModel;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ProfileFragmentTest extends AppTestBase {

    private void openProfile() throws InterruptedException {
        signIn();
        startApp();
        click(profileMenuItem());
        // Waits for the fragment only, not its data, so tests then wait for a shown text before
        // checking details.
        waitForScreen(ProfileFragment.class);
    }

    private ItemProfileEditableFieldBinding field(int groupId) {
        // Binds to the included row whose root has the given id; bind throws if the row lacks one
        // of the binding's views.
        return ItemProfileEditableFieldBinding.bind(activity.findViewById(groupId));
    }

    /** Edits the field and saves: the spinner shows until the backend answers. */
    private ItemProfileEditableFieldBinding save(int groupId, String value) {
        ItemProfileEditableFieldBinding field = field(groupId);
        field.editButton.performClick();
        field.input.setText(value);
        field.saveButton.performClick();
        // Checked right after the tap, before the looper has run the backend's answer, so the
        // spinner must show at once.
        assertEquals(View.VISIBLE, field.progress.getVisibility());
        return field;
    }

    @Test
    public void showsDetailsFromBackendThenTheLocalCopyOnResume() throws Exception {
        // Changed before the app starts, so seeing this name proves the screen asked the backend
        // rather than showing the signed-in copy.
        account().addProperty("customerName", "Robin Remote");
        openProfile();
        waitUntilShown("Robin Remote");
        assertTrue(shownTexts().containsAll(List.of("+353 91 555 0100", "alex.byrne@example.com")));
        assertTrue(((CompoundButton) activity.findViewById(R.id.switchSms)).isChecked());

        // deepCopy leaves the stub's account as it was, so only AppSettings holds the other name.
        JsonObject local = account().deepCopy();
        local.addProperty("customerName", "Lee Local");
        AppSettings.getInstance().setUserAccountDetails(new Gson().fromJson(local, AccountDetailDTO.class));
        // No wait after resume: the kept copy is shown at once, before any backend answer could
        // replace it.
        controller.pause().resume();
        assertTrue(shownTexts().contains("Lee Local"));
    }

    @Test
    public void emailRowStaysHiddenWithoutEmail() throws Exception {
        account().remove("emailAddress");
        openProfile();
        // The phone text marks that details have loaded, so the hidden email row is not just an
        // empty screen.
        waitUntilShown("+353 91 555 0100");
        assertEquals(View.GONE, activity.findViewById(R.id.groupUserEmail).getVisibility());
    }

    @Test
    public void smsSwitchShowsSpinnerUntilSavedThenSettingsSaved() throws Exception {
        openProfile();
        waitUntilShown("Alex Byrne");
        CompoundButton sms = activity.findViewById(R.id.switchSms);
        sms.performClick();
        // The switch hides and its spinner shows as soon as it is tapped.
        assertEquals(View.INVISIBLE, sms.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.progressSms).getVisibility());

        waitUntilShown("Settings saved");
        assertEquals(View.VISIBLE, sms.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.progressSms).getVisibility());
        // The stub's account starts with the flag on, as the checked switch above shows, so one
        // tap must store false.
        assertFalse(account().get("isSmsPromotionsEnabled").getAsBoolean());
    }

    @Test
    public void nameEditSavesThroughBackendAndShowsNewName() throws Exception {
        openProfile();
        waitUntilShown("Alex Byrne");
        ItemProfileEditableFieldBinding name = save(R.id.groupUserName, "Sam Quinn");

        waitUntilShown("Settings saved");
        // The row shows the new name again, and the stub's account holds it.
        assertEquals("Sam Quinn", name.value.getText().toString());
        assertEquals(View.VISIBLE, name.value.getVisibility());
        assertEquals("Sam Quinn", account().get("customerName").getAsString());
    }

    @Test
    public void emailEditSavesAndRefusedEmailShowsErrorAndStoredValue() throws Exception {
        openProfile();
        waitUntilShown("alex.byrne@example.com");
        save(R.id.groupUserEmail, "sam@example.org");
        waitUntilShown("Settings saved");
        assertEquals("sam@example.org", account().get("emailAddress").getAsString());

        // The stub refuses this address, and the toast text carries the 400 status.
        ItemProfileEditableFieldBinding email = save(R.id.groupUserEmail, "not-an-email");
        StartApp.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("400"));
        // After the failure the row goes back to the last stored value and hides the input.
        assertEquals("sam@example.org", email.value.getText().toString());
        assertEquals(View.VISIBLE, email.value.getVisibility());
        assertEquals(View.GONE, email.input.getVisibility());
    }

    /** Logs out from the profile with the app config changed first, and answers the root screen. */
    private Fragment logOutWith(Consumer<JsonObject> config) throws Exception {
        // Resets the stub on every call, so several log-outs in one test each start from the seed
        // data with only the given config edits.
        startBackend();
        config.accept(appConfig());
        openProfile();
        activity.findViewById(R.id.groupLogout).performClick();
        // Two waits: first the profile must leave, then a root fragment must be in place, as the
        // container can be empty in between.
        StartApp.waitUntil(() -> !(currentScreen() instanceof ProfileFragment));
        StartApp.waitUntil(() -> currentScreen() != null);
        // Logging out clears the token, the kept account, the Profile menu item, the chosen
        // delivery address and the back stack.
        assertNull(PreferencesUtils.getAuthToken(activity));
        assertNull(AppSettings.getInstance().getUserAccountDetails());
        assertFalse(profileMenuItem().isVisible());
        assertNull(new ViewModelProvider(activity).get(DeliveryAddressViewModel.class).getTargetDeliveryAddress());
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
        return currentScreen();
    }

    @Test
    public void logoutSignsOutAndOpensTheRootScreenThatTheConfigChooses() throws Exception {
        // addressEntryType 2 leads to the restaurant type screen.
        assertTrue(logOutWith(c -> c.addProperty("addressEntryType", 2)) instanceof PickRestaurantTypeFragment);

        Fragment pickup = logOutWith(c -> {
            c.addProperty("addressEntryType", 0);
            c.addProperty("deliveryEnabled", false);
        });
        assertTrue(pickup instanceof RestaurantsFragment);
        // With delivery off and addressEntryType 0, the pickup list opens with an address whose
        // street is empty.
        assertTrue(pickup.requireArguments().getString("deliveryAddress").contains("\"street\":\"\""));

        Fragment menu = logOutWith(c -> {
            c.addProperty("addressEntryType", 0);
            c.addProperty("deliveryEnabled", false);
            c.addProperty("displayPickupRestaurantListScreen", false);
        });
        // Turning off the pickup list as well opens the menu directly, with deliveryType 2 and a
        // location in its address.
        assertTrue(menu instanceof MenuFragment);
        assertEquals(2, menu.requireArguments().getInt("deliveryType"));
        assertTrue(menu.requireArguments().getString("address").contains("latitude"));

        // With delivery left on, addressEntryType 0 opens the map.
        assertTrue(logOutWith(c -> c.addProperty("addressEntryType", 0)) instanceof MapFragment);
    }
}
