/*
 * Extends RobolectricTestRunner at one point only: afterTest calls TestYHApplication.settle and
 * then lets Robolectric do its own teardown.
 */
package com.lanlevan.xiaodangyanxuan;

import java.lang.reflect.Method;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric, with the app as TestYHApplication (the stand-in server, and the statics a new
 * process starts without cleared at each application start). After each test it waits for the
 * calls the test left running (TestYHApplication.settle), so that no reply reaches the main
 * looper once Robolectric has cleared it for the next test.
 */
public class AppTestRunner extends RobolectricTestRunner {

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void afterTest(FrameworkMethod method, Method bootstrappedMethod) {
        try {
            // Robolectric runs each test under its own sandbox class loader, so settle is looked
            // up through the test class's loader to reach the copy of TestYHApplication the test
            // used. invoke(null) fits because settle is static.
            bootstrappedMethod.getDeclaringClass().getClassLoader().loadClass(TestYHApplication.class.getName())
                    .getMethod("settle").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.afterTest(method, bootstrappedMethod);
    }
}
