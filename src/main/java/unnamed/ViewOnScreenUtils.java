/*
 * Answers two screen questions for views. getScreenSize returns the display size in pixels.
 * isViewVisible reports whether any part of a view is currently visible, taking the answer from
 * View.getLocalVisibleRect.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;

public class ViewOnScreenUtils {

    /**
     * 获取手机屏幕宽高
     * @return Point(width,height)
     */
    public static Point getScreenSize(Context context) {
        // Width and height are in pixels, taken from the resources' DisplayMetrics.
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        return new Point(width, height);
    }




    /**
     * 判断view是否在屏幕显示
     * @param mView 需要判断的view
     */
    public static Boolean isViewVisible(Context context, View mView) {
        // getScreenSize is called twice, so the metrics are read once for the width and once for
        // the height.
        int screeWidth = getScreenSize(context).x;
        int screenHeight = getScreenSize(context).y;

        Rect rect = new Rect(0, 0, screeWidth, screenHeight);
        int[] mViewXY = new int[2];
        mView.getLocationInWindow(mViewXY);
        // getLocalVisibleRect fills rect with the view's visible part. It returns true when any
        // part of the view is visible.
        if (mView.getLocalVisibleRect(rect)) {
            return true;
        }
        return false;
    }


}
