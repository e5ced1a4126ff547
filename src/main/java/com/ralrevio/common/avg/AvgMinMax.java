package com.ralrevio.common.avg;

import com.ralrevio.common.log.Logger;
import com.ralrevio.crux.track.CruxAvgType;

/**
 * Helper class to accumulate:
 * 
 * - count
 * - sum
 * - x/y min
 * - x/y max
 * - x/y first
 * - x/y latest
 * - x/y left
 * - x/y right
 * - accum
 * - average
 */
public class AvgMinMax {
	/**
	 * Double.MAX_VALUE marks a field as unset, so a sample coordinate equal to it is treated as
	 * unset.
	 */
	public static final double NOTSET = Double.MAX_VALUE;
	
	private double leftx = NOTSET, lefty = NOTSET;			// The point with the lowest x
	private double rightx = NOTSET, righty = NOTSET;		// The point with the higest x - used for accum, accumavg
	
	private double bottomx = NOTSET, bottomy = NOTSET;		// The point with the lowest y
	private double topx = NOTSET, topy = NOTSET;			// The point with the higest y - used for max
	
	private double lastx = NOTSET, lasty = NOTSET;			// The latest point added
	private double firstx = NOTSET, firsty = NOTSET;		// The first point added
	
	private double sumy = 0;
	private long count = 0;
	
	public AvgMinMax() {}
	
	public AvgMinMax(double x, double y) {
		add(x, y);
	}
	
	/**
	 * @param x
	 * @param y
	 * @return this
	 */
	public AvgMinMax add(double x, double y) {
		
		// Strict less-than keeps the earliest of several points that share the lowest x.
		if (leftx == NOTSET || x < leftx) {
			leftx = x;
			lefty = y;
		}
		
		// Greater-or-equal lets the latest of several points that share the highest x win, so
		// righty follows repeated x values.
		if (rightx == NOTSET || x >= rightx) {
			rightx = x;
			righty = y;
		}
		
		// Strict comparisons here and for top keep the first point that reaches each y extreme.
		if (bottomy == NOTSET || y < bottomy) {
			bottomy = y;
			bottomx = x;
		}
		
		if (topy == NOTSET || y > topy) {
			topy = y;
			topx = x;
		}
		
		if (firsty == NOTSET) {
			firstx = x;
			firsty = y;
		}
		
		lastx = x;
		lasty = y;
		
		sumy += y;
		count++;
		
		return this;
	}
	
	/**
	 * Change in y from the lowest-x point to the highest-x point. For example, left (1000, 5) and
	 * right (4000, 20) give 15. With no data both are NOTSET and this returns 0.
	 */
	public double accum() {
		return righty - lefty;
	}
	
	/**
	 * Rate per 1000 units of x: with the same points dx is 3 and the result is 5. Returns 0 unless
	 * at least two distinct x values were added.
	 */
	public double accumAvg() {
		double dx = deltaX() / 1000.0;
		return dx > 0 ? (righty - lefty) / dx : 0;
	}
	
	
	/**
	 * Add a sample provided by the dx/dy since the previous
	 * 
	 * @param dx
	 * @param dy
	 * @return this
	 */
	public final AvgMinMax add_Dx_Dy(double dx, double dy) {
		// With no prior sample, (0, 0) is added first. So add_Dx_Dy(5, 3) on an empty instance
		// adds (0, 0) and then (5, 3), and count becomes 2.
		if (lastx == NOTSET || lasty == NOTSET) {
			Logger.assert_("add_Dx_Dy() requires an initialisation call to add()");
			add(0, 0);
		}
		return add(lastx + dx, lasty + dy);
	}
	
	/**
	 * Add a sample provided by the dx plus the y
	 * 
	 * @param dx
	 * @param y
	 * @return this
	 */
	public final AvgMinMax add_Dx_Y(double dx, double y) {
		// This seeds the same way as add_Dx_Dy, at x 0 with the given y.
		if (lastx == NOTSET) {
			Logger.assert_("add_Dx_Y() requires an initialisation call to add()");
			add(0, y);
		}
		return add(lastx + dx, y);
	}
	
