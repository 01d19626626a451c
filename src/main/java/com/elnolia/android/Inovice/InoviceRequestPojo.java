/*
 * Body of the invoice request, built from the user name, session id and invoice number. Gson
 * serializes it field by field, so renaming LoginName, SesId or InvNo changes the JSON keys the
 * server receives.
 */
package com.elnolia.android.Inovice;

public class InoviceRequestPojo {
    String LoginName,SesId,InvNo;

    public InoviceRequestPojo(String loginName, String sesId, String invNo) {
        LoginName = loginName;
        SesId = sesId;
        InvNo = invNo;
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

    public String getInvNo() {
        return InvNo;
    }

    public void setInvNo(String invNo) {
        InvNo = invNo;
    }
}
