/*
 * Holds one news entry as Gson fills it from the JData array of the server reply: a serial number,
 * a post date kept as text, a heading and the event text, which NewsAdapter shows in one list row.
 */
package com.elnolia.android.News;

public class JData {
    private Integer SrNo;
    private String PostDate;
    private String NewsHeading;
    private String NewsEvent;

    public Integer getSrNo() {
        return SrNo;
    }

    public void setSrNo(Integer srNo) {
        SrNo = srNo;
    }

    public String getPostDate() {
        return PostDate;
    }

    public void setPostDate(String postDate) {
        PostDate = postDate;
    }

    public String getNewsHeading() {
        return NewsHeading;
    }

    public void setNewsHeading(String newsHeading) {
        NewsHeading = newsHeading;
    }

    public String getNewsEvent() {
        return NewsEvent;
    }

    public void setNewsEvent(String newsEvent) {
        NewsEvent = newsEvent;
    }


}
