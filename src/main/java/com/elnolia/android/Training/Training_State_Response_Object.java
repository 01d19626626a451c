/*
 * Reply to the state-list request, filled by Gson; ReasonCode picks the callback and Reason is
 * shown on failure.
 */
package com.elnolia.android.Training;

import java.util.ArrayList;

public class Training_State_Response_Object {


    private Integer ReasonCode;
    /**
     * Starts empty, so a reply without a State1 key leaves the spinner with no rows.
     */
    private ArrayList<State1> State1 = new ArrayList<State1>();
    private String Reason;

    public Integer getReasonCode() {
        return ReasonCode;
    }

    public void setReasonCode(Integer reasonCode) {
        this.ReasonCode = reasonCode;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String reason) {
        this.Reason = reason;
    }

    public ArrayList<State1> getState1() {
        return State1;
    }

    public void setState1(ArrayList<State1> state1) {
        this.State1 = state1;
    }
}
