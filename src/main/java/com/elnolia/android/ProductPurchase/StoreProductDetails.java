/*
 * Holds one store product's details as a mutable value object. Every field except the ordered
 * quantity is a String, stored exactly as passed in, with no parsing or validation. Each getter
 * returns its stored value, and each setter replaces it. This lets the ordered quantity change
 * after construction without rebuilding the object.
 */
package com.elnolia.android.ProductPurchase;

public class StoreProductDetails {
    /**
     * Prices, points, business value and stock are kept as text, so a caller that needs arithmetic
     * must parse them itself.
     */
    private String Product_Id, Product_Name, Product_Desc, MRP, Sales_Cost,Point_Value,Business_Value,Prod_Stock, Prod_Img;
    /**
     * This is a boxed Integer, so it may be null. Auto-unboxing it to int when it is null throws a
     * NullPointerException.
     */
    private Integer Prod_Ordered_Qty;

    /**
     * Arguments are assigned in declaration order. Swapping two String arguments at a call site
     * compiles without error but puts values in the wrong fields.
     */
    public StoreProductDetails(String product_Id, String product_Name, String product_Desc, String MRP, String sales_Cost, String point_Value, String business_Value, String prod_Stock, String prod_Img, Integer prod_Ordered_Qty) {
        this.Product_Id = product_Id;
        this.Product_Name = product_Name;
        this.Product_Desc = product_Desc;
        this.MRP = MRP;
        this.Sales_Cost = sales_Cost;
        this.Point_Value = point_Value;
        this.Business_Value = business_Value;
        this.Prod_Stock = prod_Stock;
        this.Prod_Img = prod_Img;
        this.Prod_Ordered_Qty = prod_Ordered_Qty;
    }

    public Integer getProd_Ordered_Qty() {
        return Prod_Ordered_Qty;
    }

    /**
     * Accepts any value, including null or a negative number, because nothing here checks the
     * quantity.
     */
    public void setProd_Ordered_Qty(Integer prod_Ordered_Qty) {
        this.Prod_Ordered_Qty = prod_Ordered_Qty;
    }

    public String getProduct_Id() {
        return Product_Id;
    }

    public void setProduct_Id(String product_Id) {
        this.Product_Id = product_Id;
    }

    public String getProduct_Name() {
        return Product_Name;
    }

    public void setProduct_Name(String product_Name) {
        this.Product_Name = product_Name;
    }

    public String getProduct_Desc() {
        return Product_Desc;
    }

    public void setProduct_Desc(String product_Desc) {
        this.Product_Desc = product_Desc;
    }

    public String getMRP() {
        return MRP;
    }

    public void setMRP(String MRP) {
        this.MRP = MRP;
    }

    public String getSales_Cost() {
        return Sales_Cost;
    }

    public void setSales_Cost(String sales_Cost) {
        this.Sales_Cost = sales_Cost;
    }

    public String getPoint_Value() {
        return Point_Value;
    }

    public void setPoint_Value(String point_Value) {
        this.Point_Value = point_Value;
    }

    public String getBusiness_Value() {
        return Business_Value;
    }

    public void setBusiness_Value(String business_Value) {
        this.Business_Value = business_Value;
    }

    public String getProd_Stock() {
        return Prod_Stock;
    }

    public void setProd_Stock(String prod_Stock) {
        this.Prod_Stock = prod_Stock;
    }

    public String getProd_Img() {
        return Prod_Img;
    }

    public void setProd_Img(String prod_Img) {
        this.Prod_Img = prod_Img;
    }
}
