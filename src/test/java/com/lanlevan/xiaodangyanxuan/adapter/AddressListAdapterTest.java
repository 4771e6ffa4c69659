/*
 * Binds AddressListAdapter to a real RecyclerView in a bare Activity and records item clicks,
 * child clicks and load-more requests in one events list. The list is laid out by hand at 720 by
 * 2000 pixels, so holders exist without a window pass. Because a header view is added, adapter
 * positions are the data index plus one: the first address is at 1, the second at 2, the address
 * added later at 3, and the load-more footer at 4.
 */
package com.lanlevan.xiaodangyanxuan.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.bean.AddressResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.lanlevan.xiaodangyanxuan.AppTestRunner;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** The address list as the address screens bind it: rows, item and child clicks, load-more. */
@RunWith(AppTestRunner.class)
public class AddressListAdapterTest {

    @Test
    public void showsRowsReportsClicksAndLoadsTheNextPageUntilTheEnd() {
        Activity context = Robolectric.buildActivity(Activity.class).setup().get();
        List<AddressResponse.AddressBean> addresses = new ArrayList<>();
        addresses.add(address("Li Lei", true));
        addresses.add(address("Han Meimei", false));
        final AddressListAdapter adapter = new AddressListAdapter(context, addresses);
        final List<String> events = new ArrayList<>();
        // The position passed excludes the header, so tapping the row at adapter position 2
        // records item 1.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                events.add("item " + position);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter a, View view, int position) {
                // Child clicks are recorded by the view's resource entry name, so the delete
                // button on the second address records delete 1.
                events.add(view.getResources().getResourceEntryName(view.getId()) + " " + position);
            }
        });
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        // Added before setAdapter, so the first layout already binds rows one position down.
        adapter.addHeaderView(new TextView(context));
        list.setAdapter(adapter);
        context.setContentView(list);
        // the next page holds fewer rows than a full page: the screen adds them and ends loading
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                events.add("next page");
                // addData appends the row, then loadMoreEnd turns the footer to its end view and
                // stops further load-more requests.
                adapter.addData(address("Wang Wu", false));
                adapter.loadMoreEnd();
            }
        }, list);
        // The first layout binds the header, both addresses and the footer; the footer coming into
        // view triggers onLoadMoreRequested, which is why next page comes first in events.
        layOut(list);

        View second = list.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("Han Meimei", ((TextView) second.findViewById(R.id.name)).getText().toString());
        // The default address, at adapter position 1, has its check box ticked.
        assertTrue(((CheckBox) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.check)).isChecked());
        second.performClick();
        second.findViewById(R.id.delete).performClick();

        // Laid out twice, so the row added by the load-more callback and the footer in its end
        // state are bound before they are read.
        layOut(list);
        layOut(list);
        assertEquals("Wang Wu", ((TextView) list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.name)).getText().toString());
        View footer = list.findViewHolderForAdapterPosition(4).itemView;
        assertEquals(View.VISIBLE, footer.findViewById(R.id.load_more_load_end_view).getVisibility());
        assertEquals(View.GONE, footer.findViewById(R.id.load_more_loading_view).getVisibility());
        // The order shows that load-more ran during the first layout, before the two taps.
        assertEquals("[next page, item 1, delete 1]", events.toString());
    }

    private static void layOut(RecyclerView list) {
        // EXACTLY specs fix the list at 720 by 2000, tall enough for every row and the footer to
        // be laid out at once.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 2000);
        // Idling runs any work posted to the main looper during the layout pass.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static AddressResponse.AddressBean address(String name, boolean isDefault) {
        AddressResponse.AddressBean address = new AddressResponse.AddressBean();
        address.setName(name);
        // Every address gets the same mobile; only the name and the default flag vary.
        address.setMobile("13800000000");
        address.setDefaultAddr(isDefault);
        return address;
    }
}
