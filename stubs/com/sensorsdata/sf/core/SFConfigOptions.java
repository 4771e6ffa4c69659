// Stand-in for Sensors Focus's SFConfigOptions (Sensors Focus pop-up SDK, not served by any
// registry): the campaign server, the activities that delay pop-ups, the campaign listener.
package com.sensorsdata.sf.core;

import com.sensorsdata.sf.ui.listener.SensorsFocusCampaignListener;

import java.util.Set;

public class SFConfigOptions {
    public final String apiBaseUrl;
    public Set delayPopupActivity;
    public SensorsFocusCampaignListener campaignListener;

    public SFConfigOptions(String apiBaseUrl) {
        this.apiBaseUrl = apiBaseUrl;
    }

    public SFConfigOptions setDelayPopupActivity(Set activities) {
        delayPopupActivity = activities;
        return this;
    }

    public SFConfigOptions setCampaignListener(SensorsFocusCampaignListener listener) {
        campaignListener = listener;
        return this;
    }
}
