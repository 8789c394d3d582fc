// Backend stand-in: the student home (100) and the update check (006). The pages that the home's URLs and banners
// name, and the banners' pictures, are files the server keeps.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

public class HomeServices {
    /** The customer-service hotline; system property server.hotline. */
    static final String HOTLINE = System.getProperty("server.hotline", "400-800-1234");
    /** Pages kept by the server: file name, title, paragraphs. */
    private static final String[][] PAGES = {
            {"help", "帮助中心", "完成认证后，在首页点击“我要借款”即可借款，借款打入您绑定的银行卡。",
                    "还款：在首页点击“我要还钱”，选择账单，可使用红包和余额抵扣。"},
            {"faq", "常见问题", "问：认证需要多久？答：提交通讯录后进入审核，审核通过即可获得额度。",
                    "问：如何提升额度？答：在“提升额度”中邀请好友注册，每位好友注册成功额度提升100元。"},
            {"message", "消息", "欢迎使用嗨呗钱包，新人红包已发放到“我的红包”。"},
            {"loan", "借款说明", "单笔借款不低于100元，期限30天。",
                    "服务费为借款金额的1%另加5元，日利率0.05%，到期一次还清。"},
            {"phone", "授权访问手机状态", "授权嗨呗钱包读取您的通讯录和通话记录，用于评估信用、提升额度。"},
            {"zmrz", "芝麻信用授权", "您授权嗨呗钱包通过支付宝查询您的芝麻信用评估结果。"},
            {"chsi", "学信网授权协议", "您授权嗨呗钱包以您提供的账号登录学信网，查询您的学籍信息，仅用于学生身份认证。"},
            {"update", "版本更新", "嗨呗钱包发布了新版本，请下载安装后使用。"},
            {"banner-gift", "新人红包", "注册即送两个还款红包：满100元减10元，满500元减20元，30天内有效。"},
            {"banner-invite", "邀请好友提额", "邀请通讯录好友注册嗨呗钱包，每位好友注册成功，您的额度提升100元。"},
    };

    public static void register(BackendServer s) {
        s.register("100", HomeServices::home);
        s.register("006", HomeServices::checkUpdate);
        try {
            for (String[] p : PAGES) {
                StringBuilder b = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>").append(p[1])
                        .append("</title></head><body><h3>").append(p[1]).append("</h3>");
                for (int i = 2; i < p.length; i++) {
                    b.append("<p>").append(p[i]).append("</p>");
                }
                s.store(p[0] + ".html", b.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8));
            }
            s.store("banner-gift.png", banner(0xFE7A7A));
            s.store("banner-invite.png", banner(0x1EBCF6));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // 100 -> HomeOut {userInfo, configInfo, userAudit, userAccount, loanInfo, banners}
    static Object home(Request r) throws Refused {
        User u = r.user();
        String f = r.server.url() + "/files/";
        JSONArray banners = new JSONArray();
        banners.add(new JSONObject().fluentPut("photo", f + "banner-gift.png").fluentPut("target", f + "banner-gift.html")
                .fluentPut("title", "新人红包"));
        banners.add(new JSONObject().fluentPut("photo", f + "banner-invite.png").fluentPut("target", f + "banner-invite.html")
                .fluentPut("title", "邀请好友提额"));
        return new JSONObject()
                .fluentPut("userInfo", new JSONObject().fluentPut("name", text(u.audit.getString("name")))
                        .fluentPut("idCardNo", text(u.audit.getString("idCardNo"))).fluentPut("phone", u.phone)
                        .fluentPut("schoolName", text(u.audit.getString("schoolName"))).fluentPut("headimg", u.avatar))
                .fluentPut("configInfo", new JSONObject().fluentPut("phone", HOTLINE).fluentPut("loanUrl", f + "loan.html")
                        .fluentPut("helpUrl", f + "help.html").fluentPut("phoneCallUrl", f + "phone.html")
                        .fluentPut("zmrzUrl", f + "zmrz.html").fluentPut("chsiUrl", f + "chsi.html")
                        .fluentPut("faqUrl", f + "faq.html").fluentPut("messageUrl", f + "message.html"))
                .fluentPut("userAudit", u.audit)
                .fluentPut("userAccount", MoneyServices.account(r.state, u))
                .fluentPut("loanInfo", MoneyServices.bill(u))
                .fluentPut("banners", banners);
    }

    // 006 CheckUpdateParams {appId, appVerCode} -> CheckUpdateResult {needUpdate, force, desc, url, downloadUrl}
    static Object checkUpdate(Request r) {
        int code = r.data.getIntValue("appVerCode");
        String url = r.server.url() + "/files/update.html";
        return new JSONObject().fluentPut("needUpdate", code < r.state.verCode ? 1 : 0)
                .fluentPut("force", code < r.state.minVerCode ? 1 : 0)
                .fluentPut("desc", code < r.state.verCode ? "发现新版本（版本号" + r.state.verCode + "），请更新后使用" : "当前已是最新版本")
                .fluentPut("url", url).fluentPut("downloadUrl", url);
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }

    /** A 750x300 banner picture fading from rgb to white. */
    private static byte[] banner(int rgb) {
        BufferedImage img = new BufferedImage(750, 300, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 750; x++) {
            int c = 0;
            for (int shift = 0; shift < 24; shift += 8) {
                int v = rgb >> shift & 0xFF;
                c |= (v + (255 - v) * x / 750) << shift;
            }
            for (int y = 0; y < 300; y++) {
                img.setRGB(x, y, c);
            }
        }
        return png(img);
    }

    static byte[] png(BufferedImage img) {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", b);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return b.toByteArray();
    }
}
