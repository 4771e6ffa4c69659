/*
 * Holds the latest state of an auction as plain mutable data. An envelope of code and message
 * carries one DataBean with the round's status, counts, prices and remaining seconds, plus a list
 * of bids as AuctionBidDtosBean entries. Getters and setters only store and return values. Nothing
 * here sorts bids, recomputes the highest price or counts down leftSecond, so each must be
 * refreshed by setting a new value.
 */
package com.lanlevan.xiaodangyanxuan.bean;

import java.util.List;

public class AuctionNewestInfoReponse {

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

    /**
     * State of one auction round; the numeric fields are primitives, so they read 0 until set, and
     * the bid list reads null.
     */
    public static class DataBean {

        /**
         * Raw int status with no constants or checks in this class.
         */
        private int auctionStatus;
        /**
         * Primitive boolean, so it reads false until set and can never be null; it is read through
         * isAuctioned.
         */
        private boolean auctioned;
        /**
         * Stored apart from the bid list; it is not derived from auctionBidDtos.size(), so the two
         * can differ.
         */
        private int bidsTimes;
        private int currentPrice;
        /**
         * currentPrice and highestPrice are independent ints; no relation between them, such as
         * one not exceeding the other, is checked.
         */
        private int highestPrice;
        private long id;
        /**
         * A snapshot as given: no timer here decrements it, so a value of 30 stays 30 until
         * setLeftSecond is called again.
         */
        private int leftSecond;
        private int userId;
        /**
         * Held by reference; the stored order is whatever list was set, since nothing here sorts
         * by price or bidTime.
         */
        private List<AuctionBidDtosBean> auctionBidDtos;

        public List<AuctionBidDtosBean> getAuctionBidDtos() {
            return auctionBidDtos;
        }

        public int getAuctionStatus() {
            return auctionStatus;
        }

        public int getBidsTimes() {
            return bidsTimes;
        }

        public long getCurrentPrice() {
            return currentPrice;
        }

        public int getHighestPrice() {
            return highestPrice;
        }

        public long getId() {
            return id;
        }

        public int getLeftSecond() {
            return leftSecond;
        }

        public int getUserId() {
            return userId;
        }

        public boolean isAuctioned() {
            return auctioned;
        }

        public void setAuctionBidDtos(List<AuctionBidDtosBean> auctionBidDtos) {
            this.auctionBidDtos = auctionBidDtos;
        }

        public void setAuctionStatus(int auctionStatus) {
            this.auctionStatus = auctionStatus;
        }

        public void setAuctioned(boolean auctioned) {
            this.auctioned = auctioned;
        }

        public void setBidsTimes(int bidsTimes) {
            this.bidsTimes = bidsTimes;
        }

        public void setCurrentPrice(int currentPrice) {
            this.currentPrice = currentPrice;
        }

        public void setHighestPrice(int highestPrice) {
            this.highestPrice = highestPrice;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setLeftSecond(int leftSecond) {
            this.leftSecond = leftSecond;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        /**
         * One bid entry; its fields are stored as given with no link checked to the enclosing
         * DataBean.
         */
        public static class AuctionBidDtosBean {

            /**
             * An int per bid, not compared with the enclosing DataBean's long id.
             */
            private int auctionRoundId;
            private String avatar;
            private long bidTime;
            private int id;
            /**
             * A per-bid flag set as given, so several entries may be true, or none, since nothing
             * here enforces a single leader.
             */
            private boolean leading;
            private String nickName;
            private int price;
            private int userId;


            public int getAuctionRoundId() {
                return auctionRoundId;
            }

            public String getAvatar() {
                return avatar;
            }

            public long getBidTime() {
                return bidTime;
            }

            public int getId() {
                return id;
            }

            public String getNickName() {
                return nickName;
            }

            public int getPrice() {
                return price;
            }

            public int getUserId() {
                return userId;
            }

            /**
             * Boolean getter with the is prefix, matching JavaBeans naming for a primitive
             * boolean; it returns false until setLeading(true) is called.
             */
            public boolean isLeading() {
                return leading;
            }

            public void setAuctionRoundId(int auctionRoundId) {
                this.auctionRoundId = auctionRoundId;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setBidTime(int bidTime) {
                this.bidTime = bidTime;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setLeading(boolean leading) {
                this.leading = leading;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }
        }
    }
}
