// Backend stand-in: one account. Each domain adds the public fields it keeps per user.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class User {
    public final int id;
    /** The phone as login and register send it (plain). */
    public final String phone;
    /** The password as the app sends it (utils.AESEncryptor's token), compared as a string. */
    public String password;
    /** Head image URL (109). */
    public String avatar;

    // Student certification (CertificationServices)
    /** The step 101_V3 answers: 2 ID card, 3 Zhima, 4 student records, 5 school, 6 signature, 7 phone book, 9 review, 1 done. */
    public int auditStep = 2;
    /** What the steps recorded, under UserAuditInfo's names (idCardUrl, name, idCardNo, schoolName, signImg, zmrz...). */
    public final JSONObject audit = new JSONObject();
    /** Results of the OCR (type 1), Zhima (2), student-records (3) stand-ins and of the phone book (4), by poolId. */
    public final Map<String, JSONObject> pools = new HashMap<>();
    /** The captcha the student-records stand-in showed last (115), or null. */
    public String chsiCaptcha;
    /** The phone book (119/106) and the call log (107) as the app sent them; null until sent. */
    public JSONArray phoneBook, callLog;

    // Student money (MoneyServices)
    /** The limit the review granted (0 until certified); MoneyServices.credit adds the invites' raise. */
    public BigDecimal creditLimit = BigDecimal.ZERO;
    /** Wallet balance usable for repayments (103). */
    public BigDecimal balance = BigDecimal.ZERO;
    /** The bound card (UserBankInfo's fields) or null; pendingCard waits for its SMS code (104, with "bankId"). */
    public JSONObject card, pendingCard;
    /** Loans (LoanInfo's fields), oldest first; pendingLoan waits for 102_V4 step 11. */
    public final List<JSONObject> loans = new ArrayList<>();
    public JSONObject pendingLoan;
    /** Red packets (GiftInfo's fields and "used"); a new user gets two. */
    public final List<JSONObject> gifts = MoneyServices.welcomeGifts();
    /** Repayments being made (103), by refundId. */
    public final Map<String, JSONObject> refunds = new HashMap<>();
    /** Phones invited (117). */
    public final Set<String> invites = new LinkedHashSet<>();

    // Social loan applications (SocialServices)
    /** The social limit (501); the applications (SCLoanIn's fields with id, applyTime, status, flag), oldest first. */
    public BigDecimal socialLimit = SocialServices.LIMIT;
    public final List<JSONObject> applications = new ArrayList<>();
    /**
     * Whether the social home offers the P2P loan page (501 p2pUrl); without it the app opens its own form (502).
     * System property server.p2p, default true.
     */
    public boolean p2p = Boolean.parseBoolean(System.getProperty("server.p2p", "true"));

    // Campus partner (PartnerServices)
    /** Whether the partner's fee is paid (402 step 2): the partner has joined. */
    public boolean partner;
    /** The fee's payment order waiting for 402 step 2, or null. */
    public String ptOrder;
    /** The commission withdrawn so far (404). */
    public BigDecimal ptWithdrawn = BigDecimal.ZERO;

    public User(int id, String phone, String password) {
        this.id = id;
        this.phone = phone;
        this.password = password;
    }
}
