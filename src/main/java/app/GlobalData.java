/*
 * Holds process-wide static state about the app build, the device and the signed-in user, plus the
 * string ids of backend services. Load must run with a Context before other code reads fields such
 * as verName or deviceId. It points the YoniClient singleton at the service and resource URLs and
 * sets its debug flag from BuildConfig, then fills the device fields, then the package fields.
 * phone, userId and company are never assigned in this class. setConfigProperties is a separate
 * entry point that sets only Debug.global.
 */
package app;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.zalrivo.aframework.network.YoniClient;
import com.zalrivo.aframework.utils.TextUtil;
import com.zalrivo.haibeipay.BuildConfig;

import java.util.Properties;

public class GlobalData {

    public static String packageName;
    public static String verName;
    public static int verCode;
    public static String mainServiceUrl;
    public static String appId;
    public static String businessServiceUrl;
    public static String appName;
    public static String resourceServiceUrl;
    public static String osVersion;
    /**
     * Starting empty makes the first DeviceInfo.load fill this from Build.SERIAL. A non-empty
     * value assigned before Load is kept.
     */
    public static String deviceId = "";
    public static String deviceModel;
    public static String upDate = null;
    public static int osType = 1;//1是安卓
    public static String phone;//用户手机号
    public static String userId;//userId
    public static String company;

    /**
     * Ids grouped by feature. Some carry a suffix after an underscore (for example "101_V3"), so
     * they have to be handled as strings, not numbers.
     */
    public static class Service{
        public static final String STUDENT_HOME = "100";//海呗学生端首页
        public static final String USER_AUDIT_V2="101_V3";
        public static final String APPLY_LOAN="102_V4";
        public static final String Regist="199";
        public static final String REG = "002";
        public static final String INIT = "000";
        public static final String TEMPLATE = "999";
        public static final String SEND_AUTH_CODE="005";
        public static final String RESET_PASSWORD="003";
        public static final String LOGIN = "001";
        public static final String CHANGE_PASSWORD = "004";
        public static final String CHECK_UPDATE = "006";
        public static final String GET_LOAN_LIST = "108";
        public static final String UPDATE_HEAD_IMAGE = "109";
        public static final String GET_GIFT_LIST = "110";
        public static final String OCR_IDCARD = "111";
        public static final String ZMXY_CERTIFYIN = "114";//芝麻
        public static final String XSELECT_SCHOOL = "116";//选择学校
        public static final String XXW_CERTIFYIN = "115";//学信网
        public static final String GET_USER_BANK = "113";//银行卡列表信息
        public static final String BIND_BANK_CARD="104";
        public static final String UNBIND_BANK_CARD="105";
        public static final String UPGRADE_CREDIT = "112";//提升额度
        public static final String REFUND="103";
        public static final String SEND_INVITE = "117";
        public static final String OCR_TEXT = "118";
        public static final String CHECK_PHONE_BOOK = "119";//获取上传通讯录地址
        /**
         * Same value as CHECK_PHONE_BOOK, so code that matches on the id alone cannot tell the two
         * apart.
         */
        public static final String UPLOAD_PHONE_BOOK = "119";//上传通讯录
        public static final String SAVE_PHONE_BOOK = "106";//传给后台的通讯录
        public static final String SAVE_CALL_LOG = "107";//上传通话记录

        //报销服务id
        public static final String SC_HOME = "501";//报销主页
        public static final String SC_LOAN = "502";//报销单填写
        public static final String SC_LOAN_LIST = "503";//报销单列表
        public static final String SC_DEL_LOAN = "504";//报销单删除
        public static final String SC_LOAN_INFO = "505";//报销单详情

        //奖学金服务id
        public static final String STD_GET_BANK_CITY = "214";//学生选择开户行城市

        //商城
        public static final String PT_AUDIT = "401_2";//（商城）客户注册
        public static final String PT_PAY= "402";//商城 支付购物款
        public static final String PT_INFO= "403";//（商城）我的/余额/额度/差旅/抵用金额/海贝
        public static final String PT_WITHDRAW="404";//（商城） 提现
        public static final String PT_UPLOAD_PHONE_BOOK = "405";//上传通讯录
    }
    /**
     * Calling this again re-runs every step and overwrites the fields, except a deviceId that is
     * already non-empty.
     */
    public static void Load(Context context) {
        YoniClient.getInstance().setBaseUrl(BuildConfig.SERVICE_URL);
        YoniClient.getInstance().setResourceUrl(BuildConfig.RESOURCE_URL);
        YoniClient.getInstance().setDebug(BuildConfig.API_DEBUG);
        DeviceInfo.load(context);
        AppInfo.load(context);
    }

    public static class AppInfo {
        /**
         * Reads PackageInfo for the app's own package with no extra flags. appId comes from
         * BuildConfig, and appName is fixed text rather than a resource.
         */
        static void load(Context context) {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = null;
            try {
                info = manager.getPackageInfo(context.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            verCode = info.versionCode;
            verName = info.versionName;
            packageName = info.packageName;
            appId = BuildConfig.APP_ID;
            appName = "嗨呗钱包";
        }
    }

    public static class DeviceInfo {
        static void load(Context context) {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // The empty branch leaves an existing id untouched, so only an empty deviceId is
            // replaced by the build serial.
            if (!TextUtil.isEmpty(deviceId)) {
            } else {
                deviceId = Build.SERIAL;
            }
            // Build.VERSION.SDK holds the API level as text, for example "19". The replace strips
            // an "Android " prefix if one is present, so "19" stays "19".
            osVersion = Build.VERSION.SDK.replace("Android ", "");
            deviceModel = Build.MODEL;
        }
    }

    public static class Debug {
        public static boolean global;
    }

    public static void setConfigProperties(Properties props) {
        // Boolean.parseBoolean yields true only for "true" in any letter case. A missing key falls
        // back to "false", and text such as "yes" or "1" also gives false.
        Debug.global = Boolean.parseBoolean(props.getProperty("Debug.global",
                "false"));
    }
}
