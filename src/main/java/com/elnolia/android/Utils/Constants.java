package com.elnolia.android.Utils;

/**
 * Fixed choice lists for the spinners.
 */
public class Constants {

    public static final String[] FEEDBACK_CATAGORY_SPINNER_LIST = {"Product", "Delivery", "Payment", "Account", "Other"};

    public static final String[] StateList = {"Andhra Pradesh", "Assam", "Bihar", "Delhi", "Goa", "Gujarat", "Haryana",
            "Karnataka", "Kerala", "Madhya Pradesh", "Maharashtra", "Odisha", "Punjab", "Rajasthan", "Tamil Nadu",
            "Telangana", "Uttar Pradesh", "West Bengal"};

    // The registration screens send side L for "A Team" and R for any other choice
    public static final String[] Sales_Type = {"A Team", "B Team"};
    public static final String[] Sales_TypeLeft = {"A Team"};
    public static final String[] Sales_TypeRight = {"B Team"};

    public static final String[] Title_Type = {"Mr.", "Mrs.", "Ms.", "Dr."};

    public static final String[] Relation_Type = {"Father", "Mother", "Spouse", "Son", "Daughter", "Brother", "Sister", "Other"};
}
