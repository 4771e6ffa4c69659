package com.bumptech.glide.load;

import java.io.IOException;

import unnamed.iq0;
import unnamed.sz0;

/**
 * Turns data of type {@code T} into a resource holding {@code Z}.
 */
public interface f<T, Z> {
    /**
     * Whether the given data can be handled with the given options.
     */
    boolean a(T source, iq0 options) throws IOException;

    /**
     * Turns the given data, with the requested width and height, into a resource.
     */
    sz0<Z> b(T source, int width, int height, iq0 options) throws IOException;
}
