/*
 * Holds only a constructor that ignores its arguments and keeps no state.
 */
package com.elnolia.android.Feedback;

public class Feedback_Catagory_Spinner_Adapter {
    public Feedback_Catagory_Spinner_Adapter(FeedbackActivity feedbackActivity, int spinner_item, String[] feedback_catagory) {
    }
}
