/*
 * Mutable settings holder for confetti particles, with six public fields and value-style equals,
 * hashCode and toString that each cover all six fields. Because the fields are public and mutable,
 * changing a config after it has been stored as a hash key leaves it under a stale hash.
 */
package confetti;

public final class ConfettiConfig {
	
	public boolean fadeOut = false;
	public long timeToLive = 2000L;
	public boolean rotate = true;
	public boolean accelerate = true;
	public long delay = 0L;
	public boolean speedDensityIndependent = true;
	
	/**
	 * The int argument is never read, so every instance starts with the field defaults above,
	 * whichever constructor is used.
	 */
	public ConfettiConfig(int ignored)
	{
	}
	
	public ConfettiConfig()
	{
		this(0);
	}
	
	public final String toString()
	{
		return (new StringBuilder()).append("ConfettiConfig(fadeOut=").append(fadeOut).append(", timeToLive=").append(timeToLive).append(", rotate=").append(rotate).append(", accelerate=").append(accelerate).append(", delay=").append(delay).append(", speedDensityIndependent=").append(speedDensityIndependent).append(")").toString();
	}

	public final boolean equals(Object obj) {
		if(this != obj) {
			if(!(obj instanceof ConfettiConfig))
				return false;
			ConfettiConfig confetticonfig = (ConfettiConfig)obj;
			if(!(fadeOut == confetticonfig.fadeOut) || timeToLive != confetticonfig.timeToLive || rotate != confetticonfig.rotate || accelerate != confetticonfig.accelerate || delay != confetticonfig.delay || speedDensityIndependent != confetticonfig.speedDensityIndependent)
				return false;
		}
		return true;
	}

	public final int hashCode() {
		int result = fadeOut ? 1 : 0;
		// Folds the 64-bit long into 32 bits by XORing its upper half onto its lower half, the
		// same mix Long.hashCode uses.
		result = result * 31 + (int)(timeToLive ^ timeToLive >>> 32);
		result = result * 31 + (rotate ? 1 : 0);
		result = result * 31 + (accelerate ? 1 : 0);
		result = result * 31 + (int)(delay ^ delay >>> 32);
		result = result * 31 + (speedDensityIndependent ? 1 : 0);
		return result;
	}


	
}
