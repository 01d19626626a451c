/*
 * Holds one payment summary row as four strings: a name, the due and paid amounts shown as text,
 * and a flag. PaymentSumRecyclerviewAdapter checks whether the flag is empty to choose between a
 * clickable row and a plain row.
 */
package com.elnolia.android.PaymentSummary;

class Summary_Arr {
    private String Summary_Inc_Name;
    /**
     * The adapter compares this with "", so it must be non-null by the time the row is displayed.
     */
    private String Summary_Inc_Flag;
    private String Summary_Inc_Due;
    private String Summary_Inc_Paid;

    public String getSummary_Inc_Name() {
        return Summary_Inc_Name;
    }

    public void setSummary_Inc_Name(String summary_Inc_Name) {
        this.Summary_Inc_Name = summary_Inc_Name;
    }

    public String getSummary_Inc_Flag() {
        return Summary_Inc_Flag;
    }

    public void setSummary_Inc_Flag(String summary_Inc_Flag) {
        this.Summary_Inc_Flag = summary_Inc_Flag;
    }

    public String getSummary_Inc_Due() {
        return Summary_Inc_Due;
    }

    public void setSummary_Inc_Due(String summary_Inc_Due) {
        this.Summary_Inc_Due = summary_Inc_Due;
    }

    public String getSummary_Inc_Paid() {
        return Summary_Inc_Paid;
    }

    public void setSummary_Inc_Paid(String summary_Inc_Paid) {
        this.Summary_Inc_Paid = summary_Inc_Paid;
    }
}
