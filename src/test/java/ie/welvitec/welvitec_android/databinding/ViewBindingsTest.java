/*
 * Checks each listed generated view binding two ways: its static inflate builds a root view, and
 * its static bind on an empty FrameLayout throws naming the first view it looks for. Both are
 * reached through reflection from FIRST_VIEWS, so a new binding needs its class and first
 * looked-up id added there.
 */
package ie.welvitec.welvitec_android.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.util.Map;

import ie.welvitec.welvitec_android.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewBindingsTest {

    /** Each binding with the first view that it looks up. */
    private static final Map<Class<?>, String> FIRST_VIEWS = Map.of(
            FragmentDeprecatedSubmitOrderBinding.class, "additionalText",
            FragmentOrderBinding.class, "buttons_container",
            FragmentPickRestaurantTypeBinding.class, "bicycleIcon",
            FragmentSubmitOrderBinding.class, "additionalText",
            ItemChangeDeliveryAddressBinding.class, "ivTargetAddressMarker",
            ItemDeliveryAddressBinding.class, "tvDeliveryAddress",
            ItemProfileEditableFieldBinding.class, "editButton");

    @Test
    public void everyBindingInflatesItsLayoutAndNamesTheMissingView() throws Exception {
        // create() is enough, since the activity serves only as the Context behind the
        // LayoutInflater.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().get();
        for (Map.Entry<Class<?>, String> binding : FIRST_VIEWS.entrySet()) {
            Class<?> type = binding.getKey();
            assertNotNull(((ViewBinding) type.getMethod("inflate", LayoutInflater.class)
                    .invoke(null, activity.getLayoutInflater())).getRoot());
            try {
                // An empty FrameLayout has none of the layout's views, so bind must fail on its
                // first lookup.
                type.getMethod("bind", View.class).invoke(null, new FrameLayout(activity));
                // fail throws an AssertionError, not an InvocationTargetException, so it escapes
                // the catch and names the binding whose bind did not throw.
                fail(type.getSimpleName());
            } catch (InvocationTargetException e) {
                // Reflection wraps the thrown exception, so its message is read from getCause();
                // it holds the full resource name of the id.
                assertEquals("Missing required view with ID: ie.welvitec.fd29290:id/" + binding.getValue(),
                        e.getCause().getMessage());
            }
        }
    }
}
