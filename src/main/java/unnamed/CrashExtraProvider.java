/*
 * Contract for supplying a map of extra values, given the thread and throwable of a caught crash.
 */
package unnamed;

import java.util.Map;

/**
 * 提供在崩溃时额外的信息
 **/
public interface CrashExtraProvider {

    Map<String, Object> onCrashCaught(Thread errorThread, Throwable throwable);


}
