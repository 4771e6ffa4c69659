/*
 * Supplies a LoadSir callback for the failure page, which inflates R.layout.error_layout as its
 * view.
 */
package com.lanlevan.xiaodangyanxuan.callback;

import com.lanlevan.xiaodangyanxuan.R;
import com.kingja.loadsir.callback.Callback;

/**
 * Describe: 失败页面
 */

public class ErrorCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.error_layout;
    }

}
