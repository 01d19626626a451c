/*
 * Holds one part of a product kit: the referenced product id, its name, and its paid and free
 * quantities, all as strings. KitDtlsAdapter shows each field unchanged in a row, so the
 * quantities are never parsed here.
 */
package com.elnolia.android.ProductPurchase;

 class KitDetails {

    private String Ref_Prod_Id;
    private String Paid_Qty;
    private String Free_Qty;
    private String kitProd_Name;

    public String getRef_Prod_Id() {
        return Ref_Prod_Id;
    }

    public void setRef_Prod_Id(String ref_Prod_Id) {
        Ref_Prod_Id = ref_Prod_Id;
    }

    public String getPaid_Qty() {
        return Paid_Qty;
    }

    public void setPaid_Qty(String paid_Qty) {
        Paid_Qty = paid_Qty;
    }

    public String getFree_Qty() {
        return Free_Qty;
    }

    public void setFree_Qty(String free_Qty) {
        Free_Qty = free_Qty;
    }


    public String getKitProd_Name() {
        return kitProd_Name;
    }

    public void setKitProd_Name(String kitProd_Name) {
        this.kitProd_Name = kitProd_Name;
    }


}
