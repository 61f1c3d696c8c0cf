/*
 * Declares the Application entity's public contract. It joins the generated column getters and
 * setters of ApplicationModel with PersistedModel, and adds derived views: enum forms of the
 * stored issue, source, status and product type strings, message keys, policy lookups, contact and
 * vehicle details, and state checks. APPLICATION_ID_ACCESSOR exposes the ID to code that works
 * through Accessor objects.
 */
package com.liferay.gs.raylife.core.model;

import aQute.bnd.annotation.ProviderType;

import com.liferay.account.model.AccountEntry;
import com.liferay.gs.raylife.core.constants.enums.ApplicationIssue;
import com.liferay.gs.raylife.core.constants.enums.ApplicationSource;
import com.liferay.gs.raylife.core.constants.enums.ApplicationStatus;
import com.liferay.gs.raylife.core.constants.enums.ProductType;
import com.liferay.portal.kernel.annotation.ImplementationClassName;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.model.PersistedModel;
import com.liferay.portal.kernel.util.Accessor;

import java.util.List;
import java.util.Map;

/**
 * Names the class that implements this interface, so renaming or moving that class means changing
 * this string.
 */
@ImplementationClassName("com.liferay.gs.raylife.core.model.impl.ApplicationImpl")
@ProviderType
public interface Application extends ApplicationModel, PersistedModel {

	/**
	 * A single shared accessor with no state. It reads the primitive application ID as a Long and
	 * reports Long and Application as its attribute and owner classes.
	 */
	public static final Accessor<Application, Long>
		APPLICATION_ID_ACCESSOR = new Accessor<Application, Long>() {

			public Long get(Application application) {
				return application.getApplicationId();
			}

			@Override
			public Class<Long> getAttributeClass() {
				return Long.class;
			}

			@Override
			public Class<Application> getTypeClass() {
				return Application.class;
			}
		};

	/**
	 * Both take a ProductType enum constant, not the String that the productType column holds.
	 */
	public boolean containsProductType(ProductType product_type_enum);

	public Policy fetchFirstPolicy(ProductType product_type_enum);

	/**
	 * Declared to throw PortalException, like the address, email, name, phone, driver, vehicle,
	 * producer organization and state getters, so callers must handle or rethrow it.
	 */
	public AccountEntry getAccountEntry() throws PortalException;

	public String getAddress() throws PortalException;

	/**
	 * Issue, source and status each have an enum getter and a message key getter beside the raw
	 * String getter from ApplicationModel.
	 */
	public ApplicationIssue getApplicationIssueEnum();

	public String getApplicationIssueMessageKey();

	public ApplicationSource getApplicationSourceEnum();

	public String getApplicationSourceMessageKey();

	public ApplicationStatus getApplicationStatusEnum();

	public String getApplicationStatusMessageKey();

	public String getEmailAddress() throws PortalException;

	public String getFullName() throws PortalException;

	public String getPhoneNumber() throws PortalException;

	public List<Policy> getPolicies();

	public Policy getPolicy_First();

	public int getPolicyCount();

	public List<Long> getPolicyIds();

	public Map<String, List<String>> getPreviewDrivers()
		throws PortalException;

	public Map<String, String> getPreviewVehicles()
		throws PortalException;

	public long getProducerOrganizationId() throws PortalException;

	public long getProducerUserId();

	public String getProductTypeMessageKey();

	public List<ProductType> getProductTypesEnum();

	public String getState() throws PortalException;

	public String getTitle();

	public String getVehicleInformation() throws PortalException;

	public boolean hasQuote();

	public boolean isAbandoned();

	public boolean isApplicationCreatedByForm();

	public boolean isBundled();

	public boolean isOpen();

	public boolean isReviewed();

	public boolean isRejected();

	public boolean isUnassigned();

}
