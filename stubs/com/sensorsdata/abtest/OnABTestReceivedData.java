// Stand-in for Sensors A/B Testing's OnABTestReceivedData (not served by any registry): the
// answer to an experiment query.
package com.sensorsdata.abtest;

public interface OnABTestReceivedData<T> {
    void onResult(T result);
}
