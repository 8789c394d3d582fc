/*
 * Tests of the update prompt that the home shows when it resumes and that Settings shows on
 * request, driven by the version codes in the shared server state. The helpers wait for a newer
 * dialog than the one already seen, read its message and press its buttons. After each press the
 * looper is idled, because the button's listener runs there.
 */
package com.zalrivo.haibeipay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.State;
import support.AppRun;
import ui.mine.SystemSettingActivity;
import utils.UrlConst;

/** The update check (006): at the home's resume and from Settings' ll_update. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {

    @After
    public void currentVersion() {
        // This runs after every test, because the server state outlives the test; the version
        // codes go back to the values for which no update is offered.
        State st = AppRun.server().state;
        st.verCode = 40;
        st.minVerCode = 0;
    }

    private static AlertDialog dialogAfter(Dialog before) {
        // Comparing against the earlier dialog skips a prompt that was already handled, and
        // isShowing skips one that was created but dismissed.
        AppRun.await(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String message(AlertDialog d) {
        return ((TextView) d.findViewById(android.R.id.message)).getText().toString();
    }

    /** Presses a dialog's button; its listener runs through the main looper. */
    private static void press(AlertDialog d, int which) {
        d.getButton(which).performClick();
        AppRun.await(() -> true);
    }

    private static SystemSettingActivity settings(MainActivity main) {
        AppRun.click(main, R.id.ll_silde_mian_more);
        return AppRun.next(SystemSettingActivity.class);
    }

    @Test
    public void upToDateAsksNothingAndSettingsSaysSo() throws Exception {
        AppRun.user("13820000011", "secret1");
        MainActivity main = HomeTest.home();
        // The sleep gives the background update check time to answer before the looper is idled,
        // so a late dialog is not missed.
        Thread.sleep(300);
        AppRun.await(() -> true);
        assertEquals(null, ShadowDialog.getLatestDialog());
        SystemSettingActivity settings = settings(main);
        AppRun.click(settings, R.id.ll_update);
        assertEquals("当前已是最新版本", message(dialogAfter(null)));
    }

    /** An optional update put off at the home is not asked again that day, but Settings still offers the download. */
    @Test
    public void optionalUpdatePutOffForTheDay() throws Exception {
        AppRun.user("13820000012", "secret1");
        AppRun.server().state.verCode = 41;
        HomeTest.home();
        AlertDialog asked = dialogAfter(null);
        assertEquals("发现新版本（版本号41），请更新后使用", message(asked));
        // The negative button puts off the optional update.
        press(asked, DialogInterface.BUTTON_NEGATIVE);

        UrlConst.downloadURL = "";  // the app starts again the same day
        MainActivity main = HomeTest.home();
        Thread.sleep(300);
        AppRun.await(() -> true);
        // The latest dialog is still the one answered earlier, which shows the home did not ask
        // again.
        assertSame(asked, ShadowDialog.getLatestDialog());
        SystemSettingActivity settings = settings(main);
        AppRun.click(settings, R.id.ll_update);
        press(dialogAfter(asked), DialogInterface.BUTTON_POSITIVE);
        Intent view = shadowOf(AppRun.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The download opens the server's update page through ACTION_VIEW.
        assertEquals(AppRun.server().url() + "/files/update.html", view.getDataString());
    }

    /** A forced update cannot be dismissed at the home; Settings offers only the download. */
    @Test
    public void forcedUpdateCannotBeWavedAway() {
        AppRun.user("13820000013", "secret1");
        State st = AppRun.server().state;
        st.verCode = 41;
        st.minVerCode = 41;
        MainActivity main = HomeTest.home();
        AlertDialog forced = dialogAfter(null);
        // A back press leaves the forced dialog showing.
        forced.onBackPressed();
        assertTrue(forced.isShowing());
        SystemSettingActivity settings = settings(main);
        AppRun.click(settings, R.id.ll_update);
        AlertDialog offered = dialogAfter(forced);
        // When the update is forced, Settings shows no way to decline.
        assertFalse(offered.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility() == View.VISIBLE);
        press(offered, DialogInterface.BUTTON_POSITIVE);
        assertEquals(AppRun.server().url() + "/files/update.html", shadowOf(AppRun.app()).getNextStartedActivity().getDataString());
    }
}
