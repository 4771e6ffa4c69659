/*
 * List adapter that shows one row per RuleResult, with a title, an item count, a badge for enabled
 * entries and the first item's file as thumbnail. Rows are recycled through a ViewHolder kept in
 * the view tag, so each bind resets the badge and thumbnail before applying the current entry.
 */
package unnamed;

import com.lanlevan.xiaodangyanxuan.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.List;

public class ImageGroupAdapter extends BaseAdapter{
    public List<RuleResult> items;
    public Context context;

    public ImageGroupAdapter(Context context, List<RuleResult> ruleResults) {
        items = ruleResults;
        this.context = context;
        AppUtils.dip2px(context, 90f);
    }


    @Override
    public RuleResult getItem(int position) {
        // A null or empty list gives null. A position past the end of a non-empty list still
        // throws from List.get.
        if (items == null || items.size() == 0) return null;
        return items.get(position);
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // A row is inflated only when no recycled view is passed in. Its child views are cached in
        // the holder so recycled rows skip the findViewById lookups.
        if(convertView==null){
            holder = new ViewHolder();
            convertView= LayoutInflater.from(context).inflate(R.layout.item_widget_group, null);
            holder.thumbnail=(ImageView) convertView.findViewById(R.id.thumbnail);
            holder.title=(TextView) convertView.findViewById(R.id.title);
            holder.count=(TextView) convertView.findViewById(R.id.count);
            holder.badge=(ImageView) convertView.findViewById(R.id.badge);
            convertView.setTag(holder);
        }else {
            holder=(ViewHolder) convertView.getTag();
        }

        RuleResult ruleResult = getItem(position);
        if (ruleResult == null) return convertView;

        // This reset is needed because a recycled row may still show the previous entry's badge
        // and image.
        holder.badge.setVisibility(View.GONE);
        holder.thumbnail.setImageResource(R.mipmap.nophoto_default);

        if (ruleResult.isEnabled()) {
            holder.badge.setVisibility(View.VISIBLE);
        }

        holder.title.setText(ruleResult.getName());
        // Shows the count followed by the unit character, so three items display as "3张".
        holder.count.setText((ruleResult.getItems() == null ? 0 : ruleResult.getItems().size()) + "张");

        // Groups with null or no items keep the default thumbnail.
        if (ruleResult.getItems() == null || ruleResult.getItems().size() == 0) return convertView;

        // Loads the first item's path as a local file, and Glide then sets that image over the
        // default thumbnail.
        Glide.with(context)
                .load(new File(ruleResult.getItems().get(0).getPath()))
                .into(holder.thumbnail);

        return convertView;
    }

    public class ViewHolder{
        public ImageView thumbnail, badge;
        public TextView title,count;
    }
}
