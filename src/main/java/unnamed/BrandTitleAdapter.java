/*
 * Binds brand titles into rows, underlining the selected one and adding a bottom divider under the
 * last row; convert passes each row to bindTitle, which reads the select flag and the shared
 * titles list.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanlevan.xiaodangyanxuan.bean.OneYuanPaiBrandTitleBean;
import com.lanlevan.xiaodangyanxuan.R;

import java.util.ArrayList;
import java.util.List;

public class BrandTitleAdapter extends BaseQuickAdapter<OneYuanPaiBrandTitleBean.DataBean, BaseViewHolder> {

    /**
     * Holds the same list passed to the constructor, so its size follows the adapter's data.
     */
    public List<OneYuanPaiBrandTitleBean.DataBean> titles = new ArrayList<>();

    public BrandTitleAdapter(Context context, List<OneYuanPaiBrandTitleBean.DataBean> data) {
        super(R.layout.item_one_yuan_pai_brand_title_layout, data);
        this.titles = data;

    }

    @Override
    public void convert(BaseViewHolder helper, OneYuanPaiBrandTitleBean.DataBean item) {
        bindTitle(helper, item);

    }

    public final void bindTitle(BaseViewHolder helper, OneYuanPaiBrandTitleBean.DataBean item) {

        TextView title = helper.getView(R.id.title);
        TextView line = helper.getView(R.id.line);
        View bottom = helper.getView(R.id.bottom_line);
        title.setText(item.getTitle());
        // Only select == 1 shows the underline and the first color; any other value hides the
        // underline.
        if (item.getSelect() == 1) {
            line.setVisibility(View.VISIBLE);
            title.setTextColor(mContext.getResources().getColor(R.color.color_7f06002a));
        } else {
            line.setVisibility(View.GONE);
            title.setTextColor(mContext.getResources().getColor(R.color.color_7f060028));

        }
        // With three titles only position 2 shows the divider; a single title sits at position 0,
        // so it gets none.
        if (helper.getPosition() != 0 && helper.getPosition() == titles.size() - 1) {
            bottom.setVisibility(View.VISIBLE);
        } else {
            bottom.setVisibility(View.GONE);
        }

    }


}
