/*
 * Holds one question's title and answer, plus a show flag read through isShow() and changed
 * through setShow.
 */
package com.lanlevan.xiaodangyanxuan.bean;

public class BangMaiIntroductionQuestionBean {

    private String title;
    private String answer;
    /**
     * Public, so it can also be written directly without the setter; it starts false until set.
     */
    public boolean isShow;

    public boolean isShow() { return isShow; }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setShow(boolean isShow) {
        this.isShow = isShow;
    }
}
