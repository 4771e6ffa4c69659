// Stand-in for Qiyu's ServiceMessageFragment (Qiyu customer-service SDK, not served by any
// registry): the chat screen's fragment, empty here since no chat service runs.
package com.qiyukf.unicorn.ui.fragment;

import androidx.fragment.app.Fragment;

import com.qiyukf.unicorn.api.ConsultSource;

public class ServiceMessageFragment extends Fragment {
    public String title;
    public ConsultSource source;

    public ServiceMessageFragment() {
    }

    public ServiceMessageFragment(String title, ConsultSource source) {
        this.title = title;
        this.source = source;
    }
}
