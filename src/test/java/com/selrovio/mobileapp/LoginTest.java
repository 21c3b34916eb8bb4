package com.selrovio.mobileapp;

import static org.junit.Assert.assertTrue;

import com.selrovio.mobileapp.ui.activity.StartActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import clubserver.ClubServer;

/** Job 3: log in and out. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LoginTest {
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
    public void memberLogsInFromTheGuestHome() {
        StartActivity start = ClubApp.launch();
        ClubApp.logIn(start, "member@club.example", "password1");
        System.out.println("Member menu: " + ClubApp.menuTitles(start));
        System.out.println("Member texts: " + ClubApp.visibleTexts(start));
        assertTrue(ClubApp.menuTitles(start).contains("Profile"));
    }
}
