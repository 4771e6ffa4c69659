/*
 * Runs a search screen with a text field, a clear button and three sort tabs. It has no presenter
 * and loads no data. initView binds the views, initListener wires the text watcher, the keyboard
 * search action and the clicks, and otherViewClick handles those clicks. The text watcher and the
 * clear button work as a pair, so the button is only visible while the field holds text.
 */
package com.lanlevan.xiaodangyanxuan.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanlevan.xiaodangyanxuan.R;
import com.lanlevan.xiaodangyanxuan.base.BaseActivity;
import com.lanlevan.xiaodangyanxuan.base.BasePresenter;
import com.lanlevan.xiaodangyanxuan.util.KeyboardUtils;

public class CategorySearchActivity extends BaseActivity {
    private LinearLayout vBack;

    private EditText search;
    private TextView close;
    private TextView totalTv;
    private TextView soldTv;
    private LinearLayout priceLl;
    private TextView priceTv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_classfify_search_layout;
    }

    @Override
    protected BasePresenter loadPresenter() {
        // No presenter is created, so every action on this screen stays inside the view code
        // below.
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // initListener dereferences these fields, so they have to be bound before listeners are
        // attached.
        vBack = (LinearLayout) findViewById(R.id.v_back);
        search = (EditText) findViewById(R.id.search_et);
        close = (TextView) findViewById(R.id.search_close);
        totalTv = (TextView) findViewById(R.id.search_total);
        soldTv = (TextView) findViewById(R.id.search_sold);
        priceLl = (LinearLayout) findViewById(R.id.search_price);
        priceTv = (TextView) findViewById(R.id.price_tv);
    }

    @Override
    protected void initListener() {
        vBack.setOnClickListener(this);
        close.setOnClickListener(this);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including the programmatic clear in otherViewClick, so
                // emptying the field always hides the clear button again.
                if (!TextUtils.isEmpty(s)) {
                    close.setVisibility(View.VISIBLE);
                } else {
                    close.setVisibility(View.GONE);
                }
            }
        });
        //对键盘监听
        search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed: it hides the keyboard and returns true. Any
                // other action returns false, so the editor's default handling still applies. No
                // query is issued from here.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {//点击了搜索
                    KeyboardUtils.hideKeyboard(v);//隐藏键盘
                    return true;
                }
                return false;
            }
        });
        totalTv.setOnClickListener(this);
        soldTv.setOnClickListener(this);
        priceLl.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void otherViewClick(View v) {
        switch (v.getId()) {
            case R.id.v_back:
                finish();
                break;
            case R.id.search_close:
                // Setting empty text fires afterTextChanged, which then hides this same close
                // button.
                search.setText("");

                break;
            case R.id.search_total:
                // The three sort tabs behave as a single choice: each case paints its own tab in
                // main_tab_select and the other two in the black text color. For price, the click
                // lands on the priceLl container, but priceTv is the view recolored.
                totalTv.setTextColor(getResources().getColor(R.color.main_tab_select));
                soldTv.setTextColor(getResources().getColor(R.color.app_text_black_color));
                priceTv.setTextColor(getResources().getColor(R.color.app_text_black_color));
                break;
            case R.id.search_sold:
                totalTv.setTextColor(getResources().getColor(R.color.app_text_black_color));
                soldTv.setTextColor(getResources().getColor(R.color.main_tab_select));
                priceTv.setTextColor(getResources().getColor(R.color.app_text_black_color));
                break;
            case R.id.search_price:
                totalTv.setTextColor(getResources().getColor(R.color.app_text_black_color));
                soldTv.setTextColor(getResources().getColor(R.color.app_text_black_color));
                priceTv.setTextColor(getResources().getColor(R.color.main_tab_select));
                break;
        }
    }
}
