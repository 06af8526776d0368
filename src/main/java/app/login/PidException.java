/*
 * Sorts any error from the login flow into one of four PidException kinds and gives each a text to
 * show the user. ErrorMapper.fromThrowable does the sorting and keeps the original error as cause
 * and message; callers then read getMessageText, which only the network and server kinds override
 * with localized strings.
 */
package app.login;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import net.openid.appauth.AuthorizationException;

import kr.co.sysavan.pinkfongtv.ko_android_googlemarket.R;
import kr.co.sysavan.sscore.AppContextHolder;

public abstract class PidException extends Exception {
    
    public static final int DEFAULT_CODE;

    public final String userMessage = "";

    /**
     * The message is copied from the cause, so the cause must not be null.
     */
    public PidException(Throwable cause) {
        super(cause.getMessage(), cause);
    }

    /**
     * Returns userMessage, fixed at construction; the auth and unknown kinds use it unchanged.
     */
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
            String pidError = AppContextHolder.getAppContext().getString(R.string.pid_network_error);
            Intrinsics.checkNotNullExpressionValue(pidError, "appctx.getString(R.string.pid_network_error)");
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
            Intrinsics.checkNotNullExpressionValue(pidError, "appctx.getString(R.string.pid_server_error)");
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

        public static PidException fromThrowable(Throwable error) {
            // A PidException passes through unchanged, so mapping an already mapped error does not
            // wrap it again.
            if (error instanceof PidException) return (PidException) error;

            if (error instanceof AuthorizationException) {
                // Matching uses equals against AppAuth's predefined errors, which compares type
                // and code, so an error built from a server response matches its constant.
                // Example: a user or program cancel becomes AuthException, the general network
                // error NetworkException, server error or temporarily unavailable ServerException,
                // and any other code UnknownException.
                return (Intrinsics.areEqual(error, AuthorizationException.GeneralErrors.USER_CANCELED_AUTH_FLOW) ||
                        Intrinsics.areEqual(error, AuthorizationException.GeneralErrors.PROGRAM_CANCELED_AUTH_FLOW))
                        ? new AuthException(error)
                        : Intrinsics.areEqual(error, AuthorizationException.GeneralErrors.NETWORK_ERROR)
                        ? new NetworkException(error)
                        : (Intrinsics.areEqual(error, AuthorizationException.AuthorizationRequestErrors.SERVER_ERROR) ||
                        Intrinsics.areEqual(error, AuthorizationException.AuthorizationRequestErrors.TEMPORARILY_UNAVAILABLE))
                        ? new ServerException(error)
                        : new UnknownException(error);
            }

            // Any IOException, such as a failed connection, counts as a network error; everything
            // left falls to UnknownException.
            if (error instanceof IOException) {
                return new NetworkException(error);
            }

            return new UnknownException(error);
        }
    }
}
