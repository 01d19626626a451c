/*
 * One line of an invoice, as Gson parses it from the InvDtls array. Every value is a String, so
 * InoviceDetailsAdapter can put each straight into a TextView without formatting, and nothing here
 * computes with them. Field names are the JSON keys, so they must keep their exact spelling,
 * including HSN_Code. The class is package-private, so only code in this package can use it.
 */
package com.elnolia.android.Inovice;

class InvDtl {
    /**
     * Shown as sent; the adapter uses this value, not the row position, for the txtSrNo view.
     */
    public String SrNo;
    public String ProductId;
    public String ProdName;
    /**
     * Price values stay text, so any currency or decimal format is whatever the server sends.
     */
    public String MRP;
    public String SalePrice;
    public String VatPer;
    public String VatValue;
    public String VatAddedValue;
    public String DiscValue;
    public String Qty;
    /**
     * Tax fields come in Per and Value pairs, each bound to its own text view in the adapter.
     */
    public String IGSTPer;
    public String IGSTValue;
    public String UTGSTPer;
    public String UTGSTValue;
    public String CGSTPer;
    public String CGSTValue;
    public String SGSTPer;
    public String SGSTValue;
    /**
     * The underscore is part of the JSON key, so the getter keeps it as getHSN_Code.
     */
    public String HSN_Code;

    public String getHSN_Code() {
        return HSN_Code;
    }

    public void setHSN_Code(String HSN_Code) {
        this.HSN_Code = HSN_Code;
    }

    public String getSGSTValue() {
        return SGSTValue;
    }

    public void setSGSTValue(String SGSTValue) {
        this.SGSTValue = SGSTValue;
    }

    public String getSGSTPer() {
        return SGSTPer;
    }

    public void setSGSTPer(String SGSTPer) {
        this.SGSTPer = SGSTPer;
    }

    public String getCGSTValue() {
        return CGSTValue;
    }

    public void setCGSTValue(String CGSTValue) {
        this.CGSTValue = CGSTValue;
    }

    public String getCGSTPer() {
        return CGSTPer;
    }

    public void setCGSTPer(String CGSTPer) {
        this.CGSTPer = CGSTPer;
    }

    public String getUTGSTValue() {
        return UTGSTValue;
    }

    public void setUTGSTValue(String UTGSTValue) {
        this.UTGSTValue = UTGSTValue;
    }

    public String getUTGSTPer() {
        return UTGSTPer;
    }

    public void setUTGSTPer(String UTGSTPer) {
        this.UTGSTPer = UTGSTPer;
    }

    public String getIGSTValue() {
        return IGSTValue;
    }

    public void setIGSTValue(String IGSTValue) {
        this.IGSTValue = IGSTValue;
    }

    public String getIGSTPer() {
        return IGSTPer;
    }

    public void setIGSTPer(String IGSTPer) {
        this.IGSTPer = IGSTPer;
    }

    public String getQty() {
        return Qty;
    }

    public void setQty(String qty) {
        Qty = qty;
    }

    public String getVatValue() {
        return VatValue;
    }

    public void setVatValue(String vatValue) {
        VatValue = vatValue;
    }

    public String getDiscValue() {
        return DiscValue;
    }

    public void setDiscValue(String discValue) {
        DiscValue = discValue;
    }

    public String getProdName() {
        return ProdName;
    }

    public void setProdName(String prodName) {
        ProdName = prodName;
    }

    public String getVatPer() {
        return VatPer;
    }

    public void setVatPer(String vatPer) {
        VatPer = vatPer;
    }

    public String getSalePrice() {
        return SalePrice;
    }

    public void setSalePrice(String salePrice) {
        SalePrice = salePrice;
    }

    public String getVatAddedValue() {
        return VatAddedValue;
    }

    public void setVatAddedValue(String vatAddedValue) {
        VatAddedValue = vatAddedValue;
    }

    public String getMRP() {
        return MRP;
    }

    public void setMRP(String MRP) {
        this.MRP = MRP;
    }

    public String getSrNo() {
        return SrNo;
    }

    public void setSrNo(String srNo) {
        SrNo = srNo;
    }

    public String getProductId() {
        return ProductId;
    }

    public void setProductId(String productId) {
        ProductId = productId;
    }

}
