/*
 * Runs the app once under Robolectric against BackendStub, signed in with the stub's token, and
 * reports what the first screen shows as text and as a picture. start drives the run, waitUntil
 * advances the main looper until backend answers have reached the screen, and shownTexts walks the
 * view tree; the tests reuse these helpers.
 */
package ie.welvitec.welvitec_android;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendStub;

import ie.welvitec.welvitec_android.util.PreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start: the backend stand-in, then MainActivity, signed in, under Robolectric, which hosts
 * the app here. It prints the texts that the screen shows and draws it to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Started before MainActivity is built, so requests the activity makes to backend_url
        // reach it.
        BackendStub.start(context.getString(R.string.backend_url));
        // Saving the stub's token before the activity exists makes the app start signed in.
        PreferencesUtils.saveAuthToken(context, BackendStub.state.get("token").getAsString());
        // setup() takes the activity through create, start and resume and makes it visible, but
        // backend answers still need the looper to run.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitForRestaurantTypeScreen(activity);

        // The decor view spans the whole window, so the list and the picture include everything on
        // screen.
        View screen = activity.getWindow().getDecorView();
        System.out.println("The screen shows:\n  " + String.join("\n  ", shownTexts(screen)));
        // createBitmap throws on a zero width or height, so this needs the laid-out window.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The target directory must already exist or FileOutputStream throws; try-with-resources
        // closes the file even if compress fails.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality argument 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture of the screen: target/screen.png");
    }

    /**
     * Waits until the restaurant type screen shows its saved address state, which follows the app
     * config and the saved delivery locations from the backend.
     */
    public static void waitForRestaurantTypeScreen(MainActivity activity) throws InterruptedException {
        // findViewById returns null until the screen's view exists, and the label stays empty
        // until the screen fills it in.
        waitUntil(() -> activity.findViewById(R.id.btnDeliver) != null
                && ((TextView) activity.findViewById(R.id.btnDeliver)).length() > 0);
    }

    /**
     * Runs the main thread's work until the condition holds, as the app's answers from the backend
     * arrive; fails after about ten seconds.
     */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Each round sleeps 10 ms so other threads can progress, then runs what is queued on the
        // main looper; 1000 rounds give about 10 s of sleep, and a condition already true skips
        // the loop.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        // Checked once more after the last idle, so a condition met in the final round still
        // passes.
        if (!condition.getAsBoolean()) {
            throw new AssertionError("the app did not get there in time");
        }
    }

    /**
     * The texts of the visible text views below the view, in layout order.
     */
    public static List<String> shownTexts(View view) {
        List<String> texts = new ArrayList<>();
        // A hidden or gone view ends the walk for its whole subtree, so texts inside a hidden
        // parent are left out even when the children are visible.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        // Buttons are TextViews, so their labels count too; empty texts are skipped.
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        // Children go in index order, giving a depth-first list with each parent before its
        // children.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(shownTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
