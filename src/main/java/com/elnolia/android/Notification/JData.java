/*
 * Holds one notice as Gson fills it from the JData array of the server reply: a serial number, a
 * post date kept as text, a heading and the notice text, which NotificationAdapter shows in one
 * list row.
 */
package com.elnolia.android.Notification;

public class JData {
    private Integer SrNo;
    private String PostDate;
    private String NoticeHeading;
    private String Notice;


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

    public String getNoticeHeading() {
        return NoticeHeading;
    }

    public void setNoticeHeading(String noticeHeading) {
        NoticeHeading = noticeHeading;
    }

    public String getNotice() {
        return Notice;
    }

    public void setNotice(String notice) {
        Notice = notice;
    }


}
