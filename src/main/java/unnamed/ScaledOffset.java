package unnamed;

/**
 * A FloatPoint that also carries a scale factor and a count.
 */
public final class ScaledOffset extends FloatPoint
{
	public final float scale;
	
	public final int count;
	
	public ScaledOffset(final float x, final float y, final float scale, final int count) {
		super(x, y);
		this.scale = scale;
		this.count = count;
	}
}
