/*
 * Wraps each row's text in a SpannableStringBuilder and colours only the first occurrence of the
 * fixed keyword given at construction. The keyword cannot change per row.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlevan.xiaodangyanxuan.R;

import java.util.List;

/**
 * The search suggestions under the search box: one word a row, with the typed keyword coloured
 * where it occurs.
 */
public class SuggestionAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private final String keyword;

    public SuggestionAdapter(Context context, List<String> data, String keyword) {
        super(R.layout.item_search_result_layout, data);
        this.keyword = keyword;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        SpannableStringBuilder builder = new SpannableStringBuilder(item);
        // A null or empty keyword gives -1, so no span is set. indexOf is case-sensitive: "pho" in
        // "iphone" gives start 1 and colours characters 1 to 3, while "Pho" finds nothing.
        int start = keyword == null || keyword.isEmpty() ? -1 : item.indexOf(keyword);
        if (start >= 0) {
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF4D4F")), start, start + keyword.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        helper.setText(R.id.search_src_text, builder);
    }
}
