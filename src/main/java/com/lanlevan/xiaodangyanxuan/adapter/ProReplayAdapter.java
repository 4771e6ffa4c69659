/*
 * Shows each reply to a review as one line of styled text. The replier's nickname and a reply
 * label appear in one color, followed by the reply content in another. The adapter has no state,
 * and convert builds the string from the bean on every bind.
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

public class ProReplayAdapter extends BaseQuickAdapter<ProEvaluteResponse.DataBean.ItemsBean.ReplyDtosBean, BaseViewHolder> {

    public ProReplayAdapter(Context context, List<ProEvaluteResponse.DataBean.ItemsBean.ReplyDtosBean> list) {
        super(R.layout.item_pro_replay_layout, list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ProEvaluteResponse.DataBean.ItemsBean.ReplyDtosBean item) {
        TextView replay = (TextView) baseViewHolder.getView(R.id.replay);
        // Html.fromHtml parses the font tags into colored spans; the nickname and content are
        // concatenated into the markup as they are.
        replay.setText(Html.fromHtml("<font color='#FF6A00'>" + item.getFromUserNickName() + "回复: </font>"
                    + "<font color='#909399'>" + item.getContent() + "</font>"));

    }


}
