/*
 * Function type whose apply takes an ExecutionScope plus two objects and returns an Object.
 */
package app.function;

import lang.Function;

import scope.ExecutionScope;

public interface TriFunction<P1, P2, P3, R> extends Function<R> {
    Object apply(ExecutionScope scope, Object first, Object second);
}
