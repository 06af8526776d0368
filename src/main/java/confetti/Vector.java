/*
 * Mutable 2D float vector with public x and y coordinates and value equality on both; the
 * no-argument constructor gives the zero vector.
 */
package confetti;

public final class Vector
{

	/**
	 * Public and mutable, so changing a vector while it sits in a hash-based collection breaks its
	 * lookup.
	 */
	public float xCoord;
	public float yCoord;

    public final String toString()
    {
        return (new StringBuilder()).append("Vector(x=").append(xCoord).append(", y=").append(yCoord).append(")").toString();
    }

    public final boolean equals(Object obj)
    {
        if(this != obj)
        {
            if(!(obj instanceof Vector))
                return false;
            Vector vector = (Vector)obj;
            // Float.compare makes NaN equal to NaN and 0.0 unequal to -0.0, matching hashCode's
            // floatToIntBits.
            if(Float.compare(xCoord, vector.xCoord) != 0 || Float.compare(yCoord, vector.yCoord) != 0)
                return false;
        }
        return true;
    }

    public final int hashCode()
    {
        return Float.floatToIntBits(xCoord) * 31 + Float.floatToIntBits(yCoord);
    }

    public Vector(float x, float y)
    {
    	xCoord = x;
        yCoord = y;
    }
    
	public Vector()
	{
		this(0.0F, 0.0F);
	}

	
}
