package com.elnolia.android.Product;

public class ProductSubCatRequesPojo {

    private String LoginName;
    private String SesId;
    private String CatSrNo;

    public ProductSubCatRequesPojo(String loginName, String sesId, String catSrNo) {
        LoginName = loginName;
        SesId = sesId;
        CatSrNo = catSrNo;
    }

    /**
     *
     * @return
     * The LoginName
     */
    public String getLoginName() {
        return LoginName;
    }

    /**
     *
     * @param LoginName
     * The LoginName
     */
    public void setLoginName(String LoginName) {
        this.LoginName = LoginName;
    }

    /**
     *
     * @return
     * The SesId
     */
    public String getSesId() {
        return SesId;
    }

    /**
     *
     * @param SesId
     * The SesId
     */
    public void setSesId(String SesId) {
        this.SesId = SesId;
    }

    /**
     *
     * @return
     * The CatSrNo
     */
    public String getCatSrNo() {
        return CatSrNo;
    }

    /**
     *
     * @param CatSrNo
     * The CatSrNo
     */
    public void setCatSrNo(String CatSrNo) {
        this.CatSrNo = CatSrNo;
    }
}
