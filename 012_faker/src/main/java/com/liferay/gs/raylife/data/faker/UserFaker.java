/*
 * Builds fake person data: names, birthdays, email addresses and licence numbers, plus picks from
 * fixed occupation and insurer lists. First and last names come from three shared static stacks
 * filled from the NameConstants lists. Each call pops one name, and a stack is refilled once
 * empty; resetAllNames restarts all three. Because a stack pops its last pushed element first,
 * names come out in reverse list order rather than at random.
 */
package com.liferay.gs.raylife.data.faker;

import com.liferay.gs.raylife.data.faker.constants.NameConstants;
import com.liferay.portal.kernel.util.ArrayUtil;
import com.liferay.portal.kernel.util.CalendarFactoryUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.Stack;

public class UserFaker {

	public static void resetAllNames() {
		resetNameStack(_femaleNamesBuffer, NameConstants.FEMALE_FIRST_NAMES);
		resetNameStack(_maleNamesBuffer, NameConstants.MALE_FIRST_NAMES);
		resetNameStack(_lastNamesBuffer, NameConstants.LAST_NAMES);
	}

	/**
	 * Clearing before adding keeps a refill from piling a second copy of the list on top of
	 * leftover names.
	 */
	private static void resetNameStack(Stack stack, List<String> names) {
		stack.clear();
		stack.addAll(names);
	}

	/**
	 * Goes back a number of years drawn with bounds 18 and 75, then a further number of days drawn
	 * with bounds 1 and 364. Age 30 and day 10 give a date 30 years and 10 days before now.
	 */
	public static Date getRandomBirthday() {
		int randomAge = NumberFaker.getRandomNumber(18, 75);
		int randomDate = NumberFaker.getRandomNumber(1, 364);

		Calendar cal = CalendarFactoryUtil.getCalendar();

		cal.add(Calendar.YEAR, -randomAge);
		cal.add(Calendar.DATE, -randomDate);

		return cal.getTime();
	}

	public static String getMailinatorEmailAddress(String fullName) {
		// Every space becomes a dot, so "Ana Lee" gives "Ana.Lee" as the local part before the
		// fixed domain.
		String localPart = fullName.replace(" ", ".");
		return localPart + "@mailinator.com";
	}

	private static String getRandomFemaleFirstName() {
		if (_femaleNamesBuffer.isEmpty()) {
			resetNameStack(
				_femaleNamesBuffer, NameConstants.FEMALE_FIRST_NAMES);
		}

		return _femaleNamesBuffer.pop();
	}

	public static String getRandomFullName(boolean male) {
		StringBuilder randomName = new StringBuilder();

		if (male) {
			randomName.append(getRandomMaleFirstName());
			randomName.append(" ");
		}
		else {
			randomName.append(getRandomFemaleFirstName());
			randomName.append(" ");
		}

		randomName.append(getRandomLastName());

		return randomName.toString();
	}

	/**
	 * One last name is popped and shared, returning a male and a female full name in that order.
	 */
	public static String[] getRandomFullNames() {
		String lastName = getRandomLastName();

		return new String[] {
			getRandomMaleFirstName() + " " + lastName,
			getRandomFemaleFirstName() + " " + lastName
		};
	}

	public static String getRandomInsuranceCompany() {
		Random rand = new Random();

		String insuranceCompany = NameConstants.INSURANCE_COMPANIES[rand.nextInt(
			NameConstants.INSURANCE_COMPANIES.length)];

		return insuranceCompany;
	}

	private static String getRandomLastName() {
		if (_lastNamesBuffer.isEmpty()) {
			resetNameStack(_lastNamesBuffer, NameConstants.LAST_NAMES);
		}

		return _lastNamesBuffer.pop();
	}

	public static String getRandomLicense() {
		VehicleFaker vehicleFaker = new VehicleFaker();

		String licenseNumber = vehicleFaker.getAlphanumericString(10);

		return licenseNumber;
	}

	private static String getRandomMaleFirstName() {
		if (_maleNamesBuffer.isEmpty()) {
			resetNameStack(_maleNamesBuffer, NameConstants.MALE_FIRST_NAMES);
		}

		return _maleNamesBuffer.pop();
	}

	public static String getRandomOccupation() {
		Random rand = new Random();

		return NameConstants.OCCUPATIONS[rand.nextInt(
			NameConstants.OCCUPATIONS.length)];
	}

	/**
	 * Only the first space-separated token is checked; any name not in the female list, including
	 * an empty string, counts as male.
	 */
	public static boolean isMale(String fullName) {
		String[] splitName = fullName.split(" ");

		return !ArrayUtil.contains(
			NameConstants.FEMALE_FIRST_NAMES.toArray(new String[0]),
			splitName[0], true);
	}

	private static volatile Stack<String> _femaleNamesBuffer = new Stack<>();
	private static volatile Stack<String> _maleNamesBuffer = new Stack<>();
	private static volatile Stack<String> _lastNamesBuffer = new Stack<>();

}
