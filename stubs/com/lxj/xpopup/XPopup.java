// Stand-in for com.lxj.xpopup.XPopup (XPopup, not served): the Builder that configures a custom
// popup (anchor view, callback, animation) and hands it back to be shown. Written from the app's
// callers, which also use the one-letter flags c..i of the shrunk library build.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class XPopup {

    public static class Builder {
        private View atView;
        private XPopupCallback callback;
        private PopupAnimation popupAnimation;
        /**
         * Flags c..i of the shrunk build; their meaning is not known from the callers, so they are
         * kept as given (the popups here always dim the background and close on an outside touch).
         */
        public final boolean[] flags = new boolean[7];

        public Builder(Context context) {
        }

        public Builder atView(View view) {
            atView = view;
            return this;
        }

        public Builder popupAnimation(PopupAnimation animation) {
            popupAnimation = animation;
            return this;
        }

        public Builder setPopupCallback(XPopupCallback callback) {
            this.callback = callback;
            return this;
        }

        /**
         * Only the anchor, callback and animation reach the popup; the recorded flags are not
         * applied, and nothing here plays the chosen animation.
         */
        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.atView = atView;
            popupView.callback = callback;
            popupView.popupAnimation = popupAnimation;
            return popupView;
        }

        public Builder c(boolean value) { flags[0] = value; return this; }
        public Builder d(boolean value) { flags[1] = value; return this; }
        public Builder e(boolean value) { flags[2] = value; return this; }
        public Builder f(boolean value) { flags[3] = value; return this; }
        public Builder g(boolean value) { flags[4] = value; return this; }
        public Builder h(boolean value) { flags[5] = value; return this; }
        public Builder i(boolean value) { flags[6] = value; return this; }
    }
}
