/*
 * Holds app-wide integer codes, grouped into nested classes with one class per kind of status or
 * step, plus a few mutable static values. The values repeat across groups: for example, 1 is both
 * GDispatchStatus.OK and GPoolStatus.SUCCESS. A code therefore only has meaning together with the
 * group it belongs to.
 */
package utils;

public class Const {
   /**
    * These top-level fields are not final. They are process-wide static state that any code can
    * overwrite at runtime, starting from empty strings and the numbers shown.
    */
   public static String zmxyPoolId = "";
   public static String zmxyBizNo = "";
   public static int HOME_STATIC = 1;
   public static int ZMRZ_STATUS = 2;
   public static int SCHOOL_STATUS = 1;
   public static class GAPPMode {
      public static final int STUDENT = 1;
      public static final int SOCIAL = 2;
      public static final int STD = 3;
      public static final int SCD = 4;
   }
   /**
    * The codes are not contiguous, running 0 to 3 and then jumping to 8 and 9, so they cannot
    * serve as array indexes or as a count.
    */
   public static class GDispatchStatus {
      public static final int WAIT = 0;
      public static final int OK = 1;
      public static final int ACCEPT = 2;
      public static final int REJECT = 3;
      public static final int MUTEX = 8;
      public static final int EXPIRE = 9;
   }
   /**
    * FAIL is 9 rather than 2; the value 9 also appears as GDispatchStatus.EXPIRE and
    * GUserAuditStatus.REJECT.
    */
   public static class GPoolStatus {
      public static final int INIT = 0;
      public static final int SUCCESS = 1;
      public static final int FAIL = 9;
   }
   public static class GPoolSource {
      public static final int ALIYUN_DM_51 = 1;
      public static final int ZMXY = 2;
      public static final int APIX = 3;
   }
   public static class GPoolType {
      public static final int IDCARD = 1;
      public static final int ZMXYCERTIFY = 2;
      public static final int CHSI = 3;
   }

   /**
    * Step groups like this one start at 1, whereas GUserLoanStep, GRefundStep and GBindCardStep
    * start at 0 for INIT.
    */
   public static class GChsiStep {
      public static final int LOGIN = 1;
      public static final int LOGIN_AUTHCODE = 2;
      public static final int LOGIN_SUCCESS = 3;
   }

   public static class GZMXYCertifyStep {
      public static final int INIT = 1;
      public static final int SUBMIT = 2;
   }

   public static class GWithdrawStep {
      public static final int INIT = 1;
      public static final int SUBMIT = 2;
   }

   public static class GRechageStep {
      public static final int INIT = 1;
      public static final int SUBMIT = 2;
      public static final int CONFIRM = 3;
   }

   /**
    * The flags run contiguously from 1 to 7, and no constant has the value 0.
    */
   public static class GLoanFlag {
      public static final int SUBMIT = 1;
      public static final int AUDIT = 2;
      public static final int WAIT = 3;
      public static final int DISPATCH = 4;
      public static final int HOLD = 5;
      public static final int REFUND = 6;
      public static final int REJECT = 7;
   }

   /**
    * Declaration order is not value order: SUBMIT is 10 and CHECK_FACE is 11, and the values 5 to
    * 9 are not assigned.
    */
   public static class GUserLoanStep {
      public static final int INIT = 0;
      public static final int OK = 1;
      public static final int USER_AUDIT = 2;
      public static final int BIND_BANK_CARD = 3;
      public static final int UPLOAD_PHONE_BOOK = 4;
      public static final int CHECK_FACE = 11;
      public static final int SUBMIT = 10;
   }

   public static class GRefundStep {
      public static final int INIT = 0;
      public static final int SUBMIT = 1;
      public static final int CONFIRM = 2;
   }
   /**
    * As in GDispatchStatus, the group jumps from 3 to 9 for REJECT.
    */
   public static class GUserAuditStatus {
      public static final int NO = 0;
      public static final int OK = 1;
      public static final int SUBMIT = 2;
      public static final int AUDIT = 3;
      public static final int REJECT = 9;
   }

   public static class GBindCardStatus {
      public static final int NO_BIND = 0; // 未绑卡
      public static final int BINDED = 1; // 已绑卡
      public static final int QianYue = 2; // 签约

   }

   public static class GDistributorAccountType {
      public static final int RECHARGE = 1;
      public static final int WITHDRAW = 2;
   }

   public static class GSTDRechargeStep {
      public static final int STEP1 = 1; // 跳转标准版充值页面
      public static final int STEP2 = 2; // 跳转高级版充值页面
   }


   public static class GBindCardStep {
      public static final int INIT = 0; // 未开卡
      public static final int STEP1 = 1; // 已开卡
      public static final int STEP2 = 2; // 实名认证
      public static final int STEP3 = 3; // 绑卡

   }
   /**
    * The numbers in the AUDIT_n names do not match their values: AUDIT_1 is 2 and AUDIT_5 is 6.
    * AUDIT_7 follows at 7 with no AUDIT_6, the value 8 is skipped, the PT_ codes sit at 81 and 82,
    * and REJECT is 99.
    */
   public static class GUserAuditStep{
      public static final int INIT = 0;
      public static final int OK = 1;
      public static final int AUDIT_1 = 2;// 基本信息 认证步骤
      public static final int AUDIT_2 = 3; // 信用卡 认证步骤
      public static final int AUDIT_3 = 4; // 学信网 认证步骤
      public static final int AUDIT_4 = 5; // 人脸认证 步骤
      public static final int AUDIT_5 = 6; // 通话记录 认证步骤
      public static final int AUDIT_7 = 7; // 支付宝 认证步骤
      public static final int WAITING = 9; // 审核 认证步骤

      public static final int PT_BIND_BANK_CARD = 81; // 平台认证
      public static final int PT_PAY = 82; // 实际支付

      public static final int REJECT = 99;
   }
}
