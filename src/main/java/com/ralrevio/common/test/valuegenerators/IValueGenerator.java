package com.ralrevio.common.test.valuegenerators;

/**
 * A value y for each x, used by the simulated devices.
 */
public interface IValueGenerator {

	double get(double x);
}
