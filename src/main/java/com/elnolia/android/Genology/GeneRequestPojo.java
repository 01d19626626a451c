/*
 * Body of the genealogy list request: Gson writes its fields as the JSON keys LoginName and SesId,
 * so renaming a field changes what is sent.
 */
package com.elnolia.android.Genology;

public class GeneRequestPojo {

    private String LoginName;

    private String SesId;

    public GeneRequestPojo(String LoginName, String SesId) {
        this.LoginName = LoginName;
        this.SesId = SesId;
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
}
