/*
 * Tests of LoginActivity against the test backend. Each test adds a user to the server state,
 * types into the fields and clicks the login button, then checks which home starts and what was
 * saved. logIn advances the looper clock by one second so the delayed steps after the click can
 * run.
 */
package ui.Login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zalrivo.haibeipay.MainActivity;
import com.zalrivo.haibeipay.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.GlobalData;
import server.BackendServer;
import server.User;
import support.AppRun;
import ui.huokebao.SocietyActivity;
import utils.AESEncryptor;
import utils.SharedpfTools;

/** Logging in on the login screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private static LoginActivity logIn(String phone, String password) {
        LoginActivity login = AppRun.open(LoginActivity.class);
        AppRun.type(login, R.id.edit_phone, phone);
        AppRun.type(login, R.id.edit_pass, password);
        AppRun.click(login, R.id.btn_login);
        AppRun.advance(1000);
        return login;
    }

    @Test
    public void logInSavesTheUserAndOpensTheStudentHome() {
        // The password is stored encrypted with AESEncryptor, the same way AppRun.user registers
        // users.
        User user = AppRun.server().state.add("13810000001", AESEncryptor.encrypt("secret1"));
        LoginActivity login = logIn("13810000001", "secret1");
        AppRun.next(MainActivity.class);
        // The login screen finishes itself once the home has started.
        assertTrue(login.isFinishing());
        SharedpfTools prefs = SharedpfTools.getInstance(AppRun.app());
        assertEquals(user.id, prefs.getUid());
        assertEquals("13810000001", prefs.getUserName());
        assertEquals("secret1", prefs.getUserPassWord());
        assertEquals("" + user.id, GlobalData.userId);
    }

    @Test
    public void aSocialUserGetsTheSocialHome() {
        BackendServer server = AppRun.server();
        server.state.add("13810000002", AESEncryptor.encrypt("secret1"));
        server.state.socialPhones.add("13810000002");
        logIn("13810000002", "secret1");
        // peek waits without consuming, so the intent is still there for the
        // getNextStartedActivity below.
        AppRun.await(() -> shadowOf(AppRun.app()).peekNextStartedActivity() != null);
        Intent started = shadowOf(AppRun.app()).getNextStartedActivity();
        assertEquals(SocietyActivity.class.getName(), started.getComponent().getClassName());
        // No second start, so the social user is not also sent to MainActivity.
        assertNull(shadowOf(AppRun.app()).getNextStartedActivity());
    }

    @Test
    public void emptyFieldsAndAWrongPasswordStayOnTheScreen() {
        AppRun.server().state.add("13810000003", AESEncryptor.encrypt("secret1"));
        LoginActivity login = logIn("13810000003", "");
        // An empty password is refused before any request is sent.
        assertEquals("请输入用户名或密码", ShadowToast.getTextOfLatestToast());

        AppRun.type(login, R.id.edit_pass, "secret2");
        AppRun.click(login, R.id.btn_login);
        AppRun.advance(1000);
        // The wrong password is reported only after the server answers, so the toast has to be
        // awaited.
        AppRun.awaitToast("密码错误");
        assertFalse(login.isFinishing());
        assertNull(shadowOf(AppRun.app()).getNextStartedActivity());
        // A uid of 0 shows that nothing was saved for the failed login.
        assertEquals(0, SharedpfTools.getInstance(AppRun.app()).getUid());
    }
}
