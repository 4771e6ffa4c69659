/*
 * Runs a loop of resolve, build and settle: each intent is resolved to an app activity, built
 * through setup and settled for about five seconds of looper time, and the next started intent
 * becomes the next hop, up to ten hops. The last activity built is the one printed: first its
 * content tree, then the newest dialog if it is still showing. The server's list of unhandled
 * requests closes the output.
 */
package com.lanlevan.xiaodangyanxuan;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import unnamed.FloatImageStore;

/**
 * The start (not a test): the app on its Robolectric host. TestYHApplication starts the stand-in
 * server and points the settings at it; this launches the manifest's launcher activity as Android
 * would (or, given an intent URI, the activity that opens it), follows the activities it starts,
 * idles the loopers and prints what the screen shows: each visible view's id name, type and text.
 * main runs it, in Robolectric's sandbox (JUnitCore); the intent URI comes as its argument or as the
 * system property start.uri. It starts as a returning user (privacy consent given and the guide seen
 * on an earlier start); -Dstart.firstRun=true starts as on a first install (the consent dialog shows):
 *   mvn -q -o test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=com.lanlevan.xiaodangyanxuan.Start [-Dstart.uri=URI]
 */
@RunWith(AppTestRunner.class)
public class Start {

    public static void main(String[] args) {
        if (args.length > 0) System.setProperty("start.uri", args[0]);
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = JUnitCore.runClasses(Start.class);
        result.getFailures().forEach(f -> f.getException().printStackTrace());
        // The exit code is 0 only when the run had no failures; System.exit also ends any threads
        // the app left running.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String uri = System.getProperty("start.uri");
        // Without start.uri, the launcher intent for the app's own package is used; a given URI
        // must be in intent-scheme form, or parseUri throws URISyntaxException.
        Intent intent = uri == null ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : Intent.parseUri(uri, Intent.URI_INTENT_SCHEME);
        System.out.println("stand-in server: " + TestYHApplication.SERVER.baseUrl());
        // Boolean.getBoolean is true only for the text true, ignoring case; an absent or other
        // value starts the run as a returning user.
        if (!Boolean.getBoolean("start.firstRun")) {
            // Stores the flags an earlier run's welcome screen would have saved, then starts the
            // SDKs directly, since no consent tap happens on this path.
            FloatImageStore.setFirstLaunch(false);
            FloatImageStore.setPrivacyAgreed(true);
            ((YHApplication) app).initSdksInMainProcess();
        }
        Activity activity = null;
        // Capped at ten hops, so screens that keep starting one another cannot loop forever; the
        // loop also ends once nothing new was started.
        for (int hops = 0; intent != null && hops < 10; hops++) {
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            // An implicit intent, such as one parsed from a URI, is given the component of the
            // activity it resolves to.
            if (intent.getComponent() == null && info != null) {
                intent.setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
            }
            System.out.println("start " + intent);
            if (intent.getComponent() == null) { // a system screen (e.g. the permission prompt): not the app's
                // An intent that stays without a component is skipped and the next queued one is
                // taken; it still uses up a hop.
                intent = Shadows.shadowOf(app).getNextStartedActivity();
                continue;
            }
            // Loads the class by name and builds it with the same intent, so the activity sees the
            // intent's data and extras as it would when Android starts it.
            activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            settle();
            // Only one queued intent is taken per hop; others started during the same settle stay
            // queued for later hops.
            intent = Shadows.shadowOf(app).getNextStartedActivity();
        }
        System.out.println("screen: " + activity.getClass().getName());
        // Printing starts at the content frame, so the decor's own bars are left out.
        print(activity.getWindow().getDecorView().findViewById(android.R.id.content), "  ");
        // getLatestDialog is the last dialog created in the run; it is printed only if still
        // showing, for example the consent dialog on a first run.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog: " + dialog.getClass().getName());
            print(dialog.getWindow().getDecorView(), "  ");
        }
        System.out.println("stand-in server had no handler for: " + TestYHApplication.SERVER.missed());
    }

    /** Lets the server replies arrive and runs the main looper about five seconds ahead. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            // Each round advances looper time by 100 ms and then sleeps 40 ms of real time, so
            // replies handled on other threads can post back; fifty rounds make five seconds of
            // looper time and about two seconds of real time.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(40);
        }
    }

    private static void print(View view, String indent) {
        // A hidden view ends its branch, so its children are never printed even if they are marked
        // visible.
        if (!view.isShown()) return;
        String id = view.getId() == View.NO_ID ? "-" : idName(view);
        // Text is quoted, so an empty text prints as a pair of quotes and stays distinct from a
        // view with no text.
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + id + " " + view.getClass().getSimpleName() + text);
        if (view instanceof ViewGroup) {
            // Each level adds two spaces of indent.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), indent + "  ");
        }
    }

    private static String idName(View view) {
        try {
            // An id set in code but missing from the resource table makes getResourceEntryName
            // throw; the fallback prints the id in hex instead, so 255 becomes #ff.
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return "#" + Integer.toHexString(view.getId());
        }
    }
}
