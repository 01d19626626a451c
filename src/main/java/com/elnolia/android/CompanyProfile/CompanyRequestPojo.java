/*
 * Request body for the company profile call, holding the login name and session id that Gson
 * serializes under the keys LoginName and SesId.
 */
package com.elnolia.android.CompanyProfile;

public class CompanyRequestPojo {

	private String LoginName;
	private String SesId;
	public CompanyRequestPojo(String loginName, String sesId) {
		LoginName = loginName;
		SesId = sesId;
	}
	public String getLoginName(){
		return LoginName;
	}
	public void setLoginName(String LoginName){
		this.LoginName = LoginName;
	}
	public String getSesId(){
		return SesId;
	}
	public void setSesId(String SesId){
		this.SesId = SesId;
	}

}
