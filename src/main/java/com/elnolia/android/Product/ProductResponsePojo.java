package com.elnolia.android.Product;

import java.util.ArrayList;
import java.util.List;

public class ProductResponsePojo {

    private String Reason;
    private Integer ReasonCode;
    private List<ProductDatum> ProductData = new ArrayList<ProductDatum>();
    /**
     *
     * @return
     * The ProductData
     */
    public List<ProductDatum> getProductData() {
        return ProductData;
    }

    /**
     *
     * @param ProductData
     * The ProductData
     */
    public void setProductData(List<ProductDatum> ProductData) {
        this.ProductData = ProductData;
    }

    /**
     *
     * @return
     * The ReasonCode
     */
    public Integer getReasonCode() {
        return ReasonCode;
    }

    /**
     *
     * @param ReasonCode
     * The ReasonCode
     */
    public void setReasonCode(Integer ReasonCode) {
        this.ReasonCode = ReasonCode;
    }

    /**
     *
     * @return
     * The Reason
     */
    public String getReason() {
        return Reason;
    }

    /**
     *
     * @param Reason
     * The Reason
     */
    public void setReason(String Reason) {
        this.Reason = Reason;
    }
}
