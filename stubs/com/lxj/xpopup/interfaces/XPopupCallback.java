// Stand-in for com.lxj.xpopup.interfaces.XPopupCallback (XPopup, not served); each callback is
// documented with its role.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface XPopupCallback {
    /** The popup's content was created (first show). */
    void onCreated(BasePopupView popupView);

    /** The back key was pressed while showing; true when handled. */
    boolean onBackPressed(BasePopupView popupView);

    /** The popup is showing. */
    void onShow(BasePopupView popupView);

    /** A touch outside the content (the popup then dismisses). */
    void onClickOutside(BasePopupView popupView);

    /** The popup is dismissed. */
    void onDismiss(BasePopupView popupView);

    /** Just before the popup shows. */
    void beforeShow(BasePopupView popupView);

    /** Just before the popup dismisses. */
    void beforeDismiss(BasePopupView popupView);

    /** Drag of a draggable popup (these popups are not dragged, so never called). */
    default void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) {
    }

    /** Soft keyboard height change (not tracked here, so never called). */
    default void onKeyBoardStateChanged(BasePopupView popupView, int height) {
    }
}
