/*
 * Holds a product-detail label summary: an envelope of code and message, a DataBean with a comment
 * count, a positive rate and a list of hot labels, and one HotLabelsBean per label with id, name
 * and selection count.
 */
package com.lanlevan.xiaodangyanxuan.bean;

import java.util.List;

public class ProDetailHotLabelResponse {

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

        private int commentNum;
        /**
         * An int with no range enforced and no derivation from commentNum here; whatever is set is
         * returned unchanged.
         */
        private int positiveRate;
        private List<HotLabelsBean> hotLabels;

        public int getCommentNum() {
            return commentNum;
        }

        public void setCommentNum(int commentNum) {
            this.commentNum = commentNum;
        }

        public int getPositiveRate() {
            return positiveRate;
        }

        public void setPositiveRate(int positiveRate) {
            this.positiveRate = positiveRate;
        }

        public List<HotLabelsBean> getHotLabels() {
            return hotLabels;
        }

        public void setHotLabels(List<HotLabelsBean> hotLabels) {
            this.hotLabels = hotLabels;
        }

        /**
         * A separate class from the HotLabelsBean in ProEvaluteListHotLabelResponse, which uses a
         * long id and adds a select flag, so values do not carry over between the two types.
         */
        public static class HotLabelsBean {

            /**
             * The id has a getter but no setter, so it reads 0 unless set by a mapper that writes
             * fields directly.
             */
            private int id;
            private String name;
            private int amountSelected;

            public int getId() {
                return id;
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
        }
    }
}
