// Backend stand-in: the student certification. 101_V3 keeps each user's step: step 0 asks where the user is; each
// later step records what its screen sent and answers the next one (2 ID card, 3 Zhima credit, 4 student records,
// 5 school, 6 signature, 7 phone book, then 9 waiting for review and 1 done). What sits behind it and can't be had
// here is a plain stand-in inside it, each saying so: the ID-card OCR (111), Zhima credit (114), the student-records
// site (115) and the review.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.security.SecureRandom;
import java.util.Calendar;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

public class CertificationServices {
    /** The limit the review grants. */
    static final BigDecimal LIMIT = new BigDecimal("1000.00");
    /** The schools (116, and the zone list of step 5): zoneId, name, address. */
    private static final String[][] SCHOOLS = {
            {"1001", "北京大学", "北京市海淀区颐和园路5号"},
            {"1002", "清华大学", "北京市海淀区双清路30号"},
            {"1003", "复旦大学", "上海市杨浦区邯郸路220号"},
            {"1004", "浙江大学", "浙江省杭州市西湖区余杭塘路866号"},
            {"1005", "武汉大学", "湖北省武汉市武昌区八一路299号"},
            {"1006", "中山大学", "广东省广州市海珠区新港西路135号"},
            {"1007", "四川大学", "四川省成都市武侯区一环路南一段24号"},
            {"1008", "中国海洋大学", "山东省青岛市崂山区松岭路238号"},
    };
    /** The captcha's digits, 3x5 pixels: one octal digit per row, 4 = the left pixel. */
    private static final String[] DIGITS = {"75557", "26227", "71747", "71717", "55711", "74717", "74757", "71111", "75757", "75717"};
    private static final SecureRandom RANDOM = new SecureRandom();

    public static void register(BackendServer s) {
        s.register("101_V3", CertificationServices::audit);
        s.register("111", CertificationServices::ocr);
        s.register("114", CertificationServices::zmxy);
        s.register("115", CertificationServices::chsi);
        s.register("116", CertificationServices::schools);
        s.register("119", CertificationServices::checkPhoneBook);
        s.register("106", CertificationServices::savePhoneBook);
        s.register("107", CertificationServices::saveCallLog);
    }

    // 101_V3 UserAuditIn {step, poolId, zoneId, signUrl} -> UserAuditOut {step, userAuditInfo, zoneList}
    static Object audit(Request r) throws Refused {
        User u = r.user();
        int step = r.data.getIntValue("step");
        if (step == 0) {
            // The review is a plain stand-in: it passes at the first step-0 query after step 7 (unless
            // State.holdReview) and grants the limit.
            if (u.auditStep == 9 && !r.state.holdReview) {
                u.auditStep = 1;
                u.creditLimit = LIMIT;
            }
            return out(u);
        }
        switch (step) {
            case 2:
            case 4:
                u.audit.putAll(pool(r, u, step == 2 ? 1 : 3));
                break;
            case 3:
                pool(r, u, 2);
                u.audit.put("zmrz", 1);
                break;
            case 5:
                JSONObject z = zone(r.data.getString("zoneId"));
                if (z == null) {
                    throw new Refused("请选择学校");
                }
                u.audit.put("schoolName", z.getString("zoneName"));
                break;
            case 6:
                String sign = r.need("signUrl");
                if (!r.server.stored(sign)) {
                    throw new Refused("请先上传签名");
                }
                u.audit.put("signImg", sign);
                break;
            case 7:
                if (u.callLog == null) {
                    throw new Refused("请先上传通话记录");
                }
                pool(r, u, 4);
                u.auditStep = 9;
                return out(u);
            default:
                throw new Refused("认证步骤错误");
        }
        u.auditStep = step + 1;
        return out(u);
    }

