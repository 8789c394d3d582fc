/*
 * Same shape as SavePhoneBookIn: one UserContactInfo list, returned by reference and null until
 * set.
 */
package model;

import java.util.List;

public class SavePhoneBookOut {
    private List<UserContactInfo>contactList;

    public List<UserContactInfo> getContactList() {
        return contactList;
    }

    public void setContactList(List<UserContactInfo> contactList) {
        this.contactList = contactList;
    }
}
