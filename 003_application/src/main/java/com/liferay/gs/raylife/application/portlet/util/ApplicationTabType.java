/*
 * Each constant is one page of a new-application form for one product type, carrying a language
 * key, a form name and flags that mark the first, second-to-last and last pages and whether fixed
 * or dynamic forms appear. getPages gives the page order for each product type, getFirstPage picks
 * the flagged first page from it, and getNextApplicationTab moves one step through private switch
 * tables according to a FormNavigationDirection. Declaration order is not page order: workers
 * compensation business info is declared before contact info but follows it, so ordinals must not
 * drive navigation.
 */
package com.liferay.gs.raylife.application.portlet.util;

import com.liferay.gs.raylife.core.constants.enums.ProductType;
import com.liferay.portal.kernel.exception.PortalException;

public enum ApplicationTabType {

	//auto
	AUTO_CONTACT_INFO(ProductType.AUTO, "contact-info", "New Application - Contact Info", true, false, false, true, false),
	/**
	 * Constructor arguments run product type, language key, form name, then firstPage,
	 * secondToLastPage, lastPage, hasFixedForm, hasDynamicForms; this page shows only dynamic
	 * forms.
	 */
	AUTO_VEHICLE_INFO(ProductType.AUTO, "vehicle-info", "New Application - Vehicle Info", false, false, false, false, true),
	AUTO_DRIVER_INFO(ProductType.AUTO, "driver-info", "New Application - Driver Info", false, false, false, false, true),
	AUTO_COVERAGES(ProductType.AUTO, "coverages", "New Application - Coverages", false, true, false, true, true),
	AUTO_REVIEW(ProductType.AUTO, "review", "Review", false, false, true, false, false),
	
	//workers comp
	WORKERS_COMPENSATION_BUSINESS_INFO(ProductType.WORKERS_COMPENSATION, "workers-compensation-business-info", "Workers Compensation - Business Info", false, true, false, true, false),
	/**
	 * Flagged as the first page even though it is declared after business info; getPages lists it
	 * first.
	 */
	WORKERS_COMPENSATION_CONTACT_INFO(ProductType.WORKERS_COMPENSATION, "workers-compensation-contact-info", "Workers Compensation - Contact Info", true, false, false, true, false),
	WORKERS_COMPENSATION_REVIEW(ProductType.WORKERS_COMPENSATION, "workers-compensation-review", "Workers Compensation - Review", false, false, true, false, false),;

	public static ApplicationTabType getNextApplicationTab(
			ApplicationTabType currentTab,
			FormNavigationDirection navigationDirection) {

		// STAY, FINISH and a null direction all fall through and return currentTab unchanged.
		if (FormNavigationDirection.FORWARD.equals(navigationDirection)) {
			return getNextApplicationTab(currentTab);
		}
		
		if (FormNavigationDirection.BACKWARD.equals(navigationDirection)) {
			return getPreviousApplicationTab(currentTab);
		}
		
		return currentTab;
	}
	
	public static ApplicationTabType getFirstPage(ProductType productType) throws PortalException {
	
		// For product types other than the two handled, getPages throws
		// UnsupportedOperationException; the PortalException below is reached only if no page in
		// the list is flagged first.
		for (ApplicationTabType applicationTabType : getPages(productType)) {
			if (applicationTabType.isFirstPage()) {
				return applicationTabType;
			}
		}
		
		throw new PortalException("Unable to find first page for productType: " + productType);
	}

	public static ApplicationTabType[] getPages(ProductType productType)
			throws UnsupportedOperationException {
		
		// A null productType throws NullPointerException here, and each call builds a fresh array,
		// so one caller can reorder its array without affecting another.
		if (productType.equals(ProductType.AUTO)) {
			return new ApplicationTabType[] {
					AUTO_CONTACT_INFO,
					AUTO_VEHICLE_INFO,
					AUTO_DRIVER_INFO,
					AUTO_COVERAGES,
					AUTO_REVIEW
			};
		} else if (productType.equals(ProductType.WORKERS_COMPENSATION)) {
			return new ApplicationTabType[] {
					WORKERS_COMPENSATION_CONTACT_INFO,
					WORKERS_COMPENSATION_BUSINESS_INFO,
					WORKERS_COMPENSATION_REVIEW
			};
		} else {
			throw new UnsupportedOperationException(
					"Only auto and workers comp have pages defined");
		}
	}
	
