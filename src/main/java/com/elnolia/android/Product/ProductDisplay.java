/*
 * Holds the text fields for one product as shown on the detail screen: name, serial number,
 * amount, points, size, image path, introduction and further information, all as strings.
 * ProductDetailActivity copies these into its views from the first entry of the response array.
 * Along the way it adds a space after each newline in the introduction and further information.
 */
package com.elnolia.android.Product;

public class ProductDisplay
{
    /**
     * Points value, shown in its own view on the detail screen.
     */
    private String ProdPts;

    private String ProdName;

    private String ProdSrNo;

    /**
     * May contain newlines; the detail screen indents each continued line by one space.
     */
    private String Introduction;

    private String ProdAmt;

    /**
     * Path passed to NetworkImageView.setImageUrl.
     */
    private String ProdImgPath;

    private String MoreInfo;

    private String ProdSize;

    public String getProdPts() {
        return ProdPts;
    }

    public void setProdPts(String ProdPts) {
        this.ProdPts = ProdPts;
    }

    public String getProdName ()
    {
        return ProdName;
    }

    public void setProdName (String ProdName)
    {
        this.ProdName = ProdName;
    }

    public String getProdSrNo ()
    {
        return ProdSrNo;
    }

    public void setProdSrNo (String ProdSrNo)
    {
        this.ProdSrNo = ProdSrNo;
    }

    public String getIntroduction ()
    {
        return Introduction;
    }

    public void setIntroduction (String Introduction)
    {
        this.Introduction = Introduction;
    }

    public String getProdAmt ()
    {
        return ProdAmt;
    }

    public void setProdAmt (String ProdAmt)
    {
        this.ProdAmt = ProdAmt;
    }

    public String getProdImgPath ()
    {
        return ProdImgPath;
    }

    public void setProdImgPath (String ProdImgPath)
    {
        this.ProdImgPath = ProdImgPath;
    }

    public String getMoreInfo ()
    {
        return MoreInfo;
    }

    public void setMoreInfo (String MoreInfo)
    {
        this.MoreInfo = MoreInfo;
    }

    public String getProdSize ()
    {
        return ProdSize;
    }

    public void setProdSize (String ProdSize)
    {
        this.ProdSize = ProdSize;
    }

    @Override
    public String toString()
    {
        // Lists every field except ProdPts.
        return "ClassPojo [ProdName = "+ProdName+", ProdSrNo = "+ProdSrNo+", Introduction = "+Introduction
                +", ProdAmt = "+ProdAmt+", ProdImgPath = "+ProdImgPath+", MoreInfo = "+MoreInfo+", ProdSize = "+ProdSize+"]";
    }
}
