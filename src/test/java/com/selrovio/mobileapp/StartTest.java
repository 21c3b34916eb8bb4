package com.selrovio.mobileapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.selrovio.mobileapp.ui.activity.SplashActivity;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.fragments.HomeUnauthorizedFragment;
import com.selrovio.mobileapp.ui.fragments.classes.ClassInfoFragment;
import com.selrovio.mobileapp.ui.fragments.dashboard.DashboardFragment;
import com.selrovio.mobileapp.ui.fragments.programs.ProgramDetailsFragment;
import com.selrovio.mobileapp.utils.ShareLinkUtil;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

import clubserver.ClubServer;

/**
 * The start: the splash hands on to the start screen with the guest menu and the guest home; a class or
 * program link opens that class or program. Run alone
 * (README's start command), it prints what the screen shows and writes target/screenshots/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    private static ClubServer sServer;

    @BeforeClass
    public static void startServer() throws Exception {
        sServer = ClubApp.startServer();
    }

    @AfterClass
    public static void stopServer() {
        sServer.stop();
    }

    @Test
    public void splashHandsOnToTheGuestStartScreen() throws Exception {
        StartActivity start = ClubApp.launch();

        List<String> menu = ClubApp.menuTitles(start);
        List<String> texts = ClubApp.visibleTexts(start);
        File png = ClubApp.screenshot(start, "start");
        System.out.println("Bottom navigation: " + menu);
        System.out.println("Visible texts: " + texts);
        System.out.println("Screenshot: " + png.getAbsolutePath());

        assertEquals(Arrays.asList("Home", "Classes", "Programs", "Reservations", "More"), menu);
        assertTrue(texts.toString(), texts.contains(start.getString(R.string.club_welcome_text, start.getString(R.string.app_name))));
        assertFalse(texts.toString(), texts.contains(start.getString(R.string.tv_welcome)));
        assertTrue(texts.toString(), texts.contains("Forgot password?"));
        assertFalse(start.isFinishing());
    }

    @Test
    public void classLinkOpensTheClassInfo() throws Exception {
        LocalDate day = LocalDate.now().plusDays(1);
        while (day.getDayOfWeek() == DayOfWeek.SATURDAY || day.getDayOfWeek() == DayOfWeek.SUNDAY) {
            day = day.plusDays(1);
        }
        // Power Cycle runs every weekday at 18:00. The guest opened the app before (a returning guest's splash).
        ClubApp.launch();
        StartActivity start = ClubApp.launch(link(ShareLinkUtil.createClassShareLink(12, day.toString())));

        assertTrue(start.getCurrentVisibleFragment().getClass().getName(),
                start.getCurrentVisibleFragment() instanceof ClassInfoFragment);
        ClubApp.waitFor(() -> ClubApp.findText(start, "Power Cycle"));
        ClubApp.screenshot(start, "class-link");
        // the splash hands on once: no second start screen with the class follows
        ClubApp.idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void programLinkOpensTheProgramDetails() {
        StartActivity start = ClubApp.launch(link(ShareLinkUtil.createProgramShareLink(31)));

        assertTrue(start.getCurrentVisibleFragment().getClass().getName(),
                start.getCurrentVisibleFragment() instanceof ProgramDetailsFragment);
        ClubApp.waitFor(() -> ClubApp.findText(start, "Junior Swim Team"));
        // the instructor and meetings under their labels; a guest's bar offers Sign Up, which asks to log in
        assertTrue(ClubApp.screenTexts(start).toString(), ClubApp.screenTexts(start).containsAll(List.of("Instructor", "Tom Becker", "Meetings")));
        ClubApp.clickText(start, "Sign Up");
        assertNotNull(ClubApp.waitFor(() -> ClubApp.topDialog() == null ? null : ClubApp.findText(ClubApp.topDialog().getWindow().getDecorView(), "Log In")));
    }

    @Test
    public void programLinkWithoutItsLastSlashOpensTheProgramDetails() {
        String url = ShareLinkUtil.createProgramShareLink(31);
        StartActivity start = ClubApp.launch(link(url.substring(0, url.length() - 1)));

        assertTrue(start.getCurrentVisibleFragment() instanceof ProgramDetailsFragment);
        ClubApp.waitFor(() -> ClubApp.findText(start, "Junior Swim Team"));
    }

    @Test
    public void linkOfAnotherHostOpensTheGuestHome() {
        StartActivity start = ClubApp.launch(link("https://elsewhere.example/share/class/id/12/2030-01-07"));

        assertTrue(start.getCurrentVisibleFragment() instanceof HomeUnauthorizedFragment);
        assertTrue(ClubApp.visibleTexts(start).contains("Forgot password?"));
    }

    @Test
    public void linkToAnUnknownClassStillOpensTheApp() {
        StartActivity start = ClubApp.launch(link(ShareLinkUtil.createClassShareLink(999, "2030-01-07")));

        assertFalse(start.isFinishing());
        assertTrue(start.getCurrentVisibleFragment() instanceof HomeUnauthorizedFragment);
        assertEquals(Arrays.asList("Home", "Classes", "Programs", "Reservations", "More"), ClubApp.menuTitles(start));
    }

    @Test
    public void anAgedTokenAtARelaunchOrOnComingBackOpensTheMembersHomeWithItsMenu() throws Exception {
        // The club gives tokens that the app refreshes at the start once they are ten seconds old.
        System.setProperty("club.server.tokenLifetimeSeconds", "3610");
        try {
            ClubApp.logIn(ClubApp.launch(), "member@club.example", "password1");
            Thread.sleep(11_000);
            // The splash refreshes the token and reloads the member's profiles; the start screen's window
            // attaches late, after its menu is drawn from them (a slow phone).
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
            ActivityController<StartActivity> controller = Robolectric.buildActivity(StartActivity.class,
                    ClubApp.waitFor(() -> shadowOf(splash).getNextStartedActivity())).create().start();
            ClubApp.idle();
            StartActivity start = controller.postCreate(null).resume().visible().get();
            ClubApp.waitFor(() -> start.getCurrentVisibleFragment() instanceof DashboardFragment);
            assertTrue(ClubApp.menuTitles(start).contains("Profile"));
            assertTrue(start.findViewById(R.id.bottomNavigation).isShown());
            // Left in the background until the token ages again and brought back, the app goes through the splash.
            Thread.sleep(11_000);
            controller.pause().stop().restart().start().resume();
            SplashActivity again = Robolectric.buildActivity(SplashActivity.class, shadowOf(start).getNextStartedActivity()).setup().get();
            StartActivity back = Robolectric.buildActivity(StartActivity.class,
                    ClubApp.waitFor(() -> shadowOf(again).getNextStartedActivity())).setup().get();
            ClubApp.waitFor(() -> back.getCurrentVisibleFragment() instanceof DashboardFragment);
            assertTrue(start.isFinishing() && ClubApp.menuTitles(back).contains("Profile"));
        } finally {
            System.clearProperty("club.server.tokenLifetimeSeconds");
        }
    }

    private static Intent link(String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }
}
