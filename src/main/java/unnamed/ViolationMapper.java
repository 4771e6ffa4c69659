/*
 * Turns a StrictMode violation object, read reflectively through FieldReflector, into a Report.
 * toViolationReport reads the policy and message, plus the stack trace and exception message from
 * crashInfo. It masks the UID in cleartext-traffic texts with maskUid and picks the category with
 * classifyViolation. classifyViolation matches the text before the first colon against known class
 * names and searches the whole trace for a few method names, falling back to HA_SECURITY_GUARD.
 */
package unnamed;

import android.annotation.TargetApi;
import android.text.TextUtils;

@TargetApi(23)
public class ViolationMapper implements Mapper<Object, Report> {
    /**
     * Rebuilds the text from the part before the space preceding "UID", then " UID XXXXX ", then
     * everything starting five characters after "UID ", which hides those five characters. If
     * "UID" opens the message, substring(0, -1) throws, and the original message is logged and
     * returned.
     */
    public final String maskUid(String message) {
        int uidIndex = message.indexOf("UID");
        if (uidIndex != -1) {
            try {
                String result = message.substring(0, uidIndex - 1);
                uidIndex += 4;
                result += " UID ";
                result += "XXXXX ";
                uidIndex += 5;
                result += message.substring(uidIndex);
                return result;
            } catch (Exception ex) {
                Logger.error(ex);
                return message;
            }
        } else {
            return message;
        }
    }

    /**
     * Keeps the text before the first colon. For example,
     * "android.os.StrictMode$StrictModeDiskReadViolation: policy=31" becomes the bare class name.
     */
    public final String stripPid(String message) {
        int pidIndex = message.indexOf(":");
        if (pidIndex != -1) {
            return message.substring(0, pidIndex);
        } else {
            return message;
        }
    }

    @Override
    public Report toViolationReport(Object localReport) {
        FieldReflector violationReflector = FieldReflector.of(localReport);
        FieldReflector crashInfoReflector = violationReflector.field("crashInfo");
        String stackTrace = crashInfoReflector.field("stackTrace").get();

        // Masking happens before the trace is classified and stored, so neither the category nor
        // the report sees the UID.
        if (stackTrace.startsWith("java.lang.Throwable: Detected cleartext network traffic from UID ")) {
            stackTrace = maskUid(stackTrace);
        }

        Report.ReportBuilder reportBuilder = new Report.ReportBuilder(
                classifyViolation(stackTrace)
        );

        reportBuilder.setPolicy(violationReflector.field("policy").get());
        reportBuilder.setMessage(violationReflector.field("message").get());
        reportBuilder.setStackTrace(stackTrace);

        String exceptionMessage = crashInfoReflector.field("exceptionMessage").get();
        // The exception message may be null or empty, so TextUtils.isEmpty is checked before
        // startsWith is called on it.
        if (!TextUtils.isEmpty(exceptionMessage) && exceptionMessage.startsWith("Detected cleartext network traffic from")) {
            exceptionMessage = maskUid(exceptionMessage);
        }

        reportBuilder.setExceptionMessage(exceptionMessage);
        return reportBuilder.build();
    }

    /**
     * Prefix checks test only violationType, the text before the first colon, while contains
     * checks search the full trace. The first match wins, so the order of checks decides the
     * category.
     */
    public final String classifyViolation(String stackTrace) {
        if (TextUtils.isEmpty(stackTrace)) {
            return "UNKNOWN";
        }

        String violationType = stripPid(stackTrace);

        Logger.debug("Transfer", stackTrace);

        if (violationType.startsWith("android.os.StrictMode$StrictModeCustomViolation")) {
            return "HA_MAIN_THREAD_IO";
        }
        if (violationType.startsWith("android.os.StrictMode$StrictModeDiskReadViolation")) {
            return "HA_MAIN_THREAD_IO";
        }
        if (violationType.startsWith("android.os.StrictMode$StrictModeDiskWriteViolation")) {
            return "HA_MAIN_THREAD_IO";
        }
        if (violationType.startsWith("android.os.StrictMode$StrictModeNetworkViolation")) {
            return "HA_MAIN_THREAD_IO";
        }
        if (violationType.startsWith("android.os.StrictMode$LogStackTrace")) {
            return "HA_MAIN_THREAD_IO";
        }
        if (violationType.startsWith("android.os.StrictMode$StrictModeUnbufferedIOViolation")) {
            return "HA_MAIN_THREAD_IO";
        }
        if (violationType.startsWith("android.app.ServiceConnectionLeaked")) {
            return "HA_MEM_LEAK";
        }
        if (violationType.startsWith("android.app.IntentReceiverLeaked")) {
            return "HA_MEM_LEAK";
        }
        if (violationType.startsWith("android.os.StrictMode$InstanceCountViolation")) {
            return "HA_MEM_LEAK";
        }
        // CloseGuard frames appear after the first colon, so this check must use the full trace,
        // not violationType.
        if (stackTrace.contains("dalvik.system.CloseGuard.open")) {
            return "HA_RESOURCE_LEAK";
        }
        if (violationType.startsWith("android.database.sqlite.DatabaseObjectNotClosedException")) {
            return "HA_RESOURCE_LEAK";
        }
        if (stackTrace.contains("android.os.StrictMode.onFileUriExposed")) {
            return "HA_SECURITY_GUARD";
        }
        if (stackTrace.contains("android.os.StrictMode.onCleartextNetworkDetected")) {
            return "HA_SECURITY_GUARD";
        }
        if (stackTrace.contains("android.os.StrictMode.onContentUriWithoutPermission")) {
            return "HA_SECURITY_GUARD";
        }
        if (violationType.startsWith("android.os.StrictMode$StrictModeResourceMismatchViolation")) {
            return "HA_SECURITY_GUARD";
        }
        if (stackTrace.contains("android.os.StrictMode.onUntaggedSocket")) {
            return "HA_SECURITY_GUARD";
        }
        return "HA_SECURITY_GUARD";
    }
}
