/*
 * Takes a user through the certification steps one screen at a time. Each test sets the user's
 * auditStep to the step its screen serves and drives that screen. It then checks the step the user
 * is moved on to (2 to 3, 3 to 4, 4 to 5, 5 to 6, 6 to 7, 7 to 9) and what the audit record holds.
 * photograph() runs the camera round trip, chsiLogin() reaches the captcha, stroke() draws on the
 * signature pad and ink() measures the uploaded signature. The last two tests check that a refused
 * photo or a wrong captcha leaves the step where it was.
 */
package ui.user_certification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.CallLog;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.zalrivo.haibeipay.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.net.URL;

import javax.imageio.ImageIO;

import server.User;
import support.AppRun;
import support.Device;
import utils.camera.CameraActivity;

/** Each certification step through its screen against the backend stand-in, then the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class CertificationTest {

    /**
     * The step is set before any screen opens, since each test below starts from it.
     */
    private static User user(String phone, int step) {
        User u = AppRun.user(phone, "pass1234");
        u.auditStep = step;
        return u;
    }

    /**
     * Takes the ID-card photo: the device's camera writes a picture (a card, or nothing) where it was
     * asked, or with card null a file that is no picture.
     */
    private static void photograph(UserCertificationActivity screen, Boolean card) throws Exception {
        // Granted before the click so that the next started activity is the camera screen.
        shadowOf(AppRun.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        Robolectric.setupContentProvider(Device.class, MediaStore.AUTHORITY);
        AppRun.click(screen, R.id.ID_image);
        // Two hops: the screen starts CameraActivity, which in turn asks for ACTION_IMAGE_CAPTURE;
        // at the end the results are passed back by hand in the opposite order.
        Intent toCamera = shadowOf(AppRun.app()).getNextStartedActivity();
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, toCamera).setup().get();
        Intent capture = shadowOf(AppRun.app()).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // A 1200 × 800 white picture. With card true, a dark 1000 × 500 block with a white bar is
        // drawn on it; with card false, it stays blank.
        BufferedImage photo = new BufferedImage(1200, 800, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = photo.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 1200, 800);
        // Autoboxed true is Boolean.TRUE itself, so this reference comparison holds for the calls
        // below, and for card null it is false rather than an error.
        if (card == Boolean.TRUE) {
            g.setColor(Color.DARK_GRAY);
            g.fillRect(100, 150, 1000, 500);
            g.setColor(Color.WHITE);
            g.fillRect(150, 250, 600, 40);
        }
        Uri out = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Written to the file behind EXTRA_OUTPUT, where the capture was asked to put it.
        ImageIO.write(photo, "jpg", new File(out.getPath()));
        if (card == null) {
            Files.write(new File(out.getPath()).toPath(), "no picture".getBytes());
        }
        // The camera screen is first fed its capture result, and whatever it returns is then
        // passed on to the certification screen.
        shadowOf(camera).receiveResult(capture, Activity.RESULT_OK, null);
        shadowOf(screen).receiveResult(toCamera, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
    }

    /**
     * NATIVE graphics gives real bitmap pixels instead of Robolectric's legacy ones, so the
     * contents of the photo reach the app.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void idCardPhotoIsReadAndSent() throws Exception {
        User u = user("13830000001", 2);
        UserCertificationActivity screen = AppRun.open(UserCertificationActivity.class);
        // A photo that cannot be sent, or is no picture, ends the scanning with a message.
        AppRun.silent().close();
        photograph(screen, true);
        AppRun.awaitToast("网络异常，请稍后重试");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // AppRun.server() is called again before the next two photos; the undecodable one then
        // fails with a processing message instead of a network one.
        AppRun.server();
        photograph(screen, null);
        AppRun.awaitToast("图片处理失败");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        photograph(screen, true);
        AppRun.await(() -> AppRun.screen(screen).contains("学生0001"));
        String shown = AppRun.screen(screen);
        assertTrue(shown, shown.contains("汉") && shown.contains("2000-01-01") && shown.contains("北京市东城区东华门街道"));

        AppRun.click(screen, R.id.bt_usercertifica_next);
        AppRun.next(UserCertificaOneActivity.class);
        // Next moves the user from step 2 to 3 and stores the name and an uploaded photo URL on
        // the audit record.
        assertEquals(3, u.auditStep);
        assertEquals("学生0001", u.audit.getString("name"));
        assertTrue(AppRun.server().stored(u.audit.getString("idCardUrl")));
    }

    @Test
    public void zhimaCreditIsHandedToAlipayAndSentOnReturn() {
        User u = user("13830000002", 3);
        ComponentName alipay = new ComponentName("com.eg.android.AlipayGphone", "com.alipay.mobile.quinox.SchemeLauncherActivity");
        shadowOf(AppRun.app().getPackageManager()).addActivityIfNotPresent(alipay);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("alipays");
        shadowOf(AppRun.app().getPackageManager()).addIntentFilterForActivity(alipay, filter);

        ActivityController<UserCertificaOneActivity> controller = Robolectric.buildActivity(UserCertificaOneActivity.class).setup();
        UserCertificaOneActivity screen = controller.get();
        AppRun.click(screen, R.id.bt_usercertifica_one_next);
        assertEquals("请先同意授权协议", ShadowToast.getTextOfLatestToast());
        AppRun.click(screen, R.id.cb_usercertifica_one);
        AppRun.click(screen, R.id.bt_usercertifica_one_next);
        // A one-element array, since the lambda can only read effectively final locals; the await
        // polls until the app has started the Alipay intent.
        Intent[] started = new Intent[1];
        AppRun.await(() -> (started[0] = shadowOf(screen).getNextStartedActivity()) != null);
        assertTrue(started[0].getDataString(), started[0].getDataString().startsWith("alipays://platformapi/startapp?appId=20000067&url=http"));

        // Pausing, stopping and bringing the screen back acts as the return from Alipay; the
        // result is expected to be sent then, moving the user to step 4 with zmrz 1.
        controller.pause().stop().restart().start().resume();
        AppRun.next(StudentCertificaActivity.class);
        assertEquals(4, u.auditStep);
        assertEquals(1, u.audit.getIntValue("zmrz"));
    }

    /**
     * The first submit with the account and password is expected to bring up the captcha row;
     * callers then type the captcha and submit again with the same button.
     */
    private static void chsiLogin(StudentCertificaActivity screen) {
        AppRun.type(screen, R.id.et_student_name, "chsi-account");
        AppRun.type(screen, R.id.et_student_password, "chsi-pass");
        AppRun.click(screen, R.id.bt_usercertifica_one_next);
        AppRun.await(() -> screen.findViewById(R.id.ll_authcode).getVisibility() == View.VISIBLE);
    }

    @Test
    public void studentRecordsLogInWithTheCaptcha() {
        User u = user("13830000003", 4);
        StudentCertificaActivity screen = AppRun.open(StudentCertificaActivity.class);
        chsiLogin(screen);
        AppRun.type(screen, R.id.et_authcode, u.chsiCaptcha);
        AppRun.click(screen, R.id.bt_usercertifica_one_next);
        AppRun.next(SelectSchoolActivity.class);
        assertEquals(5, u.auditStep);
        assertEquals("本科", u.audit.getString("education"));
    }

    @Test
    public void schoolIsPickedFromTheList() {
        User u = user("13830000004", 5);
        // The name put on the audit record here is what the signature screen shows afterwards.
        u.audit.put("name", "学生0004");
        SelectSchoolActivity screen = AppRun.open(SelectSchoolActivity.class);
        AppRun.click(screen, R.id.bt_usercertifica_one_next);
        assertEquals("请选择学校", ShadowToast.getTextOfLatestToast());
        RecyclerView list = screen.findViewById(R.id.rv_select_school);
        // More than two rows are needed because the third one, index 2, is clicked below; its
        // school is expected to be the 复旦大学 checked at the end.
        AppRun.await(() -> list.getChildCount() > 2);
        assertTrue(AppRun.screen(screen).contains("上海市杨浦区邯郸路220号"));
        list.getChildAt(2).performClick();
        AppRun.click(screen, R.id.bt_usercertifica_one_next);
        CertificationSignActivity sign = AppRun.next(CertificationSignActivity.class);
        assertTrue(AppRun.screen(sign).contains("学生0004"));
        assertEquals(6, u.auditStep);
        assertEquals("复旦大学", u.audit.getString("schoolName"));
    }

    /**
     * One stroke: down at (20, y), a move to (120, y + 30) 10 ms later, and up there, a line about
     * 104 px long (√(100² + 30²)).
     */
    private static void stroke(View pad, float y) {
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, y, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 120, y + 30, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 120, y + 30, 0));
    }

    /** How many dark pixels the picture at this URL has. */
    private static int ink(String url) throws Exception {
        BufferedImage img = ImageIO.read(new URL(url));
        int n = 0;
        for (int x = 0; x < img.getWidth(); x++) {
            for (int y = 0; y < img.getHeight(); y++) {
                // Only the lowest byte of the ARGB value, the blue channel, is compared: a value
                // under 100 counts, so black counts and white (255) does not.
                n += (img.getRGB(x, y) & 255) < 100 ? 1 : 0;
            }
        }
        return n;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void signatureIsUploadedAndSent() throws Exception {
        User u = user("13830000005", 6);
        CertificationSignActivity screen = AppRun.open(CertificationSignActivity.class,
                new Intent(AppRun.app(), CertificationSignActivity.class).putExtra("name", "学生0005"));
        assertTrue(AppRun.screen(screen).contains("学生0005"));
        View pad = screen.findViewById(R.id.signaturepad);
        // The stroke at y 10 is cleared before the one at y 60, so the upload should hold only the
        // second; the ink bounds below check this.
        stroke(pad, 10);
        AppRun.click(screen, R.id.tv_signaturepad_clear);
        stroke(pad, 60);
        // With AppRun.silent() closed the upload is expected to fail with a toast; AppRun.server()
        // is called before the retry that succeeds.
        AppRun.silent().close();
        AppRun.click(screen, R.id.bt_usercertifica_submit);
        AppRun.awaitToast("签名上传失败");
        AppRun.server();
        AppRun.click(screen, R.id.bt_usercertifica_submit);
        AppRun.next(UploadBookActivity.class);
        assertEquals(7, u.auditStep);
        // One stroke of the pen is some hundreds of pixels; the cleared one is not there.
        int drawn = ink(u.audit.getString("signImg"));
        assertTrue("" + drawn, drawn > 50 && drawn < 1000);
    }

    @Test
    public void phoneBookAndCallLogAreUploaded() {
        User u = user("13830000006", 7);
        Device.contacts(new String[]{"张三", "13900000001"});
        // Device is set up as the call log provider before the call is inserted through the
        // content resolver.
        Robolectric.setupContentProvider(Device.class, CallLog.AUTHORITY);
        ContentValues call = new ContentValues();
        call.put(CallLog.Calls.NUMBER, "13900000001");
        call.put(CallLog.Calls.CACHED_NAME, "张三");
        call.put(CallLog.Calls.TYPE, CallLog.Calls.OUTGOING_TYPE);
        call.put(CallLog.Calls.DATE, 1700000000000L);
        // CallLog durations are in seconds; the 65 comes back unchanged in the uploaded call log.
        call.put(CallLog.Calls.DURATION, 65L);
        AppRun.app().getContentResolver().insert(CallLog.Calls.CONTENT_URI, call);
        shadowOf(AppRun.app()).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALL_LOG);

        UploadBookActivity screen = AppRun.open(UploadBookActivity.class);
        AppRun.click(screen, R.id.bt_upload_book);
        AppRun.awaitToast("等待审核中");
        assertTrue(screen.isFinishing());
        assertEquals(9, u.auditStep);
        assertEquals("张三", u.phoneBook.getJSONObject(0).getString("name"));
        assertEquals(65, u.callLog.getJSONObject(0).getIntValue("duration"));
    }

    @Test
    public void idCardWithoutAReadablePhotoIsRefused() throws Exception {
        User u = user("13830000008", 2);
        UserCertificationActivity screen = AppRun.open(UserCertificationActivity.class);
        // A blank white picture holds no card: the step and the audit record must stay as they
        // were, and Next stays disabled.
        photograph(screen, false);
        AppRun.awaitToast("未识别到身份证，请重新拍摄");
        assertFalse(screen.findViewById(R.id.bt_usercertifica_next).isEnabled());
        assertEquals(2, u.auditStep);
        assertTrue(u.audit.isEmpty());
    }

    @Test
    public void wrongCaptchaShowsTheSiteMessageAndANewCaptcha() {
        User u = user("13830000009", 4);
        StudentCertificaActivity screen = AppRun.open(StudentCertificaActivity.class);
        chsiLogin(screen);
        // Picks a code certain to differ from the right one: 1111 if the right one is 0000, else
        // 0000.
        AppRun.type(screen, R.id.et_authcode, u.chsiCaptcha.equals("0000") ? "1111" : "0000");
        AppRun.click(screen, R.id.bt_usercertifica_one_next);
        AppRun.awaitToast("验证码错误，请重新输入");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(4, u.auditStep);
        // u.chsiCaptcha is read again after the failure, so the retry uses whatever captcha the
        // user record holds now.
        AppRun.type(screen, R.id.et_authcode, u.chsiCaptcha);
        AppRun.click(screen, R.id.bt_usercertifica_one_next);
        AppRun.next(SelectSchoolActivity.class);
        assertEquals(5, u.auditStep);
    }
}
