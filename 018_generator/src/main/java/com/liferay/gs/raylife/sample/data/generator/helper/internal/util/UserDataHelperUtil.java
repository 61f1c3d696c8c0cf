/*
 * Picks a random credit rating or education level by passing each enum's values() array to
 * SampleDataGeneratorUtil.getRandomElement, so any constant can be returned.
 */
package com.liferay.gs.raylife.sample.data.generator.helper.internal.util;

import com.liferay.gs.raylife.core.constants.enums.CreditRatingType;
import com.liferay.gs.raylife.core.constants.enums.EducationLevelType;

public class UserDataHelperUtil {

	public static CreditRatingType getRandomCreditRating() {
		return SampleDataGeneratorUtil.getRandomElement(
			CreditRatingType.values());
	}

	public static EducationLevelType getRandomEducationLevel() {
		return SampleDataGeneratorUtil.getRandomElement(
			EducationLevelType.values());
	}

}
