/*
 * Builds crash metadata from the ControllerTracker singleton. It stores the current controller
 * under "_controller" and the controller list under "_controllers", each only when it is non-null,
 * so the map can be empty. The thread and throwable arguments are not read.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * @Package unnamed
 */
public class CrashMetadataProvider implements CrashExtraProvider {
    @Override
    public Map<String, Object> onCrashCaught(Thread thread, Throwable throwable) {
        String controller = ControllerTracker.getInstance().getController();
        String controllers = ControllerTracker.getInstance().getControllers();

        Map<String, Object> metaData = new HashMap<>();
        if (controller != null) {
            metaData.put("_controller", controller);
        }

        if (controllers != null) {
            metaData.put("_controllers", controllers);
        }

        return metaData;
    }
}
