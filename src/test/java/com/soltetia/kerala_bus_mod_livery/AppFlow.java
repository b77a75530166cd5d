/*
 * Robolectric helpers that the tests chain together. launch starts the launcher activity and
 * settles the permission prompt; next and open turn each started Intent into a running activity;
 * waitFor polls for asynchronous results; serve and url stand up a local HTTP server for the
 * remote configs. Each helper idles the main looper so posted work runs before the caller asserts.
 * Screens share static fields, so launch also resets state an earlier test may have changed.
 */
package com.soltetia.kerala_bus_mod_livery;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.microsoft.appcenter.AppCenter;
import com.squareup.picasso.PicassoProvider;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Drives the app as Android would: from the launcher through the screens it opens. */
public class AppFlow {

    /** Runs the splash out and, when it asks, grants (or denies) the storage permission. */
    public static agsSplashAVie launch(boolean grant) {
        // Points AppCenter's log URL at a local port before any activity runs.
        AppCenter.setLogUrl("https://127.0.0.1:9");
        agsCategActVie.categoryMode = "0"; // as in a new process, whatever an earlier test left
        // Registers Picasso's content provider, which Picasso.get() relies on for its context;
        // without it the screens' image loads throw.
        Robolectric.setupContentProvider(PicassoProvider.class);
        agsSplashAVie splash = (agsSplashAVie) open(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.soltetia.kerala_bus_mod_livery"));
        // Advances the main looper's clock three seconds, so work the splash posted with a delay
        // up to then runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        // Skipped when the splash asked for nothing.
        if (shadowOf(splash).getLastRequestedPermission() != null) {
            // Consumes the permission dialog's intent, so the next getNextStartedActivity returns
            // the screen the splash opens.
            shadowOf(splash).getNextStartedActivity(); // the system's permission dialog
            // Grants in the shadow application first, so permission checks made while handling the
            // result see the new state.
            shadowOf(splash.getApplication()).grantPermissions(grant ? new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE} : new String[0]);
            // Request code 112 matches the one the splash uses, as LaunchTest asserts; the result
            // callback is invoked directly because no real dialog runs.
            splash.onRequestPermissionsResult(112, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    new int[]{grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        }
        return splash;
    }

    public static agsPriinceVie menu() {
        return (agsPriinceVie) next(launch(true));
    }

    /** Taps a menu button and shows the screen it opens. */
    public static Activity fromMenu(agsPriinceVie menu, int button) {
        menu.findViewById(button).performClick();
        return next(menu);
    }

    /** Creates and shows the activity that from started last, as the system would. */
    public static Activity next(Activity from) {
        // getNextStartedActivity pops the intent from the shadow's queue, so each intent is
        // consumed once; with none queued, open fails on a null intent.
        return open(shadowOf(from).getNextStartedActivity());
    }

    public static Activity open(Intent intent) {
        try {
            // Needs an explicit component; an implicit intent such as ACTION_VIEW has none and
            // fails here.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() runs create, start, post-create, resume and visible, so views are attached
            // and laid out; idle then runs what they posted.
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Lets the main looper and the background threads of Volley and Picasso run until done holds. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Bounded at 200 rounds, at most 10 s of looper time and about 4 s of real sleep. On
        // timeout it returns quietly, so callers assert afterwards.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // The real sleep gives Volley's and Picasso's threads time to finish; their results
            // are posted to the main looper, and the next round runs them.
            Thread.sleep(20);
        }
    }

    /** Starts a config server on this machine answering each path with the body after it. */
    public static HttpServer serve(String... pathsAndBodies) throws Exception {
        // Port 0 lets the system pick a free port, which url reads back; a backlog of 0 means the
        // system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Arguments come in path, body pairs, so an odd count makes the last path fail with
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < pathsAndBodies.length; i += 2) {
            byte[] bytes = pathsAndBodies[i + 1].getBytes("UTF-8");
            // Each context matches its path as a prefix, so "/on" also answers "/on/x".
            server.createContext(pathsAndBodies[i], exchange -> {
                // The length is the UTF-8 byte count, not the string length, so non-ASCII bodies
                // are sent whole.
                exchange.sendResponseHeaders(200, bytes.length);
                exchange.getResponseBody().write(bytes);
                exchange.close();
            });
        }
        server.start();
        return server;
    }

    public static String url(HttpServer server, String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }
}
