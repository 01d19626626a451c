/*
 * Holds one shop entry parsed by Gson from the ShopData array of the franchisee reply, so its
 * field names must match the JSON keys. The expandable adapter shows SrNo, ShopName and City in
 * the group row, and Address and MobNo in the child row.
 */
package com.elnolia.android.Franchisees;

public class ShopData {
    private Integer SrNo;
    private String ShopName;
    private String Address;
    private String City;
    private String MobNo;

    public Integer getSrNo() {
        return SrNo;
    }

    public void setSrNo(Integer SerialNo) {
        this.SrNo = SerialNo;
    }
    public String getShopName() {
        return ShopName;
    }

    public void setShopName(String shopName) {
        this.ShopName = shopName;
    }
    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        this.Address = address;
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
