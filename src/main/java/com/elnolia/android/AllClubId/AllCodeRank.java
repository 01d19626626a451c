/*
 * Holds one member's code and rank figures as plain strings. Each field has a getter and setter,
 * so values are kept exactly as given and are never parsed as numbers.
 */
package com.elnolia.android.AllClubId;

public class AllCodeRank {
	private String MemId;
	private String CodeNo;
	private String TotRepBV1;
	private String Rank1;
	private String MonRepBV1;

	public String getMemId(){
		return MemId;
	}

	public void setMemId(String MemId){
		this.MemId = MemId;
	}

	public String getCodeNo(){
		return CodeNo;
	}

	public void setCodeNo(String CodeNo){
		this.CodeNo = CodeNo;
	}

	public String getTotRepBV1(){
		return TotRepBV1;
	}

	public void setTotRepBV1(String TotRepBV1){
		this.TotRepBV1 = TotRepBV1;
	}

	public String getRank1(){
		return Rank1;
	}

	public void setRank1(String Rank1){
		this.Rank1 = Rank1;
	}

	public String getMonRepBV1(){
		return MonRepBV1;
	}

	public void setMonRepBV1(String MonRepBV1){
		this.MonRepBV1 = MonRepBV1;
	}

	/**
	 * The text form lists CodeNo, TotRepBV1, Rank1 and MonRepBV1, and leaves MemId out.
	 */
	@Override
	public String toString(){
		return "ClassPojo [CodeNo = "+CodeNo+", TotRepBV1 = "+TotRepBV1+", Rank1 = "+Rank1+", MonRepBV1 = "+MonRepBV1+"]";
	}
}
