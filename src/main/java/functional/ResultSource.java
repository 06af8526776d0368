/*
 * Joins Source and FunctionType under one result type R and adds no members of its own.
 */
package functional;

import lambda.FunctionType;

public interface ResultSource<R> extends Source<R>, FunctionType<R> {

}
