/*
 * Marker interface with no members, the value type stored in presenters' model maps.
 */
package com.lanlevan.xiaodangyanxuan.mvp;

public interface IModel {
}
