/*
 * Shows replies to a product review, each as one line of colored HTML text built from the
 * replier's nickname and the reply content.
 */
package com.lanlevan.xiaodangyanxuan.adapter;

import android.content.Context;
import android.text.Html;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.ProEvaluteResponse;

import java.util.List;

public class ProEvaluateListReplayAdapter extends BaseQuickAdapter<ProEvaluteResponse.DataBean.ItemsBean.ReplyDtosBean, BaseViewHolder> {
    public ProEvaluateListReplayAdapter(Context context, List<ProEvaluteResponse.DataBean.ItemsBean.ReplyDtosBean> list) {
        super(R.layout.item_pro_replay_layout, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, ProEvaluteResponse.DataBean.ItemsBean.ReplyDtosBean items) {
        TextView replay = holder.getView(R.id.replay);
        // Html.fromHtml applies the font tags, giving the nickname and reply marker one color and
        // the content another; both values are inserted as they are.
        replay.setText(Html.fromHtml("<font color='#FF9600'>" + items.getFromUserNickName() + "回复: </font>"
                + "<font color='#909399'>" + items.getContent() + "</font>"));
    }
}
