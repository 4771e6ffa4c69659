/*
 * Shows a centered dialog as wide as the display, using dialog_pro_detail_chengse_layout. Its
 * close area and confirm button both just dismiss it, and each tap is reported to the click
 * tracker. Outside taps are disabled, so the dialog offers no listener and returns nothing to the
 * caller.
 */
package com.lanlevan.xiaodangyanxuan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lanlevan.xiaodangyanxuan.R;
import com.google.android.material.tabs.TabLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ProChengSeDialog extends Dialog {

    private TextView confirm;
    private RelativeLayout closeLayout;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private String[] mTabTitles = new String[]{"资源机","准新","99新","95新","9新","8新"};

    public ProChengSeDialog(Context context) {
        // Uses ActionSheetDialogStyle, unlike the transparent style of the other dialogs in this
        // package, but onCreate still centers the window.
        super(context, R.style.ActionSheetDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pro_detail_chengse_layout);
        confirm = findViewById(R.id.confirm);
        closeLayout = findViewById(R.id.close);

        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = getContext().getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(layoutParams);
        window.setGravity(Gravity.CENTER);

        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Confirm acts the same as close; there is no listener, so the user's choice is not passed
        // on.
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        setCanceledOnTouchOutside(false);
    }
}
