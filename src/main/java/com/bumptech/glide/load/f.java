package com.bumptech.glide.load;

import java.io.IOException;

import com.bumptech.glide.load.engine.Resource;


/**
 * Turns data of type {@code T} into a resource holding {@code Z}.
 */
public interface f<T, Z> {
    /**
     * Whether the given data can be handled with the given options.
     */
    boolean a(T source, Options options) throws IOException;

    /**
     * Turns the given data, with the requested width and height, into a resource.
     */
    Resource<Z> b(T source, int width, int height, Options options) throws IOException;
}
