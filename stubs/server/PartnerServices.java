// Backend stand-in: the campus partner. 401_2 answers where the partner is from its data: 2 ID card and 3 Zhima credit
// (the student's own certification data, which these steps also record), 81 bank card (104), 82 the fee (402), 1
// joined. A partner earns commissions from the friends it invited (117) who registered: JOIN_BONUS for each who
// joined as a partner, AUDIT_BONUS for each certified, LOAN_RATE of each of their loans; 403 shows them, 404
// withdraws them to the bound card. The Fuiou payment behind 402 is a plain stand-in like 103's.
package server;

import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class PartnerServices {
    static final BigDecimal FEE = new BigDecimal("99"), JOIN_BONUS = new BigDecimal("20"), AUDIT_BONUS = new BigDecimal("10"),
            LOAN_RATE = new BigDecimal("0.01");
    /** The figures of 403 with a page each: key, page title. */
    private static final String[][] FIGURES = {{"inviteAmount", "发展线下佣金"}, {"auditAmount", "下线认证佣金"},
            {"loanAmount", "下线业务提成"}, {"inviteCount", "推荐用户"}, {"partnerCount", "推荐用户认证"}, {"auditCount", "嗨呗认证用户"}};

    public static void register(BackendServer s) {
        s.register("401_2", PartnerServices::audit);
        s.register("402", PartnerServices::pay);
        s.register("403", PartnerServices::info);
        s.register("404", PartnerServices::withdraw);
        s.register("405", CertificationServices::savePhoneBook);
    }

    // 401_2 UserAuditIn {step, poolId} -> UserAuditOut {step, userAuditInfo}. Step 0 asks where the partner is; step 2
    // records the ID card (the OCR's pool), step 3 the Zhima authorisation (114's pool).
    static Object audit(Request r) throws Refused {
        User u = r.user();
        int step = r.data.getIntValue("step");
        if (step != 0) {
            if (step == 2) {
                u.audit.putAll(CertificationServices.pool(r, u, 1));
            } else {
                CertificationServices.pool(r, u, 2);
                u.audit.put("zmrz", 1);
            }
            if (u.auditStep == step) {
                u.auditStep = step + 1;
            }
        }
        return new JSONObject().fluentPut("step", step(u)).fluentPut("userAuditInfo", u.audit);
    }

    // 402 PTPayIn {step, mchntOrderId, orderId} -> PTPayOut {amount, payParams}. Step 1 opens a new payment order of
    // the fee; step 2: that order was paid with the payment's orderId, the partner joins.
    static Object pay(Request r) throws Refused {
        User u = r.user();
        JSONObject o = new JSONObject().fluentPut("amount", MoneyServices.money(FEE));
        if (r.data.getIntValue("step") == 1) {
            u.ptOrder = UUID.randomUUID().toString().replace("-", "");
            return o.fluentPut("payParams", MoneyServices.payParams(r, u, u.ptOrder, FEE));
        }
        r.need("orderId");
        u.ptOrder = null;
        u.partner = true;
        return o;
    }

    // 403 -> PTInfoOut: the commissions, the counts, a page for each figure, and what the partner shares.
    static Object info(Request r) throws Refused {
        User u = r.user();
        List<List<String>> rows = new ArrayList<>();
        BigDecimal[] e = earned(r.state, u, rows);
        String f = r.server.url() + "/files/";
        JSONObject o = new JSONObject().fluentPut("inviteAmount", MoneyServices.money(e[0])).fluentPut("auditAmount", MoneyServices.money(e[1]))
                .fluentPut("loanAmount", MoneyServices.money(e[2])).fluentPut("inviteCount", rows.get(3).size())
                .fluentPut("partnerCount", rows.get(4).size()).fluentPut("auditCount", rows.get(5).size())
                .fluentPut("totalBrokerageAmount", MoneyServices.money(e[0].add(e[1]).add(e[2])))
                .fluentPut("brokerageAmount", MoneyServices.money(e[0].add(e[1]).add(e[2]).subtract(u.ptWithdrawn)))
                .fluentPut("shareInfo", new JSONObject().fluentPut("title", "嗨呗钱包").fluentPut("desc", "大学生的信用钱包，注册即送红包")
                        .fluentPut("imageUrl", f + "banner-invite.png").fluentPut("shareUrl", f + "banner-invite.html?partner=" + u.id));
        for (int i = 0; i < FIGURES.length; i++) {
            StringBuilder b = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>").append(FIGURES[i][1])
                    .append("</title></head><body><h3>").append(FIGURES[i][1]).append("：").append(o.getString(FIGURES[i][0])).append("</h3>");
            for (String row : rows.get(i)) {
                b.append("<p>").append(row).append("</p>");
            }
            try {
                o.put(FIGURES[i][0] + "Url", r.server.store("pt" + u.id + "-" + FIGURES[i][0] + ".html",
                        b.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8)));
            } catch (IOException x) {
                throw new UncheckedIOException(x);
            }
        }
        return o;
    }

    // 404 WithdrawIn {step, amount} -> WithdrawOut {balance, totalBalance, validBalance, bankInfo, amount}. Step 1 shows
    // the commission left and the card; step 2 withdraws amount.
    static Object withdraw(Request r) throws Refused {
        User u = r.user();
        if (u.card == null) {
            throw new Refused("请先绑定银行卡");
        }
        BigDecimal[] e = earned(r.state, u, null);
        BigDecimal total = e[0].add(e[1]).add(e[2]), left = total.subtract(u.ptWithdrawn);
        JSONObject o = new JSONObject().fluentPut("bankInfo", u.card).fluentPut("totalBalance", MoneyServices.money(total));
        if (r.data.getIntValue("step") == 2) {
            BigDecimal a = new BigDecimal(r.need("amount"));
            u.ptWithdrawn = u.ptWithdrawn.add(a);
            left = left.subtract(a);
            o.put("amount", MoneyServices.money(a));
        }
        return o.fluentPut("balance", MoneyServices.money(left)).fluentPut("validBalance", MoneyServices.money(left));
    }

    /** Where the partner is: 2 ID card, 3 Zhima credit, 81 bank card, 82 the fee, 1 joined. */
    static int step(User u) {
        return u.partner ? 1 : u.audit.getString("idCardNo") == null ? 2 : u.audit.getIntValue("zmrz") != 1 ? 3 : u.card == null ? 81 : 82;
    }

    /**
     * The commissions {joined partners, certified, loans} from the invited friends who registered; rows (if given) gets
     * the lines of each figure's page, in FIGURES' order.
     */
    private static BigDecimal[] earned(State st, User u, List<List<String>> rows) {
        if (rows == null) {
            rows = new ArrayList<>();
        }
        for (int i = 0; i < FIGURES.length; i++) {
            rows.add(new ArrayList<>());
        }
        BigDecimal loans = BigDecimal.ZERO;
        for (String p : u.invites) {
            User f = st.byPhone(p);
            if (f == null) {
                continue;
            }
            String m = p.substring(0, 3) + "****" + p.substring(7);
            rows.get(3).add(m + " 已注册");
            if (f.partner) {
                rows.get(0).add(m + " 加入校园合伙人 +" + MoneyServices.money(JOIN_BONUS) + "元");
                rows.get(4).add(m + " 已加入校园合伙人");
            }
            if (f.auditStep == 1) {
                rows.get(1).add(m + " 通过认证 +" + MoneyServices.money(AUDIT_BONUS) + "元");
                rows.get(5).add(m + " 已通过认证");
            }
            for (JSONObject l : f.loans) {
                BigDecimal c = new BigDecimal(l.getString("applyAmount")).multiply(LOAN_RATE);
                loans = loans.add(c);
                rows.get(2).add(m + " 借款" + l.getString("applyAmount") + "元 +" + MoneyServices.money(c) + "元");
            }
        }
        return new BigDecimal[]{JOIN_BONUS.multiply(BigDecimal.valueOf(rows.get(4).size())),
                AUDIT_BONUS.multiply(BigDecimal.valueOf(rows.get(5).size())), loans};
    }
}
