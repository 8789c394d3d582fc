/*
 * Walks the campus-partner path: each tap on the partner tile must lead to the next missing step
 * as data arrives on the server. `tile()` taps and returns the intent the tile started without
 * launching it, so callers can inspect where the tile goes for the current server state. `pool()`
 * seeds OCR and Zhima results the client refers to only by pool id. `atFee()` and `card()` build a
 * user who already has every step but the fee. The second test covers paying: nothing happens
 * before the amount arrives, an unpaid result asks for a new order, and a paid one makes the user
 * a partner.
 */
package ui.school_partner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.fuiou.pay.FyPay;
import com.zalrivo.haibeipay.MainActivity;
import com.zalrivo.haibeipay.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;

import model.OCRidCardOut;
import server.User;
import support.AppRun;
import ui.huokebao.SocietyActivity;
import ui.mine.BindBankCardActivity;
import ui.user_certification.UserCertificaOneActivity;
import ui.user_certification.UserCertificationActivity;
import utils.Const;

/** Joining the campus partners from the partner tile (401_2), and paying the fee (402). */
@RunWith(RobolectricTestRunner.class)
public class JoinPartnerTest {

    /** What the partner tile of this home opens. */
    private static Intent tile(Activity home) {
        // The click's start is picked up by polling the app's started-activity queue, since it may
        // come only after the home's request answers.
        AppRun.click(home, R.id.tv_main_school_partner);
        Intent[] found = new Intent[1];
        AppRun.await(() -> (found[0] = shadowOf(AppRun.app()).getNextStartedActivity()) != null);
        return found[0];
    }

    /** Keeps a result of the OCR (type 1) or of Zhima credit (type 2) as the server's stand-ins do. */
    private static void pool(User u, String id, int type, JSONObject data) {
        // Each entry is keyed by pool id and holds the type and the data; the client passes only
        // the id, as `setPoolId` shows below.
        u.pools.put(id, new JSONObject().fluentPut("type", type).fluentPut("data", data));
    }

    /** A user whose ID card, Zhima credit and card are in: the fee is next. */
    static User atFee(String phone) {
        User u = AppRun.user(phone, "pass1234");
        // ID card, name and `zmrz` together with a bound card are the state the tests rely on for
        // the tile to lead to CertificationPayActivity.
        u.audit.fluentPut("idCardNo", "11010120000101001X").fluentPut("name", "合伙人").fluentPut("zmrz", 1);
        u.card = card();
        return u;
    }

    /** A bound card (UserBankInfo's fields, as 104 keeps it). */
    static JSONObject card() {
        return new JSONObject().fluentPut("bankCardNo", "6225880000000001").fluentPut("bankName", "招商银行").fluentPut("bankType", 6)
                .fluentPut("realName", "合伙人").fluentPut("idCardNo", "11010120000101001X");
    }

    @Test
    public void partnerTileLeadsToEachStepAsTheDataComesIn() {
        User u = AppRun.user("13850000001", "pass1234");
        MainActivity main = AppRun.open(MainActivity.class);
        Intent next = tile(main);
        assertEquals(UserCertificationActivity.class.getName(), next.getComponent().getClassName());
        // Each hop passes a `school` extra: 2 from the tile here, then 3 and 81 on the following
        // screens, and each value is checked where it appears.
        assertEquals(2, next.getIntExtra("school", 0));

        // The ID card as the OCR read it; Next sends it through 401_2.
        pool(u, "ocr-1", 1, new JSONObject().fluentPut("idCardNo", "11010120000101001X").fluentPut("name", "合伙人"));
        OCRidCardOut read = new OCRidCardOut();
        read.setPoolId("ocr-1");
        UserCertificationActivity idCard = AppRun.open(UserCertificationActivity.class, next);
        // Calling the OCR callback directly with success and the pool id bypasses the camera. Next
        // then sends it, and the server copies the name into the audit record.
        idCard.onIdCardCertficaBack(true, read, "");
        AppRun.click(idCard, R.id.bt_usercertifica_next);
        UserCertificaOneActivity zhima = AppRun.next(UserCertificaOneActivity.class);
        assertEquals(3, zhima.getIntent().getIntExtra("school", 0));
        assertEquals("合伙人", u.audit.getString("name"));

        // Zhima credit was authorised in Alipay before, so 114 answers its pool at once.
        pool(u, "zm-1", 2, new JSONObject().fluentPut("bizNo", "ZM1"));
        AppRun.click(zhima, R.id.cb_usercertifica_one);
        AppRun.click(zhima, R.id.bt_usercertifica_one_next);
        BindBankCardActivity bind = AppRun.next(BindBankCardActivity.class);
        assertEquals(81, bind.getIntent().getIntExtra("school", 0));
        // After the Zhima step, HOME_STATIC reads 8 and the server's `auditStep` reads 4.
        assertEquals(8, Const.HOME_STATIC);
        assertEquals(4, u.auditStep);

        // With a card on file the tile moves on to the fee screen. Once `partner` is set, it goes
        // to PartnerActivity from both the student and the social home.
        u.card = card();
        assertEquals(CertificationPayActivity.class.getName(), tile(main).getComponent().getClassName());
        u.partner = true;
        assertEquals(PartnerActivity.class.getName(), tile(main).getComponent().getClassName());
        assertEquals(PartnerActivity.class.getName(), tile(AppRun.open(SocietyActivity.class)).getComponent().getClassName());
    }

    @Test
    public void feeIsTakenOnlyWhenThePaymentSaysPaid() throws Exception {
        User u = atFee("13850000002");
        // Before the amount has come, pay does nothing.
        ServerSocket slow = AppRun.silent();
        AppRun.click(AppRun.open(CertificationPayActivity.class), R.id.btn_pay);
        slow.close();
        AppRun.server();
        CertificationPayActivity pay = AppRun.open(CertificationPayActivity.class);
        TextView amount = pay.findViewById(R.id.pay_money);
        AppRun.await(() -> amount.getText().toString().equals("99.00元"));
        // The order number issued with the amount is remembered, to check that an unpaid attempt
        // replaces it.
        String order = u.ptOrder;

        // Unpaid: the payment's message, and the screen asks the amount again (a new order).
        amount.setText("");
        // The amount was cleared just before this click, so the wait after the unpaid toast can
        // see it filled in again.
        AppRun.click(pay, R.id.btn_pay);
        AppRun.awaitToast("未支付");
        AppRun.await(() -> amount.getText().toString().equals("99.00元"));
        assertFalse(order.equals(u.ptOrder));
        assertFalse(u.partner);

        // `FyPay.setTestResult` makes the next payment report this id as paid. Before it was set,
        // the same click produced 未支付.
        FyPay.setTestResult("FY20240001");
        AppRun.click(pay, R.id.btn_pay);
        AppRun.awaitToast("充值成功");
        assertTrue(pay.isFinishing());
        assertTrue(u.partner);
        // A paid result clears the pending order and marks the user a partner.
        assertNull(u.ptOrder);
    }
}