	public boolean isSecondToLastPage() {
		return _secondToLastPage;
	}

	public boolean isLastPage() {
		return _lastPage;
	}

	public boolean isMultipleRecords() {

		// Only these three auto pages report multiple records; every workers compensation page and
		// the auto contact and review pages return false.
		return
		this.equals(AUTO_VEHICLE_INFO) ||
		this.equals(AUTO_DRIVER_INFO) ||
		this.equals(AUTO_COVERAGES);
	}
	
	public String getFormName() {
		return _formName;
	}
	
	public String getLanguageKey() {
		return _languageKey;
	}

	public ProductType getProductType() {
		return _productType;
	}
	
	public boolean isFirstPage() {
		return _firstPage;
	}
	
	public boolean hasFixedForm() {
		return _hasFixedForm;
	}

	public boolean hasDynamicForms() {
		return _hasDynamicForms;
	}

	private ApplicationTabType(
			ProductType productType,
			String languageKey, 
			String formName,
			boolean firstPage,
			boolean secondToLastPage, 
			boolean lastPage, 
			boolean hasFixedForm,
			boolean hasDynamicForms) {
		_productType = productType;
		_languageKey = languageKey;
		_formName = formName;
		_firstPage = firstPage;
		_secondToLastPage = secondToLastPage;
		_lastPage = lastPage;
		_hasFixedForm = hasFixedForm;
		_hasDynamicForms = hasDynamicForms;
	}

	private static ApplicationTabType getNextApplicationTab(ApplicationTabType currentTab) {

		// Last pages fall to default and yield null, so FORWARD from AUTO_REVIEW or
		// WORKERS_COMPENSATION_REVIEW returns null; a null currentTab throws NullPointerException
		// at the switch.
		switch (currentTab) {

			// Auto
			case AUTO_CONTACT_INFO:
				return AUTO_VEHICLE_INFO;

			case AUTO_VEHICLE_INFO:
				return AUTO_DRIVER_INFO;

			case AUTO_DRIVER_INFO:
				return AUTO_COVERAGES;

			case AUTO_COVERAGES:
				return AUTO_REVIEW;

			// Workers Compensation
			case WORKERS_COMPENSATION_CONTACT_INFO:
				return WORKERS_COMPENSATION_BUSINESS_INFO;

			case WORKERS_COMPENSATION_BUSINESS_INFO:
				return WORKERS_COMPENSATION_REVIEW;

			default:
				return null;
		}
	}

	private static ApplicationTabType getPreviousApplicationTab(
			ApplicationTabType currentTab) {

		// Both contact info pages have no case here, so BACKWARD from a first page returns null.
		switch (currentTab) {
			case AUTO_VEHICLE_INFO:
				return AUTO_CONTACT_INFO;

			case AUTO_DRIVER_INFO:
				return AUTO_VEHICLE_INFO;

			case AUTO_COVERAGES:
				return AUTO_DRIVER_INFO;

			case WORKERS_COMPENSATION_BUSINESS_INFO:
				return WORKERS_COMPENSATION_CONTACT_INFO;

			case AUTO_REVIEW:
				return AUTO_COVERAGES;

			case WORKERS_COMPENSATION_REVIEW:
				return WORKERS_COMPENSATION_BUSINESS_INFO;

			default:
				return null;
		}
	}

	private String _formName;
	private boolean _firstPage;
	private boolean _lastPage;
	private boolean _secondToLastPage;
	private boolean _hasFixedForm;
	private boolean _hasDynamicForms;
	private final String _languageKey;
	private ProductType _productType;
}
