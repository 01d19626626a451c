/*
 * Wraps one app-private SharedPreferences file, named by APP_NAME_KEY, so login, session,
 * franchisee, device, notification and version values persist across restarts. Each setter copies
 * its argument into a field, then writes it through a single editor created in the constructor and
 * calls commit so the write completes before returning. Each getter reads back from the
 * preferences rather than the field, so a new instance sees values saved by an earlier one. Unset
 * strings read as empty, except the GCM flag, which reads as "0"; an unset app version reads as
 * Integer.MIN_VALUE.
 */
package com.elnolia.android.Utils;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreference {

    /**
     * Public so other code can read the same file directly; the public key constants below are the
     * names to use for that.
     */
    public SharedPreferences preferences;
    public static final String REGISTRATION_ID_KEY = "regkey";
    public static final String USER_NAME_KEY = "username";
    public static final String AUTOCOMPLETE_USER_NAME_KEY = "autocompleteusername";
    private static final String USER_DEVICEID_NAME_KEY = "deviceid";
    public static final String USER_SERVER_NAME_KEY = "servername";
   public static final String USER_SESSION_ID = "sesid";
    public static final String FRANCHISEEID_Key = "franchiseeId";
    public static final String APP_NAME_KEY = "pamosa";
    private static final String APP_VERSION = "appVersion";
    public static final String FRANCHISEENAME_Key = "franchiseeName";
    public static final String CODENO_Key = "CodeNo";
    public static final String SELF_PHOTO_KEY = "selfphoto";
    private static final String NOTIFICATION_TITLE = "notititle";
    private static final String NOTIFICATION_MESSAGE = "notimessage";
    /**
     * Created once and reused; since each setter commits right after its put, no edit is left
     * pending between calls.
     */
    private SharedPreferences.Editor editor;
    private String title, message;
    private String RegistrationId;
    private String SesId;
    private String userName;
    private String userServerName;
    private String gcmFlag;
    private String FranchiseeID;
    private String FranchiseeName;
    private String CodeNo;
    private String selfPhoto;
    private int appVersion;
    private String deviceid;
    private String autoCompleteSuggestionUserName;

    private static final String GCMFLAG = "gcmflag";

    public AppPreference(Context context) {
        preferences = context.getSharedPreferences(
                APP_NAME_KEY, Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    public void setFranchiseeID(String FranchiseeID) {
        this.FranchiseeID = FranchiseeID;
        editor.putString(FRANCHISEEID_Key, this.FranchiseeID);
        // commit is synchronous, so calling any setter from the main thread waits on disk I/O.
        editor.commit();
    }

    public String getFranchiseeID() {
        return preferences.getString(FRANCHISEEID_Key, "");
    }

    /**
     * The value goes under FRANCHISEENAME_Key, the same key getFranchiseeNameId reads.
     */
    public void setFranchiseeNameId(String FranchiseeNameId) {
        this.FranchiseeName = FranchiseeNameId;
        editor.putString(FRANCHISEENAME_Key, this.FranchiseeName);
        editor.commit();
    }

    public String getFranchiseeNameId() {
        return preferences.getString(FRANCHISEENAME_Key, "");
    }

    public void setCodeNoId(String CodeNoId) {
        this.CodeNo = CodeNoId;
        editor.putString(CODENO_Key, this.CodeNo);
        editor.commit();
    }

    public String getCodeNoId() {
        return preferences.getString(CODENO_Key, "");
    }

    public void setSelfPhotoId(String selfPhotoId) {
        this.selfPhoto = selfPhotoId;
        editor.putString(SELF_PHOTO_KEY, this.selfPhoto);
        editor.commit();
    }

    public String getSelfPhotoId() {
        return preferences.getString(SELF_PHOTO_KEY, "");
    }

    public void setautoCompleteSuggestionUserName(String name) {
        this.autoCompleteSuggestionUserName = name;
        editor.putString(AUTOCOMPLETE_USER_NAME_KEY, this.autoCompleteSuggestionUserName);
        editor.commit();
    }

    public String getautoCompleteSuggestionUserName() {
        return preferences.getString(AUTOCOMPLETE_USER_NAME_KEY, "");
    }


    /**
     * USER_DEVICEID_NAME_KEY is private, so code outside this class reaches the stored device id
     * through these methods.
     */
    public void setDeviceId(String deviceId) {
        deviceid = deviceId;
        editor.putString(USER_DEVICEID_NAME_KEY, deviceid);
        editor.commit();
    }

    public String getDeviceId() {
        return preferences.getString(USER_DEVICEID_NAME_KEY, "");
    }

    public void setUserName(String userName) {
        this.userName = userName;
        editor.putString(USER_NAME_KEY, this.userName);
        editor.commit();
    }

    public String getRegistrationId() {
        return preferences.getString(REGISTRATION_ID_KEY, "");
    }

    public void setRegistrationId(String RegistrationId) {
        this.RegistrationId = RegistrationId;
        editor.putString(REGISTRATION_ID_KEY, this.RegistrationId);
        editor.commit();
    }

    /**
     * Integer.MIN_VALUE marks a version never saved, letting a caller tell it apart from ordinary
     * version numbers, e.g. a first run returns MIN_VALUE while a saved 3 returns 3.
     */
    public int getAppVersion() {
        return preferences.getInt(APP_VERSION, Integer.MIN_VALUE);
    }

    public void setAppVersion(int i) {
        this.appVersion = i;
        editor.putInt(APP_VERSION, this.appVersion);
        editor.commit();
    }

    public String getUserName() {
        return preferences.getString(USER_NAME_KEY, "");
    }

    public void setUserSereverName(String name) {
        this.userServerName = name;
        editor.putString(USER_SERVER_NAME_KEY, this.userServerName);
        editor.commit();
    }

    public String getUserServerName() {
        return preferences.getString(USER_SERVER_NAME_KEY, "");
    }

    public void setUserSessionId(String SesId) {
        this.SesId = SesId;
        editor.putString(USER_SESSION_ID, this.SesId);
        editor.commit();
    }

    public String getUserSessionId() {
        return preferences.getString(USER_SESSION_ID, "");
    }


    /**
     * Title and message are stored under separate keys by two separate commits, so a reader
     * between the two calls can see a new title alongside the old message.
     */
    public void setNotificationTitle(String title) {

        this.title = title;
        editor.putString(NOTIFICATION_TITLE, this.title);
        editor.commit();
    }

    public String getNotificationTitle() {
        return preferences.getString(NOTIFICATION_TITLE, "");
    }

    public void setNotificationMessage(String message) {

        this.message = message;
        editor.putString(NOTIFICATION_MESSAGE, this.message);
        editor.commit();
    }

    public String getNotificationMessage() {
        return preferences.getString(NOTIFICATION_MESSAGE, "");
    }


    public void setGcmFlag(String gcmFlag) {
        this.gcmFlag = gcmFlag;
        editor.putString(GCMFLAG, this.gcmFlag);
        editor.commit();
    }

    public String getGcmFlag() {
        // An unset flag returns "0", so a caller comparing against "0" treats a fresh install the
        // same as a flag explicitly set to "0".
        return preferences.getString(GCMFLAG, "0");
    }
}
