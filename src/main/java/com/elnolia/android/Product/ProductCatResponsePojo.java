/*
 * Holds the product category response: the category list, plus a numeric reason code and reason
 * text.
 */
package com.elnolia.android.Product;

import java.util.ArrayList;
import java.util.List;

public class ProductCatResponsePojo {
      /**
       * Starts as an empty list, so getProdCatData returns a list unless setProdCatData is given
       * null.
       */
      private List<ProdCatData> ProdCatData = new ArrayList<ProdCatData>();
    private Integer ReasonCode;
    /**
     * ProductCatActivity shows this text on failure when it is non-empty.
     */
    private String Reason;

    public Integer getReasonCode() {
        return ReasonCode;
    }

    public void setReasonCode(Integer ReasonCode) {
        this.ReasonCode = ReasonCode;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String Reason) {
        this.Reason = Reason;
    }

    public List<ProdCatData> getProdCatData() {
        return ProdCatData;
    }

    public void setProdCatData(List<ProdCatData> ProdCatData) {
        this.ProdCatData = ProdCatData;
    }
}
