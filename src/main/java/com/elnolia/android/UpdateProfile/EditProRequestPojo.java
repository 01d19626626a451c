/*
 * Holds every value of the profile edit submission as a String: login and session id, personal,
 * contact, nominee, bank and document-image fields. ProfileManager builds it in one constructor
 * call and hands it to Gson, whose output becomes the JSON body of the edit request. Serialization
 * reads the fields themselves, not the accessors, so the field names are the keys the server
 * receives.
 */
package com.elnolia.android.UpdateProfile;

public class EditProRequestPojo {

    /**
     * Gson with default settings names each JSON key after its field exactly, case included, so
     * renaming any of these changes the request. A field left null is left out of the output, not
     * sent as null, because default Gson skips nulls.
     */
    String LoginName,SesId,Passwd,Title,FullName,DOB,Email,Address,City,Dist,State1,
            Pin1,PhRes,MobNo,NomName,NomRel,PAN,AcNo,AcType,AcBank,AcBr,IFSC,
            Self_Photo,Aadhar_Photo,Pancard_Photo,Address_Photo,Cheque_Photo,
    AadharCard, Country, BloodGp;

    /**
     * All thirty parameters are Strings taken by position, so two swapped arguments still compile
     * and quietly land in each other's fields. ProfileManager.sendEditProfileRequest passes them
     * in this same order, so the two signatures have to change together.
     */
    public EditProRequestPojo(String loginName, String sesId, String passwd, String title
            ,String name,String dOB,String email,String address,String city,String dist,
            String state1,String pin1,String phRes,String mobNo,String nomName,String nomRel,
            String PAN,String acNo,String acType,String acBank,String acBr,String IFSC,
            String self_Photo,String aadhar_Photo,String pancard_Photo,String address_Photo,
            String cheque_Photo,String aadharCard,String country,String bloodGp
    ) {
        LoginName = loginName;
        SesId = sesId;
        Passwd = passwd;
        Title = title;
        // The parameter is called name but fills FullName, so the key sent is FullName.
        FullName = name;
        this.DOB = dOB;
        Email = email;
        Address = address;
        City = city;
        Dist = dist;
        State1 = state1;
        Pin1 = pin1;
        PhRes = phRes;
        MobNo = mobNo;
        NomName = nomName;
        NomRel = nomRel;
        // The parameter has exactly the field's name, so this. is what reaches the field. A bare
        // PAN = PAN would assign the parameter to itself and leave the field null.
        this.PAN = PAN;
        AcNo = acNo;
        AcType = acType;
        AcBank = acBank;
        AcBr = acBr;
        // The same shadowing as PAN applies, so this. is required here too.
        this.IFSC=IFSC;
        Self_Photo = self_Photo;
        Aadhar_Photo = aadhar_Photo;
        Pancard_Photo = pancard_Photo;
        Address_Photo = address_Photo;
        Cheque_Photo = cheque_Photo;
        AadharCard = aadharCard;
        Country = country;
        // BloodGp has no getter or setter in this class, yet it is still sent, because Gson reads
        // fields whether or not accessors exist.
        BloodGp = bloodGp;
    }

    public String getLoginName() {
        return LoginName;
    }

    public void setLoginName(String loginName) {
        LoginName = loginName;
    }

    public String getSesId() {
        return SesId;
    }

    public void setSesId(String sesId) {
        SesId = sesId;
    }

    public String getPasswd() {
        return Passwd;
    }

    public void setPasswd(String passwd) {
        Passwd = passwd;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getFullName() {
        return FullName;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }

    public String getDOB() {
        return DOB;
    }

    /**
     * The parameter shadows the field, hence this.DOB. The constructor's parameter is dOB, so it
     * has no such clash.
     */
    public void setDOB(String DOB) {
        this.DOB = DOB;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }

    public String getDist() {
        return Dist;
    }

    public void setDist(String dist) {
        Dist = dist;
    }

    public String getState1() {
        return State1;
    }

    public void setState1(String state1) {
        State1 = state1;
    }

    public String getPin1() {
        return Pin1;
    }

    public void setPin1(String pin1) {
        Pin1 = pin1;
    }

    public String getPhRes() {
        return PhRes;
    }

    public void setPhRes(String phRes) {
        PhRes = phRes;
    }

    public String getMobNo() {
        return MobNo;
    }

    public void setMobNo(String mobNo) {
        MobNo = mobNo;
    }

    public String getNomName() {
        return NomName;
    }

    public void setNomName(String nomName) {
        NomName = nomName;
    }

    public String getNomRel() {
        return NomRel;
    }

    public void setNomRel(String nomRel) {
        NomRel = nomRel;
    }

    public String getPAN() {
        return PAN;
    }

    public void setPAN(String PAN) {
        this.PAN = PAN;
    }

    public String getAcNo() {
        return AcNo;
    }

    public void setAcNo(String acNo) {
        AcNo = acNo;
    }

    public String getAcType() {
        return AcType;
    }

    public void setAcType(String acType) {
        AcType = acType;
    }

    public String getAcBank() {
        return AcBank;
    }

    public void setAcBank(String acBank) {
        AcBank = acBank;
    }

    public String getAcBr() {
        return AcBr;
    }

    public void setAcBr(String acBr) {
        AcBr = acBr;
    }

    public String getIFSC() {
        return IFSC;
    }

    public void setIFSC(String IFSC) {
        this.IFSC = IFSC;
    }

    public String getSelf_Photo() {
        return Self_Photo;
    }

    public void setSelf_Photo(String self_Photo) {
        Self_Photo = self_Photo;
    }

    public String getAadhar_Photo() {
        return Aadhar_Photo;
    }

    public void setAadhar_Photo(String aadhar_Photo) {
        Aadhar_Photo = aadhar_Photo;
    }

    public String getPancard_Photo() {
        return Pancard_Photo;
    }

    public void setPancard_Photo(String pancard_Photo) {
        Pancard_Photo = pancard_Photo;
    }

    public String getAddress_Photo() {
        return Address_Photo;
    }

    public void setAddress_Photo(String address_Photo) {
        Address_Photo = address_Photo;
    }

    public String getCheque_Photo() {
        return Cheque_Photo;
    }

    public void setCheque_Photo(String cheque_Photo) {
        Cheque_Photo = cheque_Photo;
    }

    public String getAadharCard() {
        return AadharCard;
    }

    public void setAadharCard(String aadharCard) {
        AadharCard = aadharCard;
    }

    public String getCountry() {
        return Country;
    }

    public void setCountry(String country) {
        Country = country;
    }


}
