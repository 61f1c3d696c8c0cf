/*
 * Maps one row of the Raylife_Policy table to a Java object and back, and supplies the table
 * metadata, SQL and cache switches used with it. The static getter and setter maps, filled once in
 * column order, drive generic attribute access, toString and toXmlString, while typed getters and
 * setters hold the per-row state. Setters for some columns also record the value held before the
 * first change and set a bit in _columnBitmask. resetOriginalValues sets a new baseline, and
 * toCacheModel flattens the row into a PolicyCacheModel. toModel converts from the SOAP form, and
 * clone copies through the public getters.
 */
package com.liferay.gs.raylife.core.model.impl;

import com.liferay.expando.kernel.model.ExpandoBridge;
import com.liferay.expando.kernel.util.ExpandoBridgeFactoryUtil;
import com.liferay.gs.raylife.core.model.Policy;
import com.liferay.gs.raylife.core.model.PolicyModel;
import com.liferay.gs.raylife.core.model.PolicySoap;
import com.liferay.portal.kernel.bean.AutoEscapeBeanHandler;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.json.JSON;
import com.liferay.portal.kernel.model.CacheModel;
import com.liferay.portal.kernel.model.ModelWrapper;
import com.liferay.portal.kernel.model.User;
import com.liferay.portal.kernel.model.impl.BaseModelImpl;
import com.liferay.portal.kernel.service.ServiceContext;
import com.liferay.portal.kernel.service.UserLocalServiceUtil;
import com.liferay.portal.kernel.util.DateUtil;
import com.liferay.portal.kernel.util.GetterUtil;
import com.liferay.portal.kernel.util.ProxyUtil;
import com.liferay.portal.kernel.util.StringBundler;

import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;

import raylife.core.service.util.ServiceProps;

/**
 * The base model implementation for the Policy service. Represents a row in the &quot;Raylife_Policy&quot; database table, with each column mapped to a property of this class.
 *
 * @see PolicyImpl
 * @see Policy
 * @see PolicyModel
 */
