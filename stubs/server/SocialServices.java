// Backend stand-in: the social home (501) and its loan applications (502 apply, 503 list, 504 delete, 505 detail),
// kept per user. The review is a plain stand-in: an application within the available limit passes at once (status 1,
// flag 0 "待下款"), any other is refused (status 2). Addresses are named from the app's own src/main/assets/area.json.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

public class SocialServices {
    /** The social limit of a user (501). */
    static final BigDecimal LIMIT = new BigDecimal("50000");
    /** Bills a page (503). */
    static final int PAGE = 10;
    private static final String[] IDENTITIES = {"", "学生党", "上班族", "自由职业者"},
            PERIODS = {"", "3个月", "6个月", "1年", "2年", "3年", "5年", "10年", "不限"}, HAS = {"无", "有"};
    /** Pages kept by the server: file name, title, text. */
    private static final String[][] PAGES = {
            {"p2p", "极速借款", "借款由合作的P2P平台审核发放，额度最高5万元，期限3个月至10年。"},
            {"social-help", "帮助中心", "在首页点击“我要借款”提交申请，审核结果在“历史账单”中查看。"},
            {"social-faq", "常见问题", "问：未下款的申请可以删除吗？答：可以，在账单详情中点击“删除”。"},
            {"social-message", "消息", "您的借款申请审核结果会显示在“历史账单”中。"},
            {"credit-card", "信用卡", "合作银行信用卡在线申请，审核通过后邮寄到家。"},
    };
    /** The names of area.json's ids. */
    private static final Map<Integer, String> AREA = new HashMap<>();

