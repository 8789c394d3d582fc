/*
 * Drives repayment from the bill list to the confirm screen against the server's User records.
 * borrower builds a certified user with a bound card, AppRun.borrow adds loans, and pick selects
 * bills and moves on to SureReturnActivity. The tests check the amounts the screens compute and
 * the flag each loan carries (5 after borrowing, 6 once repaid). They also check gift and balance
 * changes on the server, the FyPay path, a selection that survives row recycling, and a repay tap
 * made while requests go unanswered.
 */
package ui.also_money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import com.alibaba.fastjson.JSONObject;
import com.fuiou.pay.FyPay;
import com.zalrivo.haibeipay.MainActivity;
import com.zalrivo.haibeipay.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.math.BigDecimal;
import java.net.ServerSocket;

import server.User;
import support.AppRun;
import ui.mine.BindBankCardTest;

@RunWith(RobolectricTestRunner.class)
public class ReturnMoneyTest {

    private static User borrower(String phone) {
        User u = AppRun.certified(phone);
        u.card = BindBankCardTest.card(u);
        return u;
    }

    /** Picks the rows of ReturnMoneyActivity and opens SureReturnActivity, once its step 0 has answered. */
    private static SureReturnActivity pick(ReturnMoneyActivity r, int... rows) {
        // Rows can only be clicked once the adapter has items.
        AppRun.await(() -> r.recycleViewReturn.getAdapter().getItemCount() > 0);
        for (int i : rows) {
            BindBankCardTest.row(r.recycleViewReturn, i);
        }
        AppRun.click(r, R.id.btn_allMoney);
        SureReturnActivity s = AppRun.next(SureReturnActivity.class);
        AppRun.await(() -> s.bankCard.getText().toString().equals("招商银行"));
        return s;
    }

    @Test
    public void repayWithRedPacketAndBalance() {
        User u = borrower("13840000201");
        u.balance = new BigDecimal("200");
        JSONObject first = AppRun.borrow(u, "300"), second = AppRun.borrow(u, "100");
        MainActivity main = AppRun.open(MainActivity.class);
        AppRun.click(main, R.id.tv_main_also_money);
        ReturnMoneyActivity r = AppRun.next(ReturnMoneyActivity.class);
        AppRun.await(() -> r.recycleViewReturn.getAdapter().getItemCount() == 2);
        AppRun.click(r, R.id.btn_allMoney);
        // Nothing is selected yet, so the button answers with a toast instead of opening the
        // confirm screen.
        AppRun.awaitToast("请先选择还款账单");
        BindBankCardTest.row(r.recycleViewReturn, 0);
        // Only the 100 loan's row is selected, so only its total, 107.50, is shown; the 300 loan
        // on row 1 is left out.
        assertEquals("107.50", r.allMoney.getText().toString());
        // No rows are passed: row 0 is already selected, and clicking it again would deselect it.
        SureReturnActivity s = pick(r);
        assertEquals("200.0", s.textCMoney.getText().toString());
        BindBankCardTest.row(s.recycleViewReRed, 0);
        // The red packet on row 0 takes 10 off: 107.50 - 10 = 97.5 left for the card.
        assertEquals("97.5", s.bankCardReturn.getText().toString());
        AppRun.click(s, R.id.check_selete);
        // Checking the balance box covers the rest from the 200 balance, so nothing is left for
        // the card.
        assertEquals("0", s.bankCardReturn.getText().toString());
        AppRun.click(s, R.id.btn_returnMoney);
        AppRun.awaitToast("还款成功");
        assertTrue(s.isFinishing());
        assertEquals(6, second.getIntValue("flag"));
        assertEquals(5, first.getIntValue("flag"));
        // 200 - 97.50 taken from the balance leaves 102.50; setScale(2) makes the comparison
        // independent of the scale the server stored.
        assertEquals("102.50", u.balance.setScale(2).toPlainString());
        assertTrue(u.gifts.get(0).getBooleanValue("used"));
    }

