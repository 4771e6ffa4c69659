package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Allows hierarchies of operations to be tracked and named.
 */
public class Trace {

    public final String name;
    public final String shortName;
    public final boolean isInternal;
    public final boolean includeProperties;

    // Trace 嵌套结构，可以有多个 子 Trace
    public List<Trace> children;
    public List<FieldDescriptor> properties; // 当前 Trace 的属性集合
    public List<TraceListener> listeners;  // Trace 监听器
    public Map<String, Object> attributes; // 存储当前 Trace 的 attr 数据
    public Map<String, Object> userData;   // 可以暂时存放任意数据
    public List<TraceSpan> events;         // 事件列表，TraceSpan 用来描述阶段事件
    public Map<String, TraceSpan> eventsByName;    // 根据事件名称获取 TraceSpan（事件）
    public Map<String, Integer> counts;    // 记录子 Trace 名称及其属性出现的次数

    /**
     * uptimeMillis does not move when the wall clock is changed, so durations measured from here
     * are unaffected by such changes.
     */
    public long startTime = SystemClock.uptimeMillis(); // 当前 Trace 开始时间

    // Trace 构造方法
    public Trace(String name, boolean isInternal, boolean includeProperties) {
        this.name = name;

        // Grab just the last component of the name if it's slash delimited
        int start = name.lastIndexOf("/");
        if (start == -1 || name.length() <= ++start) {
            this.shortName = name;
        } else {
            this.shortName = name.substring(start);
        }

        this.isInternal = isInternal;
        this.includeProperties = includeProperties;

        // All collections are created here. Every method assumes they are non-null.
        initFields();
    }

    /**
     * 向指定事件中新增属性，如果事件不存在，则创建一个。
     * starts a new event or updates an existing event
     *
     * @param eventName The name of the event.
     * @return this (for chaining)
     */
    public Trace startEvent(String eventName, Map<String, Object> attributes) {
        // A null name is ignored. A repeated name reuses the same TraceSpan, so its attributes go
        // to the existing event and no duplicate is added to events.
        if (eventName != null) {
            // 从本地获取 TraceSpan
            TraceSpan currentEvent = eventsByName.get(eventName);
            if (currentEvent == null) {
                // 没获取到，则新建 TraceSpan
                currentEvent = new TraceSpan(eventName, attributes);
                // 添加到 map 中
                eventsByName.put(eventName, currentEvent);
                // 对象 events 同步添加到列表中
                synchronized (events) {
                    events.add(currentEvent);
                }
            }
            // 最后，把 attributes 交给 currentEvent
            currentEvent.start(attributes);
        }
        return this;
    }

    /**
     * 结束指定事件，如果事件不存在，则创建一个。
     * ends an event, creating it if it does not exist yet
     *
     * @param eventName the name of the event
     * @return this (for chaining)
     */
    public Trace endEvent(String eventName, Map<String, Object> attributes) {
        if (eventName != null) {
            TraceSpan currentEvent = eventsByName.get(eventName);
            if (currentEvent == null) {
                // Ending an event that was never started creates it with null attributes first, so
                // events also lists unmatched ends.
                currentEvent = new TraceSpan(eventName, null);
                eventsByName.put(eventName, currentEvent);
                synchronized (events) {
                    events.add(currentEvent);
                }
            }
            currentEvent.end(attributes);
        }
        return this;
    }

    /**
     * 记录事件名称指定的一次性事件
     * marks an event that happened one-off
     *
     * @param eventName The name of the event
     * @return this (for chaining)
     */
    public Trace logEvent(String eventName, Map<String, Object> attributes) {
        if (eventName != null) {
            TraceSpan currentEvent = eventsByName.get(eventName);
            if (currentEvent == null) {
                currentEvent = new TraceSpan(eventName, null);
                eventsByName.put(eventName, currentEvent);
                synchronized (events) {
                    events.add(currentEvent);
                }
            }
            currentEvent.log(attributes);
        }
        return this;
    }

    /**
     * 存储任意数据，key 或 value 为 null 时忽略
     * Puts data with the given key
     *
     * @param key   The key
     * @param value The value
     */
    public Trace putData(String key, Object value) {
        if (null != value && key != null) {
            userData.put(key, value);
        }
        return this;
    }

    /**
     * 存储用户自定义属性，存放于 attributes 中
     * Puts an attribute associated with the Trace.
     */
    public Trace putAttribute(String key, Object value) {
        if (null != value && key != null) {
            attributes.put(key, value);
        }
        return this;
    }

