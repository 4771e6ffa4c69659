/*
 * Holds one detail record with request text, raw long time values, shipping and receiver fields, a
 * refund amount and status codes. It also takes two types from elsewhere: an order record from
 * BangMaiOrderDetailResponse and a trace record from OrderDetailResponse. Every field is stored
 * and returned as given, with no checks.
 */
package com.lanlevan.xiaodangyanxuan.bean;

import java.util.List;

public class BangMaiDrawBackDetailResponse {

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

        private String applyReason;
        private int closeStatus;
        private String description;
        /**
         * gmtCreated, lastTime and sendDeadlineCountdown are plain longs with no unit stated here;
         * nothing converts or compares them, and an unset one reads 0.
         */
        private long gmtCreated;
        private long id;
        private long lastTime;
        private String mailName;
        /**
         * mailName is a single string while mailNames is a list; they are set independently and
         * nothing keeps one inside the other.
         */
        private List<String> mailNames;
        private String mailNo;
        /**
         * Null until set and possibly empty; check both before indexing.
         */
        private List<String> pictureUrls;
        private String receiveAddress;
        /**
         * receiveName, receivePhone and receiveAddress are separate strings; nothing here
         * validates or formats the phone.
         */
        private String receiveName;
        private String receivePhone;
        /**
         * A boxed Long, unlike the primitive refundFee in the after-sale replies: it can be null,
         * and unboxing a null, as in long fee = getRefundFee(), throws NullPointerException.
         */
        private Long refundFee;
        /**
         * refundType, status and closeStatus are raw ints with no constants here; unset they read
         * 0, which looks like a real code.
         */
        private int refundType;
        private String rejectReason;
        private long sendDeadlineCountdown;
        private int status;
        /**
         * Reuses BangMaiOrderDetailResponse.DataBean, so every field of that order record is
         * available here and changes to it apply here too.
         */
        private BangMaiOrderDetailResponse.DataBean orderDTO;
        /**
         * Reuses OrderDetailResponse.DataBean.TraceBean; it is null until set, so check it before
         * reading trace details.
         */
        private OrderDetailResponse.DataBean.TraceBean trace;

        public String getApplyReason() {
            return applyReason;
        }

        public void setApplyReason(String applyReason) {
            this.applyReason = applyReason;
        }

        public int getCloseStatus() {
            return closeStatus;
        }

        public void setCloseStatus(int closeStatus) {
            this.closeStatus = closeStatus;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public long getGmtCreated() {
            return gmtCreated;
        }

        public void setGmtCreated(long gmtCreated) {
            this.gmtCreated = gmtCreated;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public long getLastTime() {
            return lastTime;
        }

        public void setLastTime(long lastTime) {
            this.lastTime = lastTime;
        }

        public String getMailName() {
            return mailName;
        }

        public void setMailName(String mailName) {
            this.mailName = mailName;
        }

        public List<String> getMailNames() {
            return mailNames;
        }

        public void setMailNames(List<String> mailNames) {
            this.mailNames = mailNames;
        }

        public String getMailNo() {
            return mailNo;
        }

        public void setMailNo(String mailNo) {
            this.mailNo = mailNo;
        }

        public List<String> getPictureUrls() {
            return pictureUrls;
        }

        public void setPictureUrls(List<String> pictureUrls) {
            this.pictureUrls = pictureUrls;
        }

        public String getReceiveAddress() {
            return receiveAddress;
        }

        public void setReceiveAddress(String receiveAddress) {
            this.receiveAddress = receiveAddress;
        }

        public String getReceiveName() {
            return receiveName;
        }

        public void setReceiveName(String receiveName) {
            this.receiveName = receiveName;
        }

        public String getReceivePhone() {
            return receivePhone;
        }

        public void setReceivePhone(String receivePhone) {
            this.receivePhone = receivePhone;
        }

        public Long getRefundFee() {
            return refundFee;
        }

        public void setRefundFee(Long refundFee) {
            this.refundFee = refundFee;
        }

        public int getRefundType() {
            return refundType;
        }

        public void setRefundType(int refundType) {
            this.refundType = refundType;
        }

        public String getRejectReason() {
            return rejectReason;
        }

        public void setRejectReason(String rejectReason) {
            this.rejectReason = rejectReason;
        }

        public long getSendDeadlineCountdown() {
            return sendDeadlineCountdown;
        }

        public void setSendDeadlineCountdown(long sendDeadlineCountdown) {
            this.sendDeadlineCountdown = sendDeadlineCountdown;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public BangMaiOrderDetailResponse.DataBean getOrderDTO() {
            return orderDTO;
        }

        public void setOrderDTO(BangMaiOrderDetailResponse.DataBean orderDTO) {
            this.orderDTO = orderDTO;
        }

        public OrderDetailResponse.DataBean.TraceBean getTrace() {
            return trace;
        }

        public void setTrace(OrderDetailResponse.DataBean.TraceBean trace) {
            this.trace = trace;
        }
    }
}
