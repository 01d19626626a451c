/*
 * Holds a single state name, the text StateAdapter shows for each row.
 */
package com.elnolia.android.UpdateProfile;

class StatearrayList
{
	private String State_Name;

	public String getState_Name ()
	{
		return State_Name;
	}

	public void setState_Name (String State_Name)
	{
		this.State_Name = State_Name;
	}
}
