/*
 * Holds one page of after-sales records as a tree of mutable value classes: the outer response
 * carries code, message and a DataBean, DataBean carries paging figures and a list of ItemsBean,
 * and each ItemsBean nests logistics, order, trace and log objects. Every class is a plain holder
 * whose getters return the stored reference and whose setters overwrite it, with no validation,
 * defaults or derived values. Each class has only the implicit no-argument constructor, so an
 * instance starts with null objects, lists and wrappers and 0 in every long. Setters may run in
 * any order, since no field depends on another. Only ItemsBean overrides toString.
 */
package com.lanlevan.xiaodangyanxuan.bean;

import java.util.List;

/**
 * Top-level envelope. code and message are Strings, so any status check is a text comparison, not
 * a numeric one. data stays null until setData runs, so a chain such as getData().getItems()
 * throws NullPointerException on a response whose data was never set.
 */
public class BangMaiAfterSalesListResponse {

    /**
     * Kept exactly as set; no constant or check in this class says which values mean success or
     * failure.
     */
    private String code;
    /**
     * Null until setData is called; the class never creates a DataBean on its own.
     */
    private DataBean data;
    /**
     * Stored verbatim; nothing here reads or formats it.
     */
    private String message;

    public String getCode() {
        return code;
    }

    /**
     * Returns the same DataBean instance that is stored, not a copy, so changes made through it
     * show up in this response and in anyone else holding it.
     */
    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Replaces the whole DataBean reference; passing null clears it, and no earlier values are
     * merged with the new ones.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Paging block. total and unreadTotal are primitive longs, so a count that was never set reads
     * as 0 and cannot be told apart from a real zero. nextPage is a Boolean wrapper and stays null
     * until set. items and total are stored independently.
     */
    public static class DataBean {
        /**
         * Null until setItems runs; an empty list and an absent list are different states here,
         * and nothing turns one into the other, so iterating without a null check can throw.
         */
        private List<ItemsBean> items;
        /**
         * Wrapper type, so three states exist: true, false and null for never set.
         */
        private Boolean nextPage;
        /**
         * Primitive long that defaults to 0; this class gives it no range or meaning and never
         * changes it itself.
         */
        private long preNo;
        /**
         * 总数量
         */
        private long total;
        /**
         * 未读总数量
         */
        private long unreadTotal;

        /**
         * Hands back the live list; adding to or removing from it changes this DataBean's contents
         * directly, because no copy is made on the way out.
         */
        public List<ItemsBean> getItems() {
            return items;
        }

        /**
         * Auto-unboxing, for example if (data.getNextPage()), throws NullPointerException when the
         * field was never set; Boolean.TRUE.equals(data.getNextPage()) treats null as false
         * instead.
         */
        public Boolean getNextPage() {
            return nextPage;
        }

        public long getPreNo() {
            return preNo;
        }

        /**
         * Returns the stored count, not items.size(); with total 25 and a list of 10 entries, this
         * still returns 25.
         */
        public long getTotal() {
            return total;
        }

        public long getUnreadTotal() {
            return unreadTotal;
        }

        /**
         * Stores the caller's list reference without copying, so the caller and this bean share
         * one list afterwards and later edits on either side affect both.
         */
        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public void setNextPage(Boolean nextPage) {
            this.nextPage = nextPage;
        }

        public void setPreNo(long preNo) {
            this.preNo = preNo;
        }

        /**
         * No check ties total to items; a value smaller than the list size or a negative value is
         * stored as given.
         */
        public void setTotal(long total) {
            this.total = total;
        }

        /**
         * Any long is accepted, including values above total; no relation between the two counts
         * is kept or checked.
         */
        public void setUnreadTotal(long unreadTotal) {
            this.unreadTotal = unreadTotal;
        }

        /**
         * One after-sales record. It mixes wrapper fields (closeStatus, refundType, status,
         * subscribed), which read null when unset, with primitive longs such as refundFee,
         * refundStatus and serviceType, which read 0 when unset, so an unset value looks different
         * depending on the field. Nested objects and lists start null.
         */
        public static class ItemsBean {
            /**
             * Free text kept verbatim; toString wraps it in single quotes.
             */
            private String applyReason;
            /**
             * Each entry carries its own bangmaiAfterSalesId; nothing checks that it matches this
             * record's id, so the list holds whatever entries were set.
             */
            private List<BangmaiAfterSalesLogsBean> bangmaiAfterSalesLogs;
            /**
             * 关闭状态
             */
            private Integer closeStatus;
            private String description;
            /**
             * Primitive, so 0 when never set. Log entries hold a value of the same type in
             * bangmaiAfterSalesId, but no code here compares the two.
             */
            private long id;
            /**
             * Only setImei writes this field and only toString reads it; no getter returns it.
             */
            private String imei;
            /**
             * Numeric time held as a long with no unit or conversion in this class, unlike the
             * String acceptTime fields of the trace classes.
             */
            private long lastTime;
            /**
             * Kept apart from mailName, mailNo and trace; nothing keeps logisticsDTO.logisticCode
             * equal to mailNo, so the two can disagree.
             */
            private LogisticsDTOBean logisticsDTO;
            /**
             * 物流公司信息
             */
            private String mailName;
            /**
             * 物流公司信息
             */
            private List<String> mailNames;
            /**
             * 物流单号
             */
            private String mailNo;
            private String nickName;
            /**
             * orderId below is stored separately from orderDTO.id; setting one never updates the
             * other.
             */
            private OrderDTOBean orderDTO;
            private long orderId;
            private String phone;
            /**
             * pictureUrls and pictures are two independent lists; no code here keeps their lengths
             * or order aligned.
             */
            private List<String> pictureUrls;
            /**
             * Boxed Long elements; a null element inside the list throws NullPointerException if a
             * caller unboxes it to long.
             */
            private List<Long> pictures;
            /**
             * The receive fields are independent Strings; none are copied from or checked against
             * the consignee fields of orderDTO.
             */
            private String receiveAddress;
            private String receiveMailNo;
            private String receiveName;
            private String receivePhone;
            /**
             * receivePicUrls and receivePics, like pictureUrls and pictures, are not linked in
             * length or order.
             */
            private List<String> receivePicUrls;
            private List<Long> receivePics;
            /**
             * 退款金额
             */
            private long refundFee;
            /**
             * 退款状态
             */
            private long refundStatus;
            /**
             * 退款方式
             */
            private Integer refundType;
            /**
             * Stored as given; no state check ties it to status or closeStatus.
             */
            private String rejectReason;
            private String remark;
            /**
             * 售后单号
             */
            private String serviceNum;
            /**
             * 售后类型
             */
            private long serviceType;
            /**
             * spu id
             */
            private long spuId;
            /**
             * 售后单状态
             */
            private Integer status;
            /**
             * true-已订阅，false-未订阅
             */
            private Boolean subscribed;
            /**
             * A single TraceBean, distinct from logisticsDTO.traces and orderDTO.expressTrace; the
             * classes share field names but are different types, so an instance of one cannot be
             * stored in another's field without copying.
             */
            private TraceBean trace;
            /**
             * 用户id
             */
            private long userId;

