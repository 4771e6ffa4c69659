/*
 * Holds a single route name string, which is only read and written through its getter and setter.
 */
package com.lanlevan.xiaodangyanxuan.bean;

public class GameSkinBean {

    private String routeName;

    public String getRouteName() {
        return routeName;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }
}
