/*
 * Holds a franchisee's id and name as two separate strings, and the setters store each value as
 * given with no checks, so either may be null.
 */
package com.elnolia.android.ProductPurchase;

class Franchisee {

    private String FranchiseeId;
    private String FranchiseeName;

    public String getFranchiseeId() {
        return FranchiseeId;
    }

    public void setFranchiseeId(String franchiseeId) {
        FranchiseeId = franchiseeId;
    }

    public String getFranchiseeName() {
        return FranchiseeName;
    }

    public void setFranchiseeName(String franchiseeName) {
        FranchiseeName = franchiseeName;
    }

}
