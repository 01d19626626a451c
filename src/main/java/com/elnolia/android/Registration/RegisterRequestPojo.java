/*
 * Gson body for the registration submission. Each of the fourteen String fields is sent under a
 * JSON key spelled exactly like the field, and null fields are left out by default. The
 * constructor takes them in a different order from their declaration, and
 * RegisterManager.sendRegisterRequest passes them in constructor order.
 */
package com.elnolia.android.Registration;

public class RegisterRequestPojo {

    /**
     * These names are the wire keys, so renaming a field changes the JSON the server receives.
     */
    private String Address;
    private String City;
    private String District;
    private String Country;
    private String State;
    private String SponId;
    private String  LoginName;
    private String SesId;
    private String ASponId;
    private String LRPos;
    private String Title;
    private String FullName;
    private String DOB;
    private String CellNo;



    /**
     * The order is LoginName, SesId, ASponId, LRPos, Title, FullName, DOB, CellNo, SponId, then
     * Address, City, District, Country, State. The address group is declared first but arrives
     * last.
     */
    public RegisterRequestPojo(String LoginName, String SesId, String ASponId,String LRPos,
                               String Title,String FullName, String DOB,String CellNo,String SponId,
                               String Address,String City, String District, String Country,String State) {
        this.LoginName = LoginName;
        this.SesId = SesId;
        this.ASponId=ASponId;
        this.LRPos=LRPos;
        this.Title=Title;
        this.FullName=FullName;
        this.DOB=DOB;
        this.CellNo=CellNo;
        this.SponId=SponId;
        this.Address=Address;
        this.City = City;
        this.District = District;
        this.Country = Country;
        this.State = State;
    }
    /**
     * Gson reads and writes the fields directly, so the accessors do not affect the serialized
     * form. They only let a caller change values before the body is built.
     */
    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        this.City = city;
    }

    public String getDistrict() {
        return District;
    }

    public void setDistrict(String district) {
        this.District = district;
    }

    public String getCountry() {
        return Country;
    }

    public void setCountry(String country) {
        this.Country = country;
    }

    public String getState() {
        return State;
    }

    public void setState(String state) {
        this.State = state;
    }

    public String getSponId() {
        return SponId;
    }

    public void setSponId(String sponId) {
        this.SponId = sponId;
    }

    public String getLoginName() {
        return LoginName;
    }

    public void setLoginName(String loginName) {
        this.LoginName = loginName;
    }

    public String getSesId() {
        return SesId;
    }

    public void setSesId(String sesId) {
        this.SesId = sesId;
    }


    public String getASponId() {
        return ASponId;
    }

    public void setASponId(String ASponId) {
        this.ASponId = ASponId;
    }

    public String getLRPos() {
        return LRPos;
    }

    public void setLRPos(String LRPos) {
        this.LRPos = LRPos;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getFullName() {
        return FullName;
    }

    public void setFullName(String FullName) {
        this.FullName = FullName;
    }

    public String getDOB() {
        return DOB;
    }

    public void setDOB(String DOB) {
        this.DOB = DOB;
    }

    public String getCellNo() {
        return CellNo;
    }

    public void setCellNo(String CellNo) {
        this.CellNo = CellNo;
    }

}
