/*
 * Covers the social borrow entry. With the user's p2p flag on, it opens a page served by the
 * server; with the flag off, it opens SApplyBroActivity, which fill completes through its popups
 * and city picker. The tests check the fields shown, the application the server stored, and the
 * home reloading after the form's result is handed back. They also check that a form with a
 * missing field sends nothing.
 */
package ui.huokebao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.zalrivo.haibeipay.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;

import server.User;
import support.AppRun;
import ui.common.WebViewActivity;

@RunWith(RobolectricTestRunner.class)
public class SocialApplyTest {

    @Test
    public void borrowOpensTheP2pPage() {
        Social.user("13860000011");
        SocietyActivity home = Social.home();
        AppRun.click(home, R.id.tv_main_borrow);
        WebViewActivity page = AppRun.next(WebViewActivity.class);
        String url = shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl();
        assertEquals(AppRun.server().url() + "/files/p2p.html", url);
    }

    @Test
    public void withoutP2pPageTheFormAppliesAndTheHomeReloads() {
        User user = Social.user("13860000012");
        user.p2p = false;
        SocietyActivity home = Social.home();
        AppRun.click(home, R.id.tv_main_borrow);
        // Peeked before AppRun.next, so the request intent is kept for handing the form's result
        // to the home later.
        Intent started = shadowOf(home).peekNextStartedActivityForResult().intent;
        SApplyBroActivity form = AppRun.next(SApplyBroActivity.class);
        // -1 matches no index, so every field is filled.
        fill(form, -1);
        assertEquals("上班族 20000 6个月 山东省-青岛市-市南区 有 无 有",
                text(form.identity, form.moneyCount, form.date, form.city, form.hasCar, form.hasHouse, form.hasShe));
        AppRun.click(form, R.id.btn_apply);
        AppRun.awaitToast("申请成功");
        assertTrue(form.isFinishing());
        Map<String, Object> kept = new TreeMap<>(user.applications.get(0));
        // id and applyTime are set by the server and vary, so they are removed before comparing;
        // the TreeMap sorts the keys into a stable string.
        kept.keySet().removeAll(Arrays.asList("id", "applyTime"));
        assertEquals("{applyAmount=20000, city=370200, county=370202, flag=0, hasCar=1, hasHouse=0, hasSocialInsurance=1, "
                + "identity=2, period=2, province=370000, purpose=装修, status=1}", kept.toString());

        // Robolectric does not pass a finished activity's result back to its caller, so it is
        // handed to the home here, which then reloads.
        shadowOf(home).receiveResult(started, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        AppRun.await(() -> AppRun.screen(home).contains("正在贷款20000\n历史申请：\n1单\n"));
    }

    @Test
    public void theFormSendsNothingWhileAFieldIsMissing() {
        User user = Social.user("13860000013");
        SApplyBroActivity form = AppRun.open(SApplyBroActivity.class);
        // 3 skips the city, leaving the form incomplete.
        fill(form, 3);
        AppRun.click(form, R.id.btn_apply);
        AppRun.awaitToast("请填写完整信息");
        assertTrue(!form.isFinishing() && user.applications.isEmpty());
    }

    private static String text(TextView... views) {
        StringBuilder b = new StringBuilder();
        for (TextView v : views) {
            // Spaces go only between values, none before the first.
            b.append(b.length() > 0 ? " " : "").append(v.getText());
        }
        return b.toString();
    }

    /** Fills the form as a person would, leaving out field number skip (0 identity ... 6 social insurance, 7 purpose). */
    private static void fill(SApplyBroActivity form, int skip) {
        // Each pair is a row's view id and the position to click in the popup list it opens; the
        // city row's position is unused because that row opens the picker instead.
        int[][] rows = {{R.id.ll_identity, 1}, {R.id.ll_moneyCount, 2}, {R.id.ll_date, 1}, {R.id.ll_city, 0},
                {R.id.ll_hasCar, 1}, {R.id.ll_hasHouse, 0}, {R.id.ll_hasShe, 1}};
        for (int i = 0; i < rows.length; i++) {
            if (i == skip) {
                continue;
            }
            // Runs posted work before and after each click, so the popup or dialog it opens exists
            // before it is looked up.
            AppRun.advance(0);
            AppRun.click(form, rows[i][0]);
            AppRun.advance(0);
            if (rows[i][0] == R.id.ll_city) {
                pickCity();
            } else {
                RecyclerView list = shadowOf(AppRun.app()).getLatestPopupWindow().getContentView().findViewById(R.id.recyeleView);
                list.findViewHolderForAdapterPosition(rows[i][1]).itemView.performClick();
            }
        }
        // Purpose is typed rather than picked, so skip 7 leaves it empty.
        if (skip != 7) {
            AppRun.type(form, R.id.userPay, "装修");
        }
    }

    /** 山东省 - 青岛市 - 市南区 on the picker's wheels, then OK. */
    private static void pickCity() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ViewGroup wheels = (ViewGroup) shadowOf(dialog).getView();
        // Only the first two wheels are moved, and the third keeps its value;
        // NumberPicker.setValue does not call the change listener, so it is called by hand to let
        // the next wheel update.
        for (int i = 0; i < 2; i++) {
            NumberPicker wheel = (NumberPicker) wheels.getChildAt(i);
            wheel.setValue(1);
            shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, 0, 1);
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }
}
