package com.selrovio.mobileapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.selrovio.mobileapp.ui.activity.SplashActivity;
import com.selrovio.mobileapp.ui.activity.StartActivity;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import clubserver.ClubServer;

/**
 * The app as a member's phone runs it, with Robolectric as its host: the club server stand-in on this machine,
 * the app pointed at it by its server setting, started from SplashActivity. Every job test starts here.
 */
public final class ClubApp {

    private ClubApp() {
    }

    /** Starts the club server stand-in on a free port and points the app's server setting at it. */
    public static ClubServer startServer() throws IOException {
        ClubServer server = ClubServer.start(0);
        String port = server.baseUrl().replaceAll(".*:(\\d+)/$", "$1");
        System.setProperty("club.server.port", port);
        return server;
    }

    /** Launches SplashActivity, lets it run its requests and hand on, and returns the StartActivity it starts. */
    public static StartActivity launch() {
        return launch(new Intent(Intent.ACTION_MAIN));
    }

    public static StartActivity launch(Intent intent) {
        intent.setClassName("com.selrovio.mobileapp", SplashActivity.class.getName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        Intent next = waitFor(() -> shadowOf(splash).getNextStartedActivity());
        StartActivity start = Robolectric.buildActivity(StartActivity.class, next).setup().get();
        idle();
        return start;
    }

    /**
     * Logs in from the guest home's login form, as a member would, and waits for the member's menu.
     */
    public static void logIn(StartActivity start, String login, String password) {
        View root = start.getWindow().getDecorView();
        ((com.selrovio.mobileapp.views.textinput.CaTextField) root.findViewById(R.id.textFieldLogin)).getEditText().setText(login);
        ((com.selrovio.mobileapp.views.textinput.CaTextField) root.findViewById(R.id.textFieldPassword)).getEditText().setText(password);
        root.findViewById(R.id.buttonLogin).performClick();
        waitFor(() -> menuTitles(start).contains(start.getString(R.string.menu_profile)));
        idle();
    }

    /** Runs the main looper, letting a little time pass, until the value is there (not null, not false). */
    public static <T> T waitFor(Supplier<T> value) {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            T result = value.get();
            if (result != null && !Boolean.FALSE.equals(result)) {
                return result;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out waiting on the app");
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets the app finish what it started (requests, posted work, animations). */
    public static void idle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The texts of the visible text views, in screen order. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The titles of the bottom navigation's items. */
    public static List<String> menuTitles(Activity activity) {
        BottomNavigationView navigation = find(activity.getWindow().getDecorView(), BottomNavigationView.class);
        List<String> titles = new ArrayList<>();
        for (int i = 0; navigation != null && i < navigation.getMenu().size(); i++) {
            titles.add(String.valueOf(navigation.getMenu().getItem(i).getTitle()));
        }
        return titles;
    }

    public static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Writes what the screen shows as a PNG. */
    public static File screenshot(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screenshots", name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
