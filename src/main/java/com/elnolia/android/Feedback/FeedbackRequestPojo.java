/*
 * Request body for a feedback post. Gson serializes it by field name, so LoginName, NewQuery,
 * SesId and Catagory become the JSON keys the server receives, spelling included. Renaming a field
 * changes the request the server sees.
 */
package com.elnolia.android.Feedback;

public class FeedbackRequestPojo {

    private String LoginName;
    private String NewQuery;
    private String SesId;
    private String Catagory;

    public FeedbackRequestPojo(String loginName, String newQuery, String sesId, String catagory) {
        LoginName = loginName;
        NewQuery = newQuery;
        SesId = sesId;
        Catagory = catagory;
    }

    public String getCatagory() {
        return Catagory;
    }

    public void setCatagory(String catagory) {
        Catagory = catagory;
    }

    public String getLoginName() {
        return LoginName;
    }

    public void setLoginName(String loginName) {
        LoginName = loginName;
    }

    public String getNewQuery() {
        return NewQuery;
    }

    public void setNewQuery(String newQuery) {
        NewQuery = newQuery;
    }

    public String getSesId() {
        return SesId;
    }

    public void setSesId(String sesId) {
        SesId = sesId;
    }
}
