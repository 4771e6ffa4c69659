/*
 * Checks one view for drawables whose decoded bitmap is far larger than the view needs, and sends
 * a report for each one found. visit passes the view to checkView. checkView unwraps the
 * background and, for an ImageView, the image drawable, then asks buildBitmapInfo whether each is
 * oversized. For each oversized drawable it adds the kind, the view's resource name and, for
 * images, a source string, then builds a report whose throwable carries the view's ancestor chain
 * as its stack trace. pageName and url are fixed per instance and label every report.
 */
package unnamed;

import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class BigBitmapReporter implements ViewVisitor {
    public final String pageName;
    public final String url;

    public BigBitmapReporter(String pageName2, String url2) {
        pageName = pageName2;
        url = url2;
    }

    @Override
    public void visit(View view) {
        checkView(view);
    }

    public final Map<String, String> buildBitmapInfo(View view, Drawable drawable) {
        if (!isSupportedDrawable(drawable)) {
            return null;
        }
        // Measured sizes are zero before the first layout pass, which makes the area test below
        // pass for any positive pixel count.
        int measuredWidth = view.getMeasuredWidth();
        int measuredHeight = view.getMeasuredHeight();
        int intrinsicWidth = drawable.getIntrinsicWidth();
        int intrinsicHeight = drawable.getIntrinsicHeight();
        // Memory is estimated at 4 bytes per pixel, in KB: a 400*400 image gives 160000 pixels and
        // 625 KB. Drawables without an intrinsic size report -1, so the product is tiny or
        // negative and never passes.
        int i = intrinsicWidth * intrinsicHeight;
        int i2 = i * 4 / 1024;
        HashMap hashMap = null;
        // Large bitmap holding far more pixels than the view can show
        if (i2 >= ConfigUtils.getInt("BitmapSize", 512) && i > measuredWidth * 2.25 * measuredHeight) {
            HashMap hashMap2 = new HashMap();
            hashMap2.put("Drawable", drawable.getClass().getSimpleName());
            hashMap2.put("ViewSize", measuredWidth + "*" + measuredHeight);
            hashMap2.put("ImageSize", intrinsicWidth + "*" + intrinsicHeight + "=" + i2 + "KB");
            hashMap = hashMap2;
        }
        // Null means an unsupported type or below either threshold, and checkView then sends
        // nothing.
        return hashMap;
    }

    public final Report buildReport(View view, Map<String, String> map) {
        // The map's text becomes the exception message, and the stack trace is replaced by the
        // view's ancestry so the report locates the view in the hierarchy.
        BigBitmapException bigBitmapException = new BigBitmapException(map.toString());
        bigBitmapException.setStackTrace(getViewStackTrace(view));
        Report.ReportBuilder reportBuilder = new Report.ReportBuilder("HA_BIG_BITMAP");
        reportBuilder.setMessage("图片内存远超控件实际大小" + pageName + ", url:" + UrlUtils.stripUrl(url) + "viewId:" + map.get("viewId"));
        reportBuilder.setThrowable(bigBitmapException);
        // The key joins page name and view id, so repeats of the same view on the same page share
        // one key.
        reportBuilder.setKey(pageName + "_viewId:" + map.get("viewId"));
        return reportBuilder.build();
    }

    public final Drawable unwrapDrawable(Drawable drawable) {
        // Only one wrapper level is removed; null comes back unchanged and stops checkView at its
        // null test.
        return (Build.VERSION.SDK_INT < 23 || !(drawable instanceof DrawableWrapper)) ? drawable : ((DrawableWrapper) drawable).getDrawable();
    }

    public final boolean isSupportedDrawable(Drawable drawable) {
        // AnimatedImageDrawable exists only from API 28, so it is referenced only behind this
        // check.
        if (Build.VERSION.SDK_INT >= 28) {
            return (drawable instanceof BitmapDrawable) || (drawable instanceof NinePatchDrawable) || (drawable instanceof AnimationDrawable) || (drawable instanceof AnimatedImageDrawable);
        }
        if ((drawable instanceof BitmapDrawable) || (drawable instanceof NinePatchDrawable) || (drawable instanceof AnimationDrawable)) {
            return true;
        }
        return false;
    }

    public final String getImageSrc(ImageView imageView) {
        String str = "";
        FieldReflector reflector = FieldReflector.on(imageView);
        try {
            if (isUrlImageView(imageView)) {
                str = (String) reflector.call("getImageUrl").get();
                if (str != null && str.startsWith("//")) {
                    str = "http:" + str;
                }
            }
        } catch (Exception e) {
            Logger.error(e);
        }
        try {
            // Without a URL, the ImageView's mResource field is used; only ids above 65535 are
            // looked up, so zero (no resource) leaves the empty string.
            if (TextUtils.isEmpty(str)) {
                int intValue = ((Integer) reflector.field("mResource").get()).intValue();
                if (intValue > 65535) {
                    try {
                        str = imageView.getResources().getResourceName(intValue);
                    } catch (Exception e3) {
                        e3.getStackTrace();
                    }
                }
            }
        } catch (Exception e4) {
            Logger.error(e4);
        }
        // Returns the empty string when neither source yields a value; lookup errors are logged or
        // ignored, never thrown.
        return str;
    }

    public final void checkView(View view) {
        Drawable unwrapDrawable;
        // Background and image are checked separately, so one view can send two reports, told
        // apart by type.
        Drawable unwrapDrawable2 = unwrapDrawable(view.getBackground());
        if (unwrapDrawable2 != null) {
            Map<String, String> buildBitmapInfo = buildBitmapInfo(view, unwrapDrawable2);
            if (buildBitmapInfo != null) {
                HashMap hashMap = new HashMap(buildBitmapInfo);
                hashMap.put("type", "background");
                hashMap.put("viewId", getViewResourceName(view));
                ReportSender.send(buildReport(view, hashMap));
            }
        }
        if ((view instanceof ImageView) && (unwrapDrawable = unwrapDrawable(((ImageView) view).getDrawable())) != null) {
            Map<String, String> buildBitmapInfo2 = buildBitmapInfo(view, unwrapDrawable);
            if (buildBitmapInfo2 != null) {
                HashMap hashMap2 = new HashMap(buildBitmapInfo2);
                hashMap2.put("type", "image");
                hashMap2.put("viewId", getViewResourceName(view));
                hashMap2.put("src", getImageSrc((ImageView) view));
                ReportSender.send(buildReport(view, hashMap2));
            }
        }
    }

    public final boolean isUrlImageView(ImageView imageView) {
        Class<?> cls = imageView.getClass();
        // Matches by simple class name anywhere between the view's class and ImageView, so
        // subclasses of those named classes also count.
        while (cls != Object.class && cls != ImageView.class) {
            String simpleName = cls.getSimpleName();
            if ("TUrlImageView".equals(simpleName) || "LoadableImageView".equals(simpleName)) {
                return true;
            }
            cls = cls.getSuperclass();
        }
        return false;
    }

    public final StackTraceElement[] getViewStackTrace(View view) {
        ArrayList arrayList = new ArrayList();
        ViewParent parent = view.getParent();
        while (parent instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) parent;
            // Each frame records an ancestor's class name and the index of the child on the path,
            // innermost first; a detached view yields an empty array.
            arrayList.add(new StackTraceElement(viewGroup.getClass().getSimpleName(), "view", "SubIndex", viewGroup.indexOfChild(view)));
            parent = viewGroup.getParent();
            view = viewGroup;
        }
        return (StackTraceElement[]) arrayList.toArray(new StackTraceElement[0]);
    }

    public final String getViewResourceName(View view) {
        int id = view.getId();
        // An id of -1 (no id), any id of 65535 or below, and any failed lookup all give NoResId.
        if (id > 65535) {
            try {
                return view.getResources().getResourceName(id);
            } catch (Exception e) {
                e.getStackTrace();
            }
        }
        return "NoResId";
    }
}
