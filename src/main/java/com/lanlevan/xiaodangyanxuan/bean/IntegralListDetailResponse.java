/*
 * Holds a reply with a paged list of point-change records. The outer object carries a code, a
 * message and a DataBean, which carries a points amount, a flag and an ItemsBeanX page whose list
 * holds ItemsBean records. Every method only stores or returns a field. Unlike the item list reply
 * in the other file, the paging fields and flags here are primitives, so they read as 0 or false
 * when unset and can never be null; only the String, object and list fields can.
 */
package com.lanlevan.xiaodangyanxuan.bean;

import java.util.List;

public class IntegralListDetailResponse {
    /**
     * code : string
     * data : {"amountPoints":0,"canConsumePoint":true,"items":{"items":[{"amountChangePoint":9223372036854776000,"changeTime":9223372036854776000,"changeType":0,"channel":"string","id":"string"}],"nextPage":true,"preNo":0,"total":0}}
     * message : string
     */

    private String code;
    /**
     * Null until setData runs, so getData().getItems().getItems() must be checked at each step.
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
         * amountPoints : 0
         * canConsumePoint : true
         * items : {"items":[{"amountChangePoint":9223372036854776000,"changeTime":9223372036854776000,"changeType":0,"channel":"string","id":"string"}],"nextPage":true,"preNo":0,"total":0}
         */

        private int amountPoints;
        /**
         * Primitive boolean, so an unset flag reads as false and cannot be told apart from an
         * explicit false.
         */
        private boolean canConsumePoint;
        private ItemsBeanX items;

        public int getAmountPoints() {
            return amountPoints;
        }

        /**
         * Uses the is prefix because the field is a primitive boolean; isNextPage below follows
         * the same pattern.
         */
        public boolean isCanConsumePoint() {
            return canConsumePoint;
        }

        public ItemsBeanX getItems() {
            return items;
        }

        public void setAmountPoints(int amountPoints) {
            this.amountPoints = amountPoints;
        }

        public void setCanConsumePoint(boolean canConsumePoint) {
            this.canConsumePoint = canConsumePoint;
        }

        public void setItems(ItemsBeanX items) {
            this.items = items;
        }

        /**
         * Page wrapper whose own list field is also named items, so reaching the records from the
         * reply takes getItems() twice.
         */
        public static class ItemsBeanX {
            /**
             * items : [{"amountChangePoint":9223372036854776000,"changeTime":9223372036854776000,"changeType":0,"channel":"string","id":"string"}]
             * nextPage : true
             * preNo : 0
             * total : 0
             */

            private boolean nextPage;
            /**
             * int fields default to 0, so preNo and total never need a null check, but a 0 may
             * mean the value was never set.
             */
            private int preNo;
            private int total;
            private List<ItemsBean> items;

            public List<ItemsBean> getItems() {
                return items;
            }

            public int getPreNo() {
                return preNo;
            }

            public int getTotal() {
                return total;
            }

            public boolean isNextPage() {
                return nextPage;
            }

            public void setItems(List<ItemsBean> items) {
                this.items = items;
            }

            public void setNextPage(boolean nextPage) {
                this.nextPage = nextPage;
            }

            public void setPreNo(int preNo) {
                this.preNo = preNo;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public static class ItemsBean {
                /**
                 * amountChangePoint : 9223372036854776000
                 * changeTime : 9223372036854776000
                 * changeType : 0
                 * channel : string
                 * id : string
                 */

                private long amountChangePoint;
                /**
                 * A primitive long; 0L when never set.
                 */
                private long changeTime;
                private int changeType;
                private String channel;
                /**
                 * A String id here, unlike the long ids in the item list beans, so compare it with
                 * equals.
                 */
                private String id;

                public long getAmountChangePoint() {
                    return amountChangePoint;
                }

                public long getChangeTime() {
                    return changeTime;
                }

                public int getChangeType() {
                    return changeType;
                }

                public String getChannel() {
                    return channel;
                }

                public String getId() {
                    return id;
                }

                public void setAmountChangePoint(long amountChangePoint) {
                    this.amountChangePoint = amountChangePoint;
                }

                public void setChangeTime(long changeTime) {
                    this.changeTime = changeTime;
                }

                public void setChangeType(int changeType) {
                    this.changeType = changeType;
                }

                public void setChannel(String channel) {
                    this.channel = channel;
                }

                public void setId(String id) {
                    this.id = id;
                }
            }
        }
    }
}
