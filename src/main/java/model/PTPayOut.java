/*
 * Holds a payment response made of an amount string and a PayParamsBean of thirteen string
 * parameters. The bean is a flat holder with no logic, and RefundOut.PayParamsBean extends it, so
 * any field added here also appears in refund responses. Nothing here validates, converts or
 * formats the values.
 */
package model;

/**
 * 合伙人认证支付
 */
public class PTPayOut {

    /**
     * The amount is text for the caller to show or parse. It is separate from amt in
     * PayParamsBean, and nothing here keeps the two in step.
     */
    private String amount;
    private PayParamsBean payParams;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public PayParamsBean getPayParams() {
        return payParams;
    }

    public void setPayParams(PayParamsBean payParams) {
        this.payParams = payParams;
    }

    /**
     * Static and nested, so it can be built and deserialized without a PTPayOut instance and can
     * be subclassed by RefundOut.PayParamsBean.
     */
    public static class PayParamsBean {

        private String type;
        private String version;
        private String mchntCd;
        /**
         * Has the same name as PTPayIn.mchntOrderId, but nothing here copies one to the other, so
         * a caller that needs it in a later request must carry it across.
         */
        private String mchntOrderId;
        private String userId;
        private String amt;
        private String bankCard;
        private String backUrl;
        private String name;
        private String idNo;
        private String idType;
        /**
         * sign and signTp are stored exactly as received; nothing in this class computes or checks
         * them.
         */
        private String sign;
        private String signTp;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getMchntCd() {
            return mchntCd;
        }

        public void setMchntCd(String mchntCd) {
            this.mchntCd = mchntCd;
        }

        public String getMchntOrderId() {
            return mchntOrderId;
        }

        public void setMchntOrderId(String mchntOrderId) {
            this.mchntOrderId = mchntOrderId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getAmt() {
            return amt;
        }

        public void setAmt(String amt) {
            this.amt = amt;
        }

        public String getBankCard() {
            return bankCard;
        }

        public void setBankCard(String bankCard) {
            this.bankCard = bankCard;
        }

        public String getBackUrl() {
            return backUrl;
        }

        public void setBackUrl(String backUrl) {
            this.backUrl = backUrl;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIdNo() {
            return idNo;
        }

        public void setIdNo(String idNo) {
            this.idNo = idNo;
        }

        public String getIdType() {
            return idType;
        }

        public void setIdType(String idType) {
            this.idType = idType;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getSignTp() {
            return signTp;
        }

        public void setSignTp(String signTp) {
            this.signTp = signTp;
        }
    }
}