            public String getApplyReason() {
                return applyReason;
            }

            /**
             * Returns the live list, or null when never set.
             */
            public List<BangmaiAfterSalesLogsBean> getBangmaiAfterSalesLogs() {
                return bangmaiAfterSalesLogs;
            }

            /**
             * Returns the Integer wrapper. Comparing two Integers with == compares references,
             * which only matches reliably inside the small cached range of -128 to 127; for
             * example two separately boxed 200 values may be different objects, so use equals or
             * intValue after a null check.
             */
            public Integer getCloseStatus() {
                return closeStatus;
            }

            public String getDescription() {
                return description;
            }

            /**
             * Primitive return, so a record built without setId answers 0.
             */
            public long getId() {
                return id;
            }


            public long getLastTime() {
                return lastTime;
            }

            public LogisticsDTOBean getLogisticsDTO() {
                return logisticsDTO;
            }

            /**
             * mailName and mailNames are stored independently; setting one leaves the other
             * unchanged, so a reader must pick which to use.
             */
            public String getMailName() {
                return mailName;
            }

            public List<String> getMailNames() {
                return mailNames;
            }

            public String getMailNo() {
                return mailNo;
            }

            public String getNickName() {
                return nickName;
            }

            /**
             * May return null; a chained call such as getOrderDTO().getOrderNum() needs a null
             * check first.
             */
            public OrderDTOBean getOrderDTO() {
                return orderDTO;
            }

            public long getOrderId() {
                return orderId;
            }

            public String getPhone() {
                return phone;
            }

            public List<String> getPictureUrls() {
                return pictureUrls;
            }

            /**
             * Each element is a boxed Long; a loop like for (long p : getPictures()) throws on a
             * null element or a null list.
             */
            public List<Long> getPictures() {
                return pictures;
            }

            public String getReceiveAddress() {
                return receiveAddress;
            }

            public String getReceiveMailNo() {
                return receiveMailNo;
            }

            public String getReceiveName() {
                return receiveName;
            }

            public String getReceivePhone() {
                return receivePhone;
            }

            public List<String> getReceivePicUrls() {
                return receivePicUrls;
            }

            public List<Long> getReceivePics() {
                return receivePics;
            }

            /**
             * Returned exactly as stored; this class applies no scaling or currency unit, so any
             * display formatting is up to the caller.
             */
            public long getRefundFee() {
                return refundFee;
            }

            /**
             * A primitive long, whereas status is an Integer, so an unset refundStatus reads 0
             * while an unset status reads null.
             */
            public long getRefundStatus() {
                return refundStatus;
            }

            /**
             * Null when never set; unboxing it to int without a check throws NullPointerException.
             */
            public Integer getRefundType() {
                return refundType;
            }

            public String getRejectReason() {
                return rejectReason;
            }

            public String getRemark() {
                return remark;
            }

            public String getServiceNum() {
                return serviceNum;
            }

            public long getServiceType() {
                return serviceType;
            }

            public long getSpuId() {
                return spuId;
            }

            public Integer getStatus() {
                return status;
            }

            /**
             * Three-state Boolean; treat null explicitly instead of unboxing it.
             */
            public Boolean getSubscribed() {
                return subscribed;
            }

            public TraceBean getTrace() {
                return trace;
            }

            public long getUserId() {
                return userId;
            }

            public void setApplyReason(String applyReason) {
                this.applyReason = applyReason;
            }

            /**
             * Stores the given list reference; later changes to that list by the caller show
             * through this record.
             */
            public void setBangmaiAfterSalesLogs(List<BangmaiAfterSalesLogsBean> bangmaiAfterSalesLogs) {
                this.bangmaiAfterSalesLogs = bangmaiAfterSalesLogs;
            }

