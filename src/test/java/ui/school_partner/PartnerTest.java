/*
 * Drives the partner screens under Robolectric and checks them against the users that
 * AppRun.server().state holds. Each test builds a partner with partner() and adds friends with
 * friend() before it calls dashboard(), because the figures are loaded when the screen opens;
 * later changes show only after a refresh. The assertions read both the screens and the partner's
 * User record, such as invites and ptWithdrawn.
 */
package ui.school_partner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.zalrivo.haibeipay.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.net.URL;
import java.util.Scanner;

import server.User;
import support.AppRun;
import support.Device;
import ui.help.HelpCenterActivity;
import utils.UrlConst;

/** The partner's dashboard (403), withdrawal (404), SMS invitations (405, 117) and sharing. */
@RunWith(RobolectricTestRunner.class)
public class PartnerTest {

    private static User partner(String phone) {
        // Marks the user that JoinPartnerTest.atFee builds as a partner; the tests later read this
        // same object to see what the app changed.
        User u = JoinPartnerTest.atFee(phone);
        u.partner = true;
        return u;
    }

    /** A friend the partner invited who registered. */
    private static User friend(User partner, String phone) {
        // The phone is first put on the partner's invite list and then registered, so the friend
        // counts as both invited and registered; a phone only added to invites, like 13850000019
        // below, stays unregistered.
        partner.invites.add(phone);
        return AppRun.server().state.add(phone, "-");
    }

