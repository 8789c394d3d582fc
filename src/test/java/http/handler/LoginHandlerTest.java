package http.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContextWrapper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.GlobalData;
import model.ChangePasswordParams;
import model.LoginParams;
import model.LoginResult;
import model.RegisterParams;
import model.ResetPasswordParams;
import model.SendAuthCodeParams;
import server.BackendServer;
import support.AppRun;
import utils.AESEncryptor;

/** The account services through LoginHandler, as the screens join it, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginHandlerTest {

    /** A context that records what LoginHandler reports, as the screens that implement it do. */
    static class Screen extends ContextWrapper implements LoginHandler.IRegistCallback {
        Boolean ok;
        String message;
        LoginResult login;

        Screen() {
            super(AppRun.app());
        }

        @Override
        public void onBackCode(boolean isSuccess, String msg) {
            ok = isSuccess;
            message = msg;
        }

        @Override
        public void onRegist(boolean isSuccess, String msg) {
            ok = isSuccess;
            message = msg;
        }

        @Override
        public void onLogin(boolean isSuccess, LoginResult element, String msg) {
            ok = isSuccess;
            message = msg;
            login = element;
        }
    }

    private BackendServer server;
    private Screen screen;
    private LoginHandler handler;

    @Before
    public void setUp() {
        server = AppRun.server();
        screen = new Screen();
        handler = new LoginHandler(screen);
    }

    private void answered() {
        AppRun.await(() -> screen.ok != null);
    }

    private void sendCode(String phone) {
        SendAuthCodeParams params = new SendAuthCodeParams();
        params.setPhone(AESEncryptor.encrypt(phone));
        screen.ok = null;
        handler.getPhoneAuthCode(params);
        answered();
        assertTrue(screen.message, screen.ok);
    }

    private void register(String phone, String code, String password) {
        RegisterParams params = new RegisterParams();
        params.setUserName(phone);
        params.setAuthCode(code);
        params.setPassword(AESEncryptor.encrypt(password));
        screen.ok = null;
        handler.regist(params);
        answered();
    }

    private void login(String phone, String password) {
        LoginParams params = new LoginParams();
        params.setUserName(phone);
        params.setPassword(AESEncryptor.encrypt(password));
        screen.ok = null;
        handler.login(params);
        answered();
    }

    @Test
    public void registerWithTheSmsCodeThenLogIn() {
        sendCode("13800000001");
        register("13800000001", server.lastCode("13800000001"), "secret1");
        assertTrue(screen.message, screen.ok);

        login("13800000001", "secret1");
        assertTrue(screen.message, screen.ok);
        assertEquals(1, (int) screen.login.getModes().get(0));
        assertTrue(screen.login.getUserId() > 0);
    }

    @Test
    public void wrongCodeWrongPasswordAndWrongOldPasswordAreRefused() {
        sendCode("13800000002");
        register("13800000002", "000000".equals(server.lastCode("13800000002")) ? "111111" : "000000", "secret1");
        assertEquals("验证码错误", screen.message);
        register("13800000002", server.lastCode("13800000002"), "secret1");

        login("13800000002", "secret2");
        assertEquals(false, screen.ok);
        assertEquals("密码错误", screen.message);

        login("13800000002", "secret1");
        GlobalData.userId = "" + screen.login.getUserId();
        ChangePasswordParams change = new ChangePasswordParams();
        change.setOldPassword(AESEncryptor.encrypt("secret9"));
        change.setNewPassword(AESEncryptor.encrypt("secret3"));
        screen.ok = null;
        handler.change(change);
        answered();
        assertEquals(false, screen.ok);
        assertEquals("原密码错误", screen.message);
    }

    @Test
    public void resetThenTheNewPasswordLogsIn() {
        sendCode("13800000003");
        register("13800000003", server.lastCode("13800000003"), "secret1");

        sendCode("13800000003");
        ResetPasswordParams reset = new ResetPasswordParams();
        reset.setPhone("13800000003");
        reset.setAuthCode(server.lastCode("13800000003"));
        reset.setPassword(AESEncryptor.encrypt("secret4"));
        screen.ok = null;
        handler.reset(reset);
        answered();
        assertTrue(screen.message, screen.ok);

        login("13800000003", "secret1");
        assertEquals(false, screen.ok);
        login("13800000003", "secret4");
        assertTrue(screen.message, screen.ok);
    }
}
