/*
 * Parsed profile reply that Gson fills from the keys ReasonCode, Reason and ProfileData.
 * ReasonCode is a boxed Integer, so it stays null when the key is absent.
 */
package com.elnolia.android.CompanyProfile;

public class CompanyResponsePojo{
	private Integer ReasonCode;

	private String Reason;

	private String ProfileData;

	public Integer getReasonCode(){
		return ReasonCode;
	}

	public void setReasonCode(Integer ReasonCode){
		this.ReasonCode = ReasonCode;
	}

	public String getReason(){
		return Reason;
	}

	public void setReason(String Reason){
		this.Reason = Reason;
	}

	public String getProfileData(){
		return ProfileData;
	}

	public void setProfileData(String ProfileData){
		this.ProfileData = ProfileData;
	}

}