    @Test
    public void paymentNeededGoesThroughFuiou() {
        User u = borrower("13840000202");
        JSONObject l = AppRun.borrow(u, "482.93");
        assertEquals("500.00", l.getString("totalAmount"));
        ReturnMoneyActivity r = AppRun.open(ReturnMoneyActivity.class);
        SureReturnActivity s = pick(r, 0);
        assertTrue(!s.ll_user_balance.isShown());
        // The red packet reads "满500.00元可用": a bill of 500.00 may use it.
        BindBankCardTest.row(s.recycleViewReRed, 1);
        // Packet row 1 takes 20 off the 500.00 bill, leaving 480.0 to pay.
        assertEquals("480.0", s.bankCardReturn.getText().toString());
        AppRun.click(s, R.id.btn_returnMoney);
        // No payment result is set in FyPay yet, so the repayment stops here, with the loan still
        // owed and the packet unused.
        AppRun.awaitToast("未支付");
        assertEquals(5, l.getIntValue("flag"));
        assertTrue(!u.gifts.get(1).getBooleanValue("used"));

        // With a result set, the same tap goes through, and the server marks the loan repaid and
        // the packet used.
        FyPay.setTestResult("FY20240001");
        AppRun.click(s, R.id.btn_returnMoney);
        AppRun.awaitToast("还款成功");
        assertEquals(6, l.getIntValue("flag"));
        assertTrue(u.gifts.get(1).getBooleanValue("used"));
    }

    @Test
    public void selectionKeptWhenRowsScrollAway() throws Exception {
        User u = borrower("13840000203");
        for (int i = 0; i < 8; i++) {
            AppRun.borrow(u, "100");
        }
        // Rows show newest first, so loan 7 is row 0 and loan 6 is row 1; the amounts with cents
        // check that addition is exact.
        u.loans.get(7).put("totalAmount", "100.10");
        u.loans.get(6).put("totalAmount", "200.20");
        ActivityController<ReturnMoneyActivity> screen = Robolectric.buildActivity(ReturnMoneyActivity.class).setup();
        ReturnMoneyActivity r = screen.get();
        AppRun.await(() -> r.recycleViewReturn.getAdapter().getItemCount() == 8);
        BindBankCardTest.row(r.recycleViewReturn, 0);
        // Scrolling to far rows and back makes the list recycle its view holders, so row 0's
        // checkbox is bound again from the kept selection.
        for (int i : new int[]{3, 5, 7, 4, 2, 0}) {
            r.recycleViewReturn.scrollToPosition(i);
            AppRun.advance(100);
        }
        assertTrue(((CheckBox) r.recycleViewReturn.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.check_selete)).isChecked());
        // Amounts with cents add up exactly.
        BindBankCardTest.row(r.recycleViewReturn, 1);
        assertEquals("300.30", r.allMoney.getText().toString());
        // Clicking row 0 again deselects it: 300.30 - 100.10 leaves 200.20.
        BindBankCardTest.row(r.recycleViewReturn, 0);
        assertEquals("200.20", r.allMoney.getText().toString());

        // Back on the screen, the rows are gone until the list answers, and scrolling meanwhile is safe.
        ServerSocket slow = AppRun.silent();
        // Pausing and resuming reloads the list; while requests go unanswered, the adapter stays
        // empty even after a scroll.
        screen.pause().resume();
        r.recycleViewReturn.scrollBy(0, 3000);
        assertEquals(0, r.recycleViewReturn.getAdapter().getItemCount());
        slow.close();
    }

    @Test
    public void repayTappedBeforeTheDetailsAnswerWaits() throws Exception {
        User u = borrower("13840000204");
        AppRun.borrow(u, "100");
        ReturnMoneyActivity r = AppRun.open(ReturnMoneyActivity.class);
        AppRun.await(() -> r.recycleViewReturn.getAdapter().getItemCount() == 1);
        BindBankCardTest.row(r.recycleViewReturn, 0);
        ServerSocket slow = AppRun.silent();
        AppRun.click(r, R.id.btn_allMoney);
        SureReturnActivity s = AppRun.next(SureReturnActivity.class);
        // The tap comes before the confirm screen's details have answered; once the socket closes
        // the request fails with the network toast, and the loan keeps flag 5.
        AppRun.click(s, R.id.btn_returnMoney);
        slow.close();
        AppRun.awaitToast("网络异常，请稍后重试");
        assertEquals(5, u.loans.get(0).getIntValue("flag"));
    }
}
