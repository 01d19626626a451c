/*
 * Carries one record of member id, DOA1, code number, full name and FromDirectLeg1, all as strings
 * set and read through paired accessors with no checks or conversion.
 */
package com.elnolia.android.AllClubId;

public class TitleData1 {
	private String MemId1;

	private String DOA1;

	private String CodeNo1;

	private String FullName1;

	private String FromDirectLeg1;

	public String getMemId1(){
		return MemId1;
	}
	public void setMemId1(String MemId1){
		this.MemId1 = MemId1;
	}
	public String getDOA1(){
		return DOA1;
	}
	public void setDOA1(String DOA1){
		this.DOA1 = DOA1;
	}
	public String getCodeNo1(){
		return CodeNo1;
	}
	public void setCodeNo1(String CodeNo1){
		this.CodeNo1 = CodeNo1;
	}
	public String getFullName1(){
		return FullName1;
	}
	public void setFullName1(String FullName1){
		this.FullName1 = FullName1;
	}
	public String getFromDirectLeg1(){
		return FromDirectLeg1;
	}
	public void setFromDirectLeg1(String FromDirectLeg1){
		this.FromDirectLeg1 = FromDirectLeg1;
	}
	/**
	 * Builds a debug string naming all five fields in declaration order; a null field prints as
	 * the text null.
	 */
	@Override
	public String toString(){
		return "ClassPojo [MemId1 = "+MemId1+", DOA1 = "+DOA1+", CodeNo1 = "+CodeNo1+", FullName1 = "+FullName1+", FromDirectLeg1 = "+FromDirectLeg1+"]";
	}
}
