// Stand-in for Sensors Focus's SensorsFocusActionModel (Sensors Focus pop-up SDK, not served by
// any registry): what a campaign tap does, with its extra data.
package com.sensorsdata.sf.ui.view;

import org.json.JSONObject;

public class SensorsFocusActionModel {
    private final JSONObject extra;

    public SensorsFocusActionModel(JSONObject extra) {
        this.extra = extra;
    }

    public JSONObject getExtra() {
        return extra;
    }
}