    /**
     * 向当前操作 Trace 中，添加一个子操作 Trace，计数+1
     * adds a nested trace and counts it by its short name; internal traces are only counted
     *
     * @param trace the trace to add
     * @return this (for chaining)
     */
    public Trace addChild(Trace trace) {
        if (trace != null) {
            String name = trace.shortName;

            // A child with an empty shortName is neither counted nor added.
            if (TextUtils.isEmpty(name)) {
                return this;
            }
            Integer count = counts.get(name);
            if (count == null) {
                counts.put(name, 1);
            } else {
                counts.put(name, count + 1);
            }
            // Each property adds a count under shortName plus the field name with its first letter
            // upper-cased, e.g. "load" and "size" give "loadSize". Field names must be non-empty,
            // since ch[0] is read unchecked.
            if (trace.includeProperties) {
                for (FieldDescriptor field : trace.properties) {
                    String subFieldName = field.getName();
                    char[] ch = subFieldName.toCharArray();
                    if (ch[0] >= 'a') {
                        ch[0] = (char) (ch[0] - 32);
                    }
                    String fieldName = name + String.valueOf(ch);
                    count = counts.get(fieldName);
                    if (count == null) {
                        counts.put(fieldName, 1);
                    } else {
                        counts.put(fieldName, count + 1);
                    }
                }
            }
            // Internal traces only affect counts. They are never kept in children.
            synchronized (children) {
                if (!trace.isInternal) {
                    children.add(trace);
                }
            }
        }
        return this;
    }

    /**
     * 获取当前 Trace 中所有 TraceSpan
     */
    public List<TraceSpan> getEvents() {
        // This returns the live list. Writers lock on it, so iterate it under the same lock.
        return this.events;
    }

    /**
     * 在 map 中存放 子 Trace 的 name 与 操作次数
     */
    public Map<String, Integer> getCounts() {
        return counts;
    }

    /**
     * 添加监听器
     */
    public Trace addListener(TraceListener listener) {
        if (null != listener) {
            synchronized (listeners) {
                listeners.add(listener);
            }
        }
        return this;
    }

    public List<TraceListener> getListeners() {
        return listeners;
    }

    /**
     * The lists are plain LinkedLists, which is why adds are wrapped in synchronized blocks. The
     * maps are ConcurrentHashMaps, which reject null keys and values, so putData and putAttribute
     * drop nulls.
     */
    public final void initFields() {
        children = new LinkedList<Trace>();
        listeners = new LinkedList<TraceListener>();

        properties = new LinkedList<FieldDescriptor>();

        attributes = new ConcurrentHashMap<String, Object>();
        counts = new ConcurrentHashMap<String, Integer>();
        userData = new ConcurrentHashMap<String, Object>();

        events = new LinkedList<TraceSpan>();
        eventsByName = new ConcurrentHashMap<String, TraceSpan>();
    }

    /**
     * 获取存放的自定义数据
     */
    public Map<String, Object> getUserData() {
        return userData;
    }

    /**
     * 添加 field 对象到 properties 集合中
     */
    public Trace addProperty(FieldDescriptor field) {
        if (field != null) {
            synchronized (this.properties) {
                this.properties.add(field);
            }
        }

        return this;
    }

    /**
     * 获取 properties 集合中的所有 FieldDescriptor
     */
    public List<FieldDescriptor> getProperties() {
        return this.properties;
    }

    /**
     * 获取存放于 attribute 中的属性，类型为 map
     */
    public Map<String, Object> getAttributes() {
        return attributes;
    }

    /**
     * 获取到 trace 中的所有子节点
     */
    public List<Trace> getChildren() {
        return children;
    }

    /**
     * 以 shortName、isInternal、includeProperties 复制 Trace，
     * 同时共享 properties、userData 给新 Trace
     */
    public Trace copy() {
        // The copy is named by shortName, so "a/b" becomes "b". It also gets a new startTime and
        // empty events, attributes, counts, children and listeners.
        final Trace copy = new Trace(this.shortName, this.isInternal, this.includeProperties);
        copy.properties = this.properties;
        copy.userData = this.userData;
        return copy;
    }

    /**
     * 获取创建当前 Trace 的（开始）时间
     */
    public long getStartTime() {
        return this.startTime;
    }


    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return getName();
    }
}
