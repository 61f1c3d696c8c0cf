package com.liferay.gs.raylife.data.faker.constants;

import java.util.Arrays;
import java.util.List;

/**
 * Names for generated people and companies. The three name lists have 60, 59 and 61 entries, so
 * UserFaker, which takes names from them in turn, repeats a first and last name pair only after
 * thousands of names. No last name here is one of the fixed sample users' last names, so a
 * generated name never repeats one of theirs. Each first and last name is a single word.
 */
public class NameConstants {

	public static final List<String> FEMALE_FIRST_NAMES = Arrays.asList(
		"Mary", "Patricia", "Jennifer", "Linda", "Elizabeth", "Barbara", "Susan", "Jessica",
		"Sarah", "Karen", "Nancy", "Lisa", "Betty", "Margaret", "Sandra", "Ashley", "Kimberly",
		"Emily", "Donna", "Michelle", "Dorothy", "Carol", "Amanda", "Melissa", "Deborah",
		"Stephanie", "Rebecca", "Sharon", "Laura", "Cynthia", "Kathleen", "Amy", "Shirley",
		"Angela", "Helen", "Anna", "Brenda", "Pamela", "Nicole", "Emma", "Samantha", "Katherine",
		"Christine", "Debra", "Rachel", "Catherine", "Carolyn", "Janet", "Ruth", "Maria", "Heather",
		"Diane", "Virginia", "Julie", "Joyce", "Victoria", "Olivia", "Christina", "Lauren");

	/**
	 * The companies a sample insured was insured with before.
	 */
	public static final String[] INSURANCE_COMPANIES = {
		"Allstate", "Geico", "Mercury", "21st Century", "State Farm"
	};

	public static final List<String> LAST_NAMES = Arrays.asList(
		"Brown", "Jones", "Garcia", "Miller", "Davis", "Rodriguez", "Martinez", "Hernandez",
		"Lopez", "Gonzalez", "Anderson", "Thomas", "Taylor", "Moore", "Jackson", "Martin", "Lee",
		"Perez", "Thompson", "Harris", "Sanchez", "Clark", "Ramirez", "Lewis", "Robinson", "Walker",
		"Young", "Allen", "King", "Wright", "Torres", "Nguyen", "Hill", "Flores", "Adams", "Nelson",
		"Baker", "Hall", "Campbell", "Mitchell", "Carter", "Roberts", "Gomez", "Phillips", "Evans",
		"Turner", "Diaz", "Parker", "Cruz", "Edwards", "Collins", "Reyes", "Stewart", "Morris",
		"Morales", "Murphy", "Cook", "Rogers", "Gutierrez", "Morgan", "Cooper");

	public static final List<String> MALE_FIRST_NAMES = Arrays.asList(
		"James", "John", "Robert", "Michael", "William", "David", "Richard", "Joseph", "Thomas",
		"Charles", "Christopher", "Daniel", "Matthew", "Anthony", "Mark", "Donald", "Steven",
		"Paul", "Andrew", "Joshua", "Kenneth", "Kevin", "Brian", "George", "Timothy", "Ronald",
		"Edward", "Jason", "Jeffrey", "Ryan", "Jacob", "Gary", "Nicholas", "Eric", "Jonathan",
		"Stephen", "Larry", "Justin", "Scott", "Brandon", "Benjamin", "Samuel", "Gregory", "Frank",
		"Raymond", "Patrick", "Jack", "Dennis", "Jerry", "Tyler", "Aaron", "Henry", "Douglas",
		"Peter", "Adam", "Nathan", "Zachary", "Walter", "Kyle", "Harold");

	public static final String[] OCCUPATIONS = {
		"Accountant", "Architect", "Carpenter", "Chef", "Dentist", "Electrician", "Engineer",
		"Firefighter", "Graphic Designer", "Lawyer", "Mechanic", "Nurse", "Pharmacist", "Plumber",
		"Police Officer", "Real Estate Agent", "Sales Manager", "Software Developer", "Teacher",
		"Veterinarian"
	};

}
