// Stand-in for com.kingja.loadsir.core.LoadSir (LoadSir, not served): the app-wide set of state
// pages, registered once at start with beginBuilder().addCallback(..).commit(). (The app registers
// them but never puts a page under LoadSir's control, so nothing more is needed.)
package com.kingja.loadsir.core;

import com.kingja.loadsir.callback.Callback;

import java.util.ArrayList;
import java.util.List;

public class LoadSir {
    private static final List<Callback> CALLBACKS = new ArrayList<>();

    public static Builder beginBuilder() {
        return new Builder();
    }

    public static class Builder {
        private final List<Callback> callbacks = new ArrayList<>();

        public Builder addCallback(Callback callback) {
            callbacks.add(callback);
            return this;
        }

        public void commit() {
            CALLBACKS.clear();
            CALLBACKS.addAll(callbacks);
        }
    }
}
