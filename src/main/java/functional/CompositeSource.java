/*
 * Combines a ValueSource of V with a two-argument function from D and E to V, and exposes a
 * Variant of the same function shape that is also a ResultSource.
 */
package functional;

import app.function.Function2;

public interface CompositeSource<D, E, V> extends ValueSource<V>, Function2<D, E, V> {
		
	Variant<D, E, V> getVariant();
	
	public interface Variant<D, E, V> extends ResultSource, Function2<D, E, V> {
		
	}
	
}
