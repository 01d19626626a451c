/*
 * Holds a shop's address, city and mobile number through plain getters and setters; these are the
 * same detail fields that ShopData carries.
 */
package com.elnolia.android.Franchisees;

import java.util.List;

public class ShopChild {
    private String Address;
    private String City;
    private String MobNo;
    private List<ShopData> DataList;

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Add) {
        this.Address = Add;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        this.City = city;
    }

    public String getMobNo() {
        return MobNo;
    }

    public void setMobNo(String mobNo) {
        this.MobNo = mobNo;
    }
}
