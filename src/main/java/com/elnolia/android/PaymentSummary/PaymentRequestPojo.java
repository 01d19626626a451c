/*
 * Carries the login name and session id for a payment summary request; the session id is set only
 * through the constructor and has no accessor.
 */
package com.elnolia.android.PaymentSummary;

public class PaymentRequestPojo {
    private String LoginName;
    private String SesId;
    public PaymentRequestPojo(String loginName, String sesId) {
        LoginName = loginName;
        SesId = sesId;
    }

    public String getLoginName() {
        return LoginName;
    }

    public void setLoginName(String loginName) {
        LoginName = loginName;
    }
}
