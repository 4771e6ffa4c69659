/*
 * Mutable body of plain fields, each with a getter and setter: an int type, free text, integer
 * picture ids, an order number string and a boolean flag.
 */
package com.lanlevan.xiaodangyanxuan.request;

import java.util.List;

public class FeedBackRequest {

    /**
     * type is an int that reads 0 until set; no range is checked here.
     */
    private int type;
    private String feedbackText;
    /**
     * Null until set; the setter stores the caller's list itself, not a copy.
     */
    private List<Integer> feedbackPics;
    private String orderNum;
    /**
     * Reads false until setFlag(true) runs.
     */
    private boolean flag;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getFeedbackText() {
        return feedbackText;
    }

    public void setFeedbackText(String feedbackText) {
        this.feedbackText = feedbackText;
    }

    public List<Integer> getFeedbackPics() {
        return feedbackPics;
    }

    public void setFeedbackPics(List<Integer> feedbackPics) {
        this.feedbackPics = feedbackPics;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