    /** The dashboard, once its figures are in. */
    private static PartnerActivity dashboard() {
        // Cleared first so that the await waits for this screen's own load; a value left over from
        // an earlier test would let it return at once.
        UrlConst.inviteAmountUrl = null;
        PartnerActivity p = AppRun.open(PartnerActivity.class);
        AppRun.await(() -> UrlConst.inviteAmountUrl != null);
        return p;
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void dashboardShowsTheCommissionsAndEachFiguresPage() throws Exception {
        User u = partner("13850000010");
        User a = friend(u, "13850000011");
        a.partner = true;
        a.auditStep = 1;
        a.loans.add(new JSONObject().fluentPut("applyAmount", "500.00"));
        User b = friend(u, "13850000012");
        // Invited but never registered, so the dashboard shows 2 invitations and 2人, not 3.
        u.invites.add("13850000019");
        PartnerActivity p = dashboard();
        String[] shown = {text(p, R.id.tv_main_money), text(p, R.id.total_money_all), text(p, R.id.inviteCount), text(p, R.id.FZXX_money),
                text(p, R.id.XXRZ_money), text(p, R.id.XXYW_money), text(p, R.id.rec_User), text(p, R.id.rec_cer_User),
                text(p, R.id.haibei_User), text(p, R.id.haibei_money)};
        // a is the only certified friend (auditStep 1), the only partner and the only one with a
        // loan, so the 1人 tiles and the 5.00元 loan figure come from a; the total 35.00 is 20.00 +
        // 10.00 + 5.00.
        assertEquals("35.00 35.00 2 20.00元 10.00元 5.00元 2人 1人 1人 5.00元", String.join(" ", shown));

        int[] tiles = {R.id.ll_FZXX, R.id.ll_XXRZ, R.id.ll_XXYW, R.id.ll_rec_User, R.id.ll_rec_cer_User, R.id.ll_haibei_User, R.id.ll_haibei_money};
        // Paired with tiles by index; the loan tile and the haibei_money tile both open the
        // loanAmount page, and the codes run from 8 to 14.
        String[] pages = {"inviteAmount", "auditAmount", "loanAmount", "inviteCount", "partnerCount", "auditCount", "loanAmount"};
        for (int i = 0; i < tiles.length; i++) {
            AppRun.click(p, tiles[i]);
            HelpCenterActivity page = AppRun.next(HelpCenterActivity.class);
            assertEquals(8 + i, page.getIntent().getIntExtra("code", 0));
            assertEquals(AppRun.server().url() + "/files/pt" + u.id + "-" + pages[i] + ".html",
                    shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
        }
        // The \A delimiter makes Scanner return the whole page as one token.
        String html = new Scanner(new URL(UrlConst.auditAmountUrl).openStream(), "UTF-8").useDelimiter("\\A").next();
        assertTrue(html, html.contains("下线认证佣金：10.00") && html.contains("138****0011 通过认证 +10.00元"));

        // The second friend is certified meanwhile: a pull to refresh shows it.
        b.auditStep = 1;
        // SwipeRefreshLayout has no getter for its listener, so the private mListener field is
        // read by reflection and its onRefresh is called as a pull would call it; if the support
        // library renames the field, this line breaks.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(p.findViewById(R.id.main_layout_refresh))).onRefresh();
        // The refresh loads in the background, hence the wait; 45.00 is 35.00 plus b's 10.00
        // certification commission.
        AppRun.await(() -> text(p, R.id.tv_main_money).equals("45.00"));
        assertEquals("2人", text(p, R.id.haibei_User));
    }

    @Test
    public void withdrawalChecksTheAmountThenPaysOut() {
        User u = partner("13850000020");
        for (int i = 1; i <= 3; i++) {
            // Three certified friends give the 30.00 balance the next screen shows, 10.00 each as
            // on the dashboard.
            friend(u, "1385000002" + i).auditStep = 1;
        }
        PartnerActivity p = dashboard();
        AppRun.click(p, R.id.tv_main_TX);
        AccountTakeActivity take = AppRun.next(AccountTakeActivity.class);
        AppRun.await(() -> text(take, R.id.Total_money).equals("30.00"));
        assertTrue(AppRun.screen(take).contains("招商银行\n6225880000000001"));

        // 1.234 has three decimals, which Tools.isNumber turns into 0, so it is refused as empty;
        // 30.01 is one cent over the 30.00 balance.
        String[][] refused = {{"1.234", "提现金额不能为空"}, {"30.01", "提现金额不能大于账户余额"}};
        for (String[] r : refused) {
            ShadowToast.reset();
            AppRun.type(take, R.id.edit_borrowmoney, r[0]);
            AppRun.click(take, R.id.btn_apply_borrow);
            AppRun.awaitToast(r[1]);
        }
        assertEquals(0, u.ptWithdrawn.signum());

        AppRun.type(take, R.id.edit_borrowmoney, "12.5");
        AppRun.click(take, R.id.btn_apply_borrow);
        CompeltorActivity done = AppRun.next(CompeltorActivity.class);
        // The new balance is 30.00 - 12.50 = 17.50.
        assertEquals("提现成功\n提现金额\n12.50\n账户余额\n17.50\n完成\n", AppRun.screen(done));
        assertEquals(new BigDecimal("12.5"), u.ptWithdrawn);
    }

    @Test
    public void smsInvitationListsThePhonesContactsAndInvitesOne() {
        User u = partner("13850000030");
        AppRun.server().state.add("13850000031", "-");
        // The numbers carry spaces, a +86 prefix and dashes; 李四's number is still matched to the
        // registered 13850000031 and shown as 已注册.
        Device.contacts(new String[]{"李四", "138 5000 0031"}, new String[]{"王五", "+86 138-5000-0032"});
        shadowOf(AppRun.app()).grantPermissions(Manifest.permission.READ_CONTACTS);
        PartnerActivity p = dashboard();
        AppRun.click(p, R.id.ll_invite);
        SMSfriendActivity sms = AppRun.next(SMSfriendActivity.class);
        RecyclerView list = sms.findViewById(R.id.rv_friends);
        AppRun.await(() -> list.getChildCount() == 2);
        assertEquals("邀请好友\n李四\n138 5000 0031\n已注册\n王五\n+86 138-5000-0032\n邀请\n", AppRun.screen(sms));
        // 王五's row, bound again to 李四 who has registered, turns grey.
        RecyclerView.ViewHolder row = list.getChildViewHolder(list.getChildAt(1));
        // After this check, notifyDataSetChanged and the 100 ms advance bind every row back to its
        // own contact before the clicks below.
        list.getAdapter().onBindViewHolder(row, 0);
        assertEquals(0xFF999999, ((TextView) row.itemView.findViewById(R.id.text_access)).getCurrentTextColor());
        list.getAdapter().notifyDataSetChanged();
        AppRun.advance(100);

        // A click on the registered contact's label invites no one: only 13850000032 ends up in
        // invites.
        list.getChildAt(0).findViewById(R.id.text_access).performClick();
        list.getChildAt(1).findViewById(R.id.text_access).performClick();
        AppRun.awaitToast("邀请成功");
        AppRun.await(() -> AppRun.screen(sms).endsWith("已邀请\n"));
        assertEquals("[13850000032]", u.invites.toString());
    }

    @Test
    public void aShareChoiceGoesThroughJShareAndToastsItsAnswer() {
        partner("13850000040");
        PartnerActivity p = dashboard();
        // A choice closes the popup, and the answer from JShareInterface.share arrives afterwards
        // as a toast of its error message.
        AppRun.click(p, R.id.ll_shared);
        PopupWindow popup = shadowOf(AppRun.app()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.ssdk_oks_classic_wechat).performClick();
        assertFalse(popup.isShowing());
        AppRun.awaitToast("分享失败:未安装微信");
        ShadowToast.reset();
        AppRun.click(p, R.id.ll_shared);
        // Cancel closes the popup without sharing, so no toast at all has been shown after 100 ms.
        shadowOf(AppRun.app()).getLatestPopupWindow().getContentView().findViewById(R.id.id_btn_cancelo).performClick();
        assertFalse(shadowOf(AppRun.app()).getLatestPopupWindow().isShowing());
        AppRun.advance(100);
        assertEquals(0, ShadowToast.shownToastCount());
    }
}
