/*
 * Holds one feedback record and its reply as plain fields on top of BaseBean, with getters and
 * setters that store and return values directly. The three image strings, createTime, replyContent
 * and replyTime read back as "" when unset or set to null, so callers can use them without a null
 * check. ccContent has no such guard and may return null.
 */
package com.obmetra.newshipoener.bean;

import com.obmetra.newshipoener.base.BaseBean;

public class FeedbackDetailBean extends BaseBean {
    /**
     * id, appType and ccType are ints and read as 0 until set.
     */
    private int id;
    private int appType;
    private String ccImgTwo;
    private String ccImgThree;
    private String ccImgOne;
    private int ccType;
    private String ccContent;
    private String replyContent;
    private String replyTime;
    private String createTime;

    public int getAppType() {
        return appType;
    }

    public String getCcContent() {
        return ccContent;
    }

    public String getCcImgOne() {
        // A null field yields "", so an absent image and an image explicitly set to "" look the
        // same to callers.
        return ccImgOne == null ? "" : ccImgOne;
    }

    public String getCcImgThree() {
        return ccImgThree == null ? "" : ccImgThree;
    }

    public String getCcImgTwo() {
        return ccImgTwo == null ? "" : ccImgTwo;
    }

    public int getCcType() {
        return ccType;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public int getId() {
        return id;
    }

    public String getReplyContent() {
        return replyContent == null ? "" : replyContent;
    }

    public String getReplyTime() {
        return replyTime == null ? "" : replyTime;
    }

    public void setAppType(int appType) {
        this.appType = appType;
    }

    public void setCcContent(String ccContent) {
        this.ccContent = ccContent;
    }

    public void setCcImgOne(String ccImgOne) {
        this.ccImgOne = ccImgOne;
    }

    public void setCcImgThree(String ccImgThree) {
        this.ccImgThree = ccImgThree;
    }

    public void setCcImgTwo(String ccImgTwo) {
        this.ccImgTwo = ccImgTwo;
    }

    public void setCcType(int ccType) {
        this.ccType = ccType;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public void setReplyTime(String replyTime) {
        this.replyTime = replyTime;
    }
}
