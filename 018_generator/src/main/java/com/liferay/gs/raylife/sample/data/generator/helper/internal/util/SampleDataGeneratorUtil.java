/*
 * Returns one element of an array, chosen at a random index from zero to its last position.
 */
package com.liferay.gs.raylife.sample.data.generator.helper.internal.util;

import com.liferay.gs.raylife.data.faker.NumberFaker;

public class SampleDataGeneratorUtil {

	public static <T> T getRandomElement(T[] elements) {
		int randomNumber = NumberFaker.getRandomNumber(
			0, elements.length - 1);

		return elements[randomNumber];
	}

}
