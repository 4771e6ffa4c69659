/*
 * Lays out the refund screen: the Presenter loads an order's detail and submits a DrawBackRequest,
 * and DrawBackView gets paired Success and Fail callbacks, each pair sharing one response type.
 */
package com.lanlevan.xiaodangyanxuan.contract;

import com.lanlevan.xiaodangyanxuan.bean.ApplyDrawBackResponse;
import com.lanlevan.xiaodangyanxuan.bean.OrderDetailResponse;
import com.lanlevan.xiaodangyanxuan.request.DrawBackRequest;

public class DrawBackContract {

    public interface Presenter {
        void getOrderDetail(long goodsId);

        void applyDrawBack(DrawBackRequest drawBackRequest);
    }

    public interface DrawBackView {

        void illegalFail(String message);

        //查询订单详情
        void getOrderDetailSuccess(OrderDetailResponse response);

        void getOrderDetailFail(OrderDetailResponse response);

        //申请退款
        void applyDrawBackSuccess(ApplyDrawBackResponse response);

        void applyDrawBackFail(ApplyDrawBackResponse response);
    }

}
