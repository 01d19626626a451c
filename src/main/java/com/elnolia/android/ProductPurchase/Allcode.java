/*
 * Holds one nullable Integer code number with a plain getter and setter.
 */
package com.elnolia.android.ProductPurchase;

public class Allcode {

    private Integer CodeNo;

    public Integer getCodeNo() {
        return CodeNo;
    }

    public void setCodeNo(Integer codeNo) {
        CodeNo = codeNo;
    }
}
