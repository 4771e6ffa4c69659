/*
 * Mutable pair of an auction round id and a price, both longs that read 0 until their setters run.
 */
package com.lanlevan.xiaodangyanxuan.request;

public class BidRequset {

    private long auctionRoundId;
    /**
     * Price is a whole long; this class applies no unit or range check.
     */
    private long price;

    public long getAuctionRoundId() {
        return auctionRoundId;
    }

    public void setAuctionRoundId(long auctionRoundId) {
        this.auctionRoundId = auctionRoundId;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }
}
