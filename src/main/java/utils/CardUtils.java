package utils;

public class CardUtils {

    /**
     * 校验手机号
     */
    public static boolean checkMobilPhone(String phone) {
        return phone != null && phone.matches("^1[3-9]\\d{9}$");
    }
}
