// Stand-in for Qiyu's QueryProductDialog (Qiyu customer-service SDK, not served by any registry):
// the product-picker dialog, empty here since no chat service answers the query.
package com.qiyukf.unicorn.ui.queryproduct;

import android.app.Dialog;
import android.content.Context;

import com.qiyukf.unicorn.g.a.d.w;

public class QueryProductDialog extends Dialog {
    public final w request;

    public QueryProductDialog(Context context, w request) {
        super(context);
        this.request = request;
    }
}
