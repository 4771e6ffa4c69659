/*
 * Models a three-level response tree: an outer object with code, message and a DataBean, which
 * holds a list of PayChannelsBeans, each of which holds a list of PlansBean. Every class is a
 * plain mutable holder: setters store what they receive without checks or copies, and getters
 * return those same values and references. Nothing computes or links values across levels, so a
 * plan's payMethod and its channel's payMethod are stored separately and may differ. Until a
 * setter runs, references are null, numbers 0 and booleans false.
 */
package com.lanlevan.xiaodangyanxuan.bean;

import java.util.List;

public class CalcPayChannelsResponse {

    /**
     * Kept as a String rather than a number, so any test against it is a string comparison.
     */
    private String code;
    /**
     * Null until setData runs, so calling getData().getPayChannels() on a fresh instance throws a
     * NullPointerException.
     */
    private DataBean data;
    private String message;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class DataBean {
        /**
         * Stored by reference: setPayChannels keeps the caller's list and getPayChannels returns
         * that same list, so edits made through either side change this bean.
         */
        private List<PayChannelsBeans> payChannels;

        public List<PayChannelsBeans> getPayChannels() {
            return payChannels;
        }

        public void setPayChannels(List<PayChannelsBeans> payChannels) {
            this.payChannels = payChannels;
        }

        public static class PayChannelsBeans {

            private String channelName;
            /**
             * Primitive boolean, read through isDefaultSelected rather than a get-prefixed method;
             * nothing in this class ensures that only one channel in a list has it set.
             */
            private boolean defaultSelected;
            private int id;
            private int logo;
            private String logoUrl;
            private int payMethod;
            /**
             * Each channel owns its own plan list, held by reference like the channel list; an
             * empty or null list is stored as given.
             */
            private List<PlansBean> plans;
            /**
             * An int rather than a boolean, so it can hold any int value; it reads 0 until
             * setUseable runs.
             */
            private int useable;

            public String getChannelName() {
                return channelName;
            }

            public int getId() {
                return id;
            }

            public int getLogo() {
                return logo;
            }

            public String getLogoUrl() {
                return logoUrl;
            }

            public int getPayMethod() {
                return payMethod;
            }

            public List<PlansBean> getPlans() {
                return plans;
            }

            public int getUseable() {
                return useable;
            }

            public boolean isDefaultSelected() {
                return defaultSelected;
            }

            public void setChannelName(String channelName) {
                this.channelName = channelName;
            }

            public void setDefaultSelected(boolean defaultSelected) {
                this.defaultSelected = defaultSelected;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setLogo(int logo) {
                this.logo = logo;
            }

            public void setLogoUrl(String logoUrl) {
                this.logoUrl = logoUrl;
            }

            public void setPayMethod(int payMethod) {
                this.payMethod = payMethod;
            }

            public void setPlans(List<PlansBean> plans) {
                this.plans = plans;
            }

            public void setUseable(int useable) {
                this.useable = useable;
            }

            /**
             * Leaf of the tree: all eight fields are primitives, so a PlansBean never holds null
             * and every field reads 0 or false until set.
             */
            public static class PlansBean {

                /**
                 * No arithmetic relates the int fields here; totalPay, for example, is not derived
                 * from eachFee, eachPrin or plan and only holds what setTotalPay last stored.
                 */
                private int eachFee;
                private int eachPrin;
                private boolean freeFeeRate;
                private int id;
                private int payMethod;
                private int plan;
                private int prinAndFee;
                private int totalPay;

                public int getEachFee() {
                    return eachFee;
                }

                public int getEachPrin() {
                    return eachPrin;
                }

                public int getId() {
                    return id;
                }

                public int getPayMethod() {
                    return payMethod;
                }

                public int getPlan() {
                    return plan;
                }

                public int getPrinAndFee() {
                    return prinAndFee;
                }

                public int getTotalPay() {
                    return totalPay;
                }

                public boolean isFreeFeeRate() {
                    return freeFeeRate;
                }

                public void setEachFee(int eachFee) {
                    this.eachFee = eachFee;
                }

                public void setEachPrin(int eachPrin) {
                    this.eachPrin = eachPrin;
                }

                public void setFreeFeeRate(boolean freeFeeRate) {
                    this.freeFeeRate = freeFeeRate;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setPayMethod(int payMethod) {
                    this.payMethod = payMethod;
                }

                public void setPlan(int plan) {
                    this.plan = plan;
                }

                public void setPrinAndFee(int prinAndFee) {
                    this.prinAndFee = prinAndFee;
                }

                public void setTotalPay(int totalPay) {
                    this.totalPay = totalPay;
                }
            }
        }
    }
}
