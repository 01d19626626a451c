/*
 * Carries the login name, session id, code number and rank request of a club ID details request.
 * The constructor sets all four values, and the accessors read or replace each one.
 */
package com.elnolia.android.AllClubId;

public class AllClubIdDetailsRequestPojo {

    /**
     * The fields are package-private, so other classes in this package can read them without the
     * getters.
     */
    String LoginName;
    String SesId;
    String CodeNo;
    String RankReq;

    public AllClubIdDetailsRequestPojo(String loginName, String sesId, String codeNo, String rankReq) {

        this.LoginName = loginName;
        this.SesId = sesId;
        this.CodeNo = codeNo;
        this.RankReq = rankReq;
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

    public String getCodeNo() {
        return CodeNo;
    }

    public void setCodeNo(String codeNo) {
        CodeNo = codeNo;
    }

    public String getRankReq() {
        return RankReq;
    }

    public void setRankReq(String rankReq) {
        RankReq = rankReq;
    }
}
