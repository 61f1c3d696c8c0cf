/*
 * Produces random application numbers made of four groups of digits joined by dashes, and
 * registers them as the application number generator with property type=random. getNumber keeps
 * drawing fresh numbers until the application service finds no application stored under the drawn
 * number. Only then does it return that number, so the value was unused at the moment of the
 * check.
 */
package com.liferay.gs.raylife.core.service.impl;

import com.liferay.gs.raylife.core.exception.NoSuchApplicationException;
import com.liferay.gs.raylife.core.model.Application;
import com.liferay.gs.raylife.core.service.ApplicationLocalService;
import com.liferay.gs.raylife.core.service.ApplicationNumberGenerator;
import com.liferay.gs.raylife.data.faker.NumberFaker;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.util.StringPool;
import com.liferay.portal.kernel.util.Validator;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

@Component(
	immediate = true, property = {"type=random"}, service = ApplicationNumberGenerator.class
)
public class RandomApplicationNumberGenerator
	implements ApplicationNumberGenerator {

	public String getNumber() throws PortalException {
		Application application = null;
		String randomApplicationNumber = StringPool.BLANK;

		do {
			// Reset on every pass so that a lookup which throws leaves null and ends the loop,
			// rather than keeping the previous pass's match and looping again.
			application = null;

			randomApplicationNumber = generateRandomApplicationNumber();

			// A NoSuchApplicationException means the number is free: it is swallowed and
			// application stays null. Any other PortalException propagates out of getNumber.
			try {
				application = _applicationLocalService.getByApplicationNumber(
					randomApplicationNumber);
			}
			catch (NoSuchApplicationException nsae) {
			}
		}
		while (Validator.isNotNull(application));
		return randomApplicationNumber;
	}

	public static String generateRandomApplicationNumber() {
		// The capacity of 7 is only an initial size. StringBuilder grows as the four groups and
		// three dashes are appended.
		StringBuilder sb = new StringBuilder(7);

		// Each group's bounds go to NumberFaker as written, so the groups have three, three, four
		// and three digits, in a shape such as 142-305-7781-420.
		sb.append(NumberFaker.getRandomNumber(100, 199));
		sb.append(StringPool.DASH);
		sb.append(NumberFaker.getRandomNumber(100, 999));
		sb.append(StringPool.DASH);
		sb.append(NumberFaker.getRandomNumber(1000, 9999));
		sb.append(StringPool.DASH);
		sb.append(NumberFaker.getRandomNumber(100, 999));

		return sb.toString();
	}

	@Reference
	private ApplicationLocalService _applicationLocalService;

}
