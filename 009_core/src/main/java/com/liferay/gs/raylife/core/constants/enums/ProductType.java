/*
 * Insurance product lines, each with a stored value equal to its name, a message key, a URL path
 * and a policy number prefix. Fixed arrays pick the subsets for full listing, customer documents
 * and executable products, and a static map ties every constant to a number.
 */
package com.liferay.gs.raylife.core.constants.enums;

import java.util.LinkedHashMap;
import java.util.Map;

public enum ProductType implements DatabaseEnum, DisplayEnum {
	AUTO("AUTO", "auto", "/auto", "A"),
	HEALTH("HEALTH", "health", "/health", "H"),
	/**
	 * HOME shares prefix H with HEALTH, so a policy number prefix alone does not tell the two
	 * products apart.
	 */
	HOME("HOME", "home", "/home", "H"),
	PROPERTY("PROPERTY", "property", "/property", "P"),
	LIFE("LIFE", "life", "/life", "L"),
	WORKERS_COMPENSATION("WORKERS_COMPENSATION", "workerscomp", "/workers-compensation", "WC"),
	NONE("NONE", "n-a", "/none", "N");

	/**
	 * LinkedHashMap keeps insertion order, so iterating yields NONE, AUTO, PROPERTY, LIFE, HEALTH,
	 * HOME, WORKERS_COMPENSATION with values rising from 10 to 80 in steps of 10, the same order
	 * as the all-types array.
	 */
	public static final Map<ProductType, Integer> PRODUCT_TYPE_RATIO =
		new LinkedHashMap<>();

	static {
		PRODUCT_TYPE_RATIO.put(NONE, 10);
		PRODUCT_TYPE_RATIO.put(AUTO, 30);
		PRODUCT_TYPE_RATIO.put(PROPERTY, 40);
		PRODUCT_TYPE_RATIO.put(LIFE, 50);
		PRODUCT_TYPE_RATIO.put(HEALTH, 60);
		PRODUCT_TYPE_RATIO.put(HOME, 70);
		PRODUCT_TYPE_RATIO.put(WORKERS_COMPENSATION, 80);
	}

	public static ProductType fromDatabaseValue(String databaseValue) {
		return ProductType.valueOf(databaseValue);
	}

	public static ProductType[] getAllProductTypes() {
		return _ALL_PRODUCT_TYPES;
	}

	public static ProductType[] getCustomerDocumentsProductTypes() {
		return _CUSTOMER_DOCUMENTS_PRODUCT_TYPES;
	}

	public static ProductType[] getExecutableProductTypes() {
		return _EXECUTABLE_PRODUCT_TYPES;
	}

	@Override
	public String getDatabaseValue() {
		return _databaseValue;
	}

	@Override
	public String getMessageKey() {
		return _languageKey;
	}

	public String getPolicyNumberPrefix() {
		return _policyNumberPrefix;
	}
	public final String getUrlMapping() {
		return this.urlMapping;
	}

	private ProductType(
		String databaseValue, String languageKey, String urlMapping,
		String policyNumberPrefix) {

		_databaseValue = databaseValue;
		_languageKey = languageKey;
		_policyNumberPrefix = policyNumberPrefix;
		this.urlMapping = urlMapping;
	}

	private static final ProductType[] _ALL_PRODUCT_TYPES = {
		NONE, AUTO, PROPERTY, LIFE, HEALTH, HOME, WORKERS_COMPENSATION
	};

	/**
	 * Customer documents leave out NONE and PROPERTY, while the executable list below leaves out
	 * only NONE.
	 */
	private static final ProductType[] _CUSTOMER_DOCUMENTS_PRODUCT_TYPES = {
		AUTO, HOME, HEALTH, LIFE, WORKERS_COMPENSATION
	};

	private static final ProductType[] _EXECUTABLE_PRODUCT_TYPES = {
		AUTO, PROPERTY, LIFE, HEALTH, HOME, WORKERS_COMPENSATION
	};

	private String _databaseValue;
	private String _languageKey;
	private String _policyNumberPrefix;
	private String urlMapping;

}
