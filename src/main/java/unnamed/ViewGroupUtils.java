/*
 * Chooses, by Android API level, how to read a child's drawing order, create a view-group overlay
 * and suppress layout. Below API 29, getChildDrawingOrder uses reflection, which it looks up once
 * and caches in static fields. It returns the given index unchanged when the method cannot be
 * found or invoked. suppressLayout sends the call to the platform method, to suppressLayoutCompat,
 * or to ViewGroupUtilsApi14, depending on the version.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.ViewGroup;

import androidx.transition.ViewGroupOverlayApi14;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 一个简单者用于{@link ViewGroup}方法使用的工具程序类不在兼容库中。
 */
public class ViewGroupUtils {

    /**
     * 为false时表示{@link ViewGroup#suppressLayout(boolean)}不可直接调用。
     */
    public static boolean suppressLayoutSupported = true;

    /**
     * 表示是否已经尝试通过反射获取<code>childDrawingOrderMethod</code>。
     */
    public static boolean reflectionChecked;

    /**
     * 用于获取视图组绘图顺序的反射方法{@link ViewGroup#getChildDrawingOrder(int，int)}。
     */
    public static Method childDrawingOrderMethod;

    public static int getChildDrawingOrder(ViewGroup viewgroup, int s) {
        if (Build.VERSION.SDK_INT >= 29) {// Build.VERSION_CODES.Q
            return viewgroup.getChildDrawingOrder(s);
        }

        // The lookup runs only once. reflectionChecked is set even when the lookup fails, so on a
        // device without the method later calls go straight to the fallback.
        if (!reflectionChecked) {
            try {
                childDrawingOrderMethod =
                        ViewGroup.class.getDeclaredMethod(
                                "getChildDrawingOrder", int.class, int.class);
                childDrawingOrderMethod.setAccessible(true);
            } catch (NoSuchMethodException e) {
                // 忽略它，因为这不是可自我报告的错误。
            }
            reflectionChecked = true;
        }

        if (childDrawingOrderMethod == null) {
            return s;
        }

        try {
            // The two-argument form takes the child count first. For example, with 5 children and
            // s = 2 it is invoked as (5, 2).
            return (int) childDrawingOrderMethod.invoke(viewgroup, viewgroup.getChildCount(), s);
        } catch (IllegalAccessException | InvocationTargetException e) {
            return s;
        }
    }

    public static ViewGroupOverlayImpl createOverlay(ViewGroup viewgroup) {
        if (Build.VERSION.SDK_INT >= 18) {// Build.VERSION_CODES.JELLY_BEAN_MR2
            return new ViewGroupOverlayApi18(viewgroup);
        } else {
            return ViewGroupOverlayApi14.createFrom(viewgroup);
        }
    }

    @SuppressLint("NewApi")
    public static void suppressLayoutCompat(ViewGroup viewgroup, boolean suppress) {
        if (suppressLayoutSupported) {
            try {
                viewgroup.suppressLayout(suppress);
            } catch (NoSuchMethodError e) {
                // After the first NoSuchMethodError the flag stays false for the rest of the
                // process, so later calls do nothing instead of failing again.
                suppressLayoutSupported = false;
            }
        }
    }

    /**
     * 按系统版本选择调用{@link ViewGroup#suppressLayout(boolean)}的方式。
     *
     * @param viewgroup 要处理的视图组
     * @param suppress 是否暂停布局
     */
    public static void suppressLayout(ViewGroup viewgroup, boolean suppress) {
         if (Build.VERSION.SDK_INT >= 29) {// Build.VERSION_CODES.Q
            viewgroup.suppressLayout(suppress);
        } else if (Build.VERSION.SDK_INT >= 18) {// Build.VERSION_CODES.JELLY_BEAN_MR2
            suppressLayoutCompat(viewgroup, suppress);
        } else {
            // Android 4.3以下
            ViewGroupUtilsApi14.suppressLayout(viewgroup, suppress);
        }
    }
}
