/*
 * Single-method test contract; the type parameter T goes unused, since test accepts any Object.
 */
package functional;

public interface Predicate<T>
{

    public abstract boolean test(Object obj);
}
