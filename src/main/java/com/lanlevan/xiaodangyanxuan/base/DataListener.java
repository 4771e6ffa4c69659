/*
 * Models report every reply through three callbacks that all carry the same type T.
 */
package com.lanlevan.xiaodangyanxuan.base;

/**
 * What a model hands a reply to: success, a failure code, or a failed request.
 */
public interface DataListener<T> {
    void successInfo(T t);

    void failInfo(T t);

    void failIllegalInfo(T t);
}
