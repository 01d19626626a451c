/*
 * A mutable holder of one state name, null until setState_Name is called.
 */
package com.elnolia.android.ProductPurchase;

class State {
    private String State_Name;

    public String getState_Name() {
        return State_Name;
    }

    public void setState_Name(String state_Name) {
        this.State_Name = state_Name;
    }
}
