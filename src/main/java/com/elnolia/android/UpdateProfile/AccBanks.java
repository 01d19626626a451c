/*
 * Holds one bank name string, which AccBankAdapter shows as a row label.
 */
package com.elnolia.android.UpdateProfile;

class AccBanks {

    private String Bank_Names;

    public String getBank_Names() {
        return Bank_Names;
    }

    public void setBank_Names(String bank_Names) {
        Bank_Names = bank_Names;
    }
}
