// Stand-in for the portal host: number helpers.
package com.liferay.portal.kernel.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class MathUtil {

	/**
	 * Rounds the value half up to at most maxFractionDigits decimals.
	 */
	public static double format(
		double value, int minFractionDigits, int maxFractionDigits) {

		if (Double.isNaN(value) || Double.isInfinite(value)) {
			return value;
		}

		return BigDecimal.valueOf(
			value
		).setScale(
			maxFractionDigits, RoundingMode.HALF_UP
		).doubleValue();
	}

}
