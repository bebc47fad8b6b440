package com.obmevio.bailuyiguan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command (README): starts the app under Robolectric through the manifest's Application and launcher, with
 * the backend stand-in and its seed, follows the screens it opens and prints what each shows; the last screen is
 * drawn to target/start-screen.png. Run with {@code mvn -B -q test -Dtest=StartApp}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private static final int HOPS = 5;
    /** Buttons a user taps on the way in (the privacy consent on first start). */
    private static final String[] TAPS = {"tv_policy_agree"};
    private static int toasts;

    @BeforeClass
    public static void startBackend() throws Exception {
        System.out.println("backend stand-in: " + TestBackend.start());
    }

    @AfterClass
    public static void stopBackend() {
        TestBackend.stop();
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // what a device does as the process starts: create the manifest's providers (utilcode's is handed the Application)
        for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            app.getContentResolver().acquireContentProviderClient(provider.authority.split(";")[0]).close();
            System.out.println("provider: " + provider.name);
        }
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        System.out.println("application: " + app.getClass().getName() + ", launcher: " + intent);
        Activity activity = null;
        for (int hop = 0; hop < HOPS && intent != null; hop++) {
            Class<? extends Activity> cls;
            try {
                cls = Class.forName(String.valueOf(intent.getComponent() == null ? null : intent.getComponent().getClassName())).asSubclass(Activity.class);
            } catch (ClassNotFoundException | ClassCastException e) {
                System.out.println("=== not an app screen: " + intent);
                break;
            }
            System.out.println("=== screen " + (hop + 1) + ": " + cls.getName());
            activity = Robolectric.buildActivity(cls, intent).setup().get();
            List<Intent> started = settle(activity);
            for (View root : windows(activity)) print(root, "  ");
            if (started.isEmpty() && tap(activity)) started = settle(activity);
            for (Intent i : started) System.out.println("  -> starts " + i.getComponent());
            intent = started.isEmpty() ? null : started.get(started.size() - 1);
        }
        if (activity != null) screenshot(activity, new File("target/start-screen.png"));
    }

    /** Runs the main looper while the app's background calls come back; returns the screens started meanwhile. */
    private static List<Intent> settle(Activity activity) throws InterruptedException {
        List<Intent> started = new ArrayList<>();
        for (int i = 0, quiet = 0; i < 60 && quiet < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
            Intent next;
            while ((next = shadowOf(activity).getNextStartedActivity()) != null) started.add(next);
            quiet = started.isEmpty() ? 0 : quiet + 1;
            if (ShadowToast.shownToastCount() > toasts) {
                toasts = ShadowToast.shownToastCount();
                System.out.println("  toast: " + TestApp.lastToast());
            }
        }
        return started;
    }

    /** Taps the first visible button of TAPS, as the user would; false when none shows. */
    private static boolean tap(Activity activity) {
        for (View root : windows(activity)) {
            for (String name : TAPS) {
                View v = root.findViewById(activity.getResources().getIdentifier(name, "id", activity.getPackageName()));
                if (v != null && v.isShown()) {
                    System.out.println("  [tap " + name + "]");
                    v.performClick();
                    return true;
                }
            }
        }
        return false;
    }

    /** The window roots of the activity: its own, then its dialogs. */
    private static List<View> windows(Activity activity) {
        List<View> roots = new ArrayList<>();
        roots.add(activity.getWindow().getDecorView());
        for (View v : WindowManagerGlobal.getInstance().getWindowViews()) {
            Context c = v.getContext();
            while (!(c instanceof Activity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
            if (c == activity && !roots.contains(v)) roots.add(v);
        }
        return roots;
    }

    /** One line a visible view: class, id name, text. */
    static void print(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        StringBuilder line = new StringBuilder(indent).append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            try {
                line.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (Exception ignored) {
            }
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) line.append(" \"").append(((TextView) v).getText()).append('"');
        System.out.println(line);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i), indent + "  ");
        }
    }

    /** Draws the activity's window and its dialogs (centred, over a dimmed screen) to a PNG; skipped where it can't. */
    private static void screenshot(Activity activity, File file) {
        try {
            List<View> roots = windows(activity);
            View screen = roots.get(0);
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, screen.getWidth()), Math.max(1, screen.getHeight()), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            screen.draw(canvas);
            for (View dialog : roots.subList(1, roots.size())) {
                canvas.drawColor(Color.argb(100, 0, 0, 0));
                canvas.save();
                canvas.translate((bitmap.getWidth() - dialog.getWidth()) / 2f, (bitmap.getHeight() - dialog.getHeight()) / 2f);
                dialog.draw(canvas);
                canvas.restore();
            }
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: " + file + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
        } catch (Throwable e) {
            System.out.println("no screenshot: " + e);
        }
    }
}
