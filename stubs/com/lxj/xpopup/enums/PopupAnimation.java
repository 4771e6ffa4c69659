// Stand-in for com.lxj.xpopup.enums.PopupAnimation (XPopup, not served): the popup's entry animation.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    /**
     * Only the value the app uses; XPopup's enum lists many more.
     */
    ScrollAlphaFromRight
}
