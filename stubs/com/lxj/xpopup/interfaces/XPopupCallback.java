// Stand-in for com.lxj.xpopup.interfaces.XPopupCallback (XPopup, not served). The callers implement
// it under the one-letter names of the shrunk library build; each is documented with its role.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface XPopupCallback {
    /** The popup's content was created (first show). */
    void a(BasePopupView popupView);

    /** The back key was pressed while showing; true when handled. */
    boolean b(BasePopupView popupView);

    /** The popup is showing. */
    void c(BasePopupView popupView);

    /** A touch outside the content (the popup then dismisses). */
    void f(BasePopupView popupView);

    /** The popup is dismissed. */
    void g(BasePopupView popupView);

    /** Just before the popup shows. */
    void h(BasePopupView popupView);

    /** Just before the popup dismisses. */
    void i(BasePopupView popupView);

    /** Drag of a draggable popup (these popups are not dragged, so never called). */
    default void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) {
    }

    /** Soft keyboard height change (not tracked here, so never called). */
    default void onKeyBoardStateChanged(BasePopupView popupView, int height) {
    }

    /** Short names of onDrag and onKeyBoardStateChanged that some callers implement. */
    default void d(BasePopupView popupView, int value, float percent, boolean upOrLeft) {
    }

    default void e(BasePopupView popupView, int height) {
    }
}
