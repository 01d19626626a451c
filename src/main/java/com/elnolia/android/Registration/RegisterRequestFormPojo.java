/*
 * Gson body for the registration form request, with JSON keys LoginName, SesId, ASponId, LRPos and
 * SponId taken from the field names. Only RegisterManager.sendRegisterFormRequest builds it.
 */
package com.elnolia.android.Registration;

public class RegisterRequestFormPojo {

    private String LoginName;
    private String SesId;
    private String ASponId;
    private String LRPos;
    private String SponId;

    /**
     * LRPos comes before ASponId here, which is the reverse of the field order. Callers must
     * follow this parameter order; the key order in the JSON does not matter.
     */
    public RegisterRequestFormPojo(String LoginName, String SesId, String LRPos, String ASponId, String SponId) {
       this.LoginName=LoginName;
       this.SesId=SesId;
       this.ASponId=ASponId;
       this.LRPos=LRPos;
       this.SponId=SponId;
    }

    public String getSponId() {
        return SponId;
    }

    public void setSponId(String sponId) {
        this.SponId = sponId;
    }

    public String getLoginName() {
        return LoginName;
    }

    public void setLoginName(String loginName) {
        this.LoginName = loginName;
    }

    public String getSesId() {
        return SesId;
    }

    public void setSesId(String sesId) {
        this.SesId = sesId;
    }

    public String getASponId() {
        return ASponId;
    }

    public void setASponId(String ASponId) {
        this.ASponId = ASponId;
    }

    public String getLRPos() {
        return LRPos;
    }

    public void setLRPos(String LRPos) {
        this.LRPos = LRPos;
    }

}
