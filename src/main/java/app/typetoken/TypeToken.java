/*
 * Captures a generic Java type at runtime. The no-argument constructor reads the type argument of
 * an anonymous subclass, and the other constructor takes a Type directly. Both canonicalize it and
 * cache its raw class and hash.
 */
package app.typetoken;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TypeToken<T> {
    public final Type type;
    public final Class<? super T> rawType;
    public final int typeHash;

    public TypeToken() {
        Type superclass = ((Class)this.getClass()).getGenericSuperclass();
        // A subclass written without a type argument has a plain Class superclass, so there is
        // nothing to capture.
        if (superclass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        } else {
            this.type = $Gson$Types.canonicalize(((ParameterizedType)superclass).getActualTypeArguments()[0]);
            this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
            this.typeHash = this.type.hashCode();
        }
    }

    public TypeToken(Type type) {
        // Calling getClass throws NullPointerException when type is null.
        type.getClass();
        this.type = $Gson$Types.canonicalize(type);
        this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
        this.typeHash = this.type.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        // Compares the canonical types, not just the raw classes.
        return o instanceof TypeToken && $Gson$Types.equals(this.type, ((TypeToken)o).type);
    }

    @Override
    public final int hashCode() {
        return this.typeHash;
    }

    @Override
    public final String toString() {
        return $Gson$Types.typeToString(this.type);
    }
}
