package app.login;

import java.io.IOException;

import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;
import kr.co.sysavan.sscore.AppContextHolder;

/**
 * Base for login errors. getMessageText returns an empty string unless a subclass supplies a
 * localized text.
 */
public abstract class PidException extends Exception {
    
    public static final int DEFAULT_CODE;

    public final String userMessage = "";

    public PidException(Throwable cause) {
        // Takes over the cause's message as is, even when that is null.
        super(cause.getMessage(), cause);
    }

    public String getMessageText() {
        return userMessage;
    }

    public static final class AuthException extends PidException {

        public AuthException(Throwable cause) {
            super(cause);
        }
    }

    public static final class NetworkException extends PidException {

        public NetworkException(Throwable cause) {
            super(cause);
        }

        @Override
        public final String getMessageText() {
            // The string is resolved from the application context on every call.
            String pidError = AppContextHolder.getAppContext().getString(R.string.pid_network_error);
            oc.Intrinsics.checkNotNullExpressionValue(pidError, "appctx.getString(R.string.pid_network_error)");
            return pidError;
        }
    }

    public static final class ServerException extends PidException {

        public ServerException(Throwable cause) {
            super(cause);
        }

        @Override
        public final String getMessageText() {
            String pidError = AppContextHolder.getAppContext().getString(R.string.pid_server_error);
            oc.Intrinsics.checkNotNullExpressionValue(pidError, "appctx.getString(R.string.pid_server_error)");
            return pidError;
        }
    }

    public static final class UnknownException extends PidException {

        public UnknownException(Throwable cause) {
            super(cause);
        }
    }

    static {
        DEFAULT_CODE = 0;
    }

    public static final class ErrorMapper {

        /**
         * Maps any error to one PidException kind. IO errors count as network errors, and anything
         * unrecognized counts as unknown.
         */
        public static PidException fromThrowable(Throwable error) {
            // Returned unchanged so an error that is already mapped is never wrapped twice.
            if (error instanceof PidException) return (PidException) error;

            // Library errors are matched against specific constants by equality. Any constant not
            // listed here becomes UnknownException.
            if (error instanceof net.openid.appauth.b_2) {
                return (oc.Intrinsics.areEqual(error, net.openid.appauth.b_2.b_3.a) ||
                        oc.Intrinsics.areEqual(error, net.openid.appauth.b_2.b_3.b))
                        ? new AuthException(error)
                        : oc.Intrinsics.areEqual(error, net.openid.appauth.b_2.b_3.c)
                        ? new NetworkException(error)
                        : (oc.Intrinsics.areEqual(error, net.openid.appauth.b_2.a_2.b) ||
                        oc.Intrinsics.areEqual(error, net.openid.appauth.b_2.a_2.c))
                        ? new ServerException(error)
                        : new UnknownException(error);
            }

            if (error instanceof IOException) {
                return new NetworkException(error);
            }

            return new UnknownException(error);
        }
    }
}
