/*
 * Binds each reply of a review detail into the single TextView of item_replay_layout, showing the
 * sender's nickname and the reply text as HTML in two font colours.
 */
package com.lanlevan.xiaodangyanxuan.adapter;

import android.content.Context;
import android.text.Html;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.EvaluateDetailResponse;

import java.util.List;

public class EvaluateDetailReplayAdapter extends BaseQuickAdapter<EvaluateDetailResponse.DataBean.ReplyDtosBean, BaseViewHolder> {

    public EvaluateDetailReplayAdapter(Context context, List<EvaluateDetailResponse.DataBean.ReplyDtosBean> data) {
        super(R.layout.item_replay_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluateDetailResponse.DataBean.ReplyDtosBean bean) {
        TextView replay = (TextView) helper.getView(R.id.replay);
        // The nickname and the fixed label go in the #FF9600 span and the content goes in the
        // #909399 span. Html.fromHtml turns the font tags into colour spans on one line of text.
        replay.setText(Html.fromHtml("<font color='#FF9600'>" + bean.getFromUserNickName() + "回复: </font>" + "<font color='#909399'>" + bean.getContent() + "</font>"));
    }
}