            public void setCloseStatus(Integer closeStatus) {
                this.closeStatus = closeStatus;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            /**
             * Changing id does not touch bangmaiAfterSalesId in any log entry already attached.
             */
            public void setId(long id) {
                this.id = id;
            }

            /**
             * The value set here can be seen only through toString, since no getter exists for it.
             */
            public void setImei(String imei) {
                this.imei = imei;
            }

            public void setLastTime(long lastTime) {
                this.lastTime = lastTime;
            }

            public void setLogisticsDTO(LogisticsDTOBean logisticsDTO) {
                this.logisticsDTO = logisticsDTO;
            }

            public void setMailName(String mailName) {
                this.mailName = mailName;
            }

            /**
             * Does not update mailName; the two fields stay whatever each setter last stored.
             */
            public void setMailNames(List<String> mailNames) {
                this.mailNames = mailNames;
            }

            public void setMailNo(String mailNo) {
                this.mailNo = mailNo;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            /**
             * Replacing orderDTO leaves orderId unchanged, so the two can point at different
             * values afterwards.
             */
            public void setOrderDTO(OrderDTOBean orderDTO) {
                this.orderDTO = orderDTO;
            }

            public void setOrderId(long orderId) {
                this.orderId = orderId;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setPictureUrls(List<String> pictureUrls) {
                this.pictureUrls = pictureUrls;
            }

            public void setPictures(List<Long> pictures) {
                this.pictures = pictures;
            }

            public void setReceiveAddress(String receiveAddress) {
                this.receiveAddress = receiveAddress;
            }

            public void setReceiveMailNo(String receiveMailNo) {
                this.receiveMailNo = receiveMailNo;
            }

            public void setReceiveName(String receiveName) {
                this.receiveName = receiveName;
            }

            public void setReceivePhone(String receivePhone) {
                this.receivePhone = receivePhone;
            }

            public void setReceivePicUrls(List<String> receivePicUrls) {
                this.receivePicUrls = receivePicUrls;
            }

            public void setReceivePics(List<Long> receivePics) {
                this.receivePics = receivePics;
            }

            /**
             * No range check; negative values and values larger than any order amount are stored
             * as given.
             */
            public void setRefundFee(long refundFee) {
                this.refundFee = refundFee;
            }

            public void setRefundStatus(long refundStatus) {
                this.refundStatus = refundStatus;
            }

            public void setRefundType(Integer refundType) {
                this.refundType = refundType;
            }

            public void setRejectReason(String rejectReason) {
                this.rejectReason = rejectReason;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setServiceNum(String serviceNum) {
                this.serviceNum = serviceNum;
            }

            public void setServiceType(long serviceType) {
                this.serviceType = serviceType;
            }

            public void setSpuId(long spuId) {
                this.spuId = spuId;
            }

            /**
             * Accepts null, which clears the status back to its initial unset state.
             */
            public void setStatus(Integer status) {
                this.status = status;
            }

            public void setSubscribed(Boolean subscribed) {
                this.subscribed = subscribed;
            }

            /**
             * Stores the reference only; the given TraceBean is not copied, so later edits to it
             * show through this record.
             */
            public void setTrace(TraceBean trace) {
                this.trace = trace;
            }

            public void setUserId(long userId) {
                this.userId = userId;
            }

            /**
             * Builds a one-line dump of every ItemsBean field, imei included. String fields are
             * wrapped in single quotes and all other fields are appended bare, so a null
             * applyReason prints as applyReason='null' while a null closeStatus prints as
             * closeStatus=null.
             */
            @Override
            public String toString() {
                // Nested logisticsDTO, orderDTO and trace objects do not override toString, so
                // they print as class name, '@' and a hex hash code, not their contents; lists
                // print their elements through each element's toString for standard collection
                // classes, so log entries look the same way.
                return "ItemsBean{" +
                        "applyReason='" + applyReason + '\'' +
                        ", bangmaiAfterSalesLogs=" + bangmaiAfterSalesLogs +
                        ", closeStatus=" + closeStatus +
                        ", description='" + description + '\'' +
                        ", id=" + id +
                        ", imei='" + imei + '\'' +
                        ", lastTime=" + lastTime +
                        ", logisticsDTO=" + logisticsDTO +
                        ", mailName='" + mailName + '\'' +
                        ", mailNames=" + mailNames +
                        ", mailNo='" + mailNo + '\'' +
                        ", nickName='" + nickName + '\'' +
                        ", orderDTO=" + orderDTO +
                        ", orderId=" + orderId +
                        ", phone='" + phone + '\'' +
                        ", pictureUrls=" + pictureUrls +
                        ", pictures=" + pictures +
                        ", receiveAddress='" + receiveAddress + '\'' +
                        ", receiveMailNo='" + receiveMailNo + '\'' +
                        ", receiveName='" + receiveName + '\'' +
                        ", receivePhone='" + receivePhone + '\'' +
                        ", receivePicUrls=" + receivePicUrls +
                        ", receivePics=" + receivePics +
                        ", refundFee=" + refundFee +
                        ", refundStatus=" + refundStatus +
                        ", refundType=" + refundType +
                        ", rejectReason='" + rejectReason + '\'' +
                        ", remark='" + remark + '\'' +
                        ", serviceNum='" + serviceNum + '\'' +
                        ", serviceType=" + serviceType +
                        ", spuId=" + spuId +
                        ", status=" + status +
                        ", subscribed=" + subscribed +
                        ", trace=" + trace +
                        ", userId=" + userId +
                        '}';
            }

            /**
             * Logistics tracking snapshot. success is a Boolean that may be null, and state and
             * stateEx are raw Strings, so any status test is a String comparison. traces holds
             * events in whatever order the list was given; nothing sorts it.
             */
            public static class LogisticsDTOBean {
                private String callback;
                private String ebusinessId;
                /**
                 * Kept as an unparsed String; no date format is assumed or checked here.
                 */
                private String estimatedDeliveryTime;
                /**
                 * Primitive id that reads 0 when unset, with no link to the owning record's id.
                 */
                private long id;
                private String location;
                /**
                 * 物流单号
                 */
                private String logisticCode;
                private String orderCode;
                private String reason;
                /**
                 * 物流公司
                 */
                private String shipperCode;
                private String state;
                private String stateEx;
                /**
                 * Wrapper type, so a missing value is null rather than false.
                 */
                private Boolean success;
                /**
                 * Null until setTraces runs; an empty list and a missing list remain distinct.
                 */
                private List<TracesBean> traces;

                public String getCallback() {
                    return callback;
                }

                public String getEbusinessId() {
                    return ebusinessId;
                }

                public String getEstimatedDeliveryTime() {
                    return estimatedDeliveryTime;
                }

                public long getId() {
                    return id;
                }

                public String getLocation() {
                    return location;
                }

                public String getLogisticCode() {
                    return logisticCode;
                }

                public String getOrderCode() {
                    return orderCode;
                }

                public String getReason() {
                    return reason;
                }

                public String getShipperCode() {
                    return shipperCode;
                }

                public String getState() {
                    return state;
                }

                public String getStateEx() {
                    return stateEx;
                }

                /**
                 * Unboxing the result into a boolean throws NullPointerException when success was
                 * never set.
                 */
                public Boolean getSuccess() {
                    return success;
                }

                /**
                 * Returns the live list; sorting or editing it in place changes this object.
                 */
                public List<TracesBean> getTraces() {
                    return traces;
                }

                public void setCallback(String callback) {
                    this.callback = callback;
                }

                public void setEbusinessId(String ebusinessId) {
                    this.ebusinessId = ebusinessId;
                }

                public void setEstimatedDeliveryTime(String estimatedDeliveryTime) {
                    this.estimatedDeliveryTime = estimatedDeliveryTime;
                }

                public void setId(long id) {
                    this.id = id;
                }

                public void setLocation(String location) {
                    this.location = location;
                }

                public void setLogisticCode(String logisticCode) {
                    this.logisticCode = logisticCode;
                }

                public void setOrderCode(String orderCode) {
                    this.orderCode = orderCode;
                }

                public void setReason(String reason) {
                    this.reason = reason;
                }

                public void setShipperCode(String shipperCode) {
                    this.shipperCode = shipperCode;
                }

                public void setState(String state) {
                    this.state = state;
                }

                public void setStateEx(String stateEx) {
                    this.stateEx = stateEx;
                }

                public void setSuccess(Boolean success) {
                    this.success = success;
                }

                /**
                 * Stores the caller's list reference without copying it.
                 */
                public void setTraces(List<TracesBean> traces) {
                    this.traces = traces;
                }

                /**
                 * One tracking event. Its five String fields match LatestTraceBean,
                 * ExpressTraceBean and TraceBean by name, yet each is its own class, so moving an
                 * event between them means copying the fields one by one.
                 */
                public static class TracesBean {
                    private String acceptStation;
                    /**
                     * 物流时间
                     */
                    private String acceptTime;
                    private String action;
                    private String location;
                    private String remark;

                    public String getAcceptStation() {
                        return acceptStation;
                    }

                    /**
                     * A String, not a timestamp, so sorting events by it is lexical; if values
                     * lack zero padding, 9:05 sorts after 10:00.
                     */
                    public String getAcceptTime() {
                        return acceptTime;
                    }

                    public String getAction() {
                        return action;
                    }

                    public String getLocation() {
                        return location;
                    }

                    public String getRemark() {
                        return remark;
                    }

                    public void setAcceptStation(String acceptStation) {
                        this.acceptStation = acceptStation;
                    }

                    public void setAcceptTime(String acceptTime) {
                        this.acceptTime = acceptTime;
                    }

                    public void setAction(String action) {
                        this.action = action;
                    }

                    public void setLocation(String location) {
                        this.location = location;
                    }

                    public void setRemark(String remark) {
                        this.remark = remark;
                    }
                }
            }

            /**
             * Order snapshot nested in each after-sales record. Money fields such as amountPaid,
             * amountPayable, productPrice and shipPrice, and time fields such as cancelTime,
             * completeTime, payTime and sendTime, are primitive longs that read 0 when unset. The
             * class computes no totals and enforces no order between the times.
             */
            public static class OrderDTOBean {
                private List<AdditionalDescBean> additionalDesc;
                /**
                 * 售后状态
                 */
                private long afterSaleStatus;
                /**
                 * 实付金额
                 */
                private long amountPaid;
                /**
                 * 应付金额
                 */
                private long amountPayable;
                /**
                 * 品牌名称
                 */
                private String brand;
                /**
                 * brand and brandId are set separately; changing one never updates the other.
                 */
                private long brandId;
                /**
                 * 买家id
                 */
                private long buyerId;
                /**
                 * 买家安装渠道
                 */
                private String buyerInstallChannel;
                /**
                 * 买家留言
                 */
                private String buyerMessage;
                /**
                 * 买家名称
                 */
                private String buyerName;
                /**
                 * 买家手机号
                 */
                private String buyerPhone;
                /**
                 * Reads 0 when never set, which cannot be told apart from a stored 0.
                 */
                private long cancelTime;
                /**
                 * 订单完成时间
                 */
                private long completeTime;
                /**
                 * 收货地址
                 */
                private String consigneeAddress;
                /**
                 * 收货地址所在市
                 */
                private String consigneeCity;
                /**
                 * 收货地址所在区
                 */
                private String consigneeCounty;
                /**
                 * consigneeName and consigneePhone are independent of the buyer fields; nothing
                 * copies one set into the other.
                 */
                private String consigneeName;
                private String consigneePhone;
                /**
                 * 收货地址所在省
                 */
                private String consigneeProvince;
                /**
                 * 缺陷选项列表
                 */
                private List<DefectiveItemBean> defectiveItem;
                /**
                 * 质检图片
                 */
                private List<String> detectPictureUrls;
                private String evaluationLevel;
                /**
                 * Primitive long with no unit or conversion applied in this class.
                 */
                private long expireTime;
                /**
                 * 快递公司
                 */
                private String expressCompany;
                /**
                 * 快递单号
                 */
                private String expressNo;
                /**
                 * 快递轨迹
                 */
                private List<ExpressTraceBean> expressTrace;
                /**
                 * 创建时间
                 */
                private long gmtCreated;
                /**
                 * gmtCreatedBegin and gmtCreatedEnd are plain longs; nothing checks that begin is
                 * not after end or that gmtCreated lies between them.
                 */
                private long gmtCreatedBegin;
                private long gmtCreatedEnd;
                /**
                 * 订单ID
                 */
                private long id;
                /**
                 * A single LatestTraceBean kept apart from expressTrace; nothing ensures it equals
                 * any element of that list.
                 */
                private LatestTraceBean latestTrace;
                private long merchandiseId;
                /**
                 * 型号名称
                 */
                private String model;
                /**
                 * 机型id
                 */
                private long modelId;
                /**
                 * Stored independently of model and brand; no combined label is built here.
                 */
                private String name;
                private List<NormalItemBean> normalItem;
                /**
                 * 订单号
                 */
                private String orderNum;
                /**
                 * Null until set; each channel carries its own plans list, so the structure is a
                 * list of lists.
                 */
                private List<PayChannelsBean> payChannels;
                /**
                 * 支付方式
                 */
                private long payMethod;
                /**
                 * 支付时间
                 */
                private long payTime;
                private long productId;
                /**
                 * No relation to amountPayable or amountPaid is computed; productPrice 100,
                 * shipPrice 10 and amountPayable 0 are all stored as given.
                 */
                private long productPrice;
                /**
                 * 回收订单号
                 */
                private String recycleOrderNo;
                /**
                 * 留言
                 */
                private String remark;
                /**
                 * 卖家头像
                 */
                private String sellerAvatar;
                /**
                 * 卖家id
                 */
                private long sellerId;
                /**
                 * 卖家名称
                 */
                private String sellerName;
                /**
                 * 发货时间
                 */
                private long sendTime;
                private long shipPrice;
                /**
                 * sku, skuDesc and skuId are three independent fields; nothing derives one from
                 * another.
                 */
                private String sku;
                private List<SkuDescBean> skuDesc;
                /**
                 * sku id
                 */
                private long skuId;
                /**
                 * 订单状态
                 */
                private long status;
                private long statusChangeTime;
                /**
                 * Held as a long, read and written only through its getter and setter.
                 */
                private long statusDescription;

                public List<AdditionalDescBean> getAdditionalDesc() {
                    return additionalDesc;
                }

                public long getAfterSaleStatus() {
                    return afterSaleStatus;
                }

                /**
                 * Returned as stored, with no check against amountPayable.
                 */
                public long getAmountPaid() {
                    return amountPaid;
                }

                public long getAmountPayable() {
                    return amountPayable;
                }

                public String getBrand() {
                    return brand;
                }

                public long getBrandId() {
                    return brandId;
                }

                public long getBuyerId() {
                    return buyerId;
                }

                public String getBuyerInstallChannel() {
                    return buyerInstallChannel;
                }

                public String getBuyerMessage() {
                    return buyerMessage;
                }

                public String getBuyerName() {
                    return buyerName;
                }

                public String getBuyerPhone() {
                    return buyerPhone;
                }

                public long getCancelTime() {
                    return cancelTime;
                }

                public long getCompleteTime() {
                    return completeTime;
                }

                public String getConsigneeAddress() {
                    return consigneeAddress;
                }

                public String getConsigneeCity() {
                    return consigneeCity;
                }

                public String getConsigneeCounty() {
                    return consigneeCounty;
                }

                public String getConsigneeName() {
                    return consigneeName;
                }

                public String getConsigneePhone() {
                    return consigneePhone;
                }

                public String getConsigneeProvince() {
                    return consigneeProvince;
                }

                /**
                 * Returns the live list, or null when never set.
                 */
                public List<DefectiveItemBean> getDefectiveItem() {
                    return defectiveItem;
                }

                public List<String> getDetectPictureUrls() {
                    return detectPictureUrls;
                }

                public String getEvaluationLevel() {
                    return evaluationLevel;
                }

                public long getExpireTime() {
                    return expireTime;
                }

                public String getExpressCompany() {
                    return expressCompany;
                }

                public String getExpressNo() {
                    return expressNo;
                }

                public List<ExpressTraceBean> getExpressTrace() {
                    return expressTrace;
                }

                public long getGmtCreated() {
                    return gmtCreated;
                }

                public long getGmtCreatedBegin() {
                    return gmtCreatedBegin;
                }

                public long getGmtCreatedEnd() {
                    return gmtCreatedEnd;
                }

                public long getId() {
                    return id;
                }

                /**
                 * May return null; callers reading latestTrace fields need a null check first.
                 */
                public LatestTraceBean getLatestTrace() {
                    return latestTrace;
                }

                public long getMerchandiseId() {
                    return merchandiseId;
                }

                public String getModel() {
                    return model;
                }

                public long getModelId() {
                    return modelId;
                }

                public String getName() {
                    return name;
                }

                public List<NormalItemBean> getNormalItem() {
                    return normalItem;
                }

                public String getOrderNum() {
                    return orderNum;
                }

                public List<PayChannelsBean> getPayChannels() {
                    return payChannels;
                }

                public long getPayMethod() {
                    return payMethod;
                }

                public long getPayTime() {
                    return payTime;
                }

                public long getProductId() {
                    return productId;
                }

                public long getProductPrice() {
                    return productPrice;
                }

                public String getRecycleOrderNo() {
                    return recycleOrderNo;
                }

                public String getRemark() {
                    return remark;
                }

                public String getSellerAvatar() {
                    return sellerAvatar;
                }

                public long getSellerId() {
                    return sellerId;
                }

                public String getSellerName() {
                    return sellerName;
                }

                public long getSendTime() {
                    return sendTime;
                }

                public long getShipPrice() {
                    return shipPrice;
                }

                public String getSku() {
                    return sku;
                }

                public List<SkuDescBean> getSkuDesc() {
                    return skuDesc;
                }

                public long getSkuId() {
                    return skuId;
                }

                /**
                 * A primitive long here, while ItemsBean.status is an Integer, so the two status
                 * fields differ in type and in how an unset value reads.
                 */
                public long getStatus() {
                    return status;
                }

                public long getStatusChangeTime() {
                    return statusChangeTime;
                }

                public long getStatusDescription() {
                    return statusDescription;
                }

                public void setAdditionalDesc(List<AdditionalDescBean> additionalDesc) {
                    this.additionalDesc = additionalDesc;
                }

                public void setAfterSaleStatus(long afterSaleStatus) {
                    this.afterSaleStatus = afterSaleStatus;
                }

                /**
                 * Any long is accepted; nothing compares it with amountPayable or checks for
                 * negatives.
                 */
                public void setAmountPaid(long amountPaid) {
                    this.amountPaid = amountPaid;
                }

                public void setAmountPayable(long amountPayable) {
                    this.amountPayable = amountPayable;
                }

                public void setBrand(String brand) {
                    this.brand = brand;
                }

                public void setBrandId(long brandId) {
                    this.brandId = brandId;
                }

                public void setBuyerId(long buyerId) {
                    this.buyerId = buyerId;
                }

                public void setBuyerInstallChannel(String buyerInstallChannel) {
                    this.buyerInstallChannel = buyerInstallChannel;
                }

                public void setBuyerMessage(String buyerMessage) {
                    this.buyerMessage = buyerMessage;
                }

                public void setBuyerName(String buyerName) {
                    this.buyerName = buyerName;
                }

                public void setBuyerPhone(String buyerPhone) {
                    this.buyerPhone = buyerPhone;
                }

                public void setCancelTime(long cancelTime) {
                    this.cancelTime = cancelTime;
                }

                public void setCompleteTime(long completeTime) {
                    this.completeTime = completeTime;
                }

                public void setConsigneeAddress(String consigneeAddress) {
                    this.consigneeAddress = consigneeAddress;
                }

                public void setConsigneeCity(String consigneeCity) {
                    this.consigneeCity = consigneeCity;
                }

                public void setConsigneeCounty(String consigneeCounty) {
                    this.consigneeCounty = consigneeCounty;
                }

                public void setConsigneeName(String consigneeName) {
                    this.consigneeName = consigneeName;
                }

                public void setConsigneePhone(String consigneePhone) {
                    this.consigneePhone = consigneePhone;
                }

                public void setConsigneeProvince(String consigneeProvince) {
                    this.consigneeProvince = consigneeProvince;
                }

                public void setDefectiveItem(List<DefectiveItemBean> defectiveItem) {
                    this.defectiveItem = defectiveItem;
                }

                public void setDetectPictureUrls(List<String> detectPictureUrls) {
                    this.detectPictureUrls = detectPictureUrls;
                }

                public void setEvaluationLevel(String evaluationLevel) {
                    this.evaluationLevel = evaluationLevel;
                }

                public void setExpireTime(long expireTime) {
                    this.expireTime = expireTime;
                }

                public void setExpressCompany(String expressCompany) {
                    this.expressCompany = expressCompany;
                }

                public void setExpressNo(String expressNo) {
                    this.expressNo = expressNo;
                }

                public void setExpressTrace(List<ExpressTraceBean> expressTrace) {
                    this.expressTrace = expressTrace;
                }

                public void setGmtCreated(long gmtCreated) {
                    this.gmtCreated = gmtCreated;
                }

                /**
                 * Stored without comparing it to gmtCreatedEnd.
                 */
                public void setGmtCreatedBegin(long gmtCreatedBegin) {
                    this.gmtCreatedBegin = gmtCreatedBegin;
                }

                public void setGmtCreatedEnd(long gmtCreatedEnd) {
                    this.gmtCreatedEnd = gmtCreatedEnd;
                }

                public void setId(long id) {
                    this.id = id;
                }

                /**
                 * Replaces the reference only; expressTrace is left unchanged.
                 */
                public void setLatestTrace(LatestTraceBean latestTrace) {
                    this.latestTrace = latestTrace;
                }

                public void setMerchandiseId(long merchandiseId) {
                    this.merchandiseId = merchandiseId;
                }

                public void setModel(String model) {
                    this.model = model;
                }

                public void setModelId(long modelId) {
                    this.modelId = modelId;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setNormalItem(List<NormalItemBean> normalItem) {
                    this.normalItem = normalItem;
                }

                public void setOrderNum(String orderNum) {
                    this.orderNum = orderNum;
                }

                /**
                 * Stores the caller's list reference, so later edits to that list show through
                 * here.
                 */
                public void setPayChannels(List<PayChannelsBean> payChannels) {
                    this.payChannels = payChannels;
                }

                public void setPayMethod(long payMethod) {
                    this.payMethod = payMethod;
                }

                public void setPayTime(long payTime) {
                    this.payTime = payTime;
                }

                public void setProductId(long productId) {
                    this.productId = productId;
                }

                public void setProductPrice(long productPrice) {
                    this.productPrice = productPrice;
                }

                public void setRecycleOrderNo(String recycleOrderNo) {
                    this.recycleOrderNo = recycleOrderNo;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }

                public void setSellerAvatar(String sellerAvatar) {
                    this.sellerAvatar = sellerAvatar;
                }

                public void setSellerId(long sellerId) {
                    this.sellerId = sellerId;
                }

                public void setSellerName(String sellerName) {
                    this.sellerName = sellerName;
                }

                public void setSendTime(long sendTime) {
                    this.sendTime = sendTime;
                }

                public void setShipPrice(long shipPrice) {
                    this.shipPrice = shipPrice;
                }

                public void setSku(String sku) {
                    this.sku = sku;
                }

                public void setSkuDesc(List<SkuDescBean> skuDesc) {
                    this.skuDesc = skuDesc;
                }

                public void setSkuId(long skuId) {
                    this.skuId = skuId;
                }

                public void setStatus(long status) {
                    this.status = status;
                }

                public void setStatusChangeTime(long statusChangeTime) {
                    this.statusChangeTime = statusChangeTime;
                }

                public void setStatusDescription(long statusDescription) {
                    this.statusDescription = statusDescription;
                }

                /**
                 * One tracking event with the same five String fields as TraceBean, TracesBean and
                 * ExpressTraceBean, but a separate type; acceptTime is text, not a parsed time.
                 */
                public static class LatestTraceBean {
                    private String acceptStation;
                    private String acceptTime;
                    private String action;
                    private String location;
                    private String remark;

                    public String getAcceptStation() {
                        return acceptStation;
                    }

                    public String getAcceptTime() {
                        return acceptTime;
                    }

                    public String getAction() {
                        return action;
                    }

                    public String getLocation() {
                        return location;
                    }

                    public String getRemark() {
                        return remark;
                    }

                    public void setAcceptStation(String acceptStation) {
                        this.acceptStation = acceptStation;
                    }

                    public void setAcceptTime(String acceptTime) {
                        this.acceptTime = acceptTime;
                    }

                    public void setAction(String action) {
                        this.action = action;
                    }

                    public void setLocation(String location) {
                        this.location = location;
                    }

                    public void setRemark(String remark) {
                        this.remark = remark;
                    }
                }

                /**
                 * Option group: itemId and itemName name the group, optionId and optionName hold
                 * one option, and options holds a list. Nothing checks that optionId appears among
                 * options or that multiSelect matches how many are chosen.
                 */
                public static class SkuDescBean {
                    private long itemId;
                    private String itemName;
                    /**
                     * A long, not a Boolean; this class does not interpret its values.
                     */
                    private long multiSelect;
                    private long optionId;
                    private String optionName;
                    /**
                     * Holds SkuDescBean.OptionsBean elements, which are a different type from the
                     * OptionsBean classes of the other option groups.
                     */
                    private List<OptionsBean> options;

                    public long getItemId() {
                        return itemId;
                    }

                    public String getItemName() {
                        return itemName;
                    }

                    public long getMultiSelect() {
                        return multiSelect;
                    }

                    public long getOptionId() {
                        return optionId;
                    }

                    public String getOptionName() {
                        return optionName;
                    }

                    public List<OptionsBean> getOptions() {
                        return options;
                    }

                    public void setItemId(long itemId) {
                        this.itemId = itemId;
                    }

                    public void setItemName(String itemName) {
                        this.itemName = itemName;
                    }

                    public void setMultiSelect(long multiSelect) {
                        this.multiSelect = multiSelect;
                    }

                    public void setOptionId(long optionId) {
                        this.optionId = optionId;
                    }

                    public void setOptionName(String optionName) {
                        this.optionName = optionName;
                    }

                    public void setOptions(List<OptionsBean> options) {
                        this.options = options;
                    }

                    /**
                     * Distinct from the OptionsBean classes nested in NormalItemBean,
                     * DefectiveItemBean and AdditionalDescBean; the two fields match, but the
                     * types are not interchangeable.
                     */
                    public static class OptionsBean {
                        private long optionId;
                        private String optionName;

                        public long getOptionId() {
                            return optionId;
                        }

                        public String getOptionName() {
                            return optionName;
                        }

                        public void setOptionId(long optionId) {
                            this.optionId = optionId;
                        }

                        public void setOptionName(String optionName) {
                            this.optionName = optionName;
                        }
                    }
                }

                /**
                 * One payment channel. logo is a long and logoUrl a String, kept independently;
                 * useable is a long, not a Boolean, so its values carry no meaning inside this
                 * class; defaultSelected can be null.
                 */
                public static class PayChannelsBean {
                    private String channelName;
                    private Boolean defaultSelected;
                    private long id;
                    private long logo;
                    private String logoUrl;
                    /**
                     * Same name and type as OrderDTOBean.payMethod and PlansBean.payMethod, but
                     * nothing links or compares them.
                     */
                    private long payMethod;
                    /**
                     * Null until set; the plans are stored in the given order, and nothing picks a
                     * default among them.
                     */
                    private List<PlansBean> plans;
                    private long useable;

                    public String getChannelName() {
                        return channelName;
                    }

                    public Boolean getDefaultSelected() {
                        return defaultSelected;
                    }

                    public long getId() {
                        return id;
                    }

                    public long getLogo() {
                        return logo;
                    }

                    public String getLogoUrl() {
                        return logoUrl;
                    }

                    public long getPayMethod() {
                        return payMethod;
                    }

                    public List<PlansBean> getPlans() {
                        return plans;
                    }

                    public long getUseable() {
                        return useable;
                    }

                    public void setChannelName(String channelName) {
                        this.channelName = channelName;
                    }

                    public void setDefaultSelected(Boolean defaultSelected) {
                        this.defaultSelected = defaultSelected;
                    }

                    public void setId(long id) {
                        this.id = id;
                    }

                    public void setLogo(long logo) {
                        this.logo = logo;
                    }

                    public void setLogoUrl(String logoUrl) {
                        this.logoUrl = logoUrl;
                    }

                    public void setPayMethod(long payMethod) {
                        this.payMethod = payMethod;
                    }

                    public void setPlans(List<PlansBean> plans) {
                        this.plans = plans;
                    }

                    public void setUseable(long useable) {
                        this.useable = useable;
                    }

                    /**
                     * Figures for one plan, stored as independent longs; nothing computes or
                     * checks them against each other, so eachPrin 100 and eachFee 5 can sit beside
                     * prinAndFee 0 unchanged.
                     */
                    public static class PlansBean {
                        private long eachFee;
                        private long eachPrin;
                        /**
                         * Wrapper type, so it can be null as well as true or false.
                         */
                        private Boolean freeFeeRate;
                        private long id;
                        private long payMethod;
                        /**
                         * Primitive long that reads 0 when unset; no range is enforced.
                         */
                        private long plan;
                        private long prinAndFee;
                        private long totalPay;

                        public long getEachFee() {
                            return eachFee;
                        }

                        public long getEachPrin() {
                            return eachPrin;
                        }

                        public Boolean getFreeFeeRate() {
                            return freeFeeRate;
                        }

                        public long getId() {
                            return id;
                        }

                        public long getPayMethod() {
                            return payMethod;
                        }

                        public long getPlan() {
                            return plan;
                        }

                        public long getPrinAndFee() {
                            return prinAndFee;
                        }

                        public long getTotalPay() {
                            return totalPay;
                        }

                        public void setEachFee(long eachFee) {
                            this.eachFee = eachFee;
                        }

                        public void setEachPrin(long eachPrin) {
                            this.eachPrin = eachPrin;
                        }

                        public void setFreeFeeRate(Boolean freeFeeRate) {
                            this.freeFeeRate = freeFeeRate;
                        }

                        public void setId(long id) {
                            this.id = id;
                        }

                        public void setPayMethod(long payMethod) {
                            this.payMethod = payMethod;
                        }

                        public void setPlan(long plan) {
                            this.plan = plan;
                        }

                        public void setPrinAndFee(long prinAndFee) {
                            this.prinAndFee = prinAndFee;
                        }

                        public void setTotalPay(long totalPay) {
                            this.totalPay = totalPay;
                        }
                    }
                }

                /**
                 * Same shape as SkuDescBean, DefectiveItemBean and AdditionalDescBean but a
                 * separate type, so lists of one cannot be assigned to fields of another without
                 * copying.
                 */
                public static class NormalItemBean {
                    private long itemId;
                    private String itemName;
                    private long multiSelect;
                    private long optionId;
                    private String optionName;
                    private List<OptionsBean> options;

                    public long getItemId() {
                        return itemId;
                    }

                    public String getItemName() {
                        return itemName;
                    }

                    public long getMultiSelect() {
                        return multiSelect;
                    }

                    public long getOptionId() {
                        return optionId;
                    }

                    public String getOptionName() {
                        return optionName;
                    }

                    public List<OptionsBean> getOptions() {
                        return options;
                    }

                    public void setItemId(long itemId) {
                        this.itemId = itemId;
                    }

                    public void setItemName(String itemName) {
                        this.itemName = itemName;
                    }

                    public void setMultiSelect(long multiSelect) {
                        this.multiSelect = multiSelect;
                    }

                    public void setOptionId(long optionId) {
                        this.optionId = optionId;
                    }

                    public void setOptionName(String optionName) {
                        this.optionName = optionName;
                    }

                    public void setOptions(List<OptionsBean> options) {
                        this.options = options;
                    }

                    /**
                     * Its own OptionsBean type, scoped to NormalItemBean.
                     */
                    public static class OptionsBean {
                        private long optionId;
                        private String optionName;

                        public long getOptionId() {
                            return optionId;
                        }

                        public String getOptionName() {
                            return optionName;
                        }

                        public void setOptionId(long optionId) {
                            this.optionId = optionId;
                        }

                        public void setOptionName(String optionName) {
                            this.optionName = optionName;
                        }
                    }
                }

                /**
                 * Element type of OrderDTOBean.expressTrace; identical fields to TraceBean and
                 * TracesBean but not interchangeable with them.
                 */
                public static class ExpressTraceBean {
                    private String acceptStation;
                    private String acceptTime;
                    private String action;
                    private String location;
                    private String remark;

                    public String getAcceptStation() {
                        return acceptStation;
                    }

                    public String getAcceptTime() {
                        return acceptTime;
                    }

                    public String getAction() {
                        return action;
                    }

                    public String getLocation() {
                        return location;
                    }

                    public String getRemark() {
                        return remark;
                    }

                    public void setAcceptStation(String acceptStation) {
                        this.acceptStation = acceptStation;
                    }

                    public void setAcceptTime(String acceptTime) {
                        this.acceptTime = acceptTime;
                    }

                    public void setAction(String action) {
                        this.action = action;
                    }

                    public void setLocation(String location) {
                        this.location = location;
                    }

                    public void setRemark(String remark) {
                        this.remark = remark;
                    }
                }

                /**
                 * Element type of defectiveItem; identical fields to the other option-group
                 * classes, with its own nested OptionsBean.
                 */
                public static class DefectiveItemBean {
                    private long itemId;
                    private String itemName;
                    private long multiSelect;
                    private long optionId;
                    private String optionName;
                    private List<OptionsBean> options;

                    public long getItemId() {
                        return itemId;
                    }

                    public String getItemName() {
                        return itemName;
                    }

                    public long getMultiSelect() {
                        return multiSelect;
                    }

                    public long getOptionId() {
                        return optionId;
                    }

                    public String getOptionName() {
                        return optionName;
                    }

                    public List<OptionsBean> getOptions() {
                        return options;
                    }

                    public void setItemId(long itemId) {
                        this.itemId = itemId;
                    }

                    public void setItemName(String itemName) {
                        this.itemName = itemName;
                    }

                    public void setMultiSelect(long multiSelect) {
                        this.multiSelect = multiSelect;
                    }

                    public void setOptionId(long optionId) {
                        this.optionId = optionId;
                    }

                    public void setOptionName(String optionName) {
                        this.optionName = optionName;
                    }

                    public void setOptions(List<OptionsBean> options) {
                        this.options = options;
                    }

                    /**
                     * Scoped to DefectiveItemBean; a NormalItemBean.OptionsBean cannot be added to
                     * its options list.
                     */
                    public static class OptionsBean {
                        private long optionId;
                        private String optionName;

                        public long getOptionId() {
                            return optionId;
                        }

                        public String getOptionName() {
                            return optionName;
                        }

                        public void setOptionId(long optionId) {
                            this.optionId = optionId;
                        }

                        public void setOptionName(String optionName) {
                            this.optionName = optionName;
                        }
                    }
                }

                /**
                 * Element type of additionalDesc; like the other option groups, it stores fields
                 * as given without checking optionId against options.
                 */
                public static class AdditionalDescBean {
                    private long itemId;
                    private String itemName;
                    private long multiSelect;
                    private long optionId;
                    private String optionName;
                    private List<OptionsBean> options;

                    public long getItemId() {
                        return itemId;
                    }

                    public String getItemName() {
                        return itemName;
                    }

                    public long getMultiSelect() {
                        return multiSelect;
                    }

                    public long getOptionId() {
                        return optionId;
                    }

                    public String getOptionName() {
                        return optionName;
                    }

                    public List<OptionsBean> getOptions() {
                        return options;
                    }

                    public void setItemId(long itemId) {
                        this.itemId = itemId;
                    }

                    public void setItemName(String itemName) {
                        this.itemName = itemName;
                    }

                    public void setMultiSelect(long multiSelect) {
                        this.multiSelect = multiSelect;
                    }

                    public void setOptionId(long optionId) {
                        this.optionId = optionId;
                    }

                    public void setOptionName(String optionName) {
                        this.optionName = optionName;
                    }

                    public void setOptions(List<OptionsBean> options) {
                        this.options = options;
                    }

                    /**
                     * Scoped to AdditionalDescBean, separate from the three other OptionsBean
                     * classes.
                     */
                    public static class OptionsBean {
                        private long optionId;
                        private String optionName;

                        public long getOptionId() {
                            return optionId;
                        }

                        public String getOptionName() {
                            return optionName;
                        }

                        public void setOptionId(long optionId) {
                            this.optionId = optionId;
                        }

                        public void setOptionName(String optionName) {
                            this.optionName = optionName;
                        }
                    }
                }
            }

            /**
             * Type of ItemsBean.trace; a single event, separate from the list-based traces in
             * logisticsDTO and orderDTO.
             */
            public static class TraceBean {
                private String acceptStation;
                /**
                 * 最近进度时间
                 */
                private String acceptTime;
                private String action;
                private String location;
                private String remark;

                public String getAcceptStation() {
                    return acceptStation;
                }

                public String getAcceptTime() {
                    return acceptTime;
                }

                public String getAction() {
                    return action;
                }

                public String getLocation() {
                    return location;
                }

                public String getRemark() {
                    return remark;
                }

                public void setAcceptStation(String acceptStation) {
                    this.acceptStation = acceptStation;
                }

                public void setAcceptTime(String acceptTime) {
                    this.acceptTime = acceptTime;
                }

                public void setAction(String action) {
                    this.action = action;
                }

                public void setLocation(String location) {
                    this.location = location;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }
            }

            /**
             * One log line attached to an after-sales record; record holds its text as given.
             */
            public static class BangmaiAfterSalesLogsBean {
                /**
                 * Set from the log data itself; a list built for an ItemsBean may hold entries
                 * whose value differs from that ItemsBean's id, since no check compares them.
                 */
                private long bangmaiAfterSalesId;
                private long id;
                /**
                 * 售后进度
                 */
                private String record;

                public long getBangmaiAfterSalesId() {
                    return bangmaiAfterSalesId;
                }

                public long getId() {
                    return id;
                }

                public String getRecord() {
                    return record;
                }

                /**
                 * Changing this value does not move the entry to another record's list; list
                 * membership is set only through setBangmaiAfterSalesLogs.
                 */
                public void setBangmaiAfterSalesId(long bangmaiAfterSalesId) {
                    this.bangmaiAfterSalesId = bangmaiAfterSalesId;
                }

                public void setId(long id) {
                    this.id = id;
                }

                public void setRecord(String record) {
                    this.record = record;
                }
            }
        }
    }
}
