/*
 * Request body for the list request. AllClubIdManager serializes it with Gson, and each field name
 * becomes a JSON key with the same spelling.
 */
package com.elnolia.android.AllClubId;

public class AllClubIdListRequestPojo {
    /**
     * Renaming any of these fields changes the JSON keys sent to the server. With default Gson,
     * null fields are left out of the body.
     */
    String LoginName, SesId, CodeNo, RankReq;

    public AllClubIdListRequestPojo(String LoginName, String SesId, String CodeNo, String RankReq) {
        this.LoginName = LoginName;
        this.SesId = SesId;
        this.CodeNo = CodeNo;
        this.RankReq = RankReq;
    }

    public String getLoginName() {
        return LoginName;
    }

    public void setLoginName(String LoginName) {
        this.LoginName = LoginName;
    }

    public String getSesId() {
        return SesId;
    }

    public void setSesId(String SesId) {
        this.SesId = SesId;
    }

    public String getCodeNo() {
        return CodeNo;
    }

    public void setCodeNo(String CodeNo) {
        this.CodeNo = CodeNo;
    }

    public String getRankReq() {
        return RankReq;
    }

    public void setRankReq(String RankReq) {
        this.RankReq = RankReq;
    }
}
