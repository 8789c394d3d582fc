/*
 * Checks the account-info screen reached from the home's drawer, and the avatar change. `open()`
 * goes through `HomeTest.home()` and the drawer's user-info row, so each call reloads the home.
 * `pick()` replays the image picker by hand: it takes the result request the avatar tap started,
 * opens the selector with that intent, answers the selector's own started activity with a file
 * URI, then passes the selector's result code and intent back to the account screen. The same file
 * is picked twice, first holding plain text and then a real 400×300 PNG, so both outcomes go
 * through the identical path.
 */
package ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.yancy.imageselector.ImageSelectorActivity;
import com.zalrivo.haibeipay.HomeTest;
import com.zalrivo.haibeipay.MainActivity;
import com.zalrivo.haibeipay.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import model.UserInfo;
import server.User;
import support.AppRun;

/** Account info and a new avatar: picked, compressed, uploaded to the resource URL and saved (109). */
@RunWith(RobolectricTestRunner.class)
public class AccountInformTest {

    private static AccountInformActivity open() {
        MainActivity main = HomeTest.home();
        AppRun.click(main, R.id.ll_silde_mian_userinfo);
        return AppRun.next(AccountInformActivity.class);
    }

    /** Taps the avatar and picks this file in the image picker. */
    private static void pick(AccountInformActivity info, File photo) {
        AppRun.click(info, R.id.image_user_Icon);
        // The avatar tap must have started an activity for result. `pick.intent` is used both to
        // open the selector and as the request the account screen receives its answer for.
        ShadowActivity.IntentForResult pick = shadowOf(info).getNextStartedActivityForResult();
        ImageSelectorActivity selector = AppRun.open(ImageSelectorActivity.class, pick.intent);
        // Answering the selector's started activity with RESULT_OK and a file URI acts as the user
        // choosing that file, after which the selector sets its own result.
        shadowOf(selector).receiveResult(shadowOf(selector).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        shadowOf(info).receiveResult(pick.intent, shadowOf(selector).getResultCode(), shadowOf(selector).getResultIntent());
    }

    /**
     * Native graphics mode is requested so bitmap decoding and compressing run on real pixels
     * rather than Robolectric's legacy graphics shadows.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void newAvatarIsUploadedAndStays() throws Exception {
        User u = AppRun.user("13820000031", "secret1");
        u.audit.put("name", "林小雨");
        u.audit.put("schoolName", "厦门大学");
        AccountInformActivity info = open();
        String shown = AppRun.screen(info);
        assertTrue(shown, shown.contains("林小雨") && shown.contains("13820000031") && shown.contains("厦门大学"));

        // Both permissions are granted up front so the avatar tap is not held up by a runtime
        // permission prompt.
        shadowOf(AppRun.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        // A file that is no picture is refused with a message.
        File photo = new File(AppRun.app().getCacheDir(), "photo.png");
        Files.write(photo.toPath(), "no picture".getBytes());
        pick(info, photo);
        AppRun.awaitToast("图片处理失败");
        ImageIO.write(new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB), "png", photo);
        pick(info, photo);
        AppRun.awaitToast("更新成功");
        // `u.avatar` is the path the server recorded for the user. `stored()` checks that the
        // upload behind it is kept, and the same value is the message shown on failure.
        assertTrue(u.avatar, AppRun.server().stored(u.avatar));

        // After a reload the home hands the new avatar to the account screen.
        UserInfo again = open().getIntent().getParcelableExtra("userinfo");
        assertEquals(u.avatar, again.getHeadimg());
    }
}
