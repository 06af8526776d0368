/*
 * Arithmetic in a finite field of size elements, built from exponent and logarithm tables so that
 * multiplication and inversion become table lookups. The constructor fills expTable by repeated
 * doubling reduced by the primitive polynomial, then inverts it into logTable. multiply and
 * inverse work in logs modulo size - 1, and the static fields hold prebuilt fields shared by all
 * callers.
 */
package galois;

import polynomial.GaloisPolynomial;

public final class GaloisField
{
    public final int logTable[];
    public final int expTable[];
    public final int primitive;
    public final int size;
    public final int generatorBase;
    public final GaloisPolynomial zero;
    public final GaloisPolynomial one;

    /**
     * Uses a^-1 = exp[(size - 1) - log a]: in GF(16) with primitive 19, log 2 = 1 gives exp[14] =
     * 9, and 2·9 = 1 in that field. Zero has no inverse and throws ArithmeticException.
     */
    public final int inverse(int i)
    {
        if(i == 0)
            throw new ArithmeticException();
        else
            return expTable[(size - logTable[i]) - 1];
    }

    /**
     * Adds logarithms modulo the group order size - 1 instead of multiplying polynomials; in
     * GF(16) with primitive 19, 2·8 gives exp[(1 + 3) % 15] = exp[4] = 3. Zero factors return
     * early because zero has no logarithm.
     */
    public final int multiply(int i, int j)
    {
        if(i == 0 || j == 0)
            return 0;
        else
            return expTable[(logTable[i] + logTable[j]) % (size - 1)];
    }

    @Override
    public final String toString()
    {
        return (new StringBuilder()).append("GF(0x").append(Integer.toHexString(primitive)).append(',').append(size).append(')').toString();
    }

    public GaloisField(int primitive, int size, int generatorBase)
    {
        int x;
        expTable = new int[size];
        logTable = new int[size];
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = generatorBase;
        // each entry is the previous one times 2, reduced by the primitive polynomial
        x = 1;
        for(int i1=0; i1 < size; i1++) {
        	expTable[i1] = x;
    		x <<= 1;
    		// Once doubling reaches size, the top bit is set and XOR with the primitive polynomial
    		// clears it; with size 16 and primitive 19, 8 doubles to 16, and 16 ^ 19 = 3 becomes
    		// expTable[4].
    		if(x >= size) {
    			x ^= primitive;
    			x &= size-1;
    		}
        }
        // the log table is the inverse of the exponent table
        for(int i2=0; i2 < size-1; i2++)
        	logTable[expTable[i2]] = i2;

        // The constant polynomials 0 and 1 of this field, each with a single coefficient, are made
        // after both tables are filled.
        zero = new GaloisPolynomial(this, new int[] {
            0
        });
        one = new GaloisPolynomial(this, new int[] {
            1
        });
    }

    public static final GaloisField FIELD_64;
    public static final GaloisField FIELD_256;
	public static final GaloisField FIELD_16;
    /**
     * The static block may assign the finals declared below it; each field gets exactly one value
     * here.
     */
    static
    {
        FIELD_4096 = new GaloisField(4201, 4096, 1);
        FIELD_1024 = new GaloisField(1033, 1024, 1);
        FIELD_64 = new GaloisField(67, 64, 1);
        FIELD_256_ZERO_BASE = new GaloisField(285, 256, 0);
        FIELD_256 = new GaloisField(301, 256, 1);
        FIELD_16 = new GaloisField(19, 16, 1);
        // The alias fields point at the same instances, so reference comparisons between an alias
        // and its source succeed.
        FIELD_256_ALIAS = FIELD_256;
        FIELD_64_ALIAS = FIELD_64;
    }

    public static final GaloisField FIELD_256_ZERO_BASE;
    public static final GaloisField FIELD_4096;
    public static final GaloisField FIELD_1024;
    public static final GaloisField FIELD_256_ALIAS;
    public static final GaloisField FIELD_64_ALIAS;
}
