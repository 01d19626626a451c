/*
 * Holds one contact entry from the reply: the text fields shown on the contact screen and a
 * coordinate pair. Gson fills it by matching JSON keys to these exact field names.
 */
package com.elnolia.android.Contact;

public class Contact_Arr {
    private String CompanyName;

    private String Address;

    private String CustomerCare;

    private String EmailId;

    private String Website;

    /**
     * Boxed Double, so a coordinate missing from the reply stays null instead of becoming 0.
     */
    private Double Latitude;
    private Double Longitude;

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getCustomerCare() {
        return CustomerCare;
    }

    public void setCustomerCare(String customerCare) {
        CustomerCare = customerCare;
    }

    public String getEmailId() {
        return EmailId;
    }

    public void setEmailId(String emailId) {
        EmailId = emailId;
    }

    public String getWebsite() {
        return Website;
    }

    public void setWebsite(String website) {
        Website = website;
    }


    public Double getLatitude() {
        return Latitude;
    }

    public void setLatitude(Double latitude) {
        this.Latitude = latitude;
    }

    public Double getLongitude() {
        return Longitude;
    }

    public void setLongitude(Double longitude) {
        this.Longitude = longitude;
    }

}
