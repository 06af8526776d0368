package generic;

/**
 * Base that takes its subclass as type argument (written from app.typeref.SelfTypeToken, its only
 * user, which calls no member of it).
 */
public abstract class SelfTypedBase<T extends SelfTypedBase<T>> {
}
