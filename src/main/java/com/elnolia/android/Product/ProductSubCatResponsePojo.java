/*
 * Gson target for a sub-category reply. ProductManager reads ReasonCode to choose the callback,
 * and the activity shows Reason on failure and lists ProdSubCatData on success.
 */
package com.elnolia.android.Product;

import java.util.ArrayList;
import java.util.List;

public class ProductSubCatResponsePojo {
    /**
     * Boxed Integer, unboxed when ProductManager compares it with 1 and 2.
     */
    private Integer ReasonCode;
    private String Reason;
    /**
     * Starts as an empty list; Gson replaces it with the parsed array, and if the key is absent
     * the empty list stays.
     */
    private List<ProdSubCatDatum> ProdSubCatData = new ArrayList<ProdSubCatDatum>();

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

    /**
     *
     * @return
     * The ProdSubCatData
     */
    public List<ProdSubCatDatum> getProdSubCatData() {
        return ProdSubCatData;
    }

    /**
     *
     * @param ProdSubCatData
     * The ProdSubCatData
     */
    public void setProdSubCatData(List<ProdSubCatDatum> ProdSubCatData) {
        this.ProdSubCatData = ProdSubCatData;
    }
}
