/*
 * Forgot-password request body: Gson sends the fields under the keys LoginName3 and Pwd3.
 * LoginManager passes the mobile number as the second value, so it travels as Pwd3.
 */
package com.elnolia.android.Login;

public class ForgetRequestPojo
{
    String LoginName3;
    String Pwd3;

    public ForgetRequestPojo(String loginName3, String pwd3)
    {
        this.LoginName3 = loginName3;
        this.Pwd3 = pwd3;
    }

    public String getLoginName3()
    {
        return LoginName3;
    }

    public void setLoginName3(String loginName3)
    {
        LoginName3 = loginName3;
    }

    public String getPwd3()
    {
        return Pwd3;
    }

    public void setPwd3(String pwd3)
    {
        Pwd3 = pwd3;
    }
}
