/*
 * Holds the twelve text values of a payment submission as a plain mutable bean: the constructor
 * fills every field at once, and each field then has its own getter and setter. Nothing is checked
 * or converted, so empty, null or non-numeric values, including TotAmt, are stored and returned
 * exactly as passed.
 */
package com.elnolia.android.ProductPurchase;

public class ProductPurchaseRequestPaymentMade {

    private String LoginName;
    private String CodeNo;
    private String SesId;
    private String FranId;
    private String MOP;
    private String BillName;
    private String DD_Cheque;
    private String Bank_Name;
    private String Delivery_address;
    private String StateName;
    private String DOP;
    private String TotAmt;

    //constructor


    public ProductPurchaseRequestPaymentMade(String loginname,String sessionid,String franchiseid,String codeno,String mop,String billname,String ddcheque,String bankname,String deliveryaddress,String statename,String dop,String totalamt) {
       // The parameter order differs from the field order. The session id comes second and the
       // franchise id third, while the code number arrives fourth, so a call written as (login,
       // code, session, ...) would silently store the code in SesId.
       this.LoginName = loginname;
        this.CodeNo = codeno;
        this.SesId = sessionid;
        this.FranId = franchiseid;
        this.MOP = mop;
        this.BillName = billname;
        this.DD_Cheque = ddcheque;
        this.Bank_Name = bankname;
        this.Delivery_address= deliveryaddress;
        this.StateName = statename;
        this.DOP = dop;
        this.TotAmt = totalamt;
    }


    //getting and setting values

    public String getLoginName() {
        return LoginName;
    }

    public void setLoginName(String loginName) {
        // The parameter differs from the field only in case, so this unqualified assignment
        // reaches the field; renaming the parameter to LoginName would turn it into a
        // self-assignment that leaves the field unchanged.
        LoginName = loginName;
    }

    public String getCodeNo() {
        return CodeNo;
    }

    public void setCodeNo(String codeNo) {
        CodeNo = codeNo;
    }

    public String getSesId() {
        return SesId;
    }

    public void setSesId(String sesId) {
        SesId = sesId;
    }

    public String getFranId() {
        return FranId;
    }

    public void setFranId(String franId) {
        FranId = franId;
    }

    public String getMOP() {
        return MOP;
    }

    public void setMOP(String MOP) {
        // Here the parameter shadows the field, which is why this.MOP is needed; setDD_Cheque and
        // setDOP rely on the same qualification.
        this.MOP = MOP;
    }

    public String getBillName() {
        return BillName;
    }

    public void setBillName(String billName) {
        BillName = billName;
    }

    public String getDD_Cheque() {
        return DD_Cheque;
    }

    public void setDD_Cheque(String DD_Cheque) {
        this.DD_Cheque = DD_Cheque;
    }

    public String getBank_Name() {
        return Bank_Name;
    }

    public void setBank_Name(String bank_Name) {
        Bank_Name = bank_Name;
    }

    public String getDelivery_address() {
        return Delivery_address;
    }

    public void setDelivery_address(String delivery_address) {
        Delivery_address = delivery_address;
    }

    public String getStateName() {
        return StateName;
    }

    public void setStateName(String stateName) {
        StateName = stateName;
    }

    public String getDOP() {
        return DOP;
    }

    public void setDOP(String DOP) {
        this.DOP = DOP;
    }

    public String getTotAmt() {
        return TotAmt;
    }

    public void setTotAmt(String totAmt) {
        TotAmt = totAmt;
    }
}
