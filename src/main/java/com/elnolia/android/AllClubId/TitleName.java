/*
 * Wraps a single heading string, read and written through one getter and setter pair.
 */
package com.elnolia.android.AllClubId;

public class TitleName {
	private String titleHeading;

	public String getTitleHeading(){
		return titleHeading;
	}
	public void setTitleHeading(String titleHeading){
		this.titleHeading = titleHeading;
	}
	@Override
	public String toString(){
		return "ClassPojo [titleHeading = "+titleHeading+"]";
	}
}
