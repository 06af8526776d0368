/*
 * Builds a Robolectric sandbox without running JUnit, runs AppSessionBody inside it, and exits
 * with 0 on success or 1 on any throwable. Launcher uses WithProvidersRunner to run AppSession's
 * single test method. That method calls AppSessionBody by reflection so it is loaded in the
 * sandbox.
 */
package host;

import org.junit.Test;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;

/**
 * Starts the app under Robolectric from a plain main(), outside surefire/JUnit: builds the same
 * sandbox RobolectricTestRunner would (manifest, resources from test_config.properties, sdk from
 * robolectric.properties) and runs {@link AppSession#launch} inside it on the sandbox main thread.
 *
 * <pre>mvn -q test-compile exec:exec@run-app        (or: java -cp "$(cat target/android/test-classpath.txt)" host.RunApp)</pre>
 */
public final class RunApp {
    private RunApp() {}

    public static void main(String[] args) throws Throwable {
        // A value that is already set is kept; only when the property is unset is it set to false.
        if (System.getProperty("robolectric.usePreinstrumentedJars") == null) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false");
        }
        // The first argument becomes runapp.seconds, the per-screen wait that AppSessionBody
        // reads.
        if (args.length > 0) System.setProperty("runapp.seconds", args[0]);
        Launcher launcher = new Launcher();
        int rc = 0;
        try {
            launcher.launch();
        } catch (Throwable t) {
            t.printStackTrace();
            rc = 1;
        }
        System.exit(rc);   // the sandbox's main-thread executor is not a daemon
    }

    /** Uses the Robolectric runner only as the sandbox factory; nothing here is a JUnit run. Manifest
     *  ContentProviders are installed, as on a device. */
    static final class Launcher extends WithProvidersRunner {
        Launcher() throws InitializationError {
            // AppSession is the class the runner scans, so its one @Test method is the only child.
            super(AppSession.class);
        }

        void launch() throws Throwable {
            // getChildren() yields one RobolectricFrameworkMethod per configured SDK (sdk=35 here)
            FrameworkMethod m = getChildren().get(0);
            methodBlock(m).evaluate();   // sandbox + Application from the manifest + launch() + teardown
        }
    }

    /** Runs inside the sandbox class loader. The @Test marks the entry point for the runner only. */
    public static final class AppSession {
        @Test
        public void launch() throws Exception {
            // Looked up by name so that AppSessionBody and the Android classes it uses come from
            // the sandbox class loader, not the one that loaded RunApp.
            Class.forName("host.AppSessionBody").getMethod("run").invoke(null);
        }
    }
}
