package com.lanlevan.xiaodangyanxuan;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * Robolectric, with one step of a process start: Robolectric creates a new YHApplication for each
 * test in one class loader, while the app sets Glide's view tag id once per process. The runner
 * clears the flag that Glide sets once a view tag is used, before each application is created.
 */
public class AppTestRunner extends RobolectricTestRunner {

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        Class<?> viewTarget = sandbox.bootstrappedClass(Class.forName("com.bumptech.glide.request.target.ViewTarget"));
        setStatic(viewTarget, "isTagUsedAtLeastOnce", false);
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }

    private static void setStatic(Class<?> type, String name, Object value) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
