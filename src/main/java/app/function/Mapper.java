/*
 * Single-argument function type: apply maps one P1 value to an R, on top of the lang.Function
 * base.
 */
package app.function;

import lang.Function;

public interface Mapper<P1, R> extends Function<R> {
    R apply(P1 p);
}
