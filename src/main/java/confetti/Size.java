/*
 * Immutable pair of a particle size in dp and its mass, with value equality on both fields; the
 * constructor stores the fields and then rejects a mass of exactly zero.
 */
package confetti;

public final class Size {
	
	public final int sizeInDp;
	public final float mass;
	
	public final String toString() {
		return (new StringBuilder()).append("Size(sizeInDp=").append(sizeInDp).append(", mass=").append(mass).append(")").toString();
	}

	public final boolean equals(Object obj) {
		if(this != obj) {
			if(!(obj instanceof Size))
				return false;
			Size size = (Size)obj;
			// Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which keeps
			// equals consistent with the floatToIntBits-based hashCode.
			if(!(sizeInDp == size.sizeInDp) || Float.compare(mass, size.mass) != 0)
				return false;
		}
		return true;
	}

	public final int hashCode() {
		return sizeInDp * 31 + Float.floatToIntBits(mass);
	}

	public Size(int sizeInDp, float mass)
	{
		this.sizeInDp = sizeInDp;
		this.mass = mass;
		// -0.0F also compares equal to 0.0F here and is rejected, while NaN passes.
		if(mass == 0.0F)
		{
			String s = (new StringBuilder()).append("mass=").append(mass).append(" must be != 0").toString();
			throw new IllegalArgumentException(s.toString());
		}
	}
}
