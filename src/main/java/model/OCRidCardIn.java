/*
 * Holds one string, a URL for an ID card image, with plain accessors.
 */
package model;

/**
 * OCR识别身份证
 */
public class OCRidCardIn {

    private String idCardUrl;// 身份证url

    public String getIdCardUrl() {
        return idCardUrl;
    }

    public void setIdCardUrl(String idCardUrl) {
        this.idCardUrl = idCardUrl;
    }
}
