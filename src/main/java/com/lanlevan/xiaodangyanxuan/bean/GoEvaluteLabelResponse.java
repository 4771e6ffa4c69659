/*
 * Models a reply that carries three lists of comment labels: positive, moderate and negative. The
 * lists sit inside a data object, wrapped by a code and a message. The moderate and negative label
 * types extend the positive one without adding members. Every label in any list is therefore the
 * same id and name pair, and code that reads labels can treat all three lists through the base
 * type.
 */
package com.lanlevan.xiaodangyanxuan.bean;

import java.util.List;

public class GoEvaluteLabelResponse {

    private String code;
    private String message;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Each list stays null until it is set, because no empty default is created here. Callers
         * should check for null before iterating.
         */
        private List<PositiveCommentLabelsBean> positiveCommentLabels;
        private List<ModerateCommentLabelsBean> moderateCommentLabels;
        private List<NegativeCommentLabelsBean> negativeCommentLabels;

        public List<PositiveCommentLabelsBean> getPositiveCommentLabels() {
            return positiveCommentLabels;
        }

        public void setPositiveCommentLabels(List<PositiveCommentLabelsBean> positiveCommentLabels) {
            this.positiveCommentLabels = positiveCommentLabels;
        }

        public List<ModerateCommentLabelsBean> getModerateCommentLabels() {
            return moderateCommentLabels;
        }

        public void setModerateCommentLabels(List<ModerateCommentLabelsBean> moderateCommentLabels) {
            this.moderateCommentLabels = moderateCommentLabels;
        }

        public List<NegativeCommentLabelsBean> getNegativeCommentLabels() {
            return negativeCommentLabels;
        }

        public void setNegativeCommentLabels(List<NegativeCommentLabelsBean> negativeCommentLabels) {
            this.negativeCommentLabels = negativeCommentLabels;
        }

        public static class PositiveCommentLabelsBean {

            private long id;
            private String name;

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * Adds nothing to its parent, so a moderate label is an id and name pair. It can be passed
         * wherever a PositiveCommentLabelsBean is expected, and the same holds for the negative
         * type below.
         */
        public static class ModerateCommentLabelsBean extends PositiveCommentLabelsBean {
        }

        public static class NegativeCommentLabelsBean extends PositiveCommentLabelsBean {
        }
    }
}
