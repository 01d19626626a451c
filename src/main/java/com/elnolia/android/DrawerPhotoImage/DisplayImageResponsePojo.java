/*
 * Parsed drawer photo reply; Gson fills ProfilePhoto and ReasonCode from JSON keys of the same
 * names, and DisplayImageManager treats ReasonCode "1" as success.
 */
package com.elnolia.android.DrawerPhotoImage;

public class DisplayImageResponsePojo {
    private String ProfilePhoto;

    public String getProfilePhoto() {
        return ProfilePhoto;
    }

    public void setProfilePhoto(String profilePhoto) {
        ProfilePhoto = profilePhoto;
    }

    private String ReasonCode;

    public String getReasonCode() {
        return ReasonCode;
    }

    public void setReasonCode(String reasonCode) {
        ReasonCode = reasonCode;
    }
}
