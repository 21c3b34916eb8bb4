package com.selrovio.mobileapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.activity.SplashActivity;
import com.selrovio.mobileapp.ui.activity.StartActivity;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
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

    /** What the club server stand-in answers the logged-in member at the path. */
    public static JsonObject get(ClubServer server, String path) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        connection.setRequestProperty("X-Access-Token", AppAdapter.prefs().getToken());
        try (InputStreamReader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    /** Launches SplashActivity, lets it run its requests and hand on, and returns the StartActivity it starts. */
    public static StartActivity launch() {
        return launch(new Intent(Intent.ACTION_MAIN));
    }

    public static StartActivity launch(Intent intent) {
        // A fresh start of the app's process: the event bus holds no subscribers or sticky events of an earlier test's app.
        try {
            java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        intent.setClassName("com.selrovio.mobileapp", SplashActivity.class.getName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        Intent next = waitFor(() -> shadowOf(splash).getNextStartedActivity());
        StartActivity start = Robolectric.buildActivity(StartActivity.class, next).setup().get();
        idle();
        return start;
    }

    /**
     * Recreates the activity as a rotation or a restore of the app's process does (its state saved, a new instance
     * made from it) and returns the new one.
     */
    public static StartActivity recreate(StartActivity start) {
        start.recreate();
        return waitFor(() -> {
            for (Activity activity : androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry.getInstance()
                    .getActivitiesInStage(androidx.test.runner.lifecycle.Stage.RESUMED)) {
                if (activity instanceof StartActivity && activity != start) {
                    return (StartActivity) activity;
                }
            }
            return null;
        });
    }

    /**
     * Logs in from the guest home's login form, as a member would, waits for the member's menu
     * and home (the home screen comes after the menu: a tab tapped before it would receive it), and closes the Club
     * Capacity notice that then opens.
     */
    public static void logIn(StartActivity start, String login, String password) {
        logInToHome(start, login, password);
        closeCapacityNotice();
    }

    /** Logs in from the guest home's login form and waits for the member's menu and home, under the notice. */
    public static void logInToHome(StartActivity start, String login, String password) {
        View root = start.getWindow().getDecorView();
        ((com.selrovio.mobileapp.views.textinput.CaTextField) root.findViewById(R.id.textFieldLogin)).getEditText().setText(login);
        ((com.selrovio.mobileapp.views.textinput.CaTextField) root.findViewById(R.id.textFieldPassword)).getEditText().setText(password);
        tap(root.findViewById(R.id.buttonLogin));
        waitFor(() -> menuTitles(start).contains(start.getString(R.string.menu_profile)));
        waitFor(() -> start.getCurrentVisibleFragment() instanceof com.selrovio.mobileapp.ui.fragments.dashboard.DashboardFragment);
        idle();
    }

    /** Closes the Club Capacity notice that opens on the member's home after a log-in, with its ✕ as a member does. */
    public static void closeCapacityNotice() {
        View close = waitFor(() -> {
            android.app.Dialog dialog = topDialog();
            View view = dialog != null ? dialog.getWindow().getDecorView().findViewById(R.id.closeDialog) : null;
            return view != null && view.isShown() ? view : null;
        });
        tap(close);
        waitFor(() -> topDialog() == null);
    }

    /** Opens a row of the Profile tab, as the member at the start screen taps it. */
    public static void openProfileRow(StartActivity start, String row) {
        tapMenu(start, "Profile");
        // The profile's rows take no tap in the first moments after they are shown.
        waitFor(() -> findText(start, row));
        pause();
        clickText(start, row);
    }

    /**
     * Taps the list row (of the screen on top) that shows this text, until the next screen opens
     * (the profile's rows take no tap in the first moments after they are shown).
     */
    public static void tapRow(StartActivity start, String text) {
        Object before = start.getCurrentVisibleFragment();
        waitFor(() -> {
            View view = findText(start.getCurrentVisibleFragment().requireView(), text);
            while (view != null && !(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
                view = (View) view.getParent();
            }
            if (view != null) {
                tap(view);
            }
            return start.getCurrentVisibleFragment() != before;
        });
        idle();
    }

    /** Waits until the text field with this id is shown, then types the text into it. */
    public static void type(Activity activity, int id, String text) {
        android.widget.EditText field = waitFor(() -> {
            View view = activity.getWindow().getDecorView().findViewById(id);
            return view != null && view.isShown() ? (android.widget.EditText) view : null;
        });
        field.setText(text);
    }

    /** Waits until the view with this id is shown (a toolbar menu item, a button), then taps it. */
    public static void tapShown(Activity activity, int id) {
        View item = waitFor(() -> {
            View view = activity.getWindow().getDecorView().findViewById(id);
            return view != null && view.isShown() ? view : null;
        });
        tap(item);
    }

    /**
     * Taps the view as a finger does: scrolls it into view as a member would, then sends a down and an up touch at
     * the centre of its shown part to its window's decor view. Fails when the view isn't shown on the screen.
     */
    public static void tap(View view) {
        idle();
        if (!view.isShown()) {
            throw new AssertionError("Not shown on the screen: " + describe(view));
        }
        // A progress dialog goes away by itself; any other dialog a member closes first.
        android.app.Dialog over = waitForNoDialogOver(view);
        if (over != null) {
            throw new AssertionError("A dialog lies over " + describe(view) + ": " + visibleTexts(over.getWindow().getDecorView()));
        }
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        idle();
        Rect shown = new Rect();
        View root = view.getRootView();
        if (view.getWidth() == 0 || view.getHeight() == 0 || !view.getGlobalVisibleRect(shown)
                || !shown.intersect(0, 0, root.getWidth(), root.getHeight())) {
            throw new AssertionError("Not on the screen: " + describe(view) + " at " + shown);
        }
        // The shown part is in its window's own coordinates, as the touch is (a drop-down's window lies elsewhere on the screen).
        float x = shown.exactCenterX();
        float y = shown.exactCenterY();
        long down = SystemClock.uptimeMillis();
        MotionEvent press = MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0);
        root.dispatchTouchEvent(press);
        press.recycle();
        MotionEvent lift = MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(lift);
        lift.recycle();
        idle();
        // The phone then draws frames, so what moves as it draws (a pager turning to a tab's page) settles.
        Canvas frame = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 3; i++) {
            root.draw(frame);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /**
     * Drags a finger across the view, from one of its points to another (in the view's own coordinates), through
     * its window's decor view: a swipe, or a scroll of a list.
     */
    public static void drag(View view, float fromX, float fromY, float toX, float toY) {
        View root = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        long down = SystemClock.uptimeMillis();
        int steps = 20;
        for (int i = 0; i <= steps + 1; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i > steps ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            float step = Math.min(i, steps) / (float) steps;
            MotionEvent event = MotionEvent.obtain(down, down + i * 10L, action,
                    at[0] + fromX + (toX - fromX) * step, at[1] + fromY + (toY - fromY) * step, 0);
            root.dispatchTouchEvent(event);
            event.recycle();
        }
        idle();
    }

    /** Scrolls the shown list or page, as a finger does, until a view with this text is shown. */
    public static void scrollToText(Activity activity, String text) {
        waitFor(() -> {
            if (findText(activity, text) != null) {
                return true;
            }
            View list = scrollable(activity.getWindow().getDecorView());
            if (list != null) {
                drag(list, list.getWidth() / 2f, list.getHeight() * 0.8f, list.getWidth() / 2f, list.getHeight() * 0.2f);
            }
            return false;
        });
    }

    /** The first shown list or scrolling page on the screen that can scroll down further. */
    private static View scrollable(View view) {
        if (!(view instanceof ViewGroup) || !view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return null;
        }
        if (view.canScrollVertically(1)) {
            return view;
        }
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = scrollable(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static String describe(View view) {
        String name = view.getClass().getSimpleName();
        try {
            return view.getId() == View.NO_ID ? name : name + " " + view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return name;
        }
    }

    /** Lets 400 ms of real time pass (the profile's rows drop taps that come sooner). */
    public static void pause() {
        try {
            Thread.sleep(400);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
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
        return visibleTexts(activity.getWindow().getDecorView());
    }

    /** The texts of the visible text views under this view (a dialog's decor view, say), in screen order. */
    public static List<String> visibleTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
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

    /** Taps the bottom navigation item with this title. */
    public static void tapMenu(Activity activity, String title) {
        BottomNavigationView navigation = find(activity.getWindow().getDecorView(), BottomNavigationView.class);
        for (int i = 0; i < navigation.getMenu().size(); i++) {
            if (title.contentEquals(navigation.getMenu().getItem(i).getTitle())) {
                tap(navigation.findViewById(navigation.getMenu().getItem(i).getItemId()));
                return;
            }
        }
        throw new AssertionError("No menu item " + title + " in " + menuTitles(activity));
    }

    /** The shown text view whose text is this one, or null. */
    public static TextView findText(Activity activity, String text) {
        return findText(activity.getWindow().getDecorView(), text);
    }

    public static TextView findText(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits for a shown view with this text and taps it, or its nearest clickable parent (a list row). */
    public static void clickText(Activity activity, String text) {
        View view = waitFor(() -> findText(activity, text));
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    /**
     * Taps the view with this id in the list row that shows this text (the row's card, button or
     * icon), as a member taps a part of a row.
     */
    public static void clickInRow(Activity activity, String text, int viewId) {
        clickInRow(activity.getWindow().getDecorView(), text, viewId);
    }

    /** The same, among the views under root (e.g. the screen on top). */
    public static void clickInRow(View root, String text, int viewId) {
        tap(rowWith(root, text).findViewById(viewId));
    }

    /** The list row that shows this text, among the views under root. */
    public static View rowWith(View root, String text) {
        View view = waitFor(() -> findText(root, text));
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Waits for the top dialog to show a view with this text and taps it (a list item, a button). */
    public static void clickDialogText(String text) {
        View view = waitFor(() -> {
            android.app.Dialog dialog = topDialog();
            return dialog != null ? findText(dialog.getWindow().getDecorView(), text) : null;
        });
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    /** Waits up to 5 seconds for the dialogs over the view's window to close; returns the one still over it, or null. */
    private static android.app.Dialog waitForNoDialogOver(View view) {
        long end = System.currentTimeMillis() + 5_000;
        android.app.Dialog over;
        while ((over = dialogOver(view)) != null && System.currentTimeMillis() <= end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return over;
    }

    /** The top dialog when it lies over the view's window (the view isn't in it), else null. */
    private static android.app.Dialog dialogOver(View view) {
        android.app.Dialog top = topDialog();
        return top != null && top.getWindow() != null && top.getWindow().getDecorView() != view.getRootView() ? top : null;
    }

    /** The dialog shown last that is still showing (the one on top), or null. */
    public static android.app.Dialog topDialog() {
        List<android.app.Dialog> shown = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) {
                return shown.get(i);
            }
        }
        return null;
    }

    /** Sets the day in the shown date picker and taps its OK, which reads on the white dialog (it isn't white). */
    public static void pickDate(java.time.LocalDate day) {
        android.app.DatePickerDialog picker = waitFor(() -> topDialog() instanceof android.app.DatePickerDialog ? (android.app.DatePickerDialog) topDialog() : null);
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        TextView ok = picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE);
        if (ok.getCurrentTextColor() == android.graphics.Color.WHITE) {
            throw new AssertionError("The date picker's OK is white on the white dialog");
        }
        tap(ok);
        idle();
    }

    /** Taps the toolbar's menu item with this id (the fragments' options menu) where the toolbar shows it. */
    public static void tapToolbarItem(Activity activity, int itemId) {
        tapShown(activity, itemId);
    }

    /** The texts of the top screen (the current tab's top fragment), without the screens it covers. */
    public static List<String> screenTexts(StartActivity start) {
        List<String> texts = new ArrayList<>();
        collect(start.getCurrentVisibleFragment().requireView(), texts);
        return texts;
    }

    /** Like clickText, but only on the top screen, not on the screens it covers (a list below its details). */
    public static void clickScreenText(StartActivity start, String text) {
        View view = waitFor(() -> findText(start.getCurrentVisibleFragment().requireView(), text));
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    /** Writes what the screen shows as a PNG: the activity's window, then the dialogs shown over it. */
    public static File screenshot(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.getWindow() != null) {
                View window = dialog.getWindow().getDecorView();
                int[] at = new int[2];
                window.getLocationOnScreen(at);
                canvas.drawColor(0x66000000);
                canvas.save();
                canvas.translate(at[0], at[1]);
                window.draw(canvas);
                canvas.restore();
            }
        }
        File file = new File("target/screenshots", name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * Whether the mark (the image view with this id) of the list row that shows this text can be seen (needs
     * GraphicsMode NATIVE): drawn on a white row, it differs from its background alone; a mark tinted clear or in
     * its fill's colour, or none, is not seen.
     */
    public static boolean markShows(View root, String text, int viewId) {
        View view = rowWith(root, text).findViewById(viewId);
        if (!view.isShown()) {
            return false;
        }
        Bitmap drawn = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Bitmap background = drawn.copy(Bitmap.Config.ARGB_8888, true);
        drawn.eraseColor(android.graphics.Color.WHITE);
        background.eraseColor(android.graphics.Color.WHITE);
        view.draw(new Canvas(drawn));
        if (view.getBackground() != null) {
            view.getBackground().draw(new Canvas(background));
        }
        return !drawn.sameAs(background);
    }
}
