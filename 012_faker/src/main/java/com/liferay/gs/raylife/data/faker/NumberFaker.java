package com.liferay.gs.raylife.data.faker;

import java.util.concurrent.ThreadLocalRandom;

public class NumberFaker {

	/**
	 * A numeric string of nine digits, for example "483920175". Ids are random, so two calls may
	 * return the same id.
	 */
	public static String getRandomId() {
		return String.valueOf(getRandomNumber(100000000, 999999999));
	}

	/**
	 * Both bounds are inclusive: (0, 10) returns any of 0 to 10.
	 */
	public static int getRandomNumber(int min, int max) {
		return ThreadLocalRandom.current().nextInt(min, max + 1);
	}

	/**
	 * Draws as getRandomNumber(min, max) and adds the unit after a space, singular for 1 and
	 * plural otherwise: (1, 10, "year", "years") returns for example "1 year" or "3 years".
	 */
	public static String getRandomNumber(
		int min, int max, String singular, String plural) {

		int number = getRandomNumber(min, max);

		if (number == 1) {
			return number + " " + singular;
		}

		return number + " " + plural;
	}

	/**
	 * Draws between the bounds and rounds to the nearest multiple of 5, so (80, 90) returns 80, 85
	 * or 90. Bounds that are not multiples of 5 may be passed by the rounding.
	 */
	public static int getRandomNumberRoundTo5(int min, int max) {
		return Math.round(getRandomNumber(min, max) / 5.0F) * 5;
	}

}
