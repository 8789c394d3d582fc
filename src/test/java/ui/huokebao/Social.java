/*
 * Helpers shared by the huokebao tests. user adds a phone to the server's social phones before
 * saving the user; home runs the launcher until SocietyActivity has its data; apply posts an
 * application built by loan through SocietyDao.
 */
package ui.huokebao;

import static org.junit.Assert.assertEquals;

import http.dao.SocietyDao;
import model.SCLoanIn;
import server.User;
import support.AppRun;
import ui.SplashActivity;

/** A mode-2 user of the backend stand-in, and its social home opened from the launcher. */
final class Social {

    private Social() {
    }

    /** A registered, saved user whose login answers mode 2. */
    static User user(String phone) {
        AppRun.server().state.socialPhones.add(phone);
        return AppRun.user(phone, "secret1");
    }

    /** The launcher logs the saved user in and opens the social home, which has loaded 501. */
    static SocietyActivity home() {
        AppRun.open(SplashActivity.class);
        AppRun.advance(1000);
        SocietyActivity home = AppRun.next(SocietyActivity.class);
        // The money text starts at 0.00; waiting for it to change means the home's data has
        // answered.
        AppRun.await(() -> !home.tvMainMoney.getText().toString().equals("0.00"));
        return home;
    }

    /** An application: 学生党, 1年, 江苏省南京市玄武区, 无车, 有房, 无社保, for 装修. */
    private static SCLoanIn loan(String amount) {
        SCLoanIn in = new SCLoanIn();
        in.setIdentity(1);
        in.setApplyAmount(amount);
        in.setPeriod(3);
        in.setProvince(320000);
        in.setCity(320100);
        in.setCounty(320102);
        in.setHasCar(0);
        in.setHasHouse(1);
        in.setHasSocialInsurance(0);
        in.setPurpose("装修");
        return in;
    }

    /** Applies through the app's DAO (502) for the logged-in user. */
    static void apply(String amount) {
        // Code 0 only means the request was accepted: an amount over the limit is still accepted
        // here and later shows as refused.
        assertEquals(0, new SocietyDao(AppRun.app()).getBorrowMoney(loan(amount)).getCode());
    }
}
