/*
 * Holds an evaluation-list summary: an envelope of code and message, a DataBean with a positive
 * rate, counts of positive, moderate and negative comments and of comments with pictures, and a
 * list of hot labels that each carry a selection flag.
 */
package com.lanlevan.xiaodangyanxuan.bean;

import java.util.List;

public class ProEvaluteListHotLabelResponse {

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
         * Stored apart from the three comment counts below; nothing here computes it from them, so
         * it can disagree with them.
         */
        private int positiveRate;
        private int positiveComment;
        private int moderateComment;
        private int negativeComment;
        /**
         * A plain count alongside the others; nothing requires it to be at most the sum of the
         * three comment counts.
         */
        private int withPicture;
        /**
         * Held by reference, so setSelect on an element also changes that element inside this
         * response; the list is null when never set.
         */
        private List<HotLabelsBean> hotLabels;

        public int getPositiveRate() {
            return positiveRate;
        }

        public void setPositiveRate(int positiveRate) {
            this.positiveRate = positiveRate;
        }

        public int getPositiveComment() {
            return positiveComment;
        }

        public void setPositiveComment(int positiveComment) {
            this.positiveComment = positiveComment;
        }

        public int getModerateComment() {
            return moderateComment;
        }

        public void setModerateComment(int moderateComment) {
            this.moderateComment = moderateComment;
        }

        public int getNegativeComment() {
            return negativeComment;
        }

        public void setNegativeComment(int negativeComment) {
            this.negativeComment = negativeComment;
        }

        public int getWithPicture() {
            return withPicture;
        }

        public void setWithPicture(int withPicture) {
            this.withPicture = withPicture;
        }

        public List<HotLabelsBean> getHotLabels() {
            return hotLabels;
        }

        public void setHotLabels(List<HotLabelsBean> hotLabels) {
            this.hotLabels = hotLabels;
        }

        public static class HotLabelsBean {

            /**
             * A long id, unlike the int id of the HotLabelsBean in ProDetailHotLabelResponse, so
             * the two label types are not interchangeable.
             */
            private long id;
            private String name;
            private int amountSelected;
            /**
             * Defaults to false, so a label read without this value starts unselected; isSelect
             * and setSelect form its accessor pair.
             */
            private boolean select;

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

            public int getAmountSelected() {
                return amountSelected;
            }

            public void setAmountSelected(int amountSelected) {
                this.amountSelected = amountSelected;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
