/*
 * Renders each reply under a review as one styled line: the sender's nickname and the reply marker
 * in orange, then the reply body in grey, built as an HTML string and parsed with Html.fromHtml.
 */
package com.lanlevan.xiaodangyanxuan.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.ProEvaluteResponse;

import java.util.List;

public class MineReplayAdapter extends BaseQuickAdapter<ProEvaluteResponse.DataBean.ItemsBean.ReplyDtosBean, BaseViewHolder> {

    /**
     * The context argument is not stored; the base adapter supplies mContext when needed.
     */
    public MineReplayAdapter(Context context, List<ProEvaluteResponse.DataBean.ItemsBean.ReplyDtosBean> list) {
        super(R.layout.item_mine_replay_layout, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProEvaluteResponse.DataBean.ItemsBean.ReplyDtosBean item) {
        TextView tv = helper.getView(R.id.replay);
        // user-supplied text is escaped before being embedded in the markup
        tv.setText(Html.fromHtml("<font color='#FF9600'>"+TextUtils.htmlEncode(String.valueOf(item.getFromUserNickName()))+"回复: </font><font color='#909399'>" + TextUtils.htmlEncode(String.valueOf(item.getContent())) + "</font>"));
    }

}
