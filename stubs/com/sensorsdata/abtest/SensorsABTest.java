// Stand-in for Sensors A/B Testing's SensorsABTest (not served by any registry): no experiment
// server here, so every query answers its default value, as the SDK does when no experiment is
// found.
package com.sensorsdata.abtest;

public class SensorsABTest {
    private static final SensorsABTest INSTANCE = new SensorsABTest();

    public static SensorsABTest shareInstance() {
        return INSTANCE;
    }

    public <T> void fastFetchABTest(String paramName, T defaultValue, OnABTestReceivedData<T> callback) {
        callback.onResult(defaultValue);
    }
}
