/*
 * Carries one customer-service card as a serializable value. Many differently named setters and
 * getters write and read the same few fields, so callers working from product, order or help-buy
 * beans can fill it using their own names. Nothing here checks cardType against the fields that
 * were filled, so each caller must set the fields its card needs.
 */
package unnamed;

import com.lanlevan.xiaodangyanxuan.bean.BangMaiOrderListResponse;
import com.lanlevan.xiaodangyanxuan.bean.OrderListNewResponse;

import java.io.Serializable;

/**
 * 客服卡片参数 (message.CustomMessage): the goods or order card sent to the Sobot chat by
 * ActivityJumpUtils.jumpToSobotChat and JumpUtils.jumpToSobotActivity. The id is the product's
 * for a goods card and the order's for an order card; an id of 0 opens a plain chat.
 */
public class CustomerServiceParams implements Serializable {

    /**
     * One id slot is shared by the product, SPU and order setters; whichever setter runs last
     * wins, and getId and getProductId both return it.
     */
    private long id;
    private int cardType;
    /**
     * Read back through getProductType and getProType and written through setMessageType and
     * setType; all four touch this one field.
     */
    private int messageType;
    private String title;
    private String imageUrl;
    /**
     * getDesc and getDescription both return this field.
     */
    private String description;
    private String grade;
    private long price;
    private int orderType;
    private int orderStatus;
    private int refundStatus;
    private int afterSaleStatus;
    private long createTime;
    /**
     * Three setters write this field (setTotalFee, setPayMoney, setAmountPaid), and a later call
     * overwrites an earlier one.
     */
    private long totalFee;
    /**
     * Stored through setOrderNum but read back through getOrderCode.
     */
    private String orderNum;
    private int goodsCount;
    private int channelType;
    /**
     * The two order shapes are kept in separate fields, so setting one never clears the other.
     */
    private OrderListNewResponse.DataBean.ItemsBean orderData;
    private BangMaiOrderListResponse.DataBean.ItemsBean bangMaiOrder;

    public long getId() { return id; }
    /**
     * Returns the same id as getId, even when the last setter called was setOrderId.
     */
    public long getProductId() { return id; }
    public void setProductId(long id) { this.id = id; }
    public void setSpuId(long id) { this.id = id; }
    public void setOrderId(long id) { this.id = id; }

    public int getCardType() { return cardType; }
    public void setCardType(int cardType) { this.cardType = cardType; }

    public int getProductType() { return messageType; }
    public int getProType() { return messageType; }
    public void setMessageType(int messageType) { this.messageType = messageType; }
    public void setType(int messageType) { this.messageType = messageType; }

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public void setGoodsName(String title) { this.title = title; }

    /**
     * Four setters write this field, so the image shown is whichever was set last.
     */
    public String getImageUrl() { return imageUrl; }
    public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }
    public void setPicUrl(String imageUrl) { this.imageUrl = imageUrl; }
    public void setThumbnail(String imageUrl) { this.imageUrl = imageUrl; }
    public void setThumbnailUrl(String imageUrl) { this.imageUrl = imageUrl; }

    public String getDescription() { return description; }
    public String getDesc() { return description; }
    public void setDescription(String description) { this.description = description; }
    public void setDescr(String description) { this.description = description; }

    public void setGrade(String grade) { this.grade = grade; }

    public long getPrice() { return price; }
    public void setPrice(long price) { this.price = price; }

    public int getOrderType() { return orderType; }
    public void setOrderType(int orderType) { this.orderType = orderType; }

    public int getOrderStatus() { return orderStatus; }
    /**
     * Alias of getOrderStatus for callers that call it a trade status.
     */
    public int getTradeStatus() { return orderStatus; }
    public void setOrderStatus(int orderStatus) { this.orderStatus = orderStatus; }

    public void setRefundStatus(int refundStatus) { this.refundStatus = refundStatus; }

    public int getAfterSaleStatus() { return afterSaleStatus; }
    public void setAfterSaleStatus(int afterSaleStatus) { this.afterSaleStatus = afterSaleStatus; }

    public long getCreateTime() { return createTime; }
    public void setCreateTime(long createTime) { this.createTime = createTime; }

    public long getTotalFee() { return totalFee; }
    public void setTotalFee(long totalFee) { this.totalFee = totalFee; }
    public void setPayMoney(long totalFee) { this.totalFee = totalFee; }
    public void setAmountPaid(long totalFee) { this.totalFee = totalFee; }

    public String getOrderCode() { return orderNum; }
    public void setOrderNum(String orderNum) { this.orderNum = orderNum; }

    public int getGoodsCount() { return goodsCount; }
    public void setGoodsCount(int goodsCount) { this.goodsCount = goodsCount; }

    public void setChannelType(int channelType) { this.channelType = channelType; }

    public OrderListNewResponse.DataBean.ItemsBean getOrderData() { return orderData; }
    public void setOrderBean(OrderListNewResponse.DataBean.ItemsBean orderData) { this.orderData = orderData; }
    public void setOrderItem(OrderListNewResponse.DataBean.ItemsBean orderData) { this.orderData = orderData; }
    public void setBangMaiOrder(BangMaiOrderListResponse.DataBean.ItemsBean bangMaiOrder) { this.bangMaiOrder = bangMaiOrder; }

    @Override
    public String toString() {
        // Prints only the identifying fields; prices, fees, statuses other than orderType, and the
        // order beans are left out.
        return "CustomerServiceParams{id=" + id + ", cardType=" + cardType + ", messageType=" + messageType
                + ", title='" + title + "', orderNum='" + orderNum + "', orderType=" + orderType + "}";
    }
}
