/*
 * Holds the sign-in service's fixed choices: a Mode, an Options holding the testMode flag, the PTV
 * Kind and a Timeouts built from billing.ServiceConfig.HTTP_TIMEOUT. Factory.create() hands out a
 * fresh Builder that starts with Standard mode and a non-test Options.Builder. setMode and
 * setOptions replace those defaults, and build() turns the Options.Builder into Options only at
 * that moment. Every field is final, so a built config never changes afterwards.
 */
package id;

/**
 * The sign-in service's settings: the service mode and the options (test mode picks the test
 * servers). Made with Factory.create() and the Builder, then handed to AuthState.init.
 */
public final class ServiceConfig {

    public final Mode mode;
    public final Options options;
    /** This app is the PTV service. */
    public final Kind kind = Kind.Ptv.INSTANCE;
    /**
     * Every config takes its time-out from this one constant; neither Builder can change it.
     */
    public final Timeouts timeouts = new Timeouts(billing.ServiceConfig.HTTP_TIMEOUT);

    ServiceConfig(Mode mode, Options options) {
        this.mode = mode;
        this.options = options;
    }

    /**
     * Each subclass has a private constructor and a single INSTANCE, so a value can be compared by
     * identity.
     */
    public abstract static class Mode {
        public static final class Standard extends Mode {
            public static final Standard INSTANCE = new Standard();

            private Standard() {
            }
        }
    }

    public abstract static class Kind {
        public static final class Ptv extends Kind {
            public static final Ptv INSTANCE = new Ptv();

            private Ptv() {
            }
        }
    }

    /** Connect and read time-out of the membership and product servers. */
    public static final class Timeouts {
        private final long timeoutMillis;

        Timeouts(long timeoutMillis) {
            this.timeoutMillis = timeoutMillis;
        }

        public long timeoutMillis() {
            return timeoutMillis;
        }
    }

    public static final class Options {
        public final boolean testMode;

        Options(boolean testMode) {
            this.testMode = testMode;
        }

        public static final class Builder {
            private final boolean testMode;

            public Builder(boolean testMode) {
                this.testMode = testMode;
            }

            public Options build() {
                return new Options(testMode);
            }
        }
    }

    public static final class Builder {
        private Mode mode = Mode.Standard.INSTANCE;
        /**
         * With no setOptions call, build() gives testMode false.
         */
        private Options.Builder options = new Options.Builder(false);

        public void setMode(Mode mode) {
            this.mode = mode;
        }

        public void setOptions(Options.Builder options) {
            this.options = options;
        }

        /**
         * Each call builds a new Options from the held builder, so two builds give two configs
         * with equal but separate Options.
         */
        public ServiceConfig build() {
            return new ServiceConfig(mode, options.build());
        }
    }

    public static final class Factory {
        private Factory() {
        }

        public static Builder create() {
            return new Builder();
        }
    }
}
