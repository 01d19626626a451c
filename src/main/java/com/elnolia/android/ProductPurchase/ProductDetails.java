/*
 * Holds one product's catalogue data together with the ordered quantity, its binary type and
 * optional kit contents, all reached through plain getters and setters.
 */
package com.elnolia.android.ProductPurchase;

import java.util.ArrayList;

class ProductDetails  {

    private String Product_Id;
    private String Product_Name;
    private String Product_Desc;
    /**
     * MRP, sales cost and business value are boxed Floats and may be null, while the point value
     * is kept as text.
     */
    private Float MRP;
    private Float Sales_Cost;
    private String Point_Value;
    private Float Business_Value;
    /**
     * Stock and ordered quantity are boxed Integers, so code that unboxes them must handle null.
     */
    private Integer Prod_Stock;
    private String Product_image;
    private Integer Prod_Ordered_Qty;

    public String getKit_Flag() {
        return Kit_Flag;
    }

    public void setKit_Flag(String kit_Flag) {
        Kit_Flag = kit_Flag;
    }

    /**
     * The constructor does not set Kit_Flag or KitDetails, so both stay null until their setters
     * run.
     */
    private String Kit_Flag;

    public ArrayList<KitDetails> getKitDetails() {
        return KitDetails;
    }

    public void setKitDetails(ArrayList<KitDetails> kitDetails) {
        KitDetails = kitDetails;
    }

    private ArrayList<KitDetails> KitDetails;

    public Integer getProd_Ordered_Qty() {
        return Prod_Ordered_Qty;
    }

    public void setProd_Ordered_Qty(Integer prod_Ordered_Qty) {
        Prod_Ordered_Qty = prod_Ordered_Qty;
    }

    /**
     * Binary_Type is reached through getBinaryType and setBinaryType, whose names drop the
     * underscore.
     */
    private String Binary_Type;

    public String getBinaryType() {
        return Binary_Type;
    }

    public void setBinaryType(String binaryType) {
        Binary_Type = binaryType;
    }

    public String getProduct_Id() {
        return Product_Id;
    }

    public void setProduct_Id(String product_Id) {
        Product_Id = product_Id;
    }

    public String getProduct_Name() {
        return Product_Name;
    }

    public void setProduct_Name(String product_Name) {
        Product_Name = product_Name;
    }

    public String getProduct_Desc() {
        return Product_Desc;
    }

    public void setProduct_Desc(String product_Desc) {
        Product_Desc = product_Desc;
    }

    public Float getMRP() {
        return MRP;
    }

    public void setMRP(Float MRP) {
        this.MRP = MRP;
    }

    public Float getSales_Cost() {
        return Sales_Cost;
    }

    public void setSales_Cost(Float sales_Cost) {
        Sales_Cost = sales_Cost;
    }

    public String getPoint_Value() {
        return Point_Value;
    }

    public void setPoint_Value(String point_Value) {
        Point_Value = point_Value;
    }

    public Float getBusiness_Value() {
        return Business_Value;
    }

    public void setBusiness_Value(Float business_Value) {
        Business_Value = business_Value;
    }

    public Integer getProd_Stock() {
        return Prod_Stock;
    }

    public void setProd_Stock(Integer prod_Stock) {
        Prod_Stock = prod_Stock;
    }

    public String getProduct_image() {
        return Product_image;
    }

    public void setProduct_image(String product_image) {
        Product_image = product_image;
    }




    /**
     * Sets eleven of the thirteen fields in parameter order. The kit fields are left out, so an
     * object built here has no kit data until setKit_Flag and setKitDetails are called.
     */
    public ProductDetails(String Product_Id,String Product_Name,String Product_Desc,Float MRP,Float Sales_Cost,String Point_Value ,
                          Float Business_Value,Integer Prod_Stock,String Product_image,Integer Prod_Ordered_Qty, String Binary_Type){
        this.Product_Id = Product_Id;
        this.Product_Name = Product_Name;
        this.Product_Desc = Product_Desc;
        this.MRP = MRP;
        this.Sales_Cost = Sales_Cost;
        this.Point_Value = Point_Value;
        this.Business_Value = Business_Value;
        this.Prod_Stock = Prod_Stock;
        this.Product_image = Product_image;
        this.Prod_Ordered_Qty = Prod_Ordered_Qty;
        this.Binary_Type = Binary_Type;


    }

}
