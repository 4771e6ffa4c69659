/*
 * Wraps one list of maps from String keys to boxed Integer values, so an entry may hold null and
 * unboxing it to int throws NullPointerException.
 */
package com.lanlevan.xiaodangyanxuan.request;

import java.util.List;
import java.util.Map;

public class PropertyRequest {
    private List<Map<String,Integer>> propertyMapper;

    public List<Map<String,Integer>> getPropertyMapper() {
        return propertyMapper;
    }

    public void setPropertyMapper(List<Map<String,Integer>> propertyMapper) {
        this.propertyMapper = propertyMapper;
    }

}
