/*
 * Models a paged order list response made of a code, a message and a DataBean. The DataBean holds
 * preNo, total and a list of ItemsBean. Each item has an order id, a status and a type, plus two
 * detail references: orderDTO, of type OrderListResponse.DataBean.ItemsBean, and bangmaiOrderDTO,
 * of type BangMaiOrderListResponse.DataBean.ItemsBean. Nothing here links the type value to which
 * reference is set, so callers must null-check both.
 */
package com.lanlevan.xiaodangyanxuan.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Only the innermost ItemsBean implements Serializable. This wrapper and DataBean do not.
 */
public class OrderListNewResponse {
    private String code;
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
         * preNo and total are primitive ints, so both read 0 when never set.
         */
        private int preNo;
        private int total;
        /**
         * items stays null until setItems is called, so check for null before iterating.
         */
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

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public void setPreNo(int preNo) {
            this.preNo = preNo;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Java serialization also writes the non-null orderDTO and bangmaiOrderDTO. If either
         * one's class is not Serializable, serializing fails with NotSerializableException. No
         * serialVersionUID is declared, so the default one is computed from the class shape and
         * changes whenever fields change.
         */
        public static class ItemsBean implements Serializable {
            /**
             * These fields are public and also have accessors, so code can write them either way.
             */
            public long orderId;
            public int status;
            public OrderListResponse.DataBean.ItemsBean orderDTO;
            public BangMaiOrderListResponse.DataBean.ItemsBean bangmaiOrderDTO;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            /**
             * Declared after its accessors, which makes no difference to Java. It is an int, so it
             * reads 0 when unset.
             */
            public int type;//订单类型

            public long getOrderId() {
                return orderId;
            }

            public int getStatus() {
                return status;
            }

            public OrderListResponse.DataBean.ItemsBean getOrderDTO() {
                return orderDTO;
            }

            public BangMaiOrderListResponse.DataBean.ItemsBean getBangmaiOrderDTO() {
                return bangmaiOrderDTO;
            }

            public void setOrderId(long orderId) {
                this.orderId = orderId;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setOrderDTO(OrderListResponse.DataBean.ItemsBean orderDTO) {
                this.orderDTO = orderDTO;
            }

            public void setBangmaiOrderDTO(BangMaiOrderListResponse.DataBean.ItemsBean bangmaiOrderDTO) {
                this.bangmaiOrderDTO = bangmaiOrderDTO;
            }

            @Override
            public String toString() {
                // Builds its text from orderDTO and bangmaiOrderDTO by calling their own toString,
                // or prints "null" when either is unset.
                return "ItemsBean{" +
                        "type=" + type +
                        ", orderId=" + orderId +
                        ", status=" + status +
                        ", orderDTO=" + orderDTO +
                        ", bangmaiOrderDTO=" + bangmaiOrderDTO +
                        '}';
            }
        }
    }
}
