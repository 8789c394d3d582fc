/*
 * Opens the splash screen for a user saved by AppRun.user, lets a second of scheduled time pass,
 * and checks which screen it hands over to and that the splash finishes itself. The first test
 * also checks the logged-in id the splash leaves in GlobalData.
 */
package ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zalrivo.haibeipay.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.GlobalData;
import server.User;
import support.AppRun;
import ui.Login.LoginActivity;
import utils.AESEncryptor;

/**
 * Auto-login at start with the saved user (the start without one is StartTest's, a mode-2 user's is
 * LogoutTest's).
 */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void theSavedUserIsLoggedInAndGetsTheirHome() {
        User user = AppRun.user("13810000021", "secret1");
        // Cleared first, so the last assertion can only pass if the splash login writes the id
        // itself.
        GlobalData.userId = "";
        SplashActivity splash = AppRun.open(SplashActivity.class);
        AppRun.advance(1000);
        AppRun.next(MainActivity.class);
        assertTrue(splash.isFinishing());
        assertEquals("" + user.id, GlobalData.userId);
    }

    @Test
    public void aSavedPasswordTheServerNoLongerTakesGivesTheLoginScreen() {
        // The server's record now holds a different encrypted password from the one saved with the
        // user, so the automatic login is refused.
        AppRun.user("13810000022", "secret1").password = AESEncryptor.encrypt("secret2");
        SplashActivity splash = AppRun.open(SplashActivity.class);
        AppRun.advance(1000);
        AppRun.next(LoginActivity.class);
        assertTrue(splash.isFinishing());
    }
}
