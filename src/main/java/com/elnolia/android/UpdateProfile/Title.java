/*
 * Holds one title string, the text TitleAdapter shows per row.
 */
package com.elnolia.android.UpdateProfile;

class Title
{
	private String Title;

	public String getTitle ()
	{
		return Title;
	}

	public void setTitle (String Title)
	{
		this.Title = Title;
	}
}
