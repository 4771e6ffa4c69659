/*
 * Helpers for views that handle window-inset padding, dp conversion, showing the keyboard, finding
 * a parent for an overlay, summing ancestor elevation, layout direction and tint-mode values. The
 * inset path starts in applyInsetsFromAttributes, which reads three Insets attributes and installs
 * a listener through setInsetsListener. setInsetsListener captures the view's padding once and
 * gives each inset pass a new copy of it. It then calls requestApplyInsetsWhenAttached so that
 * insets are also requested for a view that is not yet attached.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.R;
import com.google.android.material.internal.ViewOverlayApi14;

/**
 * 用于处理<code> View </code>对象的工具方法。
 */
public class ViewUtilsCompat {
  public interface InsetsListener {

    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, RelativePadding padding);
  }

  public static void setInsetsListener(final View view, final InsetsListener listener) {
    // Padding is captured once, when the listener is installed, so each inset pass starts from the
    // original values instead of from padding that earlier passes already enlarged.
    final RelativePadding initialPadding =
        new RelativePadding(
            ViewCompat.getPaddingStart(view), view.getPaddingTop(), ViewCompat.getPaddingEnd(view), view.getPaddingBottom());
    ViewCompat.setOnApplyWindowInsetsListener(
        view,
        new OnApplyWindowInsetsListener() {
          @Override
          public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
            // Copying initialPadding keeps the captured values unchanged when the listener adds to
            // the copy. For example, a bottom padding of 16 with an inset of 48 becomes 64 on
            // every pass, not 64 and then 112.
            return listener.onApplyWindowInsets(
                view, insets, new RelativePadding(initialPadding));
          }
        });

    requestApplyInsetsWhenAttached(view);
  }

  @SuppressWarnings("deprecation")
  public static void applyInsetsFromAttributes(
      final View view,
      AttributeSet attrs,
      int defaultStyleAttr,
      int defaultStyleRes,
      final InsetsListener listener) {

    TypedArray a =
        view.getContext()
            .obtainStyledAttributes(
                attrs, R.styleable.Insets, defaultStyleAttr, defaultStyleRes);

    final boolean paddingBottomSystemWindowInsets =
        a.getBoolean(R.styleable.Insets_paddingBottomSystemWindowInsets, false);
    final boolean paddingLeftSystemWindowInsets =
        a.getBoolean(R.styleable.Insets_paddingLeftSystemWindowInsets, false);
    final boolean paddingRightSystemWindowInsets =
        a.getBoolean(R.styleable.Insets_paddingRightSystemWindowInsets, false);

    // The three values are read into local variables before recycle, because the TypedArray must
    // not be used after it is recycled.
    a.recycle();

    setInsetsListener(
        view,
        new InsetsListener() {
          @Override
          public WindowInsetsCompat onApplyWindowInsets(
              View view, WindowInsetsCompat insets, RelativePadding padding) {
            if (paddingBottomSystemWindowInsets) {
              padding.bottom += insets.getSystemWindowInsetBottom();
            }

            // The insets are physical left and right, while the padding is start and end. In a
            // right-to-left layout the left inset therefore goes to the end side and the right
            // inset goes to the start side.
            boolean isRtl = isLayoutRtl(view);
            if (paddingLeftSystemWindowInsets) {
              if (isRtl) {
                padding.right += insets.getSystemWindowInsetLeft();
              } else {
                padding.left += insets.getSystemWindowInsetLeft();
              }
            }
            if (paddingRightSystemWindowInsets) {
              if (isRtl) {
                padding.left += insets.getSystemWindowInsetRight();
              } else {
                padding.right += insets.getSystemWindowInsetRight();
              }
            }
            // The padding is applied before the optional listener runs. When there is no listener,
            // the insets are returned as they were received.
            padding.applyTo(view);
            if (listener != null) {
              return listener.onApplyWindowInsets(view, insets, padding);
            }
            return insets;
          }
        });
  }

  /**
   * applyTo passes left as start and right as end, so left and right here mean start and end.
   * setInsetsListener fills them the same way.
   */
  public static class RelativePadding {
    public int left;
    public int top;
    public int right;
    public int bottom;

    public RelativePadding(int left, int top, int right, int bottom) {
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
    }

    public RelativePadding(RelativePadding other) {
      this.left = other.left;
      this.top = other.top;
      this.right = other.right;
      this.bottom = other.bottom;
    }

    public void applyTo(View view) {
      ViewCompat.setPaddingRelative(
          view, left, top, right, bottom);
    }
  }

  public static float dpToPx(Context context, int dp) {
    DisplayMetrics metrics = context.getResources().getDisplayMetrics();
    // The value is scaled by the display density and not rounded. For example, 8 dp at a density
    // of 2.0 gives 16.0 px.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
  }

  /**
   * 先让视图请求焦点，再通过post在其消息队列中调用InputMethodManager.showSoftInput()显示软键盘。
   */
  public static void showKeyboard(View view) {
    view.requestFocus();
    view.post(
        new Runnable() {
          @Override
          public void run() {
            InputMethodManager imm = (InputMethodManager)
                view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
          }
        });
  }

  public static ViewGroup findSuitableParent(View view) {
    if (view == null) {
      return null;
    }

    // The content view is tried first. The root is returned only when it is a ViewGroup and not
    // the view itself, so a view that is its own root gives null.
    View root = view.getRootView();
    ViewGroup content = root.findViewById(android.R.id.content);
    if (content != null) {
      return content;
    }

    if (root != view && root instanceof ViewGroup) {
      // Either there is no id/content or we don't have root. Just return the root view.
      return (ViewGroup) root;
    }

    return null;
  }

  public static ViewOverlayImpl getOverlay(View view) {
    // A null from findSuitableParent passes through createOverlay, so getOverlay returns null when
    // no parent is found.
    ViewGroup parent = findSuitableParent(view);
    return createOverlay(parent);
  }

  /**
   * 给定一个将用于托管覆盖视图的视图，返回对应的叠加层对象；视图为null时返回null。
   * API 18及以上使用ViewOverlayApi18，否则使用ViewOverlayApi14。
   */
  public static ViewOverlayImpl createOverlay(View view) {
    if (view == null) {
      return null;
    }

    if (Build.VERSION.SDK_INT >= 18) {
      // In API 18 and above, we can (and should) use the ViewOverlay.
      return new ViewOverlayApi18(view);
    } else {
      return ViewOverlayApi14.createFrom(view);
    }
  }

  /**
   * 返回给定视图所有祖先视图上的总仰角。
   * @param view 视图
   * @return 累积的高度
   */
  public static float getAccumulatedElevation(View view) {
    float elevation = 0f;
    ViewParent parent = view.getParent();
    // The loop stops at the first parent that is not a View, so only View ancestors are summed and
    // the view's own elevation is left out.
    while (parent instanceof View) {
      elevation += ViewCompat.getElevation((View) parent);
      parent = parent.getParent();
    }
    return elevation;
  }

  /**
   * 视图的布局方向为从右到左时返回true。
   */
  @SuppressWarnings("deprecation")
  public static boolean isLayoutRtl(View view) {
    return ViewCompat.getLayoutDirection(view) == 1;
  }

  /**
   * Only the six values listed map to PorterDuff modes. Any other value, including 0, returns
   * defaultMode.
   */
  public static PorterDuff.Mode parseTintMode(int value, PorterDuff.Mode defaultMode) {
    switch (value) {
      case 3:
        return PorterDuff.Mode.SRC_OVER;
      case 5:
        return PorterDuff.Mode.SRC_IN;
      case 9:
        return PorterDuff.Mode.SRC_ATOP;
      case 14:
        return PorterDuff.Mode.MULTIPLY;
      case 15:
        return PorterDuff.Mode.SCREEN;
      case 16:
        return PorterDuff.Mode.ADD;
      default:
        return defaultMode;
    }
  }

  public static void requestApplyInsetsWhenAttached(View view) {
    if (ViewCompat.isAttachedToWindow(view)) {
      ViewCompat.requestApplyInsets(view);
    } else {
      view.addOnAttachStateChangeListener(
          new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
              // The listener removes itself on the first attach, so insets are requested once and
              // not again on later attaches.
              view.removeOnAttachStateChangeListener(this);
              ViewCompat.requestApplyInsets(view);
            }

            @Override
            public void onViewDetachedFromWindow(View view) {}
          });
    }
  }
}
