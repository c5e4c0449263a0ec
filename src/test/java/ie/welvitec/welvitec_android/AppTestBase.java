/*
 * Base for the app tests: before each test it restarts BackendStub and signs out, and it gives
 * subclasses helpers to edit the stub's JSON state, sign in, start MainActivity and wait for
 * screens and texts. A test edits appConfig() or account() first, then calls signIn() if needed
 * and startApp(), because the app reads them while starting.
 */
package ie.welvitec.welvitec_android;

import static org.robolectric.Shadows.shadowOf;

import android.view.MenuItem;
import android.widget.PopupMenu;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.List;

import backend.BackendStub;

import ie.welvitec.welvitec_android.data.dto.account.AccountDetailDTO;
import ie.welvitec.welvitec_android.model.AppSettings;
import ie.welvitec.welvitec_android.util.PreferencesUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;

/**
 * Starts the app as a person would meet it, against the backend stand-in laid anew for each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /**
     * Set by startApp() and null before it; each call replaces both with a new activity.
     */
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    @Before
    public void startBackend() throws Exception {
        // Subclasses call this again mid-test to start over from a signed-out app and fresh stub
        // state.
        BackendStub.start(RuntimeEnvironment.getApplication().getString(R.string.backend_url));
        // Null removes the saved token, so the app starts signed out unless the test calls
        // signIn().
        PreferencesUtils.saveAuthToken(RuntimeEnvironment.getApplication(), null);
        // Clears the account kept in AppSettings, so a previous test's account is not shown.
        AppSettings.getInstance().setUserAccountDetails(null);
    }

    /**
     * Runs what the test left queued on the main thread, among it ButterKnife's re-enabling of
     * clicks, which would otherwise stay off for the next test.
     */
    @After
    public void finishMainThreadWork() {
        ShadowLooper.idleMainLooper();
    }

    protected static JsonObject appConfig() {
        // Gson's getAsJsonObject returns the object inside BackendStub.state, not a copy, so
        // addProperty on it edits the state itself; account() works the same way.
        return BackendStub.state.getAsJsonObject("appConfigs").getAsJsonObject("29290");
    }

    protected static JsonObject account() {
        return BackendStub.state.getAsJsonObject("account");
    }

    /** Keeps the seed account's token and details, as a sign-in would. */
    protected static void signIn() {
        // Must come before startApp(), as the app reads the token while starting.
        PreferencesUtils.saveAuthToken(RuntimeEnvironment.getApplication(), BackendStub.state.get("token").getAsString());
        // Parses the stub's account JSON, so the locally kept details match the stub's until a
        // test edits one of them.
        AppSettings.getInstance().setUserAccountDetails(new Gson().fromJson(account(), AccountDetailDTO.class));
    }

    /** Starts MainActivity and waits until the restaurant type screen shows its saved address state. */
    protected void startApp() throws InterruptedException {
        // setup() creates, starts, resumes and shows the activity; the wait then lets backend
        // answers reach the screen.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        StartApp.waitForRestaurantTypeScreen(activity);
    }

    protected Fragment currentScreen() {
        // The fragment now in R.id.container, or null when none is there yet.
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    protected <T extends Fragment> T waitForScreen(Class<T> screen) throws InterruptedException {
        // Waits until the container holds that class, a subclass also matching, then casts.
        StartApp.waitUntil(() -> screen.isInstance(currentScreen()));
        return screen.cast(currentScreen());
    }

    protected List<String> shownTexts() {
        return StartApp.shownTexts(activity.getWindow().getDecorView());
    }

    protected void waitUntilShown(String text) throws InterruptedException {
        // Compares whole texts of visible views; a substring does not count.
        StartApp.waitUntil(() -> shownTexts().contains(text));
    }

    /** Opens the main navigation menu with the right menu button and answers its Profile item. */
    protected MenuItem profileMenuItem() {
        // The click must open a new popup, since getLatestPopupMenu would otherwise answer an
        // earlier one.
        activity.findViewById(R.id.rightMenuButton).performClick();
        return ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(R.id.profile);
    }

    protected void click(MenuItem item) {
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Calls the popup's listener directly, as a tap on the item would; the item should come
        // from that same popup.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(item);
    }
}