@JSON(strict = true)
public class PolicyModelImpl
	extends BaseModelImpl<Policy> implements PolicyModel {

	public static final String TABLE_NAME = "Raylife_Policy";

	/**
	 * Column names paired with java.sql.Types codes, in declaration order. The same 26 names recur
	 * in TABLE_COLUMNS_MAP, the getter and setter maps, the fields, toModel, clone and
	 * toCacheModel, so a new column has to be added in every one of these places.
	 */
	public static final Object[][] TABLE_COLUMNS = {
		{"policyId", Types.BIGINT}, {"groupId", Types.BIGINT},
		{"companyId", Types.BIGINT}, {"userId", Types.BIGINT},
		{"userName", Types.VARCHAR}, {"createDate", Types.TIMESTAMP},
		{"modifiedUserId", Types.BIGINT}, {"modifiedDate", Types.TIMESTAMP},
		{"accountEntryId", Types.BIGINT}, {"applicationId", Types.BIGINT},
		{"policyNumber", Types.VARCHAR}, {"productType", Types.VARCHAR},
		{"producerUserId", Types.BIGINT}, {"fullName", Types.VARCHAR},
		{"emailAddress", Types.VARCHAR}, {"startDate", Types.TIMESTAMP},
		{"endDate", Types.TIMESTAMP}, {"policyStatus", Types.VARCHAR},
		{"termPremium", Types.BIGINT}, {"commission", Types.BIGINT},
		{"currencyType", Types.VARCHAR}, {"dataJSON", Types.VARCHAR},
		{"documentFolderId", Types.BIGINT}, {"paymentDueDate", Types.TIMESTAMP},
		{"lastPaymentDate", Types.TIMESTAMP}, {"boundDate", Types.TIMESTAMP}
	};

	/**
	 * The same column-to-type pairs as TABLE_COLUMNS, keyed by name for lookup; a HashMap keeps no
	 * order, so only the array keeps column order.
	 */
	public static final Map<String, Integer> TABLE_COLUMNS_MAP =
		new HashMap<String, Integer>();

	static {
		// Runs once at class load and fills the map before any caller can read it.
		TABLE_COLUMNS_MAP.put("policyId", Types.BIGINT);
		TABLE_COLUMNS_MAP.put("groupId", Types.BIGINT);
		TABLE_COLUMNS_MAP.put("companyId", Types.BIGINT);
		TABLE_COLUMNS_MAP.put("userId", Types.BIGINT);
		TABLE_COLUMNS_MAP.put("userName", Types.VARCHAR);
		TABLE_COLUMNS_MAP.put("createDate", Types.TIMESTAMP);
		TABLE_COLUMNS_MAP.put("modifiedUserId", Types.BIGINT);
		TABLE_COLUMNS_MAP.put("modifiedDate", Types.TIMESTAMP);
		TABLE_COLUMNS_MAP.put("accountEntryId", Types.BIGINT);
		TABLE_COLUMNS_MAP.put("applicationId", Types.BIGINT);
		TABLE_COLUMNS_MAP.put("policyNumber", Types.VARCHAR);
		TABLE_COLUMNS_MAP.put("productType", Types.VARCHAR);
		TABLE_COLUMNS_MAP.put("producerUserId", Types.BIGINT);
		TABLE_COLUMNS_MAP.put("fullName", Types.VARCHAR);
		TABLE_COLUMNS_MAP.put("emailAddress", Types.VARCHAR);
		TABLE_COLUMNS_MAP.put("startDate", Types.TIMESTAMP);
		TABLE_COLUMNS_MAP.put("endDate", Types.TIMESTAMP);
		TABLE_COLUMNS_MAP.put("policyStatus", Types.VARCHAR);
		TABLE_COLUMNS_MAP.put("termPremium", Types.BIGINT);
		TABLE_COLUMNS_MAP.put("commission", Types.BIGINT);
		TABLE_COLUMNS_MAP.put("currencyType", Types.VARCHAR);
		TABLE_COLUMNS_MAP.put("dataJSON", Types.VARCHAR);
		TABLE_COLUMNS_MAP.put("documentFolderId", Types.BIGINT);
		TABLE_COLUMNS_MAP.put("paymentDueDate", Types.TIMESTAMP);
		TABLE_COLUMNS_MAP.put("lastPaymentDate", Types.TIMESTAMP);
		TABLE_COLUMNS_MAP.put("boundDate", Types.TIMESTAMP);
	}

	/**
	 * Only policyId is declared not null and is the primary key; the string columns are
	 * VARCHAR(75) here, except dataJSON, which is TEXT, and all date columns allow null.
	 */
	public static final String TABLE_SQL_CREATE =
		"create table Raylife_Policy (policyId LONG not null primary key,groupId LONG,companyId LONG,userId LONG,userName VARCHAR(75) null,createDate DATE null,modifiedUserId LONG,modifiedDate DATE null,accountEntryId LONG,applicationId LONG,policyNumber VARCHAR(75) null,productType VARCHAR(75) null,producerUserId LONG,fullName VARCHAR(75) null,emailAddress VARCHAR(75) null,startDate DATE null,endDate DATE null,policyStatus VARCHAR(75) null,termPremium LONG,commission LONG,currencyType VARCHAR(75) null,dataJSON TEXT null,documentFolderId LONG,paymentDueDate DATE null,lastPaymentDate DATE null,boundDate DATE null)";

	public static final String TABLE_SQL_DROP = "drop table Raylife_Policy";

	/**
	 * Both clauses sort ascending by endDate, the only field compareTo uses.
	 */
	public static final String ORDER_BY_JPQL = " ORDER BY policy.endDate ASC";

	public static final String ORDER_BY_SQL =
		" ORDER BY Raylife_Policy.endDate ASC";

	/**
	 * Bean names for the data source, session factory and transaction manager.
	 */
	public static final String DATA_SOURCE = "liferayDataSource";

	public static final String SESSION_FACTORY = "liferaySessionFactory";

	public static final String TX_MANAGER = "liferayTransactionManager";

	/**
	 * Read from a property key specific to this model; GetterUtil.getBoolean returns the default
	 * true when the property is absent, so entity caching stays on unless a property turns it off.
	 */
	public static final boolean ENTITY_CACHE_ENABLED = GetterUtil.getBoolean(
		ServiceProps.get(
			"value.object.entity.cache.enabled.com.liferay.gs.raylife.core.model.Policy"),
		true);

	/**
	 * Same lookup and default of true as the entity cache flag, under the finder-cache key.
	 */
	public static final boolean FINDER_CACHE_ENABLED = GetterUtil.getBoolean(
		ServiceProps.get(
			"value.object.finder.cache.enabled.com.liferay.gs.raylife.core.model.Policy"),
		true);

	/**
	 * Same lookup and default of true, under the column-bitmask key.
	 */
	public static final boolean COLUMN_BITMASK_ENABLED = GetterUtil.getBoolean(
		ServiceProps.get(
			"value.object.column.bitmask.enabled.com.liferay.gs.raylife.core.model.Policy"),
		true);

	/**
	 * Each mask is a distinct power of two, so setters can OR them into _columnBitmask without
	 * clashing: changing groupId and then policyNumber gives 4 | 8 = 12.
	 */
	public static final long ACCOUNTENTRYID_COLUMN_BITMASK = 1L;

	public static final long APPLICATIONID_COLUMN_BITMASK = 2L;

	public static final long GROUPID_COLUMN_BITMASK = 4L;

	public static final long POLICYNUMBER_COLUMN_BITMASK = 8L;

	public static final long POLICYSTATUS_COLUMN_BITMASK = 16L;

	public static final long PRODUCERUSERID_COLUMN_BITMASK = 32L;

	public static final long PRODUCTTYPE_COLUMN_BITMASK = 64L;

	/**
	 * setEndDate does not OR in this bit; it sets every bit of _columnBitmask at once.
	 */
	public static final long ENDDATE_COLUMN_BITMASK = 128L;

	/**
	 * GetterUtil.getLong with no default gives 0 when the property is unset.
	 */
	public static final long LOCK_EXPIRATION_TIME = GetterUtil.getLong(
		ServiceProps.get(
			"lock.expiration.time.com.liferay.gs.raylife.core.model.Policy"));

	/**
	 * Converts the soap model instance into a normal model instance.
	 *
	 * @param soapModel the soap model instance to convert
	 * @return the normal model instance
	 */
	public static Policy toModel(PolicySoap soapModel) {
		// A null SOAP model gives null rather than an empty Policy.
		if (soapModel == null) {
			return null;
		}

		// The values go through the setters, so tracked columns set their bits and record
		// originals taken from a fresh instance. For example, setGroupId stores an original group
		// id of 0.
		Policy model = new PolicyImpl();

		model.setPolicyId(soapModel.getPolicyId());
		model.setGroupId(soapModel.getGroupId());
		model.setCompanyId(soapModel.getCompanyId());
		model.setUserId(soapModel.getUserId());
		model.setUserName(soapModel.getUserName());
		model.setCreateDate(soapModel.getCreateDate());
		model.setModifiedUserId(soapModel.getModifiedUserId());
		model.setModifiedDate(soapModel.getModifiedDate());
		model.setAccountEntryId(soapModel.getAccountEntryId());
		model.setApplicationId(soapModel.getApplicationId());
		model.setPolicyNumber(soapModel.getPolicyNumber());
		model.setProductType(soapModel.getProductType());
		model.setProducerUserId(soapModel.getProducerUserId());
		model.setFullName(soapModel.getFullName());
		model.setEmailAddress(soapModel.getEmailAddress());
		model.setStartDate(soapModel.getStartDate());
		model.setEndDate(soapModel.getEndDate());
		model.setPolicyStatus(soapModel.getPolicyStatus());
		model.setTermPremium(soapModel.getTermPremium());
		model.setCommission(soapModel.getCommission());
		model.setCurrencyType(soapModel.getCurrencyType());
		model.setDataJSON(soapModel.getDataJSON());
		model.setDocumentFolderId(soapModel.getDocumentFolderId());
		model.setPaymentDueDate(soapModel.getPaymentDueDate());
		model.setLastPaymentDate(soapModel.getLastPaymentDate());
		model.setBoundDate(soapModel.getBoundDate());

		return model;
	}

	/**
	 * Converts the soap model instances into normal model instances.
	 *
	 * @param soapModels the soap model instances to convert
	 * @return the normal model instances
	 */
	public static List<Policy> toModels(PolicySoap[] soapModels) {
		// A null array gives null rather than an empty list, and a null element becomes a null
		// entry, because toModel returns null for it.
		if (soapModels == null) {
			return null;
		}

		// Sized to the array so that adding each converted element never grows the list.
		List<Policy> models = new ArrayList<Policy>(soapModels.length);

		for (PolicySoap soapModel : soapModels) {
			models.add(toModel(soapModel));
		}

		return models;
	}

	/**
	 * Fields start at Java defaults: longs 0, strings and dates null, bitmask 0.
	 */
	public PolicyModelImpl() {
	}

	/**
	 * The primary key is policyId, so this returns the same value as getPolicyId.
	 */
	@Override
	public long getPrimaryKey() {
		return _policyId;
	}

	@Override
	public void setPrimaryKey(long primaryKey) {
		setPolicyId(primaryKey);
	}

	@Override
	public Serializable getPrimaryKeyObj() {
		return _policyId;
	}

	/**
	 * The cast requires a Long. Another type throws ClassCastException and null throws
	 * NullPointerException at longValue. The value is stored through setPrimaryKey, which calls
	 * setPolicyId.
	 */
	@Override
	public void setPrimaryKeyObj(Serializable primaryKeyObj) {
		setPrimaryKey(((Long)primaryKeyObj).longValue());
	}

	@Override
	public Class<?> getModelClass() {
		return Policy.class;
	}

	@Override
	public String getModelClassName() {
		return Policy.class.getName();
	}

	/**
	 * Builds a new HashMap on each call from the shared getter functions, so changing the result
	 * never affects the model, and the column order of the getter map is not kept.
	 */
	@Override
	public Map<String, Object> getModelAttributes() {
		Map<String, Object> attributes = new HashMap<String, Object>();

		Map<String, Function<Policy, Object>> attributeGetterFunctions =
			getAttributeGetterFunctions();

		for (Map.Entry<String, Function<Policy, Object>> entry :
				attributeGetterFunctions.entrySet()) {

			String attributeName = entry.getKey();
			Function<Policy, Object> attributeGetterFunction =
				entry.getValue();

			attributes.put(
				attributeName,
				attributeGetterFunction.apply((Policy)this));
		}

		// These two keys have no setter entry, so if this map is passed back to setModelAttributes
		// they are skipped.
		attributes.put("entityCacheEnabled", isEntityCacheEnabled());
		attributes.put("finderCacheEnabled", isFinderCacheEnabled());

		return attributes;
	}

	/**
	 * Only keys with a registered setter are applied, and keys that are missing leave their fields
	 * unchanged. Values must have the column's Java type (Long, String or Date): a wrong type
	 * throws ClassCastException, and null for a long column throws NullPointerException when it is
	 * unboxed.
	 */
	@Override
	public void setModelAttributes(Map<String, Object> attributes) {
		Map<String, BiConsumer<Policy, Object>> attributeSetterBiConsumers =
			getAttributeSetterBiConsumers();

		for (Map.Entry<String, Object> entry : attributes.entrySet()) {
			String attributeName = entry.getKey();

			BiConsumer<Policy, Object> attributeSetterBiConsumer =
				attributeSetterBiConsumers.get(attributeName);

			if (attributeSetterBiConsumer != null) {
				attributeSetterBiConsumer.accept(
					(Policy)this, entry.getValue());
			}
		}
	}

	/**
	 * Returns the one unmodifiable map shared by every instance, not a copy.
	 */
	public Map<String, Function<Policy, Object>>
		getAttributeGetterFunctions() {

		return _attributeGetterFunctions;
	}

	public Map<String, BiConsumer<Policy, Object>>
		getAttributeSetterBiConsumers() {

		return _attributeSetterBiConsumers;
	}

	/**
	 * Creates a proxy class that implements Policy and ModelWrapper and looks up its
	 * InvocationHandler constructor once. The returned function then only calls newInstance.
	 * Either reflective failure is rethrown as InternalError, which is unchecked.
	 */
	private static Function<InvocationHandler, Policy>
		_getProxyProviderFunction() {

		Class<?> proxyClass = ProxyUtil.getProxyClass(
			Policy.class.getClassLoader(), Policy.class, ModelWrapper.class);

		try {
			Constructor<Policy> constructor =
				(Constructor<Policy>)proxyClass.getConstructor(
					InvocationHandler.class);

			// Each call builds a new proxy around the handler it is given.
			return invocationHandler -> {
				try {
					return constructor.newInstance(invocationHandler);
				}
				catch (ReflectiveOperationException
							reflectiveOperationException) {

					throw new InternalError(reflectiveOperationException);
				}
			};
		}
		catch (NoSuchMethodException noSuchMethodException) {
			throw new InternalError(noSuchMethodException);
		}
	}

	/**
	 * Column name to accessor, shared by all instances and assigned once in the static block
	 * below.
	 */
	private static final Map<String, Function<Policy, Object>>
		_attributeGetterFunctions;
	private static final Map<String, BiConsumer<Policy, Object>>
		_attributeSetterBiConsumers;

	static {
		// LinkedHashMap keeps insertion order, which here is column order, so toString and
		// toXmlString list attributes in that order.
		Map<String, Function<Policy, Object>> attributeGetterFunctions =
			new LinkedHashMap<String, Function<Policy, Object>>();
		// Declared with a wildcard so the anonymous BiConsumer<Policy, Object> instances fit, and
		// cast to the Object form when it is published.
		Map<String, BiConsumer<Policy, ?>> attributeSetterBiConsumers =
			new LinkedHashMap<String, BiConsumer<Policy, ?>>();

		// Each column adds one getter, which boxes primitives, and one setter, which casts the raw
		// value; the name must match in both maps and in TABLE_COLUMNS.
		attributeGetterFunctions.put(
			"policyId",
			new Function<Policy, Object>() {

				@Override
				public Object apply(Policy policy) {
					return policy.getPolicyId();
				}

			});
		attributeSetterBiConsumers.put(
			"policyId",
			new BiConsumer<Policy, Object>() {

				@Override
				public void accept(Policy policy, Object policyIdObject) {
					// The Long cast is unboxed for setPolicyId(long), so a null value throws
					// NullPointerException here; every long column's setter below behaves the same
					// way.
					policy.setPolicyId((Long)policyIdObject);
				}

			});
		attributeGetterFunctions.put(
			"groupId",
			new Function<Policy, Object>() {

				@Override
				public Object apply(Policy policy) {
					return policy.getGroupId();
				}

			});
		attributeSetterBiConsumers.put(
			"groupId",
			new BiConsumer<Policy, Object>() {

				@Override
				public void accept(Policy policy, Object groupIdObject) {
					policy.setGroupId((Long)groupIdObject);
				}

			});
		attributeGetterFunctions.put(
			"companyId",
			new Function<Policy, Object>() {

				@Override
				public Object apply(Policy policy) {
					return policy.getCompanyId();
				}

			});
		attributeSetterBiConsumers.put(
			"companyId",
			new BiConsumer<Policy, Object>() {

				@Override
				public void accept(Policy policy, Object companyIdObject) {
					policy.setCompanyId((Long)companyIdObject);
				}

			});
		attributeGetterFunctions.put(
			"userId",
			new Function<Policy, Object>() {

				@Override
				public Object apply(Policy policy) {
					return policy.getUserId();
				}

			});
		attributeSetterBiConsumers.put(
			"userId",
			new BiConsumer<Policy, Object>() {

				@Override
				public void accept(Policy policy, Object userIdObject) {
					policy.setUserId((Long)userIdObject);
				}

			});
		attributeGetterFunctions.put(
			"userName",
			new Function<Policy, Object>() {

				@Override
				public Object apply(Policy policy) {
					return policy.getUserName();
				}

			});
		attributeSetterBiConsumers.put(
			"userName",
			new BiConsumer<Policy, Object>() {

				@Override
				public void accept(Policy policy, Object userNameObject) {
					// A null String is stored as is; getUserName later reports it as an empty
					// string.
					policy.setUserName((String)userNameObject);
				}

			});
		attributeGetterFunctions.put(
			"createDate",
			new Function<Policy, Object>() {

				@Override
				public Object apply(Policy policy) {
					return policy.getCreateDate();
				}

			});
		attributeSetterBiConsumers.put(
			"createDate",
			new BiConsumer<Policy, Object>() {

				@Override
				public void accept(Policy policy, Object createDateObject) {
					// The Date reference is stored as given, with no defensive copy in this
					// setter.
					policy.setCreateDate((Date)createDateObject);
				}

			});
		attributeGetterFunctions.put(
			"modifiedUserId",
			new Function<Policy, Object>() {

				@Override
				public Object apply(Policy policy) {
					return policy.getModifiedUserId();
				}

			});
		attributeSetterBiConsumers.put(
			"modifiedUserId",
			new BiConsumer<Policy, Object>() {

				@Override
				public void accept(
					Policy policy, Object modifiedUserIdObject) {

					policy.setModifiedUserId((Long)modifiedUserIdObject);
				}

			});
		attributeGetterFunctions.put(
			"modifiedDate",
			new Function<Policy, Object>() {

				@Override
				public Object apply(Policy policy) {
					return policy.getModifiedDate();
				}

			});
		attributeSetterBiConsumers.put(
			"modifiedDate",
			new BiConsumer<Policy, Object>() {

				@Override
				public void accept(Policy policy, Object modifiedDateObject) {
					policy.setModifiedDate((Date)modifiedDateObject);
				}

			});
		attributeGetterFunctions.put(
			"accountEntryId",
			new Function<Policy, Object>() {

				@Override
				public Object apply(Policy policy) {
					return policy.getAccountEntryId();
				}

			});
		attributeSetterBiConsumers.put(
			"accountEntryId",
			new BiConsumer<Policy, Object>() {

				@Override
				public void accept(Policy policy, Object accountEntryIdObject) {
					policy.setAccountEntryId((Long)accountEntryIdObject);
				}

			});
		attributeGetterFunctions.put(
			"applicationId",
			new Function<Policy, Object>() {

				@Override
				public Object apply(Policy policy) {
					return policy.getApplicationId();
				}

			});
		attributeSetterBiConsumers.put(
			"applicationId",
			new BiConsumer<Policy, Object>() {

				@Override
				public void accept(Policy policy, Object applicationIdObject) {
					policy.setApplicationId((Long)applicationIdObject);
				}

			});
		attributeGetterFunctions.put(
			"policyNumber",
			new Function<Policy, Object>() {

				@Override
				public Object apply(Policy policy) {
					return policy.getPolicyNumber();
				}

			});
		attributeSetterBiConsumers.put(
			"policyNumber",
			new BiConsumer<Policy, Object>() {

				@Override
				public void accept(Policy policy, Object policyNumberObject) {
					policy.setPolicyNumber((String)policyNumberObject);
				}

			});
		attributeGetterFunctions.put(
			"productType",
			new Function<Policy, Object>() {

				@Override
				public Object apply(Policy policy) {
					return policy.getProductType();
				}

			});
		attributeSetterBiConsumers.put(
			"productType",
			new BiConsumer<Policy, Object>() {

				@Override
				public void accept(Policy policy, Object productTypeObject) {
					policy.setProductType((String)productTypeObject);
				}

			});
		attributeGetterFunctions.put(
			"producerUserId",
			new Function<Policy, Object>() {

				@Override
				public Object apply(Policy policy) {
					return policy.getProducerUserId();
				}

			});
		attributeSetterBiConsumers.put(
			"producerUserId",
			new BiConsumer<Policy, Object>() {

				@Override
				public void accept(Policy policy, Object producerUserIdObject) {
					policy.setProducerUserId((Long)producerUserIdObject);
				}

			});
		attributeGetterFunctions.put(
			"fullName",
			new Function<Policy, Object>() {

				@Override
				public Object apply(Policy policy) {
					return policy.getFullName();
				}

			});
		attributeSetterBiConsumers.put(
			"fullName",
			new BiConsumer<Policy, Object>() {

				@Override
				public void accept(Policy policy, Object fullNameObject) {
					policy.setFullName((String)fullNameObject);
				}

			});
		attributeGetterFunctions.put(
			"emailAddress",
			new Function<Policy, Object>() {

				@Override
				public Object apply(Policy policy) {
					return policy.getEmailAddress();
				}

			});
		attributeSetterBiConsumers.put(
			"emailAddress",
			new BiConsumer<Policy, Object>() {

				@Override
				public void accept(Policy policy, Object emailAddressObject) {
					policy.setEmailAddress((String)emailAddressObject);
				}

			});
		attributeGetterFunctions.put(
			"startDate",
			new Function<Policy, Object>() {

				@Override
				public Object apply(Policy policy) {
					return policy.getStartDate();
				}

			});
		attributeSetterBiConsumers.put(
			"startDate",
			new BiConsumer<Policy, Object>() {

				@Override
				public void accept(Policy policy, Object startDateObject) {
					policy.setStartDate((Date)startDateObject);
				}

			});
		attributeGetterFunctions.put(
			"endDate",
			new Function<Policy, Object>() {

				@Override
				public Object apply(Policy policy) {
					return policy.getEndDate();
				}

			});
		attributeSetterBiConsumers.put(
			"endDate",
			new BiConsumer<Policy, Object>() {

				@Override
				public void accept(Policy policy, Object endDateObject) {
					policy.setEndDate((Date)endDateObject);
				}

			});
		attributeGetterFunctions.put(
			"policyStatus",
			new Function<Policy, Object>() {

				@Override
				public Object apply(Policy policy) {
					return policy.getPolicyStatus();
				}

			});
		attributeSetterBiConsumers.put(
			"policyStatus",
			new BiConsumer<Policy, Object>() {

				@Override
				public void accept(Policy policy, Object policyStatusObject) {
					policy.setPolicyStatus((String)policyStatusObject);
				}

			});
		attributeGetterFunctions.put(
			"termPremium",
			new Function<Policy, Object>() {

				@Override
				public Object apply(Policy policy) {
					return policy.getTermPremium();
				}

			});
		attributeSetterBiConsumers.put(
			"termPremium",
			new BiConsumer<Policy, Object>() {

				@Override
				public void accept(Policy policy, Object termPremiumObject) {
					policy.setTermPremium((Long)termPremiumObject);
				}

			});
		attributeGetterFunctions.put(
			"commission",
			new Function<Policy, Object>() {

				@Override
				public Object apply(Policy policy) {
					return policy.getCommission();
				}

			});
		attributeSetterBiConsumers.put(
			"commission",
			new BiConsumer<Policy, Object>() {

				@Override
				public void accept(Policy policy, Object commissionObject) {
					policy.setCommission((Long)commissionObject);
				}

			});
		attributeGetterFunctions.put(
			"currencyType",
			new Function<Policy, Object>() {

				@Override
				public Object apply(Policy policy) {
					return policy.getCurrencyType();
				}

			});
		attributeSetterBiConsumers.put(
			"currencyType",
			new BiConsumer<Policy, Object>() {

				@Override
				public void accept(Policy policy, Object currencyTypeObject) {
					policy.setCurrencyType((String)currencyTypeObject);
				}

			});
		attributeGetterFunctions.put(
			"dataJSON",
			new Function<Policy, Object>() {

				@Override
				public Object apply(Policy policy) {
					return policy.getDataJSON();
				}

			});
		attributeSetterBiConsumers.put(
			"dataJSON",
			new BiConsumer<Policy, Object>() {

				@Override
				public void accept(Policy policy, Object dataJSONObject) {
					policy.setDataJSON((String)dataJSONObject);
				}

			});
		attributeGetterFunctions.put(
			"documentFolderId",
			new Function<Policy, Object>() {

				@Override
				public Object apply(Policy policy) {
					return policy.getDocumentFolderId();
				}

			});
		attributeSetterBiConsumers.put(
			"documentFolderId",
			new BiConsumer<Policy, Object>() {

				@Override
				public void accept(
					Policy policy, Object documentFolderIdObject) {

					policy.setDocumentFolderId((Long)documentFolderIdObject);
				}

			});
		attributeGetterFunctions.put(
			"paymentDueDate",
			new Function<Policy, Object>() {

				@Override
				public Object apply(Policy policy) {
					return policy.getPaymentDueDate();
				}

			});
		attributeSetterBiConsumers.put(
			"paymentDueDate",
			new BiConsumer<Policy, Object>() {

				@Override
				public void accept(
					Policy policy, Object paymentDueDateObject) {

					policy.setPaymentDueDate((Date)paymentDueDateObject);
				}

			});
		attributeGetterFunctions.put(
			"lastPaymentDate",
			new Function<Policy, Object>() {

				@Override
				public Object apply(Policy policy) {
					return policy.getLastPaymentDate();
				}

			});
		attributeSetterBiConsumers.put(
			"lastPaymentDate",
			new BiConsumer<Policy, Object>() {

				@Override
				public void accept(
					Policy policy, Object lastPaymentDateObject) {

					policy.setLastPaymentDate((Date)lastPaymentDateObject);
				}

			});
		attributeGetterFunctions.put(
			"boundDate",
			new Function<Policy, Object>() {

				@Override
				public Object apply(Policy policy) {
					return policy.getBoundDate();
				}

			});
		attributeSetterBiConsumers.put(
			"boundDate",
			new BiConsumer<Policy, Object>() {

				@Override
				public void accept(Policy policy, Object boundDateObject) {
					policy.setBoundDate((Date)boundDateObject);
				}

			});

		// Both maps are published read-only, so the column set cannot be changed after class
		// initialization.
		_attributeGetterFunctions = Collections.unmodifiableMap(
			attributeGetterFunctions);
		// The raw Map cast is unchecked; it holds because every consumer put above is declared
		// BiConsumer<Policy, Object>.
		_attributeSetterBiConsumers = Collections.unmodifiableMap(
			(Map)attributeSetterBiConsumers);
	}

	@JSON
	@Override
	public long getPolicyId() {
		return _policyId;
	}

	/**
	 * No bitmask bit or original value is kept for the primary key.
	 */
	@Override
	public void setPolicyId(long policyId) {
		_policyId = policyId;
	}

	@JSON
	@Override
	public long getGroupId() {
		return _groupId;
	}

	/**
	 * Marks bit 4 and, on the first call since construction or resetOriginalValues, saves the
	 * value held before as the original. For example, with group 10, setting 20 and then 30 leaves
	 * original 10, current 30 and bit 4 set.
	 */
	@Override
	public void setGroupId(long groupId) {
		_columnBitmask |= GROUPID_COLUMN_BITMASK;

		if (!_setOriginalGroupId) {
			_setOriginalGroupId = true;

			_originalGroupId = _groupId;
		}

		_groupId = groupId;
	}

	/**
	 * The value held before the first setGroupId call since the last reset.
	 */
	public long getOriginalGroupId() {
		return _originalGroupId;
	}

	@JSON
	@Override
	public long getCompanyId() {
		return _companyId;
	}

	@Override
	public void setCompanyId(long companyId) {
		_companyId = companyId;
	}

	@JSON
	@Override
	public long getUserId() {
		return _userId;
	}

	@Override
	public void setUserId(long userId) {
		_userId = userId;
	}

	/**
	 * Looks the user up by userId on every call; any PortalException from the lookup gives an
	 * empty string instead of propagating.
	 */
	@Override
	public String getUserUuid() {
		try {
			User user = UserLocalServiceUtil.getUserById(getUserId());

			return user.getUuid();
		}
		catch (PortalException portalException) {
			return "";
		}
	}

	/**
	 * Does nothing, because the uuid is always derived from userId in getUserUuid.
	 */
	@Override
	public void setUserUuid(String userUuid) {
	}

	@JSON
	@Override
	public String getUserName() {
		// Null is reported as an empty string, so callers of this getter never see null;
		// toCacheModel turns the empty string back into null.
		if (_userName == null) {
			return "";
		}
		else {
			return _userName;
		}
	}

	@Override
	public void setUserName(String userName) {
		_userName = userName;
	}

	@JSON
	@Override
	public Date getCreateDate() {
		return _createDate;
	}

	@Override
	public void setCreateDate(Date createDate) {
		_createDate = createDate;
	}

	@JSON
	@Override
	public long getModifiedUserId() {
		return _modifiedUserId;
	}

	@Override
	public void setModifiedUserId(long modifiedUserId) {
		_modifiedUserId = modifiedUserId;
	}

	/**
	 * The same lookup as getUserUuid, keyed by modifiedUserId, with an empty string on
	 * PortalException.
	 */
	@Override
	public String getModifiedUserUuid() {
		try {
			User user = UserLocalServiceUtil.getUserById(getModifiedUserId());

			return user.getUuid();
		}
		catch (PortalException portalException) {
			return "";
		}
	}

	@Override
	public void setModifiedUserUuid(String modifiedUserUuid) {
	}

	@JSON
	@Override
	public Date getModifiedDate() {
		return _modifiedDate;
	}

	/**
	 * True after any setModifiedDate call, even one that passes null, until resetOriginalValues
	 * clears it.
	 */
	public boolean hasSetModifiedDate() {
		return _setModifiedDate;
	}

	@Override
	public void setModifiedDate(Date modifiedDate) {
		_setModifiedDate = true;

		_modifiedDate = modifiedDate;
	}

	@JSON
	@Override
	public long getAccountEntryId() {
		return _accountEntryId;
	}

	@Override
	public void setAccountEntryId(long accountEntryId) {
		// Same first-change capture as setGroupId, using bit 1.
		_columnBitmask |= ACCOUNTENTRYID_COLUMN_BITMASK;

		if (!_setOriginalAccountEntryId) {
			_setOriginalAccountEntryId = true;

			_originalAccountEntryId = _accountEntryId;
		}

		_accountEntryId = accountEntryId;
	}

	public long getOriginalAccountEntryId() {
		return _originalAccountEntryId;
	}

	@JSON
	@Override
	public long getApplicationId() {
		return _applicationId;
	}

	@Override
	public void setApplicationId(long applicationId) {
		// Same first-change capture as setGroupId, using bit 2.
		_columnBitmask |= APPLICATIONID_COLUMN_BITMASK;

		if (!_setOriginalApplicationId) {
			_setOriginalApplicationId = true;

			_originalApplicationId = _applicationId;
		}

		_applicationId = applicationId;
	}

	public long getOriginalApplicationId() {
		return _originalApplicationId;
	}

	@JSON
	@Override
	public String getPolicyNumber() {
		if (_policyNumber == null) {
			return "";
		}
		else {
			return _policyNumber;
		}
	}

	@Override
	public void setPolicyNumber(String policyNumber) {
		_columnBitmask |= POLICYNUMBER_COLUMN_BITMASK;

		// String originals use a null check rather than a flag. On a fresh model the first set
		// records null, so a second set still captures a value: setting "A" and then "B" leaves
		// the original as "A". After resetOriginalValues with "A" current, later sets keep "A".
		if (_originalPolicyNumber == null) {
			_originalPolicyNumber = _policyNumber;
		}

		_policyNumber = policyNumber;
	}

	public String getOriginalPolicyNumber() {
		// A null original is reported as an empty string.
		return GetterUtil.getString(_originalPolicyNumber);
	}

	@JSON
	@Override
	public String getProductType() {
		if (_productType == null) {
			return "";
		}
		else {
			return _productType;
		}
	}

	@Override
	public void setProductType(String productType) {
		// Same null-check capture as setPolicyNumber, using bit 64.
		_columnBitmask |= PRODUCTTYPE_COLUMN_BITMASK;

		if (_originalProductType == null) {
			_originalProductType = _productType;
		}

		_productType = productType;
	}

	public String getOriginalProductType() {
		return GetterUtil.getString(_originalProductType);
	}

	@JSON
	@Override
	public long getProducerUserId() {
		return _producerUserId;
	}

	@Override
	public void setProducerUserId(long producerUserId) {
		// Flag-based first-change capture as in setGroupId, using bit 32.
		_columnBitmask |= PRODUCERUSERID_COLUMN_BITMASK;

		if (!_setOriginalProducerUserId) {
			_setOriginalProducerUserId = true;

			_originalProducerUserId = _producerUserId;
		}

		_producerUserId = producerUserId;
	}

	@Override
	public String getProducerUserUuid() {
		// The same lookup as getUserUuid, keyed by producerUserId, with an empty string on
		// PortalException.
		try {
			User user = UserLocalServiceUtil.getUserById(getProducerUserId());

			return user.getUuid();
		}
		catch (PortalException portalException) {
			return "";
		}
	}

	@Override
	public void setProducerUserUuid(String producerUserUuid) {
	}

	public long getOriginalProducerUserId() {
		return _originalProducerUserId;
	}

	@JSON
	@Override
	public String getFullName() {
		if (_fullName == null) {
			return "";
		}
		else {
			return _fullName;
		}
	}

	@Override
	public void setFullName(String fullName) {
		_fullName = fullName;
	}

	@JSON
	@Override
	public String getEmailAddress() {
		if (_emailAddress == null) {
			return "";
		}
		else {
			return _emailAddress;
		}
	}

	@Override
	public void setEmailAddress(String emailAddress) {
		_emailAddress = emailAddress;
	}

	@JSON
	@Override
	public Date getStartDate() {
		return _startDate;
	}

	@Override
	public void setStartDate(Date startDate) {
		_startDate = startDate;
	}

	@JSON
	@Override
	public Date getEndDate() {
		return _endDate;
	}

	@Override
	public void setEndDate(Date endDate) {
		// -1L has every bit set, so a test of getColumnBitmask against any column mask reports a
		// change; no original endDate is kept.
		_columnBitmask = -1L;

		_endDate = endDate;
	}

	@JSON
	@Override
	public String getPolicyStatus() {
		if (_policyStatus == null) {
			return "";
		}
		else {
			return _policyStatus;
		}
	}

	@Override
	public void setPolicyStatus(String policyStatus) {
		// Same null-check capture as setPolicyNumber, using bit 16.
		_columnBitmask |= POLICYSTATUS_COLUMN_BITMASK;

		if (_originalPolicyStatus == null) {
			_originalPolicyStatus = _policyStatus;
		}

		_policyStatus = policyStatus;
	}

	public String getOriginalPolicyStatus() {
		return GetterUtil.getString(_originalPolicyStatus);
	}

	@JSON
	@Override
	public long getTermPremium() {
		return _termPremium;
	}

	@Override
	public void setTermPremium(long termPremium) {
		_termPremium = termPremium;
	}

	@JSON
	@Override
	public long getCommission() {
		return _commission;
	}

	@Override
	public void setCommission(long commission) {
		_commission = commission;
	}

	@JSON
	@Override
	public String getCurrencyType() {
		if (_currencyType == null) {
			return "";
		}
		else {
			return _currencyType;
		}
	}

	@Override
	public void setCurrencyType(String currencyType) {
		_currencyType = currencyType;
	}

	@JSON
	@Override
	public String getDataJSON() {
		if (_dataJSON == null) {
			return "";
		}
		else {
			return _dataJSON;
		}
	}

	@Override
	public void setDataJSON(String dataJSON) {
		_dataJSON = dataJSON;
	}

	@JSON
	@Override
	public long getDocumentFolderId() {
		return _documentFolderId;
	}

	@Override
	public void setDocumentFolderId(long documentFolderId) {
		_documentFolderId = documentFolderId;
	}

	@JSON
	@Override
	public Date getPaymentDueDate() {
		return _paymentDueDate;
	}

	@Override
	public void setPaymentDueDate(Date paymentDueDate) {
		_paymentDueDate = paymentDueDate;
	}

	@JSON
	@Override
	public Date getLastPaymentDate() {
		return _lastPaymentDate;
	}

	@Override
	public void setLastPaymentDate(Date lastPaymentDate) {
		_lastPaymentDate = lastPaymentDate;
	}

	@JSON
	@Override
	public Date getBoundDate() {
		return _boundDate;
	}

	@Override
	public void setBoundDate(Date boundDate) {
		_boundDate = boundDate;
	}

	/**
	 * The OR of the masks of the tracked setters called since the last reset, -1 after setEndDate,
	 * and 0 right after resetOriginalValues.
	 */
	public long getColumnBitmask() {
		return _columnBitmask;
	}

	@Override
	public ExpandoBridge getExpandoBridge() {
		// The bridge is keyed by companyId, class name and policyId, so those should be set before
		// expando attributes are read or written.
		return ExpandoBridgeFactoryUtil.getExpandoBridge(
			getCompanyId(), Policy.class.getName(), getPrimaryKey());
	}

	@Override
	public void setExpandoBridgeAttributes(ServiceContext serviceContext) {
		// Resolves the bridge fresh and copies attributes from the service context into it.
		ExpandoBridge expandoBridge = getExpandoBridge();

		expandoBridge.setAttributes(serviceContext);
	}

	@Override
	public Policy toEscapedModel() {
		// Built on first call and cached for the life of this instance. The handler wraps this
		// instance itself, so later changes to the fields show through the escaped view. Touching
		// the holder class here is what first creates the proxy constructor.
		if (_escapedModel == null) {
			Function<InvocationHandler, Policy>
				escapedModelProxyProviderFunction =
					EscapedModelProxyProviderFunctionHolder.
						_escapedModelProxyProviderFunction;

			_escapedModel = escapedModelProxyProviderFunction.apply(
				new AutoEscapeBeanHandler(this));
		}

		return _escapedModel;
	}

	@Override
	public Object clone() {
		// Copies through the public getters, so null strings become empty strings in the copy. The
		// escaped-model cache is not copied.
		PolicyImpl policyImpl = new PolicyImpl();

		policyImpl.setPolicyId(getPolicyId());
		policyImpl.setGroupId(getGroupId());
		policyImpl.setCompanyId(getCompanyId());
		policyImpl.setUserId(getUserId());
		policyImpl.setUserName(getUserName());
		policyImpl.setCreateDate(getCreateDate());
		policyImpl.setModifiedUserId(getModifiedUserId());
		policyImpl.setModifiedDate(getModifiedDate());
		policyImpl.setAccountEntryId(getAccountEntryId());
		policyImpl.setApplicationId(getApplicationId());
		policyImpl.setPolicyNumber(getPolicyNumber());
		policyImpl.setProductType(getProductType());
		policyImpl.setProducerUserId(getProducerUserId());
		policyImpl.setFullName(getFullName());
		policyImpl.setEmailAddress(getEmailAddress());
		policyImpl.setStartDate(getStartDate());
		policyImpl.setEndDate(getEndDate());
		policyImpl.setPolicyStatus(getPolicyStatus());
		policyImpl.setTermPremium(getTermPremium());
		policyImpl.setCommission(getCommission());
		policyImpl.setCurrencyType(getCurrencyType());
		policyImpl.setDataJSON(getDataJSON());
		policyImpl.setDocumentFolderId(getDocumentFolderId());
		policyImpl.setPaymentDueDate(getPaymentDueDate());
		policyImpl.setLastPaymentDate(getLastPaymentDate());
		policyImpl.setBoundDate(getBoundDate());

		// The setters above set bits and originals on the copy; the reset clears them so the copy
		// starts with bitmask 0 and originals equal to the copied values.
		policyImpl.resetOriginalValues();

		return policyImpl;
	}

	@Override
	public int compareTo(Policy policy) {
		int value = 0;

		// Only endDate decides the order, so two policies with the same endDate compare as 0
		// whatever their other fields are, while equals compares primary keys.
		value = DateUtil.compareTo(getEndDate(), policy.getEndDate());

		if (value != 0) {
			return value;
		}

		return 0;
	}

	@Override
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}

		// Accepts any Policy implementation, including escaped-model proxies, and compares only
		// primary keys; every other field is ignored.
		if (!(object instanceof Policy)) {
			return false;
		}

		Policy policy = (Policy)object;

		long primaryKey = policy.getPrimaryKey();

		if (getPrimaryKey() == primaryKey) {
			return true;
		}
		else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		// The cast keeps the low 32 bits of policyId, so policyId 4294967297 hashes to 1; equal
		// primary keys always give equal hashes.
		return (int)getPrimaryKey();
	}

	@Override
	public boolean isEntityCacheEnabled() {
		return ENTITY_CACHE_ENABLED;
	}

	@Override
	public boolean isFinderCacheEnabled() {
		return FINDER_CACHE_ENABLED;
	}

	@Override
	public void resetOriginalValues() {
		// Makes the current values the new baseline for every tracked column and clears the flags,
		// so the next setter call captures its original afresh.
		PolicyModelImpl policyModelImpl = this;

		policyModelImpl._originalGroupId = policyModelImpl._groupId;

		policyModelImpl._setOriginalGroupId = false;

		policyModelImpl._setModifiedDate = false;

		policyModelImpl._originalAccountEntryId =
			policyModelImpl._accountEntryId;

		policyModelImpl._setOriginalAccountEntryId = false;

		policyModelImpl._originalApplicationId =
			policyModelImpl._applicationId;

		policyModelImpl._setOriginalApplicationId = false;

		// String originals become the current values, not null; if a current value is itself null,
		// the next set captures again.
		policyModelImpl._originalPolicyNumber = policyModelImpl._policyNumber;

		policyModelImpl._originalProductType = policyModelImpl._productType;

		policyModelImpl._originalProducerUserId =
			policyModelImpl._producerUserId;

		policyModelImpl._setOriginalProducerUserId = false;

		policyModelImpl._originalPolicyStatus = policyModelImpl._policyStatus;

		// Clears all change bits, including the all-ones value left by setEndDate.
		policyModelImpl._columnBitmask = 0;
	}

	@Override
	public CacheModel<Policy> toCacheModel() {
		// Flattens the row into plain fields: empty strings become null, and a null date becomes
		// Long.MIN_VALUE in place of the epoch milliseconds.
		PolicyCacheModel policyCacheModel = new PolicyCacheModel();

		policyCacheModel.policyId = getPolicyId();

		policyCacheModel.groupId = getGroupId();

		policyCacheModel.companyId = getCompanyId();

		policyCacheModel.userId = getUserId();

		policyCacheModel.userName = getUserName();

		String userName = policyCacheModel.userName;

		// The getter has already mapped a null field to an empty string, so this step turns it
		// back into null: a null _userName is stored as null in the cache model.
		if ((userName != null) && (userName.length() == 0)) {
			policyCacheModel.userName = null;
		}

		Date createDate = getCreateDate();

		// A set date is stored as its getTime() millisecond count; a missing one is stored as
		// Long.MIN_VALUE, and every date column below follows the same rule.
		if (createDate != null) {
			policyCacheModel.createDate = createDate.getTime();
		}
		else {
			policyCacheModel.createDate = Long.MIN_VALUE;
		}

		policyCacheModel.modifiedUserId = getModifiedUserId();

		Date modifiedDate = getModifiedDate();

		if (modifiedDate != null) {
			policyCacheModel.modifiedDate = modifiedDate.getTime();
		}
		else {
			policyCacheModel.modifiedDate = Long.MIN_VALUE;
		}

		policyCacheModel.accountEntryId = getAccountEntryId();

		policyCacheModel.applicationId = getApplicationId();

		policyCacheModel.policyNumber = getPolicyNumber();

		String policyNumber = policyCacheModel.policyNumber;

		if ((policyNumber != null) && (policyNumber.length() == 0)) {
			policyCacheModel.policyNumber = null;
		}

		policyCacheModel.productType = getProductType();

		String productType = policyCacheModel.productType;

		if ((productType != null) && (productType.length() == 0)) {
			policyCacheModel.productType = null;
		}

		policyCacheModel.producerUserId = getProducerUserId();

		policyCacheModel.fullName = getFullName();

		String fullName = policyCacheModel.fullName;

		if ((fullName != null) && (fullName.length() == 0)) {
			policyCacheModel.fullName = null;
		}

		policyCacheModel.emailAddress = getEmailAddress();

		String emailAddress = policyCacheModel.emailAddress;

		if ((emailAddress != null) && (emailAddress.length() == 0)) {
			policyCacheModel.emailAddress = null;
		}

		Date startDate = getStartDate();

		if (startDate != null) {
			policyCacheModel.startDate = startDate.getTime();
		}
		else {
			policyCacheModel.startDate = Long.MIN_VALUE;
		}

		Date endDate = getEndDate();

		if (endDate != null) {
			policyCacheModel.endDate = endDate.getTime();
		}
		else {
			policyCacheModel.endDate = Long.MIN_VALUE;
		}

		policyCacheModel.policyStatus = getPolicyStatus();

		String policyStatus = policyCacheModel.policyStatus;

		if ((policyStatus != null) && (policyStatus.length() == 0)) {
			policyCacheModel.policyStatus = null;
		}

		policyCacheModel.termPremium = getTermPremium();

		policyCacheModel.commission = getCommission();

		policyCacheModel.currencyType = getCurrencyType();

		String currencyType = policyCacheModel.currencyType;

		if ((currencyType != null) && (currencyType.length() == 0)) {
			policyCacheModel.currencyType = null;
		}

		policyCacheModel.dataJSON = getDataJSON();

		String dataJSON = policyCacheModel.dataJSON;

		if ((dataJSON != null) && (dataJSON.length() == 0)) {
			policyCacheModel.dataJSON = null;
		}

		policyCacheModel.documentFolderId = getDocumentFolderId();

		Date paymentDueDate = getPaymentDueDate();

		if (paymentDueDate != null) {
			policyCacheModel.paymentDueDate = paymentDueDate.getTime();
		}
		else {
			policyCacheModel.paymentDueDate = Long.MIN_VALUE;
		}

		Date lastPaymentDate = getLastPaymentDate();

		if (lastPaymentDate != null) {
			policyCacheModel.lastPaymentDate = lastPaymentDate.getTime();
		}
		else {
			policyCacheModel.lastPaymentDate = Long.MIN_VALUE;
		}

		Date boundDate = getBoundDate();

		if (boundDate != null) {
			policyCacheModel.boundDate = boundDate.getTime();
		}
		else {
			policyCacheModel.boundDate = Long.MIN_VALUE;
		}

		return policyCacheModel;
	}

	@Override
	public String toString() {
		Map<String, Function<Policy, Object>> attributeGetterFunctions =
			getAttributeGetterFunctions();

		// Each attribute appends four pieces, plus the two braces: for 26 columns that is 4 * 26 +
		// 2 = 106, so the bundler never grows.
		StringBundler sb = new StringBundler(
			4 * attributeGetterFunctions.size() + 2);

		sb.append("{");

		for (Map.Entry<String, Function<Policy, Object>> entry :
				attributeGetterFunctions.entrySet()) {

			String attributeName = entry.getKey();
			Function<Policy, Object> attributeGetterFunction =
				entry.getValue();

			sb.append(attributeName);
			sb.append("=");
			sb.append(attributeGetterFunction.apply((Policy)this));
			sb.append(", ");
		}

		// After the loop the index is 1 + 4n. Stepping back one piece drops the trailing ", ", so
		// the result ends like "boundDate=null}". With no attributes only "{" is present and
		// nothing is dropped.
		if (sb.index() > 1) {
			sb.setIndex(sb.index() - 1);
		}

		sb.append("}");

		return sb.toString();
	}

	@Override
	public String toXmlString() {
		Map<String, Function<Policy, Object>> attributeGetterFunctions =
			getAttributeGetterFunctions();

		// Three opening pieces, five per attribute and one closing tag: 3 + 5 * 26 + 1 = 134,
		// which matches the requested capacity.
		StringBundler sb = new StringBundler(
			5 * attributeGetterFunctions.size() + 4);

		sb.append("<model><model-name>");
		sb.append(getModelClassName());
		sb.append("</model-name>");

		for (Map.Entry<String, Function<Policy, Object>> entry :
				attributeGetterFunctions.entrySet()) {

			String attributeName = entry.getKey();
			Function<Policy, Object> attributeGetterFunction =
				entry.getValue();

			sb.append("<column><column-name>");
			sb.append(attributeName);
			sb.append("</column-name><column-value><![CDATA[");
			// Values are written inside CDATA sections, so they are not XML-escaped here.
			sb.append(attributeGetterFunction.apply((Policy)this));
			sb.append("]]></column-value></column>");
		}

		sb.append("</model>");

		return sb.toString();
	}

	/**
	 * The JVM initializes this nested class only on first access, so the proxy class and its
	 * constructor are looked up at the first toEscapedModel call, and only once.
	 */
	private static class EscapedModelProxyProviderFunctionHolder {

		private static final Function<InvocationHandler, Policy>
			_escapedModelProxyProviderFunction = _getProxyProviderFunction();

	}

	private long _policyId;
	private long _groupId;
	/**
	 * Each tracked long column pairs its original value with a flag that shows whether the
	 * original has been captured since the last reset.
	 */
	private long _originalGroupId;
	private boolean _setOriginalGroupId;
	private long _companyId;
	private long _userId;
	private String _userName;
	private Date _createDate;
	private long _modifiedUserId;
	private Date _modifiedDate;
	/**
	 * Set by setModifiedDate and cleared by resetOriginalValues; read through hasSetModifiedDate.
	 */
	private boolean _setModifiedDate;
	private long _accountEntryId;
	private long _originalAccountEntryId;
	private boolean _setOriginalAccountEntryId;
	private long _applicationId;
	private long _originalApplicationId;
	private boolean _setOriginalApplicationId;
	private String _policyNumber;
	private String _originalPolicyNumber;
	private String _productType;
	private String _originalProductType;
	private long _producerUserId;
	private long _originalProducerUserId;
	private boolean _setOriginalProducerUserId;
	private String _fullName;
	private String _emailAddress;
	private Date _startDate;
	private Date _endDate;
	private String _policyStatus;
	private String _originalPolicyStatus;
	private long _termPremium;
	private long _commission;
	private String _currencyType;
	private String _dataJSON;
	private long _documentFolderId;
	private Date _paymentDueDate;
	private Date _lastPaymentDate;
	private Date _boundDate;
	/**
	 * The OR of column masks changed since the last reset; see getColumnBitmask.
	 */
	private long _columnBitmask;
	/**
	 * The lazily built escaped proxy for this instance; it is null until toEscapedModel is called.
	 */
	private Policy _escapedModel;

}
