package com.lanlevan.xiaodangyanxuan;

import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric, with the app as TestYHApplication (the stand-in server, and the statics a new
 * process starts without cleared at each application start).
 */
public class AppTestRunner extends RobolectricTestRunner {

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }
}
