// Backend stand-in: the student's money: bank card (104, cities 214), loans (102_V4, 108), repayments (103) with red
// packets (110) and balance, and raising the limit (112, 117). The available amount is the limit less the unpaid
// loans. The SMS gateway behind 104 and 117 is a plain stand-in like 005's: it writes "SMS to <phone>: <text>" to
// stdout (104 keeps its code where BackendServer.lastCode(phone) finds it). The Fuiou payment behind 103 is a plain
// stand-in too: an order the app reports paid with the payment's order id is taken as paid.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class MoneyServices {
    static final BigDecimal MIN = new BigDecimal("100"), FEE_RATE = new BigDecimal("0.01"), ATTACH = new BigDecimal("5"),
            DAY_RATE = new BigDecimal("0.0005"), INVITE_RAISE = new BigDecimal("100");
    static final int DAYS = 30;
    private static final long DAY = 86400000L;
    /** Banks by the type that the app maps to its icons (ApplyBorrowActivity.imgs; 14 and 15 are unused). */
    private static final String[] BANKS = {"中国银行", "中国建设银行", "中国农业银行", "中国工商银行", "中国邮政储蓄银行", "招商银行",
            "交通银行", "中国民生银行", "兴业银行", "中国光大银行", "中信银行", "浦发银行", "华夏银行", null, null, "平安银行"};
    /** Bank cities (214): area code and name. */
    private static final String CITIES = "110100北京市,120100天津市,130100石家庄市,140100太原市,150100呼和浩特市,210100沈阳市,"
            + "210200大连市,220100长春市,230100哈尔滨市,310100上海市,320100南京市,320500苏州市,330100杭州市,330200宁波市,"
            + "340100合肥市,350100福州市,350200厦门市,360100南昌市,370100济南市,370200青岛市,410100郑州市,420100武汉市,"
            + "430100长沙市,440100广州市,440300深圳市,450100南宁市,460100海口市,500100重庆市,510100成都市,520100贵阳市,"
            + "530100昆明市,540100拉萨市,610100西安市,620100兰州市,630100西宁市,640100银川市,650100乌鲁木齐市";
    /** The payment stand-in's merchant number and signing key. */
    private static final String MCHNT = "0002900F0345178", SIGN_KEY = "standin-fuiou-key";
    private static final SecureRandom RANDOM = new SecureRandom();

    public static void register(BackendServer s) {
        s.register("104", MoneyServices::bindCard);
        s.register("214", MoneyServices::cities);
        s.register("102_V4", MoneyServices::applyLoan);
        s.register("108", MoneyServices::loanList);
        s.register("103", MoneyServices::refund);
        s.register("110", r -> new JSONObject().fluentPut("giftList", gifts(r.user())));
        s.register("112", MoneyServices::upgrade);
        s.register("117", MoneyServices::invite);
    }

    // 104 BindBankCardIn {step, bankId, verifyCode, userBankInfo} -> BindBankCardOut {status, userBankInfo, bankList, bankId}.
    // Step 0 shows the bound card (status 1) or the form; step 1 sends the SMS code (status 0), or, for a card that its
    // holder has signed before, asks to confirm (status 2, then step 3 binds); step 2 binds with the code.
    static Object bindCard(Request r) throws Refused {
        User u = r.user();
        JSONArray banks = new JSONArray();
        for (int i = 0; i < BANKS.length; i++) {
            if (BANKS[i] != null) {
                banks.add(new JSONObject().fluentPut("key", String.valueOf(i + 1)).fluentPut("value", BANKS[i]));
            }
        }
        JSONObject o = new JSONObject().fluentPut("bankList", banks);
        int step = r.data.getIntValue("step");
        if (step == 0) {
            return o.fluentPut("status", u.card == null ? 0 : 1).fluentPut("userBankInfo", u.card != null ? u.card
                    : new JSONObject().fluentPut("realName", u.audit.getString("name")).fluentPut("idCardNo", u.audit.getString("idCardNo")));
        }
        if (u.card != null) {
            throw new Refused("您已绑定银行卡");
        }
        JSONObject in = r.data.getJSONObject("userBankInfo");
        if (step == 1) {
            if (in == null || in.getString("realName") == null || in.getString("idCardNo") == null) {
                throw new Refused("请输入完整信息");
            }
            String no = String.valueOf(in.getString("bankCardNo")).replaceAll("\\s", ""), id = in.getString("idCardNo"),
                    phone = String.valueOf(in.getString("bindPhone")), own = u.audit.getString("idCardNo");
            int type = in.getIntValue("bankType");
            if (!no.matches("\\d{12,19}")) {
                throw new Refused("请输入正确的银行卡号");
            }
            if (type < 1 || type > BANKS.length || BANKS[type - 1] == null) {
                throw new Refused("请选择开户银行");
            }
            if (!phone.matches("1\\d{10}")) {
                throw new Refused("请输入正确的预留手机号");
            }
            if (own != null && !own.equalsIgnoreCase(id)) {
                throw new Refused("请绑定本人的银行卡");
            }
            u.pendingCard = in.fluentPut("bankCardNo", no).fluentPut("bankName", BANKS[type - 1]).fluentPut("bankId", "BK" + id());
            o.put("bankId", in.getString("bankId"));
            if (id != null && id.equalsIgnoreCase(r.state.signedCards.get(no))) {
                r.message = "该银行卡已签约，是否直接绑定？";
                return o.fluentPut("status", 2);
            }
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            r.state.codes.put(AccountServices.token(phone), code);
            System.out.println("SMS to " + phone + ": " + code);
            return o.fluentPut("status", 0);
        }
        JSONObject c = u.pendingCard;
        if (c == null || !c.getString("bankId").equals(r.data.getString("bankId"))) {
            throw new Refused("请先获取验证码");
        }
        String no = c.getString("bankCardNo"), key = AccountServices.token(c.getString("bindPhone"));
        if (step == 2) {
            if (!r.need("verifyCode").equals(r.state.codes.get(key))) {
                throw new Refused("验证码错误");
            }
            r.state.codes.remove(key);
        } else if (step != 3 || !c.getString("idCardNo").equalsIgnoreCase(r.state.signedCards.get(no))) {
            throw new Refused("请先获取验证码");
        }
        if (in != null) {
            c.fluentPut("city", in.getString("city")).fluentPut("cityName", in.getString("cityName")).fluentPut("branchName", in.getString("branchName"));
        }
        o.put("bankId", c.remove("bankId"));
        u.card = c;
        u.pendingCard = null;
        r.state.signedCards.put(no, c.getString("idCardNo"));
        return o.fluentPut("status", 1).fluentPut("userBankInfo", c);
    }

    // 214 BaseParams {keyword} -> STDGetBankCityOut {citys: [{key, value}]}
    static Object cities(Request r) {
        String k = r.data.getString("keyword");
        JSONArray l = new JSONArray();
        for (String c : CITIES.split(",")) {
            if (k == null || c.substring(6).contains(k.trim())) {
                l.add(new JSONObject().fluentPut("key", c.substring(0, 6)).fluentPut("value", c.substring(6)));
            }
        }
        return new JSONObject().fluentPut("citys", l);
    }

    // 102_V4 ApplyLoanIn {step, applyAmount, loanId} -> ApplyLoanOut. Step 0: card, available amount, minimum and the
    // loan's terms (step 1), or step 3 without a card; step 10 checks the amount and answers a loanId; step 11 makes the
    // loan (step 1 with LoanOverInfo).
    static Object applyLoan(Request r) throws Refused {
        User u = r.user();
        if (u.auditStep != 1) {
            throw new Refused("请先完成认证");
        }
        JSONObject o = new JSONObject();
        if (u.card == null) {
            return o.fluentPut("step", 3);
        }
        int step = r.data.getIntValue("step");
        BigDecimal enable = enable(r.state, u);
        if (step == 0) {
            return o.fluentPut("step", 1).fluentPut("bankInfo", u.card).fluentPut("enableAmount", money(enable))
                    .fluentPut("minAmount", money(MIN)).fluentPut("loanConfig", new JSONObject()
                            .fluentPut("feeRate", FEE_RATE.toPlainString()).fluentPut("attachAmount", money(ATTACH))
                            .fluentPut("interestRate", rate()).fluentPut("statementDate",
                                    new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + DAYS * DAY))));
        }
        if (step == 10) {
            BigDecimal a;
            try {
                a = new BigDecimal(r.need("applyAmount"));
            } catch (NumberFormatException e) {
                throw new Refused("请输入正确的借款金额");
            }
            if (a.compareTo(MIN) < 0) {
                throw new Refused("不能低于最小借款额度");
            }
            if (a.compareTo(enable) > 0) {
                throw new Refused("可用额度不足");
            }
            u.pendingLoan = new JSONObject().fluentPut("loanId", id()).fluentPut("applyAmount", money(a));
            return o.fluentPut("loanId", u.pendingLoan.getString("loanId"));
        }
        JSONObject l = u.pendingLoan;
        if (step != 11 || l == null || !l.getString("loanId").equals(r.data.getString("loanId"))) {
            throw new Refused("借款申请不存在");
        }
        BigDecimal a = amount(l, "applyAmount"), fee = a.multiply(FEE_RATE).add(ATTACH),
                interest = a.multiply(DAY_RATE).multiply(BigDecimal.valueOf(DAYS));
        if (a.compareTo(enable) > 0) {
            throw new Refused("可用额度不足");
        }
        long now = System.currentTimeMillis();
        l.fluentPut("applyDate", now).fluentPut("statementDate", now + DAYS * DAY).fluentPut("feeAmount", money(fee))
                .fluentPut("interestAmount", money(interest)).fluentPut("breachAmount", money(BigDecimal.ZERO))
                .fluentPut("totalAmount", money(a.add(fee).add(interest))).fluentPut("idx", u.loans.size() + 1);
        flag(l, 5);
        u.loans.add(l);
        u.pendingLoan = null;
        String no = u.card.getString("bankCardNo");
        return o.fluentPut("step", 1).fluentPut("loanId", l.getString("loanId")).fluentPut("loanOverInfo", new JSONObject()
                .fluentPut("applyAmount", money(a)).fluentPut("interestRate", rate()).fluentPut("period", DAYS + "天")
                .fluentPut("bankAccount", u.card.getString("bankName") + "(尾号" + no.substring(no.length() - 4) + ")")
                .fluentPut("name", u.audit.getString("name")).fluentPut("idCardNo", u.audit.getString("idCardNo")));
    }

    // 108 BaseParams {type, pageIndex} -> GetLoanListOut {loanList, totalApply, totalHold, totalRefund}; type 5 lists the
    // unpaid loans, otherwise every loan, newest first (20 a page when pageIndex is given).
    static Object loanList(Request r) throws Refused {
        User u = r.user();
        BigDecimal apply = BigDecimal.ZERO, hold = BigDecimal.ZERO, refund = BigDecimal.ZERO;
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject l : u.loans) {
            boolean due = l.getIntValue("flag") == 5;
            apply = apply.add(amount(l, "applyAmount"));
            if (due) {
                hold = hold.add(amount(l, "totalAmount"));
            } else {
                refund = refund.add(amount(l, "totalAmount"));
            }
            if (due || r.data.getIntValue("type") != 5) {
                list.add(0, l);
            }
        }
        int p = r.data.getIntValue("pageIndex"), n = list.size();
        if (p > 0) {
            list = list.subList(Math.min((p - 1) * 20, n), Math.min(p * 20, n));
        }
        return new JSONObject().fluentPut("loanList", list).fluentPut("totalApply", money(apply))
                .fluentPut("totalHold", money(hold)).fluentPut("totalRefund", money(refund));
    }

    // 103 RefundIn -> RefundOut. Step 0 {loanList}: a repayment of those loans (refundId, balance, card, usable red
    // packets). Step 1 {refundId, giftList, useBalance}: when the red packet and the balance cover it the loans are
    // repaid (onlinePay 0), else it answers the payment's parameters (onlinePay 1) and nothing is repaid yet. Step 2
    // {refundId, mchntOrderId, orderId}: the payment was made, the loans are repaid.
    static Object refund(Request r) throws Refused {
        User u = r.user();
        int step = r.data.getIntValue("step");
        if (step == 0) {
            JSONArray ids = r.data.getJSONArray("loanList");
            if (ids == null || ids.isEmpty()) {
                throw new Refused("请先选择还款账单");
            }
            BigDecimal sum = BigDecimal.ZERO;
            for (JSONObject l : loans(u, ids)) {
                sum = sum.add(amount(l, "totalAmount"));
            }
            String id = id();
            u.refunds.put(id, new JSONObject().fluentPut("loanList", ids).fluentPut("amount", money(sum)));
            return new JSONObject().fluentPut("refundId", id).fluentPut("balanceAmount", money(u.balance))
                    .fluentPut("bankInfo", u.card == null ? new JSONObject() : u.card).fluentPut("giftList", gifts(u)).fluentPut("onlinePay", 0);
        }
        String id = r.data.getString("refundId");
        JSONObject f = u.refunds.get(id), o = new JSONObject().fluentPut("refundId", id);
        if (f == null) {
            throw new Refused("还款单不存在");
        }
        if (step == 1) {
            BigDecimal amount = amount(f, "amount"), gift = BigDecimal.ZERO;
            JSONArray gl = r.data.getJSONArray("giftList");
            f.remove("giftId");
            if (gl != null && !gl.isEmpty()) {
                JSONObject g = gift(u, gl.getString(0));
                if (g == null || amount.compareTo(amount(g, "limitAmount")) < 0) {
                    throw new Refused("红包不可用");
                }
                gift = amount(g, "amount");
                f.put("giftId", g.getString("giftId"));
            }
            BigDecimal bal = "1".equals(r.data.getString("useBalance")) ? u.balance.min(amount.subtract(gift).max(BigDecimal.ZERO)) : BigDecimal.ZERO,
                    rest = amount.subtract(gift).subtract(bal);
            f.put("balance", money(bal));
            if (rest.signum() <= 0) {
                settle(u, id);
                return o.fluentPut("onlinePay", 0);
            }
            f.put("mchntOrderId", id());
            return o.fluentPut("onlinePay", 1).fluentPut("payParams", payParams(r, u, f.getString("mchntOrderId"), rest));
        }
        if (step != 2 || f.getString("mchntOrderId") == null || !f.getString("mchntOrderId").equals(r.data.getString("mchntOrderId"))) {
            throw new Refused("支付订单不存在");
        }
        r.need("orderId");
        settle(u, id);
        return o;
    }

    // 112 -> UpgradeCreditOut {itemList: [{type, title, desc, statusName}]}
    static Object upgrade(Request r) throws Refused {
        User u = r.user();
        JSONArray l = new JSONArray();
        l.add(new JSONObject().fluentPut("type", 1).fluentPut("title", "邀请好友")
                .fluentPut("desc", "每邀请1位好友注册成功，额度提升<green>" + INVITE_RAISE + "</green>元")
                .fluentPut("statusName", "已邀请" + u.invites.size() + "人，<green>" + joined(r.state, u) + "</green>人已注册"));
        l.add(new JSONObject().fluentPut("type", 2).fluentPut("title", "手机状态授权").fluentPut("desc", "授权访问通讯录和通话记录，有助于提升额度")
                .fluentPut("statusName", u.phoneBook != null && u.callLog != null ? "<green>已授权</green>" : "<red>未授权</red>"));
        return new JSONObject().fluentPut("itemList", l);
    }

    // 117 UserContactInfo {name, phone} -> the contact with status 1 (已邀请); the invitation goes out by SMS.
    static Object invite(Request r) throws Refused {
        User u = r.user();
        String p = phone(r.need("phone"));
        if (!p.matches("1\\d{10}")) {
            throw new Refused("手机号不正确");
        }
        if (r.state.byPhone(p) != null) {
            throw new Refused("该好友已注册");
        }
        u.invites.add(p);
        System.out.println("SMS to " + p + ": 您的好友邀请您注册嗨呗钱包");
        return new JSONObject().fluentPut("name", r.data.getString("name")).fluentPut("phone", r.data.getString("phone"))
                .fluentPut("status", 1).fluentPut("statusName", "已邀请");
    }

    /** The red packets of a new user: 10 from 100 and 20 from 500, for 30 days. */
    static List<JSONObject> welcomeGifts() {
        List<JSONObject> l = new ArrayList<>();
        long now = System.currentTimeMillis();
        l.add(new JSONObject().fluentPut("giftId", id()).fluentPut("name", "新人红包").fluentPut("amount", "10.00")
                .fluentPut("limitAmount", "100.00").fluentPut("beginDate", now).fluentPut("endDate", now + DAYS * DAY));
        l.add(new JSONObject().fluentPut("giftId", id()).fluentPut("name", "还款红包").fluentPut("amount", "20.00")
                .fluentPut("limitAmount", "500.00").fluentPut("beginDate", now).fluentPut("endDate", now + DAYS * DAY));
        return l;
    }

    /** UserAccount {balance, creditAmount, enableAmount}. */
    static JSONObject account(State st, User u) {
        return new JSONObject().fluentPut("balance", money(u.balance)).fluentPut("creditAmount", money(credit(st, u)))
                .fluentPut("enableAmount", money(enable(st, u)));
    }

    /** The current bill: the unpaid loan due first, or null. */
    static JSONObject bill(User u) {
        for (JSONObject l : u.loans) {
            if (l.getIntValue("flag") == 5) {
                return l;
            }
        }
        return null;
    }

    /** The limit with the invites' raise: the review's limit plus INVITE_RAISE for each invited friend who registered. */
    static BigDecimal credit(State st, User u) {
        return u.creditLimit.signum() == 0 ? BigDecimal.ZERO : u.creditLimit.add(INVITE_RAISE.multiply(BigDecimal.valueOf(joined(st, u))));
    }

    static BigDecimal enable(State st, User u) {
        BigDecimal e = credit(st, u);
        for (JSONObject l : u.loans) {
            if (l.getIntValue("flag") == 5) {
                e = e.subtract(amount(l, "applyAmount"));
            }
        }
        return e.max(BigDecimal.ZERO);
    }

    /** A phone as contacts keep it, as digits without the country code. */
    static String phone(String s) {
        return s == null ? "" : s.replaceAll("\\D", "").replaceFirst("^86(?=\\d{11}$)", "");
    }

    private static int joined(State st, User u) {
        int n = 0;
        for (String p : u.invites) {
            n += st.byPhone(p) != null ? 1 : 0;
        }
        return n;
    }

    /** The unused red packets that have not expired. */
    private static List<JSONObject> gifts(User u) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject g : u.gifts) {
            if (!g.getBooleanValue("used") && g.getLongValue("endDate") > System.currentTimeMillis()) {
                l.add(g);
            }
        }
        return l;
    }

    private static JSONObject gift(User u, String id) {
        for (JSONObject g : gifts(u)) {
            if (g.getString("giftId").equals(id)) {
                return g;
            }
        }
        return null;
    }

    /** The user's unpaid loans named by ids. */
    private static List<JSONObject> loans(User u, JSONArray ids) throws Refused {
        List<JSONObject> l = new ArrayList<>();
        for (Object id : ids) {
            JSONObject found = null;
            for (JSONObject loan : u.loans) {
                if (loan.getString("loanId").equals(id) && loan.getIntValue("flag") == 5) {
                    found = loan;
                }
            }
            if (found == null) {
                throw new Refused("账单不存在或已还清");
            }
            l.add(found);
        }
        return l;
    }

    /** Repays the repayment's loans with its red packet, balance and (if any) payment. */
    private static void settle(User u, String id) throws Refused {
        JSONObject f = u.refunds.get(id), g = f.getString("giftId") == null ? null : gift(u, f.getString("giftId"));
        List<JSONObject> ls = loans(u, f.getJSONArray("loanList"));
        BigDecimal bal = amount(f, "balance");
        if (f.getString("giftId") != null && g == null || bal.compareTo(u.balance) > 0) {
            throw new Refused("红包或余额已变动，请重新还款");
        }
        if (g != null) {
            g.put("used", true);
        }
        u.balance = u.balance.subtract(bal);
        for (JSONObject l : ls) {
            flag(l, 6);
        }
        u.refunds.remove(id);
    }

    /** PayParamsBean for the Fuiou payment of rest (amt in fen), signed with MD5 over the fields and the key. */
    static JSONObject payParams(Request r, User u, String order, BigDecimal rest) {
        JSONObject p = new JSONObject(true).fluentPut("type", "02").fluentPut("version", "2.0").fluentPut("mchntCd", MCHNT)
                .fluentPut("mchntOrderId", order).fluentPut("userId", String.valueOf(u.id))
                .fluentPut("amt", rest.movePointRight(2).setScale(0, RoundingMode.HALF_UP).toPlainString())
                .fluentPut("bankCard", u.card.getString("bankCardNo")).fluentPut("backUrl", r.server.url() + "/service")
                .fluentPut("name", u.card.getString("realName")).fluentPut("idNo", u.card.getString("idCardNo")).fluentPut("idType", "0");
        StringBuilder b = new StringBuilder();
        for (Object v : p.values()) {
            b.append(v).append('|');
        }
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(b.append(SIGN_KEY).toString().getBytes(StandardCharsets.UTF_8));
            return p.fluentPut("sign", String.format("%032x", new BigInteger(1, md5))).fluentPut("signTp", "MD5");
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void flag(JSONObject loan, int flag) {
        loan.fluentPut("flag", flag).fluentPut("flagName", flag == 5 ? "待还" : "已还");
    }

    private static String rate() {
        return DAY_RATE.movePointRight(2).stripTrailingZeros().toPlainString() + "%/日";
    }

    private static BigDecimal amount(JSONObject o, String key) {
        return new BigDecimal(o.getString(key));
    }

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String id() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
