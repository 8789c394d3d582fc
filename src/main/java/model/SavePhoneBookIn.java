/*
 * Wraps a list of UserContactInfo entries; the getter hands back the stored list, not a copy.
 */
package model;

import java.util.List;

//保存历史通讯录
public class SavePhoneBookIn {
   private List<UserContactInfo>contactList;

    public List<UserContactInfo> getContactList() {
        return contactList;
    }

    public void setContactList(List<UserContactInfo> contactList) {
        this.contactList = contactList;
    }
}
