/*
 * Holds the three values of an agreement request. AgreementManager serializes it with Gson, which
 * writes the private fields by name.
 */
package com.elnolia.android.Agreement;

/**
 *
 * AgreementRequestPojo to handle.
 *
 * LoginName, username
 * SesId, session id of the user to validate
 * Agreement, Agreement status of user
 *
 */

public class AgreementRequestPojo {

    /**
     * The JSON keys are the field names as spelled here, so renaming a field changes the key that
     * AgreementManager sends.
     */
    private String LoginName;
    private String SesId;
    private String Agreement;

    public AgreementRequestPojo(String loginName, String sesId, String agreement) {
        super();
        this.LoginName = loginName;
        this.SesId = sesId;
        this.Agreement=agreement;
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
    public String getAgreement() {
        return Agreement;
    }

    public void setAgreement(String agreement) {
        Agreement = agreement;
    }

}
