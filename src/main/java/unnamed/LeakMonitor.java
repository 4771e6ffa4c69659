/*
 * Watches objects through weak references stamped with uptime, and reports classes that still have
 * more than one live tracked instance after a threshold. When ReportSender is enabled, watch and
 * scheduleScan post tasks to the handler from OlympicManager. The watch task appends to
 * watchedRefs. The scan task checks the oldest live entry and, if needed, posts the report task.
 * The report task may force GC, then counts live instances of each expired entry's class in
 * InstanceTracker and sends an HA_MEM_LEAK report for each class above one.
 */
package unnamed;

import android.os.SystemClock;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class LeakMonitor {

    /**
     * Entries are appended in creation order, so they run from oldest to newest by
     * createdAtMillis; both scan loops rely on that order.
     */
    public static final List<TimedWeakRef> watchedRefs = new LinkedList<>();
    /**
     * 5 * 60 * 1000 = 300000 ms, the uptime an entry must exceed before its class is checked.
     */
    public static long leakThresholdMillis = 5 * 60 * 1000;

    public static List getWatchedRefs() {
        return watchedRefs;
    }

    public static long getLeakThresholdMillis() {
        return leakThresholdMillis;
    }

    public static Runnable createReportTask() {
        return createLeakReportTask();
    }

    public static void postTask(Runnable task) {
        postOnMainThread(task);
    }

    public static void forceGc() {
        runGc();
    }

    public static Report buildReport(Throwable throwable) {
        return buildMemLeakReport(throwable);
    }


    public static Runnable createWatchTask(final Object watched) {
        return new Runnable() {
            @Override
            public void run() {
                getWatchedRefs().add(new TimedWeakRef(watched));
            }
        };
    }

    public static Runnable createScanTask() {
        return new Runnable() {
            @Override
            public void run() {
                if (getWatchedRefs().size() == 0) {
                    return;
                }

                // Uses the same clock as TimedWeakRef, so delta is the uptime elapsed since the
                // watch task ran.
                long now = SystemClock.uptimeMillis();
                for (Iterator iterator = getWatchedRefs().iterator(); iterator.hasNext(); ) {
                    TimedWeakRef watchedRef = (TimedWeakRef) iterator.next();
                    Object ooo = watchedRef.get();
                    if (ooo == null) {
                        iterator.remove(); // weakRef 对象已被回收，移出
                        continue;
                    } else {
                        long delta = now - TimedWeakRef.getCreatedAtMillis(watchedRef);
                        // Example: created at 1000 and now 302000 gives a delta of 301000, which
                        // is above 300000, so the object is registered with InstanceTracker.
                        if (delta > getLeakThresholdMillis()) {
                            // trackInstance appends another weak reference to the class list and
                            // returns how many entries in that list still point at live objects.
                            int count = InstanceTracker.trackInstance(ooo);
                            // More than one live entry hands the full check to the report task;
                            // otherwise the entry is dropped from watchedRefs.
                            if (count > 1) {
                                postTask(createReportTask());
                            } else {
                                iterator.remove(); // 未再出现，移出
                            }
                        }
                        // Only the first live entry is examined per scan, whether or not it had
                        // expired.
                        break;
                    }
                }
            }
        };
    }

    public static Report buildMemLeakReport(Throwable throwable) {
        Report.ReportBuilder reportBuilder = new Report.ReportBuilder("HA_MEM_LEAK");
        reportBuilder.setThrowable(throwable);
        reportBuilder.setPageName("No_Page");
        return reportBuilder.build();
    }

    public static void watch(final Object object) {
        if (ReportSender.isEnabled()) {
            postOnMainThread(createWatchTask(object));
        }
    }

    public static void scheduleScan() {
        if (ReportSender.isEnabled()) {
            postOnMainThread(createScanTask());
        }
    }

    public static Runnable createLeakReportTask() {
        return new Runnable() {

            @Override
            public void run() {
                // The ForceGc flag defaults to true, so collection runs unless config turns it
                // off.
                if (ConfigUtils.getBoolean("ForceGc", true)) {
                    forceGc();
                }

                long now = SystemClock.uptimeMillis();
                for (Iterator iterator = getWatchedRefs().iterator(); iterator.hasNext(); ) {
                    TimedWeakRef watchedRef = (TimedWeakRef) iterator.next();
                    Object ooo = watchedRef.get();
                    if (ooo == null) {
                        iterator.remove(); // weakRef 对象已被回收，移出
                        continue;
                    } else {
                        long delta = now - TimedWeakRef.getCreatedAtMillis(watchedRef);
                        // Expired entries are counted and then always removed, whether or not a
                        // report was sent.
                        if (delta > getLeakThresholdMillis()) {
                            Class clazz = ooo.getClass();
                            // Returns 0 for a class never registered through trackInstance.
                            int count = InstanceTracker.countInstances(clazz);
                            if (count > 1) {
                                ReportSender.send(buildReport(new InstanceCountException(clazz, count)));
                            }
                            iterator.remove();
                            continue;
                        }
                    }
                    // Reached only by a live entry not yet past the threshold; later entries were
                    // created later, so none of them can have expired either.
                    break;
                }
            }
        };
    }

    /**
     * Stamps the uptime at creation so entries can be aged without keeping the object reachable.
     */
    public static class TimedWeakRef extends WeakReference {

        public final long createdAtMillis;

        public TimedWeakRef(Object referent) {
            super(referent);
            createdAtMillis = SystemClock.uptimeMillis();
        }

        public static long getCreatedAtMillis(TimedWeakRef obj) {
            return obj.createdAtMillis;
        }
    }


    public static void runGc() {
        Runtime.getRuntime().gc();
        Runtime.runFinalizersOnExit(false);
        Runtime.getRuntime().gc();
    }

    public static void postOnMainThread(Runnable runnable) {
        OlympicManager.getInstance().getHandler().post(runnable);
    }

    public static final class InstanceTracker {


        /**
         * Maps each class to weak references of its registered instances; a list grows in
         * registerInstance and shrinks when countAliveRefs finds cleared references.
         */
        public static final HashMap<Class<?>, LinkedList<WeakReference<?>>> instanceCounts
                = new HashMap<Class<?>, LinkedList<WeakReference<?>>>();

        /**
         * @return Currently allocated instance count.
         */
        public static int trackInstance(Object object) {
            return registerInstance(object);
        }

        public static int countInstances(Class clazz) {
            return countAlive(clazz);
        }


        public static int countAlive(Class clazz) {
            LinkedList list = instanceCounts.get(clazz);
            return list == null ? 0 : countAliveRefs(list);
        }

        /**
         * @return How many instance of the class exists in the system.
         */
        public static int registerInstance(Object object) {
            Class clazz = object.getClass();

            // Map registering
            LinkedList list = instanceCounts.get(clazz);
            if (list == null) {
                list = new LinkedList();
                instanceCounts.put(clazz, list);
            }
            WeakReference weakObject = new WeakReference(object);
            list.add(weakObject);

            // A single entry is live by construction, so the scan is skipped. With three entries
            // and one cleared, the list is pruned to two and 2 is returned.
            return list.size() == 1 ? 1 : countAliveRefs(list);
        }

        public static int countAliveRefs(LinkedList<WeakReference<?>> list) {
            int count = 0;
            for (Iterator<WeakReference<?>> iterator = list.iterator(); iterator.hasNext(); ) {
                WeakReference<?> weakReference = iterator.next();
                if (weakReference.get() == null) {
                    iterator.remove();
                } else {
                    ++count;
                }
            }
            return count;
        }
    }
}
