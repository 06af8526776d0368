/*
 * Sets the contract for judging a selected product bundle against the full list of bundles. map
 * returns one of four results: Allowed, Warning, Impossible or Blocked. Warning and Impossible
 * carry a status string and compare by value. Allowed and Blocked are single shared instances, so
 * callers can test them with == or instanceof.
 */
package membership.ui;

import java.util.ArrayList;

import kr.co.sysavan.pinkfongid.membership.data.Product;

public interface ProductStateMapper<T extends Product> {
    /**
     * selected is the tapped bundle and bundles is the whole list it is judged against.
     */
    Result map(ProductBundle<T> selected, ArrayList<ProductBundle<?>> bundles);

    abstract class Result {
        public static final class Allowed extends Result {
            /**
             * The only instance, so identity comparison is enough.
             */
            public static final Allowed INSTANCE = new Allowed();
        }

        public static final class Warning extends Result {
            public final String status;
            public Warning(String status) { super(); this.status = status; }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                } else if (!(other instanceof Warning)) {
                    return false;
                } else {
                    Warning warning = (Warning)other;
                    // areEqual is null-safe, so two null statuses count as equal.
                    return kotlin.jvm.internal.Intrinsics.areEqual(this.status, warning.status);
                }
            }

            @Override
            public final int hashCode() {
                // Equal statuses give equal hashes, which keeps hashing consistent with equals.
                return this.status.hashCode();
            }

            @Override
            public final String toString() {
                return "Warning(status=" + status + ')';
            }
        }

        public static final class Impossible extends Result {
            public final String status;
            public Impossible(String status) { super(); this.status = status; }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                } else if (!(other instanceof Impossible)) {
                    return false;
                } else {
                    Impossible impossible = (Impossible)other;
                    return kotlin.jvm.internal.Intrinsics.areEqual(this.status, impossible.status);
                }
            }

            @Override
            public final int hashCode() {
                return this.status.hashCode();
            }

            @Override
            public final String toString() {
                return "Impossible(status=" + status + ')';
            }
        }

        public static final class Blocked extends Result {
            /**
             * The only instance, compared by identity.
             */
            public static final Blocked INSTANCE = new Blocked();
        }
    }
}
