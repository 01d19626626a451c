package com.elnolia.android.Sales;

public class AllCode {

    private Integer CodeNo;
    private String MemId;

    /**
     * @return The MemId
     */
    public String getMemId() {
        return MemId;
    }

    /**
     * @param MemId The MemId
     */
    public void setMemId(String MemId) {
        this.MemId = MemId;
    }

    /**
     * @return The CodeNo
     */
    public Integer getCodeNo() {
        return CodeNo;
    }

    /**
     * @param CodeNo The CodeNo
     */
    public void setCodeNo(Integer CodeNo) {
        this.CodeNo = CodeNo;
    }

}
