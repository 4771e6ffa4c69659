/*
 * Supplies a LoadSir callback for the empty page whose onCreateView returns layout id 0.
 */
package com.lanlevan.xiaodangyanxuan.callback;

import com.kingja.loadsir.callback.Callback;

/**
 * Describe: 空页面
 */

public class EmptyCallback extends Callback {

    @Override
    protected int onCreateView() {
        return 0;
    }

}
