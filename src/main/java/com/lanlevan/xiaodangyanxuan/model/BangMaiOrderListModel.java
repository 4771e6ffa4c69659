/*
 * Sends the BangMai order requests (listing, cancelling, completing, paying and reporting a pay
 * result) through the HTTP service inherited from BaseModel, and hands each parsed response to a
 * DataListener. Every method follows the same path. It rejects a null listener with a
 * RuntimeException before anything is sent, then passes the service call through CommonTransformer
 * and subscribes a CommonObserver bound to the application instance. In onNext, a response whose
 * code equals Constans.HTTP_SUCCESS_CODE goes to successInfo and any other code goes to failInfo.
 * The class declares no fields and enforces no order between its calls, so sequencing such as
 * paying before reporting is left to the caller.
 */
package com.lanlevan.xiaodangyanxuan.model;

import com.lanlevan.xiaodangyanxuan.YHApplication;
import com.lanlevan.xiaodangyanxuan.base.BaseModel;
import com.lanlevan.xiaodangyanxuan.base.DataListener;
import com.lanlevan.xiaodangyanxuan.bean.BangMaiOrderListResponse;
import com.lanlevan.xiaodangyanxuan.bean.OrderPayResponse;
import com.lanlevan.xiaodangyanxuan.config.Constans;
import com.lanlevan.xiaodangyanxuan.http.model.BResponse;
import com.lanlevan.xiaodangyanxuan.request.BangMaiListRequest;
import com.lanlevan.xiaodangyanxuan.request.PayRequest;
import com.lanlevan.xiaodangyanxuan.transformer.CommonObserver;
import com.lanlevan.xiaodangyanxuan.transformer.CommonTransformer;

public class BangMaiOrderListModel extends BaseModel {


    /**
     * The request object is forwarded unchanged to getBangMaiOrderList, so its fields alone decide
     * which orders come back; nothing here adds paging or filters.
     */
    public void getBangMaiOrderList(BangMaiListRequest strategTagBean, final DataListener infoListener
    ) {
        // The check runs before the request is built, so a null listener fails at once with an
        // exception instead of sending a call whose result would have nowhere to go.
        if (infoListener == null) {
            throw new RuntimeException("InfoHint\u4e0d\u80fd\u4e3a\u7a7a");
        }
        getHttpService().getBangMaiOrderList(strategTagBean).compose(new CommonTransformer<BangMaiOrderListResponse>()).subscribe(new CommonObserver<BangMaiOrderListResponse>(YHApplication.getInstance()) {
            @Override
            public void onNext(BangMaiOrderListResponse data) {
                // String equality with the success constant picks the branch. For example, a code
                // equal to HTTP_SUCCESS_CODE calls successInfo, while any other code still reaches
                // the listener, but through failInfo with the same response object.
                if (data.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                    infoListener.successInfo(data);
                } else {
                    infoListener.failInfo(data);
                }


            }

            @Override
            public void onError(Throwable e) {
                // Only the inherited error handling runs here, and infoListener gets no callback
                // for these errors. A caller waiting on successInfo or failInfo cannot count on
                // one of them always arriving.
                super.onError(e);
            }
        });
    }

    /**
     * Cancels the order with this id via cancelBangMaiOrder; the reply is typed as a plain
     * BResponse, not an order object.
     */
    public void orderCancel(long orderId,final DataListener infoListener) {
        if (infoListener == null) {
            throw new RuntimeException("InfoHint\u4e0d\u80fd\u4e3a\u7a7a");
        }
        getHttpService().cancelBangMaiOrder(orderId).compose(new CommonTransformer<BResponse>()).subscribe(new CommonObserver<BResponse>(YHApplication.getInstance()) {
            @Override
            public void onNext(BResponse data) {
                if (data.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                    infoListener.successInfo(data);
                } else {
                    infoListener.failInfo(data);
                }


            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * Calls completeBangMaiOrder for this id, with the same success/fail split on the response
     * code as cancelling.
     */
    public void orderReceive(long orderId,final DataListener infoListener) {
        if (infoListener == null) {
            throw new RuntimeException("InfoHint\u4e0d\u80fd\u4e3a\u7a7a");
        }
        getHttpService().completeBangMaiOrder(orderId).compose(new CommonTransformer<BResponse>()).subscribe(new CommonObserver<BResponse>(YHApplication.getInstance()) {
            @Override
            public void onNext(BResponse data) {
                if (data.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                    infoListener.successInfo(data);
                } else {
                    infoListener.failInfo(data);
                }


            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
    /**
     * The payRequest goes to bangmaiOrderPay, and the listener receives an OrderPayResponse rather
     * than a bare BResponse, so its handler must expect that type.
     */
    public void orderPay(PayRequest payRequest,final DataListener infoListener) {
        if (infoListener == null) {
            throw new RuntimeException("InfoHint\u4e0d\u80fd\u4e3a\u7a7a");
        }
        getHttpService().bangmaiOrderPay(payRequest).compose(new CommonTransformer<OrderPayResponse>()).subscribe(new CommonObserver<OrderPayResponse>(YHApplication.getInstance()) {
            @Override
            public void onNext(OrderPayResponse data) {
                if (data.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                    infoListener.successInfo(data);
                } else {
                    infoListener.failInfo(data);
                }


            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * Nothing here checks type, so whatever string the caller gives, null included, is sent to
     * reportBangMaiPayResult along with orderId.
     */
    public void reportBangMaiPayResult(long orderId, String type, final DataListener infoListener) {
        if (infoListener == null) {
            throw new RuntimeException("InfoHint\u4e0d\u80fd\u4e3a\u7a7a");
        }
        getHttpService().reportBangMaiPayResult(orderId,type).compose(new CommonTransformer<BResponse>()).subscribe(new CommonObserver<BResponse>(YHApplication.getInstance()) {
            @Override
            public void onNext(BResponse data) {
                if (data.getCode().equals(Constans.HTTP_SUCCESS_CODE)) {
                    infoListener.successInfo(data);
                } else {
                    infoListener.failInfo(data);
                }


            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }



}
