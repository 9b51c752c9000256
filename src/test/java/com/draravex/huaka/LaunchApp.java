/*
 * Runs one end-to-end pass. launch() first probes for an API server or starts one, and points the
 * app at it through a system property. It then alternates three steps: act on the current screen,
 * call settle() so queued and background work can finish, and call save() to capture what is
 * drawn. Screens are reached by replaying each Intent the current activity started, so the last
 * activity is wherever that chain ends. save() numbers its files through the shared shot counter,
 * so the file names record the order in which screens appeared.
 */
package com.draravex.huaka;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.draravex.huaka.activity.SplashActivity;
import com.draravex.huaka.server.HuakaServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.net.Socket;

/**
 * Starts the app as Android does, from its launcher, under Robolectric: the replacement API server on
 * port 8765 (unless one already runs), then SplashActivity; it accepts the agreement as a user would
 * and follows the app to its main screen, opening each tab. Every screen shown is saved as a PNG under
 * target/screens/. Run with: mvn -B test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class LaunchApp {
    /**
     * The port probe, a server started here and the base URL set below all use this port.
     */
    private static final int PORT = 8765;
    private final File screens = new File("target/screens");
    /**
     * Incremented before each write, so the first PNG saved is numbered 01.
     */
    private int shot;

    @Test
    public void launch() throws Exception {
        HuakaServer server = null;
        // A successful connect means something already listens on the port. That server is reused
        // and server stays null, which keeps the stop at the end from touching it.
        try (Socket ignored = new Socket("127.0.0.1", PORT)) {
            System.out.println("Using the API server already running on port " + PORT);
        } catch (Exception notRunning) {
            // Any exception from the connect attempt is read as no server running. Only then is a
            // server started here, and so only then is it stopped at the end.
            server = HuakaServer.start(PORT);
        }
        // Set before the first activity is built, so the base URL is in place from the start of
        // the launch.
        System.setProperty("huaka.api", "http://127.0.0.1:" + PORT + "/");
        // mkdirs returns false when the folder already exists and the result is ignored. A rerun
        // writes into the same folder and overwrites files with the same number and name.
        screens.mkdirs();
        // setup() takes the activity through create, start and resume and makes its window
        // visible, which gives the views a size for save().
        Activity activity = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        settle();
        save(activity, "splash");
        // getLatestDialog returns null when no dialog was ever created, and a dialog created
        // earlier may already be dismissed, hence both checks.
        Dialog agreement = ShadowDialog.getLatestDialog();
        if (agreement != null && agreement.isShowing()) {
            save(agreement.getWindow().getDecorView(), "agreement");
            // Clicks the button as a user would; settle() then lets any Intent the click starts be
            // recorded on the activity.
            agreement.findViewById(R.id.yes_tv).performClick();
            settle();
        }
        Intent next;
        // Each pass takes the next Intent the current activity recorded and replaces activity with
        // one built from it. The loop stops once the latest activity has started nothing.
        while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
            // The Intent must name a component: its class is loaded by that name, and asSubclass
            // throws ClassCastException if the class is not an Activity.
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            settle();
            save(activity, activity.getClass().getSimpleName());
        }
        // tabs and names are parallel, so index i pairs a tab id with a file-name suffix; for
        // example i = 1 clicks tab_rb_as and saves tab_draw.
        int[] tabs = {R.id.tab_rb_cs, R.id.tab_rb_as, R.id.tab_rb_bs, R.id.tab_rb_ds};
        String[] names = {"gallery", "draw", "tools", "my"};
        // Only the first tab is looked up, to decide whether the final activity has the tab bar at
        // all; if it is null, the loop body never runs.
        View tab = activity.findViewById(tabs[0]);
        for (int i = 0; tab != null && i < tabs.length; i++) {
            activity.findViewById(tabs[i]).performClick();
            settle();
            // Read after settle() so a dialog opened by this tab click is the latest one.
            // Dismissing it below makes it fail isShowing on the next pass, so it is not saved
            // twice.
            Dialog shown = ShadowDialog.getLatestDialog();
            save(activity, "tab_" + names[i]);
            if (shown != null && shown.isShowing()) {
                save(shown.getWindow().getDecorView(), "tab_" + names[i] + "_dialog");
                shown.dismiss();
            }
        }
        System.out.println("Reached " + activity.getClass().getSimpleName() + "; screens saved in " + screens.getAbsolutePath());
        // Stops only a server this run started; one found already running is left up.
        if (server != null) server.stop();
    }

    /**
     * Runs 100 rounds of draining the main looper and then sleeping 20 ms, about two seconds in
     * all. Work that other threads post to the main thread during the sleeps still runs, which a
     * single idle() would miss.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * Saves the decor view, the root of the whole window, rather than only the content view.
     */
    private void save(Activity activity, String name) throws Exception {
        save(activity.getWindow().getDecorView(), name);
    }

    private void save(View view, String name) throws Exception {
        // A view that is not laid out has zero size, and Bitmap.createBitmap throws for a zero
        // dimension, so such a screen is skipped without using up a number.
        if (view.getWidth() == 0 || view.getHeight() == 0) return;
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // %02d pads the counter: shot 2 with the name agreement gives 02_agreement.png, so file
        // names sort in capture order up to 99.
        File file = new File(screens, String.format("%02d_%s.png", ++shot, name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + file.getPath());
    }
}
