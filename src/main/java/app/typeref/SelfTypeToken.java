/*
 * Declares a final class that binds SelfTypedBase's type parameter to itself.
 */
package app.typeref;

import generic.SelfTypedBase;

public final class SelfTypeToken extends SelfTypedBase<SelfTypeToken> {
}
