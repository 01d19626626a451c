/*
 * Request body for an FAQ search; Gson turns the field names LoginName, FQuery and SesId into JSON
 * keys, so renaming a field changes what the server receives.
 */
package com.elnolia.android.FAQs;

public class FAQRequestPojo {
    String LoginName;
    String FQuery;
    String SesId;

    /**
     * FAQActivity passes an empty FQuery for its first load.
     */
    public FAQRequestPojo(String LoginName, String FQuery, String SesId) {
        super();
        this.LoginName = LoginName;
        this.FQuery = FQuery;
        this.SesId = SesId;
    }

    public String getLoginName() {
        return LoginName;
    }

    public void setLoginName(String LoginName) {
        this.LoginName = LoginName;
    }

    public String getFQuery() {
        return FQuery;
    }

    public void setFQuery(String FQuery) {
        this.FQuery = FQuery;
    }

    public String getSesId() {
        return SesId;
    }

    public void setSesId(String SesId) {
        this.SesId = SesId;
    }

}
