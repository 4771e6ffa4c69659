/*
 * Holds a content URI, its ClipDescription and an optional link URI behind one Impl, chosen by
 * platform level. From API 25 (N_MR1), Api25Impl wraps a platform InputContentInfo and forwards
 * each call to it. Below API 25, BaseImpl only stores the three values: requestPermission does
 * nothing and getInfo returns null. Each public getter forwards to impl, which is fixed at
 * construction.
 */
package unnamed;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.InputContentInfo;

public final class InputContentInfoCompat {
    public final Impl impl;

    public InputContentInfoCompat(Uri contentUri, ClipDescription description, Uri linkUri) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            this.impl = new InputContentInfoCompat.Api25Impl(contentUri, description, linkUri);
        } else {
            this.impl = new InputContentInfoCompat.BaseImpl(contentUri, description, linkUri);
        }
    }

    public InputContentInfoCompat(InputContentInfoCompat.Impl impl) {
        this.impl = impl;
    }

    /**
     * Returns null for null input and on any platform below API 25. Otherwise the argument must be
     * an InputContentInfo, or the cast in Api25Impl throws ClassCastException.
     */
    public static InputContentInfoCompat wrap(Object inputContentInfo) {
        return inputContentInfo == null ? null : (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1 ? null : new InputContentInfoCompat(new InputContentInfoCompat.Api25Impl(inputContentInfo)));
    }

    public Uri getContentUri() {
        return this.impl.getContentUri();
    }

    public ClipDescription getDescription() {
        return this.impl.getDescription();
    }

    public Uri getLinkUri() {
        return this.impl.getLinkUri();
    }

    public void requestPermission() {
        this.impl.requestPermission();
    }

    /**
     * Gives the wrapped platform object on API 25 and later, and null from BaseImpl.
     */
    public Object getInfo() {
        return this.impl.getInfo();
    }

    public static final class Api25Impl implements InputContentInfoCompat.Impl {
        public final InputContentInfo info;

        public Api25Impl(Uri contentUri, ClipDescription description, Uri linkUri) {
            this.info = new InputContentInfo(contentUri, description, linkUri);
        }

        public Api25Impl(Object inputContentInfo) {
            // Keeps the caller's object instead of building a new one, so getInfo returns the same
            // instance that was passed to wrap.
            this.info = (InputContentInfo) inputContentInfo;
        }

        @Override
        public Uri getContentUri() {
            return this.info.getContentUri();
        }

        @Override
        public ClipDescription getDescription() {
            return this.info.getDescription();
        }

        @Override
        public Uri getLinkUri() {
            return this.info.getLinkUri();
        }

        @Override
        public void requestPermission() {
            this.info.requestPermission();
        }

        @Override
        public Object getInfo() {
            return this.info;
        }
    }

    public static final class BaseImpl implements InputContentInfoCompat.Impl {
        public final Uri contentUri;
        public final ClipDescription description;
        public final Uri linkUri;

        public BaseImpl(Uri contentUri, ClipDescription description, Uri linkUri) {
            this.contentUri = contentUri;
            this.description = description;
            this.linkUri = linkUri;
        }

        @Override
        public Uri getContentUri() {
            return this.contentUri;
        }

        @Override
        public ClipDescription getDescription() {
            return this.description;
        }

        @Override
        public Uri getLinkUri() {
            return this.linkUri;
        }

        /**
         * Below API 25 there is no platform object to request a permission through, so this does
         * nothing.
         */
        @Override
        public void requestPermission() {
        }

        @Override
        public Object getInfo() {
            return null;
        }
    }

    public interface Impl {
        Uri getContentUri();

        void requestPermission();

        Uri getLinkUri();

        ClipDescription getDescription();

        Object getInfo();
    }
}
