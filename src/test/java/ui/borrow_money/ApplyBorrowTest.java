/*
 * Takes a certified user with a card from the home through applying, confirming and the completion
 * screen, then checks the loan the server recorded and that the available limit drops. The second
 * test covers the apply screen before its limits arrive and amounts outside the limits. It also
 * covers a user without a card, who is sent to bind one and brought back to apply.
 */
package ui.borrow_money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.alibaba.fastjson.JSONObject;
import com.zalrivo.haibeipay.MainActivity;
import com.zalrivo.haibeipay.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;

import server.User;
import support.AppRun;
import ui.main.CompleteActivity;
import ui.mine.BindBankCardActivity;
import ui.mine.BindBankCardTest;
import utils.Const;

@RunWith(RobolectricTestRunner.class)
public class ApplyBorrowTest {

    @Test
    public void borrowFromHome() {
        User u = AppRun.certified("13840000101");
        u.card = BindBankCardTest.card(u);
        MainActivity main = AppRun.open(MainActivity.class);
        AppRun.click(main, R.id.tv_main_borrow);
        ApplyBorrowActivity a = AppRun.next(ApplyBorrowActivity.class);
        // Waiting for the 1000.00 limit means the screen's request has answered.
        AppRun.await(() -> a.text_borrow_little_money.getText().toString().equals("1000.00元"));
        assertEquals("招商银行", a.text_bank_name.getText().toString());
        AppRun.type(a, R.id.edit_borrowmoney, "500");
        AppRun.click(a, R.id.btn_apply_borrow);
        SureApplyActivity s = AppRun.next(SureApplyActivity.class);
        String shown = AppRun.screen(s);
        // For 500 the confirm screen shows a fee of 10.0 and a daily rate of 0.05%.
        assertTrue(shown, shown.contains("500元") && shown.contains("10.0元") && shown.contains("0.05%/日"));
        AppRun.click(s, R.id.btn_sure_borrow);
        CompleteActivity c = AppRun.next(CompleteActivity.class);
        shown = AppRun.screen(c);
        assertTrue(shown, shown.contains("借款成功") && shown.contains("￥500.00") && shown.contains("招商银行(尾号5678)"));
        JSONObject loan = u.loans.get(0);
        // The total owed, 517.50, is the 500 lent plus the 10.0 fee plus 7.50 more.
        assertEquals("517.50", loan.getString("totalAmount"));
        assertEquals(5, loan.getIntValue("flag"));

        ApplyBorrowActivity next = AppRun.open(ApplyBorrowActivity.class);
        // The limit is now 1000.00 - 500.00 = 500.00, with the outstanding loan taken off.
        AppRun.await(() -> next.text_borrow_little_money.getText().toString().equals("500.00元"));
    }

    @Test
    public void amountOutsideLimitsAndNoCard() throws Exception {
        User u = AppRun.certified("13840000102");
        u.card = BindBankCardTest.card(u);
        // Before the limits have come, the buttons do nothing.
        ServerSocket slow = AppRun.silent();
        ApplyBorrowActivity early = AppRun.open(ApplyBorrowActivity.class);
        AppRun.click(early, R.id.button_allMoney);
        AppRun.click(early, R.id.btn_apply_borrow);
        assertNull(shadowOf(early).getNextStartedActivity());
        slow.close();
        AppRun.server();
        ApplyBorrowActivity a = AppRun.open(ApplyBorrowActivity.class);
        AppRun.await(() -> a.text_borrow_little_money.getText().toString().equals("1000.00元"));
        // 1000.5 is above the 1000.00 maximum and 99 is below the minimum; each sets an error on
        // the field's layout and starts nothing.
        AppRun.type(a, R.id.edit_borrowmoney, "1000.5");
        AppRun.click(a, R.id.btn_apply_borrow);
        assertEquals("不能大于最大借款额度!", a.til_borrowmoney.getError());
        // Lets scheduled work run between the two attempts.
        AppRun.advance(10);
        AppRun.type(a, R.id.edit_borrowmoney, "99");
        AppRun.click(a, R.id.btn_apply_borrow);
        assertEquals("不能低于最小借款额度!", a.til_borrowmoney.getError());
        assertNull(shadowOf(a).getNextStartedActivity());

        // A second certified user without a card; the apply screen sends this user to bind one and
        // finishes.
        AppRun.certified("13840000103");
        ApplyBorrowActivity b = AppRun.open(ApplyBorrowActivity.class);
        AppRun.awaitToast("请先绑卡");
        BindBankCardActivity bind = AppRun.next(BindBankCardActivity.class);
        assertTrue(b.isFinishing());
        // Set before binding, after which the next screen started is the apply screen again.
        Const.HOME_STATIC = 3;
        AppRun.await(() -> AppRun.screen(bind).contains("张三"));
        BindBankCardTest.fill(bind, "6225880212340103", "13840000113");
        BindBankCardTest.bind(bind, "13840000113");
        ApplyBorrowActivity c = AppRun.next(ApplyBorrowActivity.class);
        // The new card's number appears, so the reopened screen sees the bound card.
        AppRun.await(() -> c.text_bank_phone.getText().toString().equals("6225880212340103"));
    }
}
