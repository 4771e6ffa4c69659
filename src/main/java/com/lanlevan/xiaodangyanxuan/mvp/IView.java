/*
 * Marker interface with no members, bounding the view type a presenter accepts.
 */
package com.lanlevan.xiaodangyanxuan.mvp;

public interface IView {
}