    public static void register(BackendServer s) {
        s.register("501", SocialServices::home);
        s.register("502", SocialServices::apply);
        s.register("503", SocialServices::list);
        s.register("504", SocialServices::delete);
        s.register("505", SocialServices::detail);
        try {
            area(JSON.parseArray(new String(Files.readAllBytes(Paths.get("src/main/assets/area.json")), StandardCharsets.UTF_8)));
            for (String[] p : PAGES) {
                s.store(p[0] + ".html", ("<html><head><meta charset=\"utf-8\"><title>" + p[1] + "</title></head><body><h3>" + p[1]
                        + "</h3><p>" + p[2] + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
            }
            s.store("p2p.png", banner(0x1EBCF6));
            s.store("credit-card.png", banner(0xFE7A7A));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // 501 -> SCHomeOut {creditAmount (available), applyAmount (being lent, or null), historyCount, banners, configInfo, userInfo}
    static Object home(Request r) throws Refused {
        User u = r.user();
        String f = r.server.url() + "/files/";
        BigDecimal lent = lent(u);
        JSONArray banners = new JSONArray();
        banners.add(new JSONObject().fluentPut("photo", f + "p2p.png").fluentPut("target", f + "p2p.html").fluentPut("title", "极速借款"));
        banners.add(new JSONObject().fluentPut("photo", f + "credit-card.png").fluentPut("target", f + "credit-card.html")
                .fluentPut("title", "信用卡"));
        return new JSONObject().fluentPut("creditAmount", MoneyServices.money(u.socialLimit.subtract(lent)))
                .fluentPut("applyAmount", lent.signum() == 0 ? null : lent.toPlainString())
                .fluentPut("historyCount", u.applications.size()).fluentPut("banners", banners)
                .fluentPut("configInfo", new JSONObject().fluentPut("p2pUrl", u.p2p ? f + "p2p.html" : null)
                        .fluentPut("helpUrl", f + "social-help.html").fluentPut("creditCardUrl", f + "credit-card.html")
                        .fluentPut("faqUrl", f + "social-faq.html").fluentPut("phone", HomeServices.HOTLINE)
                        .fluentPut("messageUrl", f + "social-message.html"))
                .fluentPut("userInfo", new JSONObject().fluentPut("name", Objects.toString(u.audit.getString("name"), ""))
                        .fluentPut("idCardNo", Objects.toString(u.audit.getString("idCardNo"), "")).fluentPut("phone", u.phone)
                        .fluentPut("schoolName", Objects.toString(u.audit.getString("schoolName"), "")).fluentPut("headimg", u.avatar));
    }

    // 502 SCLoanIn {identity, applyAmount, period, province, city, county, hasCar, hasHouse, hasSocialInsurance, purpose}
    static Object apply(Request r) throws Refused {
        User u = r.user();
        JSONObject a = new JSONObject();
        for (String key : new String[]{"identity", "period", "hasCar", "hasHouse", "hasSocialInsurance"}) {
            a.put(key, r.data.getInteger(key));
        }
        BigDecimal amount = new BigDecimal(r.need("applyAmount"));
        Integer province = r.data.getInteger("province"), city = r.data.getInteger("city"), county = r.data.getInteger("county");
        boolean pass = amount.compareTo(u.socialLimit.subtract(lent(u))) <= 0;
        u.applications.add(a.fluentPut("id", UUID.randomUUID().toString().replace("-", "")).fluentPut("applyAmount", amount.toPlainString())
                .fluentPut("province", province).fluentPut("city", city).fluentPut("county", county)
                .fluentPut("purpose", r.need("purpose")).fluentPut("applyTime", System.currentTimeMillis())
                .fluentPut("status", pass ? 1 : 2).fluentPut("flag", 0));
        return null;
    }

    // 503 BaseParams {pageIndex} -> SCLoanListOut {loanList: {id, applyAmount, applyTime, status, flag, flagName}}, newest first
    static Object list(Request r) throws Refused {
        List<JSONObject> all = r.user().applications, page = new ArrayList<>();
        int from = (Math.max(r.data.getIntValue("pageIndex"), 1) - 1) * PAGE;
        for (int i = all.size() - 1 - from; i >= 0 && i > all.size() - 1 - from - PAGE; i--) {
            JSONObject a = all.get(i);
            page.add(new JSONObject().fluentPut("id", a.get("id")).fluentPut("applyAmount", a.get("applyAmount"))
                    .fluentPut("applyTime", a.get("applyTime")).fluentPut("status", a.get("status")).fluentPut("flag", a.get("flag"))
                    .fluentPut("flagName", flagName(a)));
        }
        return new JSONObject().fluentPut("loanList", page);
    }

    // 504 SCDelLoanIn {id}
    static Object delete(Request r) throws Refused {
        User u = r.user();
        u.applications.remove(find(r, u));
        return null;
    }

    // 505 SCLoanInfoIn {id} -> SCLoanInfoOut {loanInfo}
    static Object detail(Request r) throws Refused {
        JSONObject a = find(r, r.user());
        return new JSONObject().fluentPut("loanInfo", new JSONObject()
                .fluentPut("identityName", IDENTITIES[a.getIntValue("identity")]).fluentPut("applyAmount", a.get("applyAmount"))
                .fluentPut("periodName", PERIODS[a.getIntValue("period")])
                .fluentPut("address", AREA.get(a.getInteger("province")) + AREA.get(a.getInteger("city")) + AREA.get(a.getInteger("county")))
                .fluentPut("hasCarName", HAS[a.getIntValue("hasCar")]).fluentPut("hasHouseName", HAS[a.getIntValue("hasHouse")])
                .fluentPut("hasSocialInsuranceName", HAS[a.getIntValue("hasSocialInsurance")]).fluentPut("applyTime", a.get("applyTime"))
                .fluentPut("purpose", a.get("purpose")).fluentPut("flagName", flagName(a)).fluentPut("status", a.get("status"))
                .fluentPut("flag", a.get("flag")));
    }

    /** The amount being lent: the applications that passed and are not yet repaid (flag 0 to be paid out, 1 paid out). */
    private static BigDecimal lent(User u) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JSONObject a : u.applications) {
            if (a.getIntValue("status") == 1 && a.getIntValue("flag") <= 1) {
                sum = sum.add(new BigDecimal(a.getString("applyAmount")));
            }
        }
        return sum;
    }

    private static String flagName(JSONObject a) {
        return a.getIntValue("status") == 2 ? "不通过" : a.getIntValue("flag") == 1 ? "已下款" : "待下款";
    }

    private static JSONObject find(Request r, User u) throws Refused {
        String id = r.need("id");
        for (JSONObject a : u.applications) {
            if (a.getString("id").equals(id)) {
                return a;
            }
        }
        throw new Refused("申请不存在");
    }

    /** Keeps the names of area.json's provinces, their cities and counties. */
    private static void area(JSONArray places) {
        for (int i = 0; i < places.size(); i++) {
            JSONObject p = places.getJSONObject(i);
            AREA.put(p.getInteger("id"), p.getString("name"));
            JSONArray below = p.containsKey("city") ? p.getJSONArray("city") : p.getJSONArray("county");
            if (below != null) {
                area(below);
            }
        }
    }

    /** A 750x300 banner picture of one colour. */
    private static byte[] banner(int rgb) {
        BufferedImage img = new BufferedImage(750, 300, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(rgb));
        g.fillRect(0, 0, 750, 300);
        return HomeServices.png(img);
    }
}
