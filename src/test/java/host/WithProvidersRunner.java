/*
 * Turns on content-provider installation in each test's Robolectric environment before the usual
 * per-test setup runs.
 */
package host;

import java.lang.reflect.Method;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * RobolectricTestRunner that also instantiates the ContentProviders of the (merged) manifest before
 * Application.onCreate, as a device does (androidx.startup, FirebaseInitProvider, ...). Robolectric
 * 4.18.1 has the switch (AndroidTestEnvironment.setInstallContentProviders) but nothing sets it.
 */
public class WithProvidersRunner extends RobolectricTestRunner {
    public WithProvidersRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        // The switch is reached by reflection on the test environment object.
        Object env = ((AndroidSandbox) sandbox).getTestEnvironment();
        env.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(env, true);
        // The switch must be on before super.beforeTest, which sets up the test's Application.
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }
}
