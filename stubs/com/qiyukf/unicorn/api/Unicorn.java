// Stand-in for Qiyu's Unicorn (Qiyu customer-service SDK, not served by any registry): hands out
// the chat fragment; no chat service runs here.
package com.qiyukf.unicorn.api;

import android.view.ViewGroup;

import com.qiyukf.unicorn.ui.fragment.ServiceMessageFragment;

public class Unicorn {
    public static ServiceMessageFragment newServiceFragment(String title, ConsultSource source, ViewGroup parent) {
        return new ServiceMessageFragment(title, source);
    }
}
