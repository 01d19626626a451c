/*
 * Body of the state-list request; Gson serializes it as a JSON object with keys LoginName and
 * SesId.
 */
package com.elnolia.android.Training;

class Training_State_Object {

    private String LoginName;
    private String SesId;

    /**
     * Takes login before session, the order Training_Manager passes them.
     */
    public Training_State_Object(String loginName, String sessionId) {
        LoginName = loginName;
        SesId = sessionId;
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

    public void setSesId(String sessionId) {
        SesId = sessionId;
    }

}