    // 111 OCRidCardIn {idCardUrl} -> OCRidCardOut {idCardNo, name, sex, nation, birth, address, poolId}.
    // Plain stand-in for the OCR service: it checks that the picture is a file uploaded here with something on it
    // (not one flat colour) and answers a fixed-format identity made from the user's id and phone; no text is read.
    static Object ocr(Request r) throws Refused {
        User u = r.user();
        String url = r.need("idCardUrl");
        if (!r.server.stored(url)) {
            throw new Refused("身份证照片无效，请重新拍摄");
        }
        if (blank(r.server, url)) {
            throw new Refused("未识别到身份证，请重新拍摄");
        }
        String no = "11010120000101" + String.format("%03d", u.id % 1000);
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (no.charAt(i) - '0') * ((1 << (17 - i)) % 11);
        }
        JSONObject id = new JSONObject().fluentPut("idCardUrl", url).fluentPut("idCardNo", no + "10X98765432".charAt(sum % 11))
                .fluentPut("name", "学生" + u.phone.substring(Math.max(0, u.phone.length() - 4)))
                .fluentPut("sex", u.id % 2 == 1 ? "男" : "女").fluentPut("nation", "汉").fluentPut("birth", "2000-01-01")
                .fluentPut("address", "北京市东城区东华门街道");
        return ((JSONObject) id.clone()).fluentPut("poolId", newPool(u, 1, id));
    }

    // 114 -> ZMXYCertifyOut {bizNo, poolId, zmrzUrl}. Plain stand-in for Zhima credit: the first call opens an
    // authorisation and answers zmrzUrl (the page Alipay shows); the stand-in takes the hand-over as done, so a
    // later call answers the same bizNo and poolId without zmrzUrl.
    static Object zmxy(Request r) throws Refused {
        User u = r.user();
        for (Map.Entry<String, JSONObject> e : u.pools.entrySet()) {
            if (e.getValue().getIntValue("type") == 2) {
                return new JSONObject().fluentPut("bizNo", e.getValue().getJSONObject("data").getString("bizNo"))
                        .fluentPut("poolId", e.getKey());
            }
        }
        String bizNo = "ZM" + id();
        return new JSONObject().fluentPut("bizNo", bizNo).fluentPut("poolId", newPool(u, 2, new JSONObject().fluentPut("bizNo", bizNo)))
                .fluentPut("zmrzUrl", r.server.url() + "/files/zmrz.html");
    }

    // 115 GetChsiIn {chsiAccount, chsiPassword, authCode} -> GetChsiOut {step, poolId, errorMsg, authCodeUrl}.
    // Plain stand-in for the student-records site (学信网): a login first asks for a captcha (step 2 with its
    // picture); the right captcha logs in (step 3) and the record found is a fixed-format one.
    static Object chsi(Request r) throws Refused {
        User u = r.user();
        r.need("chsiAccount");
        r.need("chsiPassword");
        String code = r.data.getString("authCode");
        JSONObject o = new JSONObject();
        if (code == null || !code.equals(u.chsiCaptcha)) {
            if (code != null && !code.isEmpty()) {
                o.put("errorMsg", "验证码错误，请重新输入");
            }
            u.chsiCaptcha = String.format("%04d", RANDOM.nextInt(10000));
            return o.fluentPut("step", 2).fluentPut("authCodeUrl", captcha(r.server, u.chsiCaptcha));
        }
        u.chsiCaptcha = null;
        JSONObject record = new JSONObject().fluentPut("education", "本科").fluentPut("branch", "信息科学与工程学院")
                .fluentPut("speciality", "计算机科学与技术")
                .fluentPut("admissionDate", (Calendar.getInstance().get(Calendar.YEAR) - 1) + "-09-01");
        return o.fluentPut("step", 3).fluentPut("poolId", newPool(u, 3, record));
    }

    // 116 {keyword?} -> GetZoneListOut {zoneList}
    static Object schools(Request r) throws Refused {
        r.user();
        return zones(r.data.getString("keyword"));
    }

    // 119: without data, CheckPhoneBookOut {needUpload} (1 while the phone book or the call log is missing); with
    // UploadPhoneBookIn {contactList} it keeps the phone book and answers UploadPhoneBookOut {poolId} for step 7.
    static Object checkPhoneBook(Request r) throws Refused {
        User u = r.user();
        JSONArray list = r.data.getJSONArray("contactList");
        JSONObject o = new JSONObject();
        if (list != null) {
            u.phoneBook = list;
            o.put("poolId", newPool(u, 4, new JSONObject().fluentPut("count", list.size())));
        }
        return o.fluentPut("needUpload", u.phoneBook == null || u.callLog == null ? 1 : 0);
    }

    // 106 SavePhoneBookIn {contactList} -> SavePhoneBookOut {contactList with status: 0 邀请, 1 已邀请, 2 已注册}
    static Object savePhoneBook(Request r) throws Refused {
        User u = r.user();
        JSONArray list = r.data.getJSONArray("contactList");
        u.phoneBook = list == null ? new JSONArray() : list;
        JSONArray out = new JSONArray();
        for (int i = 0; i < u.phoneBook.size(); i++) {
            JSONObject c = u.phoneBook.getJSONObject(i);
            String p = MoneyServices.phone(c.getString("phone"));
            int status = r.state.byPhone(p) != null ? 2 : u.invites.contains(p) ? 1 : 0;
            out.add(new JSONObject().fluentPut("name", c.getString("name")).fluentPut("phone", c.getString("phone"))
                    .fluentPut("status", status).fluentPut("statusName", new String[]{"邀请", "已邀请", "已注册"}[status]));
        }
        return new JSONObject().fluentPut("contactList", out);
    }

    // 107 SaveCallLogIn {callList}
    static Object saveCallLog(Request r) throws Refused {
        JSONArray list = r.data.getJSONArray("callList");
        r.user().callLog = list == null ? new JSONArray() : list;
        return null;
    }

    private static JSONObject out(User u) {
        JSONObject o = new JSONObject().fluentPut("step", u.auditStep).fluentPut("userAuditInfo",
                ((JSONObject) u.audit.clone()).fluentPut("auditStatus", u.auditStep == 1 ? 1 : u.auditStep == 9 ? 3 : 0));
        if (u.auditStep == 5) {
            o.put("zoneList", zones(null).get("zoneList"));
        }
        return o;
    }

    private static JSONObject zones(String keyword) {
        JSONArray l = new JSONArray();
        for (String[] s : SCHOOLS) {
            if (keyword == null || s[1].contains(keyword.trim())) {
                l.add(new JSONObject().fluentPut("zoneId", Integer.valueOf(s[0])).fluentPut("zoneName", s[1]).fluentPut("address", s[2]));
            }
        }
        return new JSONObject().fluentPut("zoneList", l);
    }

    private static JSONObject zone(String zoneId) {
        for (String[] s : SCHOOLS) {
            if (s[0].equals(zoneId)) {
                return new JSONObject().fluentPut("zoneId", Integer.valueOf(s[0])).fluentPut("zoneName", s[1]);
            }
        }
        return null;
    }

    /** The data of the user's pool named by the request's poolId, which must be of this type; the pool is used up. */
    static JSONObject pool(Request r, User u, int type) throws Refused {
        JSONObject p = u.pools.get(r.data.getString("poolId"));
        if (p == null || p.getIntValue("type") != type) {
            throw new Refused(new String[]{"", "请先拍摄身份证", "请先完成芝麻信用授权", "请先登录学信网", "请先上传通讯录"}[type]);
        }
        u.pools.remove(r.data.getString("poolId"));
        return p.getJSONObject("data");
    }

    private static String newPool(User u, int type, JSONObject data) {
        String id = id();
        u.pools.put(id, new JSONObject().fluentPut("type", type).fluentPut("data", data));
        return id;
    }

    private static String id() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** Whether the stored picture is not an image, or one whose brightness hardly varies. */
    private static boolean blank(BackendServer s, String url) {
        BufferedImage img;
        try {
            img = ImageIO.read(new ByteArrayInputStream(s.load(url)));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        int min = 255, max = 0;
        for (int x = 0; img != null && x < img.getWidth(); x++) {
            for (int y = 0; y < img.getHeight(); y++) {
                int p = img.getRGB(x, y), l = ((p >> 16 & 255) + (p >> 8 & 255) + (p & 255)) / 3;
                min = Math.min(min, l);
                max = Math.max(max, l);
            }
        }
        return max - min < 64;
    }

    /** Keeps a 120x48 picture of the code's digits, with noise, and answers its URL. */
    private static String captcha(BackendServer s, String code) {
        BufferedImage img = new BufferedImage(120, 48, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 120; x++) {
            for (int y = 0; y < 48; y++) {
                img.setRGB(x, y, RANDOM.nextInt(8) == 0 ? 0xB0B0B0 : 0xFFFFFF);
            }
        }
        for (int i = 0; i < code.length(); i++) {
            String d = DIGITS[code.charAt(i) - '0'];
            for (int row = 0; row < 5; row++) {
                for (int col = 0; col < 3; col++) {
                    if (((d.charAt(row) - '0') >> (2 - col) & 1) == 1) {
                        for (int p = 0; p < 36; p++) {
                            img.setRGB(10 + i * 28 + col * 6 + p % 6, 9 + row * 6 + p / 6, 0x1E3C78);
                        }
                    }
                }
            }
        }
        try {
            return s.store("captcha-" + id() + ".png", HomeServices.png(img));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
