/*
 * Base AppCompat activity that copies titles onto an optional toolbar, routes the toolbar home
 * button and the menu key to overridable handlers, and notes fragment state before each back
 * press.
 */
package com.lanlevan.xiaodangyanxuan.base;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.FragmentStateHelper;

public class UI extends AppCompatActivity {

    /**
     * Not assigned here. setTitle updates it only after a subclass has set it.
     */
    public Toolbar toolbar;

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        if (toolbar != null) {
            toolbar.setTitle(title);
        }
    }

    public <T extends View> T findView(@IdRes int id) {
        // Unchecked cast to the caller's type. A wrong type fails with ClassCastException where
        // the result is used, and an id that is not found gives null.
        return (T) super.findViewById(id);
    }

    public final void noteFragmentState() {
        FragmentStateHelper.noteStateNotSaved(getSupportFragmentManager(), "noteStateNotSaved", null);
    }

    public void goBack2() {
        onBackPressed();
    }


    public boolean onMenuKey() {
        return false;
    }

    @Override
    public void onBackPressed() {
        noteFragmentState();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The menu key is answered by onMenuKey alone and never reaches the framework. The default
        // returns false.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            return onMenuKey();
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    @SensorsDataInstrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button goes through goBack2 to onBackPressed. Both paths report the menu item
        // to SensorsDataAutoTrackHelper.
        if (item.getItemId() == android.R.id.home) {
            goBack2();
            SensorsDataAutoTrackHelper.trackMenuItem(this, item);
            return true;
        } else {
            boolean handled = super.onOptionsItemSelected(item);
            SensorsDataAutoTrackHelper.trackMenuItem(this, item);
            return handled;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
