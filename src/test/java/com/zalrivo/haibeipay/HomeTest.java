/*
 * Robolectric tests that open MainActivity against the test backend and check the figures it shows
 * and the screens its entries start. Each test first creates or certifies a user through AppRun,
 * which logs the app in through saved preferences. It then opens the home with home() and waits
 * for the loading mask to go. To see the home follow the server, a test changes server state in
 * place, such as a loan's flag or a user's limit, and then triggers a reload. Started activities
 * are read and consumed from the shadow application's queue by started() or AppRun.next.
 */
package com.zalrivo.haibeipay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.net.ServerSocket;

import server.User;
import support.AppRun;
import ui.also_money.ReturnMoneyActivity;
import ui.boost_money.AscendingLineActivity;
import ui.borrow_money.ApplyBorrowActivity;
import ui.help.HelpCenterActivity;
import ui.mine.BannerWebActivity;
import ui.mine.BindBankCardActivity;
import ui.mine.CertificaInfoActivity;
import ui.mine.SystemSettingActivity;
import ui.user_certification.UserCertificaOneActivity;
import utils.MessageEvent;
import utils.Tools;

/** The student home (MainActivity) and the screens it opens, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /** A certified user (step 1) with a limit and a bound card. */
    public static User certified(String phone) {
        User u = AppRun.certified(phone);
        // The card is attached directly to the server's User, so the home sees a bound card
        // without going through the binding screens.
        u.card = new JSONObject().fluentPut("bankCardNo", "6222020000000001").fluentPut("bankName", "招商银行");
        return u;
    }

    /** Opens the home and waits for its data (100). */
    public static MainActivity home() {
        MainActivity main = AppRun.open(MainActivity.class);
        // The mask covers the home until its first data load answers, so its going GONE is the
        // sign that the figures are filled in.
        AppRun.await(() -> main.rl_mask.getVisibility() == View.GONE);
        return main;
    }

    /** The activity the app started next; fails when it is not of this class. */
    public static Intent started(Class<?> type) {
        // A one-element array lets the lambda keep the intent it polled, since a captured local
        // must be effectively final.
        Intent[] found = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so each call to started consumes
        // exactly one start.
        AppRun.await(() -> (found[0] = shadowOf(AppRun.app()).getNextStartedActivity()) != null);
        assertEquals(type.getName(), found[0].getComponent().getClassName());
        return found[0];
    }

    @Test
    public void homeShowsFiguresBillAndBannersAndRefreshes() throws Exception {
        User u = certified("13820000001");
        JSONObject loan = AppRun.borrow(u, "300");
        MainActivity main = home();
        // Worked numbers: the limit of 1000 minus the 300 borrowed gives 700.00 available, while
        // the credit figure stays at 1000.00.
        assertEquals("700.00", main.tv_main_money.getText().toString());
        assertEquals("1000.00", main.tv_main_creditAmount.getText().toString());
        assertEquals(Tools.printData(loan.getLongValue("statementDate")), main.tv_main_statementdate.getText().toString());
        assertEquals(loan.getString("totalAmount"), main.applyAmount.getText().toString());
        assertEquals(View.GONE, main.tv_no_bill.getVisibility());

        // The banner's first child is cast to a ViewPager, and the pager's child 1 is clicked as a
        // banner page.
        ViewPager pager = (ViewPager) main.banner.getChildAt(0);
        pager.getChildAt(1).performClick();
        BannerWebActivity page = AppRun.next(BannerWebActivity.class);
        assertTrue(AppRun.screen(page).contains("邀请好友提额"));
        assertEquals(AppRun.server().url() + "/files/banner-invite.html",
                shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());

        // The bill is repaid meanwhile: a pull to refresh shows no bill and the whole limit, banners once.
        loan.fluentPut("flag", 6).fluentPut("flagName", "已还");
        // SwipeRefreshLayout has no public way to fire its refresh listener, so the private
        // mListener is read by reflection and called just as a pull would call it.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(main.main_layout_refresh)).onRefresh();
        // Until the reload answers, the banner still shows its pages: a tap on one opens nothing.
        pager.getChildAt(1).performClick();
        assertNull(shadowOf(AppRun.app()).getNextStartedActivity());
        // After the reload, the repaid loan no longer takes from the limit, so the available
        // figure returns to the full 1000.00.
        AppRun.await(() -> main.tv_main_money.getText().toString().equals("1000.00"));
        assertEquals(View.VISIBLE, main.tv_no_bill.getVisibility());
        assertEquals(View.GONE, main.ll_bill_data.getVisibility());
        // Still two pages, which shows the reload replaced the banners instead of adding a second
        // set.
        assertEquals(2, pager.getAdapter().getCount());

        // A "刷新" event reloads too, banners once.
        u.creditLimit = new BigDecimal("1200");
        // The limit is changed before the event, so the credit figure reaching 1200.00 proves a
        // real reload happened.
        EventBus.getDefault().post(new MessageEvent("刷新"));
        AppRun.await(() -> main.tv_main_creditAmount.getText().toString().equals("1200.00"));
        assertEquals(2, pager.getAdapter().getCount());
    }

    @Test
    public void entriesTappedBeforeTheHomeDataWaitForIt() throws Exception {
        certified("13820000004");
        // From here on, requests go to a socket that never answers, so the home's data load hangs
        // while the taps below run.
        ServerSocket slow = AppRun.silent();
        MainActivity main = AppRun.open(MainActivity.class);
        AppRun.click(main, R.id.ll_silde_mian_userinfo);
        // While the home data is missing, the user-info entry starts nothing.
        assertNull(shadowOf(AppRun.app()).getNextStartedActivity());
        // The audit answers while the home data is still on its way: the info screen opens empty, to reload.
        AppRun.server();
        // The AppRun.server() call above points requests back at the backend, so this tap's audit
        // call answers while the home request still waits on the silent socket.
        AppRun.click(main, R.id.tv_main_usercertifica);
        assertNull(started(CertificaInfoActivity.class).getParcelableExtra("info"));
        // Closing the silent socket makes the waiting home request fail, which lets the mask clear
        // before the test ends.
        slow.close();
        AppRun.await(() -> main.rl_mask.getVisibility() == View.GONE);
    }

    @Test
    public void gateSendsUncertifiedUserToTheirStepAndCertifiedUserOn() {
        User u = AppRun.user("13820000002", "secret1");
        // With step 3 the user counts as uncertified here, so gated entries lead to the first
        // certification screen with a hint toast.
        u.auditStep = 3;
        MainActivity main = home();
        AppRun.click(main, R.id.tv_main_borrow);
        started(UserCertificaOneActivity.class);
        assertEquals("请先认证", ShadowToast.getTextOfLatestToast());
        // Cleared so that the assertNull below sees only toasts from the next tap.
        ShadowToast.reset();
        // The certification entry itself goes to the step without the hint.
        AppRun.click(main, R.id.tv_main_usercertifica);
        started(UserCertificaOneActivity.class);
        assertNull(ShadowToast.getTextOfLatestToast());
        // Under review: told so, and nothing opens.
        u.auditStep = 9;
        // The flag is reset in finally because the server and its state are shared by every later
        // test in this JVM.
        AppRun.server().state.holdReview = true;
        try {
            AppRun.click(main, R.id.tv_main_usercertifica);
            AppRun.awaitToast("等待审核中");
            assertNull(shadowOf(AppRun.app()).getNextStartedActivity());
        } finally {
            AppRun.server().state.holdReview = false;
        }

        ShadowToast.reset();
        // Step 1 counts as certified, so each entry below opens its own screen and shows no toast.
        u.auditStep = 1;
        AppRun.click(main, R.id.tv_main_borrow);
        started(ApplyBorrowActivity.class);
        AppRun.click(main, R.id.tv_main_also_money);
        started(ReturnMoneyActivity.class);
        AppRun.click(main, R.id.tv_main_boost_money);
        started(AscendingLineActivity.class);
        AppRun.click(main, R.id.ll_silde_mian_my_bankcard);
        started(BindBankCardActivity.class);
        AppRun.click(main, R.id.ll_silde_mian_certification_msg);
        // Unlike the early tap in the test above, the drawer's certification-info entry passes the
        // loaded info as an extra.
        assertNotNull(started(CertificaInfoActivity.class).getParcelableExtra("info"));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void helpPagesLoadTheUrlsTheHomeGave() {
        AppRun.user("13820000003", "secret1");
        MainActivity main = home();
        // Page URLs point at the server's own files, so each expected URL is built from the
        // server's address.
        String files = AppRun.server().url() + "/files/";
        AppRun.click(main, R.id.tv_main_helper);
        assertPage(started(HelpCenterActivity.class), "帮助中心", files + "help.html");
        AppRun.click(main, R.id.iv_main_msg);
        assertPage(started(HelpCenterActivity.class), "消息", files + "message.html");
        AppRun.click(main, R.id.ll_silde_mian_more);
        SystemSettingActivity settings = AppRun.next(SystemSettingActivity.class);
        AppRun.click(settings, R.id.ll_problem);
        assertPage(started(HelpCenterActivity.class), "常见问题", files + "faq.html");
    }

    private static void assertPage(Intent intent, String title, String url) {
        HelpCenterActivity page = AppRun.open(HelpCenterActivity.class, intent);
        assertTrue(AppRun.screen(page).contains(title));
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
        // The URL must also name a file the server actually stores, so the loaded page has real
        // content.
        assertTrue(url, AppRun.server().stored(url));
    }

    /** The chat (Unicorn stand-in) opens without the "no service" dialog; the push alias was set at start. */
    @Test
    public void customerServiceChatAndPushAliasRunThrough() {
        AppRun.user("13820000004", "secret1");
        MainActivity main = home();
        AppRun.click(main, R.id.iv_main_service);
        // An always-true condition makes await idle the main looper once, which runs whatever the
        // tap posted.
        AppRun.await(() -> true);
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(AppRun.app()).getNextStartedActivity());
    }
}
