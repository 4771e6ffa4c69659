// Stand-in for com.azhon.appupdate.listener.OnButtonClickListener (appupdate, not served).
package com.azhon.appupdate.listener;

public interface OnButtonClickListener {
    int UPDATE = 0;
    int CANCEL = 1;

    /** A button of the update dialog was pressed: UPDATE or CANCEL. */
    void onButtonClick(int id);
}
