/*
 * Starts the server with no saved user, opens the splash, advances a second and expects the login
 * screen, printing each screen's text on the way.
 */
package ui;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import support.AppRun;
import ui.Login.LoginActivity;

/**
 * The README's start command: the backend stand-in, then the app from its launcher through the
 * manifest's Application, printing what each screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashThenLoginWithoutSavedUser() {
        AppRun.server();
        SplashActivity splash = AppRun.open(SplashActivity.class);
        show(splash);
        AppRun.advance(1000);
        LoginActivity login = AppRun.next(LoginActivity.class);
        String shown = show(login);
        assertTrue(shown, shown.contains("登录"));
    }

    /**
     * Returns the screen text as well as printing it under the activity's simple name, so the
     * caller can assert on it and use it as the failure message.
     */
    private static String show(Activity activity) {
        String text = AppRun.screen(activity);
        System.out.println("== " + activity.getClass().getSimpleName() + "\n" + text);
        return text;
    }
}
