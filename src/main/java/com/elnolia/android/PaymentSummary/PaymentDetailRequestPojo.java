/*
 * Carries the five values for a payment detail request: login name, session id, plan flag and a
 * from and to date. The constructor sets them all, and each has a getter and a setter.
 */
package com.elnolia.android.PaymentSummary;

public class PaymentDetailRequestPojo {

    public PaymentDetailRequestPojo(String loginName, String sesId, String planFlag, String FDate, String TDate) {
        LoginName = loginName;
        SesId = sesId;
        PlanFlag = planFlag;
        this.FDate = FDate;
        this.TDate = TDate;
    }

    /**
     * These fields have package access, so classes in this package can read or change them without
     * the accessors.
     */
    String LoginName, SesId,PlanFlag,FDate,TDate;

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

    public String getPlanFlag() {
        return PlanFlag;
    }

    public void setPlanFlag(String planFlag) {
        PlanFlag = planFlag;
    }

    public String getTDate() {
        return TDate;
    }

    public void setTDate(String TDate) {
        this.TDate = TDate;
    }

    public String getFDate() {
        return FDate;
    }

    public void setFDate(String FDate) {
        this.FDate = FDate;
    }

}
