/*
 * Parsed notifications reply: a reason code that picks the callback in NotificationManager, a
 * reason text shown on failure, and the JData list of notices. Gson fills these fields by matching
 * JSON keys to their names.
 */
package com.elnolia.android.Notification;

import java.util.ArrayList;
import java.util.List;

public class NotificationResponsePojo {
    private Integer ReasonCode;
    private String Reason;
    private List<JData> JData = new ArrayList<JData>();

    public Integer getReasonCode() {
        return ReasonCode;
    }

    public void setReasonCode(Integer reasonCode) {
        ReasonCode = reasonCode;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String reason) {
        Reason = reason;
    }

    public List<JData> getJData() {
        return JData;
    }

    public void setJData(List<JData> jData) {
        JData = jData;
    }


}
