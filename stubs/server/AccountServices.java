// Backend stand-in: the account services (SMS code, register, login, passwords, agreement URL, avatar).
// The SMS gateway behind 005 is a plain stand-in: it writes "SMS to <phone>: <code>" to stdout.
package server;

import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AccountServices {
    /** The protocol's AES key, as in utils.AESEncryptor. */
    private static final String KEY = "YOUR_AES_KEY_16B";
    private static final SecureRandom RANDOM = new SecureRandom();

    public static void register(BackendServer s) {
        s.register("005", AccountServices::sendCode);
        s.register("002", AccountServices::regist);
        s.register("001", AccountServices::login);
        s.register("003", AccountServices::reset);
        s.register("004", AccountServices::change);
        s.register("199", AccountServices::agreement);
        s.register("109", AccountServices::avatar);
        try {
            s.store("agreement.html", ("<html><head><meta charset=\"utf-8\"><title>用户注册协议</title></head><body>"
                    + "<h3>嗨呗钱包用户注册协议</h3><p>用户以本人手机号注册账号，须妥善保管密码，不得转借他人使用。</p>"
                    + "<p>嗨呗钱包依法保护用户的个人信息，仅在提供服务所需的范围内使用。</p></body></html>")
                    .getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * The phone as the app sends it to 005 (utils.AESEncryptor: AES/ECB/PKCS7 with the protocol key, Base64).
     * Register and reset send the phone plain, so the code kept for the token is found by making the same
     * token; nothing is decrypted.
     */
    public static String token(String phone) {
        try {
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Arrays.copyOf(KEY.getBytes(StandardCharsets.UTF_8), 16), "AES"));
            return Base64.getEncoder().encodeToString(c.doFinal(phone.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    // 005 {phone: token}
    static Object sendCode(Request r) throws Refused {
        String phone = r.need("phone").replaceAll("\\s", "");
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        r.state.codes.put(phone, code);
        System.out.println("SMS to " + phone + ": " + code);
        return null;
    }

    // 002 {authCode, userName: plain phone, password: token}
    static Object regist(Request r) throws Refused {
        String phone = r.need("userName"), code = r.need("authCode"), password = r.need("password");
        if (r.state.byPhone(phone) != null) {
            throw new Refused("该手机号已注册");
        }
        checkCode(r.state, phone, code);
        r.state.add(phone, password);
        return null;
    }

    // 001 {userName: plain phone, password: token, appInfo} -> LoginResult {userId, modes}
    static Object login(Request r) throws Refused {
        User u = r.state.byPhone(r.need("userName"));
        if (u == null) {
            throw new Refused("该手机号未注册");
        }
        if (!u.password.equals(r.need("password"))) {
            throw new Refused("密码错误");
        }
        JSONObject o = new JSONObject();
        o.put("userId", u.id);
        o.put("modes", Collections.singletonList(r.state.socialPhones.contains(u.phone) ? 2 : 1));
        return o;
    }

    // 003 {phone: plain, authCode, password: token}
    static Object reset(Request r) throws Refused {
        String phone = r.need("phone"), code = r.need("authCode"), password = r.need("password");
        User u = r.state.byPhone(phone);
        if (u == null) {
            throw new Refused("该手机号未注册");
        }
        checkCode(r.state, phone, code);
        u.password = password;
        return null;
    }

    // 004 {oldPassword, newPassword: tokens} for the logged-in user
    static Object change(Request r) throws Refused {
        User u = r.user();
        String old = r.need("oldPassword"), password = r.need("newPassword");
        if (!u.password.equals(old)) {
            throw new Refused("原密码错误");
        }
        u.password = password;
        return null;
    }

    // 199 -> StudentInitOut {proxyUrl}
    static Object agreement(Request r) {
        JSONObject o = new JSONObject();
        o.put("proxyUrl", r.server.url() + "/files/agreement.html");
        return o;
    }

    // 109 {headimgUrl} for the logged-in user
    static Object avatar(Request r) throws Refused {
        r.user().avatar = r.need("headimgUrl");
        return null;
    }

    private static void checkCode(State state, String phone, String code) throws Refused {
        String key = token(phone), sent = state.codes.get(key);
        if (sent == null) {
            throw new Refused("请先获取验证码");
        }
        if (!sent.equals(code)) {
            throw new Refused("验证码错误");
        }
        state.codes.remove(key);
    }
}
