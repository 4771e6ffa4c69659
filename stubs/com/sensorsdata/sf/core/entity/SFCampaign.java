// Stand-in for Sensors Focus's SFCampaign (Sensors Focus pop-up SDK, not served by any
// registry): a pop-up campaign and its action.
package com.sensorsdata.sf.core.entity;

import com.sensorsdata.sf.ui.view.SensorsFocusActionModel;

public class SFCampaign {
    private final SensorsFocusActionModel action;

    public SFCampaign(SensorsFocusActionModel action) {
        this.action = action;
    }

    public SensorsFocusActionModel getAction() {
        return action;
    }
}
