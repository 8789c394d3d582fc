/*
 * Carries one user's audit record (identity, school and signature fields plus two int status
 * codes) between Android components. Data leaves through writeToParcel and comes back through the
 * Parcel constructor, which CREATOR calls. Both walk the same fifteen fields in the same order, so
 * the parcel holds no field names or tags. The no-argument constructor and the setters fill the
 * same fields for code that builds the object directly.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

public class UserAuditInfo implements Parcelable{

    /**
     * All String fields may be null. Parcel.writeString accepts null and readString returns it, so
     * nulls survive a round trip unchanged.
     */
    private String idCardUrl;
    private String name;
    private String sex;
    private String birth;
    private String address;
    private String idCardNo;
    private String nation;
    private String schoolName;
    private String branch;
    private String speciality;
    private String education;
    private String admissionDate;
    private int zmrz;
    private String signImg;
    private int auditStatus;

    /**
     * Reads fields strictly in the order writeToParcel wrote them. Reordering, adding or removing
     * a field on only one side shifts every later value; for example, moving zmrz would make
     * readInt consume bytes written as a string.
     */
    protected UserAuditInfo(Parcel in) {
        idCardUrl = in.readString();
        name = in.readString();
        sex = in.readString();
        birth = in.readString();
        address = in.readString();
        idCardNo = in.readString();
        nation = in.readString();
        schoolName = in.readString();
        branch = in.readString();
        speciality = in.readString();
        education = in.readString();
        admissionDate = in.readString();
        zmrz = in.readInt();
        signImg = in.readString();
        auditStatus = in.readInt();
    }


    /**
     * Android uses this static field to rebuild instances. createFromParcel delegates to the
     * Parcel constructor, and newArray only allocates an array of nulls.
     */
    public static final Creator<UserAuditInfo> CREATOR = new Creator<UserAuditInfo>() {
        @Override
        public UserAuditInfo createFromParcel(Parcel in) {
            return new UserAuditInfo(in);
        }

        @Override
        public UserAuditInfo[] newArray(int size) {
            return new UserAuditInfo[size];
        }
    };

    public String getIdCardUrl() {
        return idCardUrl;
    }

    public void setIdCardUrl(String idCardUrl) {
        this.idCardUrl = idCardUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirth() {
        return birth;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getBranch() {
        return branch;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public String getSpeciality() {
        return speciality;
    }

    public void setSpeciality(String speciality) {
        this.speciality = speciality;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getAdmissionDate() {
        return admissionDate;
    }

    public void setAdmissionDate(String admissionDate) {
        this.admissionDate = admissionDate;
    }

    /**
     * Returns the primitive int autoboxed to Integer, so the result is never null; an unset value
     * comes back as 0.
     */
    public Integer getZmrz() {
        return zmrz;
    }

    /**
     * The Integer argument is auto-unboxed into an int field, so passing null throws
     * NullPointerException.
     */
    public void setZmrz(Integer zmrz) {
        this.zmrz = zmrz;
    }

    public String getSignImg() {
        return signImg;
    }

    public void setSignImg(String signImg) {
        this.signImg = signImg;
    }

    /**
     * Boxed from an int field like getZmrz, so this never returns null and defaults to 0.
     */
    public Integer getAuditStatus() {
        return auditStatus;
    }

    /**
     * Unboxes into an int, so a null argument throws NullPointerException, as in setZmrz.
     */
    public void setAuditStatus(Integer auditStatus) {
        this.auditStatus = auditStatus;
    }

    /**
     * Leaves every String null and both ints at 0, which is also what writeToParcel will send if
     * nothing is set.
     */
    public UserAuditInfo() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object writes only strings and ints and holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the wire format shared with the Parcel constructor; keep both lists in
        // step.
        dest.writeString(idCardUrl);
        dest.writeString(name);
        dest.writeString(sex);
        dest.writeString(birth);
        dest.writeString(address);
        dest.writeString(idCardNo);
        dest.writeString(nation);
        dest.writeString(schoolName);
        dest.writeString(branch);
        dest.writeString(speciality);
        dest.writeString(education);
        dest.writeString(admissionDate);
        // The ints are written with writeInt to match readInt on the read side; a boxed null
        // cannot occur here because the field is primitive.
        dest.writeInt(zmrz);
        dest.writeString(signImg);
        dest.writeInt(auditStatus);
    }
}
