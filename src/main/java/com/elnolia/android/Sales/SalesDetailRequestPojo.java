/*
 * Bundles the five strings of a sales detail request: login name, session id, id and from and to
 * dates. The constructor sets all five; each getter and setter reads or replaces one field with no
 * checks, so null or unformatted values pass through unchanged.
 */
package com.elnolia.android.Sales;

public class SalesDetailRequestPojo {
    String LoginName;
    String SesId;
    String Id;
    String FDate;
    String TDate;

    /**
     * All five parameters are String, so swapping FDate and TDate compiles without any warning.
     */
    public SalesDetailRequestPojo(String LoginName, String SesId, String Id,
                                  String FDate, String TDate ) {
        this.LoginName = LoginName;
        this.SesId = SesId;
        this.Id = Id;
        this.FDate = FDate;
        this.TDate = TDate;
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

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        this.Id = id;
    }

    public String getFDate() {
        return FDate;
    }

    public void setFDate(String FDate) {
        this.FDate = FDate;
    }

    public String getTDate() {
        return TDate;
    }

    public void setTDate(String TDate) {
        this.TDate = TDate;
    }


}
