/*
 * Holds three strings, LoginName, SesId and SponId, set together by the constructor and
 * replaceable one at a time through setters; nothing here checks or changes them.
 */
package com.elnolia.android.Genology;

public class GeneDetailRequestPojo {

    private String LoginName, SesId, SponId;

    public GeneDetailRequestPojo(String loginName, String sesId, String sponId) {
        LoginName = loginName;
        SesId = sesId;
        SponId = sponId;
    }

    public String getLoginName() {
        return LoginName;
    }

    public void setLoginName(String loginName) {
        LoginName = loginName;
    }

    public String getSesId() {
        return SesId;
    }

    public void setSesId(String sesId) {
        SesId = sesId;
    }

    public String getSponId() {
        return SponId;
    }

    public void setSponId(String sponId) {
        SponId = sponId;
    }
}
