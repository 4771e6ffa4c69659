/*
 * Holds a reply of code, message and data, where data carries three long amounts: rewardMoney,
 * transferMoney and canTransferMoney.
 */
package com.lanlevan.xiaodangyanxuan.bean;

public class WithDrawDetailResponse {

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
         * All three amounts are primitive longs that read 0 when unset; no relation between them
         * is computed or checked here, so canTransferMoney is taken as given rather than derived
         * from the other two.
         */
        private long rewardMoney;
        private long transferMoney;
        private long canTransferMoney;

        public long getRewardMoney() {
            return rewardMoney;
        }

        public void setRewardMoney(long rewardMoney) {
            this.rewardMoney = rewardMoney;
        }

        public long getTransferMoney() {
            return transferMoney;
        }

        public void setTransferMoney(long transferMoney) {
            this.transferMoney = transferMoney;
        }

        public long getCanTransferMoney() {
            return canTransferMoney;
        }

        public void setCanTransferMoney(long canTransferMoney) {
            this.canTransferMoney = canTransferMoney;
        }
    }
}
