/*
 * Reply to the training request, filled by Gson from keys ReasonCode, JData and Reason;
 * Training_Manager branches on ReasonCode.
 */
package com.elnolia.android.Training;

import java.util.ArrayList;
import java.util.List;

public class Training_Response_Object {

    private Integer ReasonCode;
    /**
     * Stays this empty list when the reply has no JData key, giving an adapter with zero groups.
     */
    private List<JData> JData = new ArrayList<JData>();
    private String Reason;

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
