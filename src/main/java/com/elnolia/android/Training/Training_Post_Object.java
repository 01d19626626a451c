/*
 * Request body for the training list; Gson turns its fields into the JSON keys LoginName, States,
 * Country and SesId.
 */
package com.elnolia.android.Training;

public class Training_Post_Object {

    private String LoginName;
    private String States;
    private String Country;
    /**
     * Has no accessor, but Gson reads fields directly, so it is still sent.
     */
    private String SesId;

    public Training_Post_Object(String loginName, String country, String state, String sessionId) {
        LoginName = loginName;
        Country = country;
        States = state;
        SesId = sessionId;
    }

    public String getLoginName() {
        return LoginName;
    }

    public void setLoginName(String loginName) {
        LoginName = loginName;
    }

    public String getStates() {
        return States;
    }

    public void setStates(String states) {
        States = states;
    }

    public String getCountry() {
        return Country;
    }

    public void setCountry(String country) {
        Country = country;
    }


}
