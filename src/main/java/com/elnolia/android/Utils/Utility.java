/*
 * Static helpers shared across screens: reformatting MM/dd/yyyy date strings for display, empty
 * and email checks, a short toast, a network check and a redirect to the login screen that resets
 * the task.
 */
package com.elnolia.android.Utils;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.util.Patterns;
import android.widget.Toast;

import com.elnolia.android.Login.LoginActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Utility {

	/**
	 * Parses with a default-locale SimpleDateFormat and re-formats, e.g. "03/15/2021" becomes "Mon
	 * 15 Mar 2021" in an English locale; text that fails to parse is logged and null is returned.
	 */
	public static String ShowDate(String imageDate) {
		Date newDate = null;		 
	    String Reponse = null;
	    SimpleDateFormat inputdateFormater = new SimpleDateFormat(
	            "MM/dd/yyyy");
	    try {
	        newDate = inputdateFormater
	                .parse(imageDate);
	 
	        SimpleDateFormat dateFormatter = new SimpleDateFormat(
	                "EEE dd MMM yyyy");
	 
	         Reponse = dateFormatter.format(newDate);
	 
	    } catch (ParseException e) {
	        e.printStackTrace();
	    }
		return Reponse;
	}
	public static String ShowTrainingDate(String imageDate) {
		Date newDate = null;		 
	    String Reponse = null;
	    // Input needs a 12-hour time with AM/PM after the date; seconds are parsed but dropped,
	    // e.g. "03/15/2021 02:30:5 PM" gives "Mon 15 Mar 2021 02:30 PM".
	    SimpleDateFormat inputdateFormater = new SimpleDateFormat(
	            "MM/dd/yyyy hh:mm:s aa");
	    try {
	        newDate = inputdateFormater
	                .parse(imageDate);
	 
	        SimpleDateFormat dateFormatter = new SimpleDateFormat(
	                "EEE dd MMM yyyy hh:mm aa");
	 
	         Reponse = dateFormatter.format(newDate);
	 
	    } catch (ParseException e) {
	        e.printStackTrace();
	    }
		return Reponse;
	}
	public static boolean isEmpty(String string) {
		if (string.equals("")==true) {
			return true;
		}
		return false;
	}
	
	public static boolean isValidEmail(String email) {
		if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
			return true;
		}
		return false;
	}
	/**
	 * Input and output share one pattern, so this only normalizes the text: "3/5/2021" becomes
	 * "03/05/2021", and because parsing is lenient "13/01/2021" rolls over to "01/01/2022".
	 */
	public static String ShowSalesDate(String imageDate) {
		Date newDate = null;		 
	    String Reponse = null;
	    SimpleDateFormat inputdateFormater = new SimpleDateFormat(
	            "MM/dd/yyyy");
	    try {
	        newDate = inputdateFormater
	                .parse(imageDate);
	 
	        SimpleDateFormat dateFormatter = new SimpleDateFormat(
	                "MM/dd/yyyy");
	 
	         Reponse = dateFormatter.format(newDate);
	 
	    } catch (ParseException e) {
	        e.printStackTrace();
	    }
		return Reponse;
	}
	public static void showMessage(Context context, String message) {
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
	}
	
	public static boolean isInternet(Context context) {
		ConnectivityManager connectivity = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// True only when an active network exists and is connected or connecting; no active
		// network gives false.
		if (connectivity.getActiveNetworkInfo() != null
				&& connectivity.getActiveNetworkInfo().isConnectedOrConnecting()) {
			return true;
		}
		return false;
	}
	/**
	 * Because NEW_TASK is set, any Context, not only an Activity, can be passed here.
	 */
	public static void LoginRedirect(Context context){
		Intent intent=new Intent(context,LoginActivity.class);
		// Start login in a fresh task, clearing the existing back stack
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);	
	}
	
	
	

}
