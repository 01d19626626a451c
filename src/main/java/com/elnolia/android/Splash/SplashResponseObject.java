/*
 * Gson target for the session check reply; SplashManager treats ReasonCode "1" as a valid session,
 * and SplashActivity forwards Agreement to MainActivity as the agreementFlag extra.
 */
package com.elnolia.android.Splash;

public class SplashResponseObject {

    private String ReasonCode;
    private String Reason;
    private String Agreement;

    public String getReasonCode() {
        return ReasonCode;
    }

    public void setReasonCode(String reasonCode) {
        ReasonCode = reasonCode;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String reason) {
        Reason = reason;
    }

    public String getAgreement() {
        return Agreement;
    }

    public void setAgreement(String Agreement) {
        this.Agreement = Agreement;
    }


}
