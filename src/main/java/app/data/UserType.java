/*
 * Sorts the current user into a type from the purchased product ids. resolve needs
 * AuthState.helper to be set, returns Free when there are no purchases, and otherwise decides by
 * which of two tab ids are present.
 */
package app.data;

import id.AuthState;
import app.membership.BillingClient;
import kr.co.sysavan.sscore.Logger;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public enum UserType {
    Total("t"),
    Pinkfong("p"),
    Animation("a"),
    Free("f");
    
    public static final Logger logger;

    UserType(String code) {
        this.code = code;
    }

    /**
     * One-letter code for each type.
     */
    public final String code;

    static {
        Logger.Level level = Logger.minLevel;
        logger = Logger.Provider.getLoggerFor(UserTypeLoggerSetup.INSTANCE);
    }

    public static final class UserTypeResolver {
        public static UserType resolve() {
            UserType userType;
            UserType.logger.debug("[User type] what kind of user type?", null);
            BillingClient billingClient = AuthState.helper;
            if (billingClient == null) {
                Intrinsics.throwUninitializedPropertyAccessException("helper");
                // If that call returns, throw null raises a NullPointerException.
                throw null;
            }
            List<String> purchasedProductIds = billingClient.getPurchasedProductIds();
            // This early return skips the final debug log.
            if (purchasedProductIds.isEmpty()) {
                return UserType.Free;
            }
            Logger tabLogger = TabPermission.logger;
            // These are the same strings as the permission values of TabPermission's first and
            // third constants.
            boolean hasPinkfong = purchasedProductIds.contains("perm.ptv.ko.pinkfong");
            boolean hasAni = purchasedProductIds.contains("perm.ptv.ko.ani");
            if (hasPinkfong && hasAni) {
                userType = UserType.Total;
            } else if (hasPinkfong && !hasAni) {
                userType = UserType.Pinkfong;
            } else if (hasPinkfong || !hasAni) {
                userType = UserType.Free;
            } else {
                userType = UserType.Animation;
            }
            UserType.logger.debug("[User type] is " + userType, null);
            return userType;
        }
    }
}