	/**
	 * Add a sample provided by the x plus the dy
	 * 
	 * @param x
	 * @param dy
	 * @return this
	 */
	public final AvgMinMax add_X_Dy(double x, double dy) {
		if (lasty == NOTSET) {
			Logger.assert_("add_X_Dy() requires an initialisation call to add()");
			add(x, 0);
		}
		return add(x, lasty + dy);
	}
	
	/**
	 * Returns NOTSET when empty; avg(double) takes an explicit default instead.
	 */
	public double avg() {
		return count > 0 ? sumy / (double) count : NOTSET;
	}
	
	public double bottomx() {
		return bottomx; // will return NotSet if no data
	}
	
	public double bottomy(double defaultBottomY) {
		return count > 0 ? bottomy : defaultBottomY;
	}
	
	public long count() {
		return count;
	}
	
	public double deltaX() {
		return rightx - leftx;
	}
	
	public double deltaY() {
		return topy - bottomy;
	}
	
	public double firstx() {
		return firstx; // will return NotSet if no data
	}
	
	public double firsty() {
		return firsty; // will return NotSet if no data
	}
	
	/**
	 * FIRST and LAST read the lowest-x and highest-x points, not the order of arrival. With no
	 * data most cases return NOTSET, which get(type, default) avoids.
	 */
	public double get(CruxAvgType cruxAvgType) {
		switch (cruxAvgType) {
		case ACCUM:
			return accum();
		case ACCUM_OVER_TIME:
			return accumAvg();
		case AVG:
			return avg();
		case FIRST:
			return lefty();
		case LAST:
			return righty();
		case MAX:
			return topy();
		case MIN:
			return bottomy();
		case RANGE:
			return deltaY();
		default:
			Logger.assert_(cruxAvgType);
			return 0;
		}
	}
	
	/**
	 * ACCUM_OVER_TIME needs a positive x span, that is, two distinct x values. The other types
	 * need one sample.
	 */
	public boolean has(CruxAvgType cruxAvgType) {
		switch (cruxAvgType) {
		case ACCUM:
		case AVG:
		case FIRST:
		case LAST:
		case MAX:
		case MIN:
		case RANGE:
			return count > 0;
		case ACCUM_OVER_TIME:
			return deltaX() > 0;
		default:
			Logger.assert_(cruxAvgType);
			return false;
		}
	}
	
	public boolean hasDeltaX() {
		return count > 0;
	}
	
	public double lastx() {
		return lastx; // WILL return NOTSET if no data
	}
	
	public double lasty() {
		return lasty; // WILL return NOTSET if no data
	}
	
	public double leftx() {
		return leftx; // WILL return NOTSET if no data
	}
	
	public double lefty(double notsetDefaultLeftY) {
		return count > 0 ? lefty() : notsetDefaultLeftY;
	}
	
	public double max(double notsetDefaultMax) {
		return count > 0 ? topy : notsetDefaultMax;
	}
	
	public double min(double notsetDefaultMin) {
		return count > 0 ? bottomy : notsetDefaultMin;
	}
	
	public double rightx() {
		return rightx; // WILL return NOTSET if no data
	}
	
	public double righty(double notsetDefaultRightY) {
		return count > 0 ? righty() : notsetDefaultRightY;
	}
	
	public double sum() {
		return sumy;
	}
	
	public double topx() {
		return topx; // will return NotSet if no data
	}
	
	public double topy(double notsetDefaultTopY) {
		return count > 0 ? topy : notsetDefaultTopY;
	}
	
	public double bottomy() {
		return bottomy;
	}
	
	public double max() {
		return topy; // Works if no data (ie returns NOTSET)
	}
	
	public double min() {
		return bottomy; // Works if no data (ie returns NOTSET)
	}
	
	public double topy() { // Works if no data
		return topy;
	}
	
	public double lefty() { // Works if no data
		return lefty;
	}
	
	public double righty() { // Works if no data
		return righty;
	}
	
	/**
	 * countlessResult if no data
	 * 
	 * @param countlessResult
	 * @return
	 */
	public double avg(double countlessResult) {
		return count > 0 ? sumy / (double) count : countlessResult;
	}
	
	/**
	 * @param cruxAvgType
	 * @param notsetDefault value returned if the requested type is not available
	 * @return the requested value or notsetDefault
	 */
	public double get(CruxAvgType cruxAvgType, double notsetDefault) {
		return has(cruxAvgType) ? get(cruxAvgType) : notsetDefault;
	}
}
