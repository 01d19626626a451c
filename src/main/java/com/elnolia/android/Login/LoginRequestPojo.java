/*
 * Login request body. Gson uses these field names as JSON keys, so renaming a field changes the
 * key the server receives. LoginManager fills it with the login name, password, device id,
 * registration id and LOGIN_VERSION, "3.0", in V.
 */
package com.elnolia.android.Login;

public class LoginRequestPojo
{
    String LoginName;
    String Pwd;
    String DeviceId;
    String GcmId;
    String V;

    public LoginRequestPojo(String loginName, String pwd, String deviceId, String gcmId, String v) {
        LoginName = loginName;
        Pwd = pwd;
        DeviceId = deviceId;
        GcmId = gcmId;
        V = v;
    }

    public String getLoginName() {
        return LoginName;
    }

    public void setLoginName(String loginName) {
        LoginName = loginName;
    }

    public String getPwd() {
        return Pwd;
    }

    public void setPwd(String pwd) {
        Pwd = pwd;
    }

    public String getDeviceId() {
        return DeviceId;
    }

    public void setDeviceId(String deviceId) {
        DeviceId = deviceId;
    }

    public String getGcmId() {
        return GcmId;
    }

    public void setGcmId(String gcmId) {
        GcmId = gcmId;
    }

    public String getV() {
        return V;
    }

    public void setV(String v) {
        V = v;
    }
}
