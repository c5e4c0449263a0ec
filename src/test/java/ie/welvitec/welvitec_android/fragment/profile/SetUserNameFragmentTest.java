/*
 * Drives the profile name screen against the backend stub and checks where each outcome leads.
 * Every test signs in, starts the app and opens SetUserNameFragment with an "orderId" argument
 * through openWithOrder. A valid name must be stored on the account and lead to the submit screen
 * that the "orderStatusEnabled" config flag picks, with the same order id. A too-short name must
 * be refused on the screen. A save the backend rejects must end on PickRestaurantTypeFragment.
 */
package ie.welvitec.welvitec_android.fragment.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

import ie.welvitec.welvitec_android.AppTestBase;
import ie.welvitec.welvitec_android.R;
import ie.welvitec.welvitec_android.features.manualaddressentry.view.PickRestaurantTypeFragment;
import ie.welvitec.welvitec_android.features.submitorder.view.DeprecatedSubmitOrderFragment;
import ie.welvitec.welvitec_android.features.submitorder.view.SubmitOrderFragment;

import org.junit.Test;

public class SetUserNameFragmentTest extends AppTestBase {

    /**
     * Signs in before the app starts, then opens the screen with the order id "order-7" that the
     * save test expects to see passed on, and returns the name field once the screen is shown.
     */
    private EditText openWithOrder() throws Exception {
        signIn();
        startApp();
        Bundle order = new Bundle();
        order.putString("orderId", "order-7");
        activity.openFragment(SetUserNameFragment.class, order);
        waitForScreen(SetUserNameFragment.class);
        return activity.findViewById(R.id.newUserName);
    }

    @Test
    public void savedNameOpensTheSubmitScreenThatTheConfigChoosesWithTheOrder() throws Exception {
        // Each pass calls startBackend and sets the flag true only for SubmitOrderFragment, so the
        // flag's value alone decides which screen the save must reach.
        for (Class<? extends Fragment> submitScreen : List.of(SubmitOrderFragment.class, DeprecatedSubmitOrderFragment.class)) {
            startBackend();
            appConfig().addProperty("orderStatusEnabled", submitScreen == SubmitOrderFragment.class);
            EditText name = openWithOrder();
            // The field starts out holding the account's stored name, the same value the
            // short-name test expects to stay unchanged.
            assertEquals("Alex Byrne", name.getText().toString());

            name.setText("Sam Quinn");
            activity.findViewById(R.id.okButton).performClick();
            // The spinner is checked right after the click and before waiting for the next screen,
            // so it must be visible while the save is still in progress.
            assertEquals(View.VISIBLE, activity.findViewById(R.id.progress).getVisibility());
            // The next screen must receive the order id given when this screen was opened, and
            // afterwards the account must hold the new name.
            assertEquals("order-7", waitForScreen(submitScreen).requireArguments().getString("orderId"));
            assertEquals("Sam Quinn", account().get("customerName").getAsString());
        }
    }

    @Test
    public void tooShortNameShowsTheErrorAndSendsNothing() throws Exception {
        EditText name = openWithOrder();
        // A single letter padded with spaces must leave the OK button disabled, and the click that
        // follows checks that pressing it anyway starts no save.
        name.setText(" A ");
        assertFalse(activity.findViewById(R.id.okButton).isEnabled());
        activity.findViewById(R.id.okButton).performClick();

        // The error text, the hidden spinner and the unchanged stored name together show that the
        // bad name never reached the backend.
        assertEquals("Name is required", ((TextInputLayout) activity.findViewById(R.id.userNameTextInputLayout)).getError());
        assertEquals(View.GONE, activity.findViewById(R.id.progress).getVisibility());
        assertEquals("Alex Byrne", account().get("customerName").getAsString());
    }

    @Test
    public void failedSaveClosesTheScreen() throws Exception {
        EditText name = openWithOrder();
        // With no token in the stub's state, the stub answers 401 to every account call, so the
        // name save fails.
        backend.BackendStub.state.remove("token");
        name.setText("Sam Quinn");
        activity.findViewById(R.id.okButton).performClick();
        waitForScreen(PickRestaurantTypeFragment.class);
    }
}
