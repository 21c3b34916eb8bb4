package com.selrovio.mobileapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.selrovio.mobileapp.ui.activity.StartActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.List;

import clubserver.ClubServer;

/**
 * Job 1, the start: the splash hands on to the start screen with the guest menu and the guest home. Run alone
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

        assertTrue(menu.toString(), menu.size() > 0);
        assertTrue(texts.toString(), !texts.isEmpty());
        assertEquals(null, start.isFinishing() ? "finished" : null);
    }
}
