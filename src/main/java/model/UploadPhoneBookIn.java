/*
 * Holds a UserContactInfo list with the same shape as SavePhoneBookIn; the getter returns the
 * stored list itself.
 */
package model;

import java.util.List;

/**
 * 上传通讯录
 */
public class UploadPhoneBookIn {

    private List<UserContactInfo> contactList;


    public List<UserContactInfo> getContactList() {
        return contactList;
    }

    public void setContactList(List<UserContactInfo> contactList) {
        this.contactList = contactList;
    }
}
