/*
 * Holds one row of the Raylife_Claim table as a mutable bean and converts it to and from the forms
 * the persistence layer and services use: SOAP objects, attribute maps, cache models, text and
 * XML. Two static, insertion-ordered maps of per-column getter and setter functions drive the
 * generic paths (getModelAttributes, setModelAttributes, toString, toXmlString), so their entries
 * must stay in step with the table columns. The setters for policyId, claimStatus and incidentDate
 * record changed columns in a bitmask, and the first two also keep their prior values, until
 * resetOriginalValues clears that tracking. Equality and hashing use only the primary key, while
 * compareTo orders by incident date to match the ORDER_BY constants.
 */
package com.liferay.gs.raylife.core.model.impl;

import com.liferay.expando.kernel.model.ExpandoBridge;
import com.liferay.expando.kernel.util.ExpandoBridgeFactoryUtil;
import com.liferay.gs.raylife.core.model.Claim;
import com.liferay.gs.raylife.core.model.ClaimModel;
import com.liferay.gs.raylife.core.model.ClaimSoap;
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
 * The base model implementation for the Claim service. Represents a row in the &quot;Raylife_Claim&quot; database table, with each column mapped to a property of this class.
 *
 * <p>
 * Helper methods and all application logic should be put in {@link ClaimImpl}.
 * </p>
 */
@JSON(strict = true)
public class ClaimModelImpl
	extends BaseModelImpl<Claim> implements ClaimModel {

	public static final String TABLE_NAME = "Raylife_Claim";

	/**
	 * Each pair is a column name and its JDBC type code from java.sql.Types: -5 is BIGINT for the
	 * LONG columns, 93 is TIMESTAMP for the DATE columns, and 12 is VARCHAR for the text columns;
	 * keep entries and order identical to TABLE_COLUMNS_MAP and TABLE_SQL_CREATE.
	 */
	public static final Object[][] TABLE_COLUMNS = {
		{"claimId", -5}, {"groupId", -5}, {"companyId", -5}, {"createDate", 93},
		{"modifiedUserId", -5}, {"modifiedDate", 93}, {"policyId", -5},
		{"claimNumber", 12}, {"claimAmount", -5}, {"incidentDate", 93},
		{"settledDate", 93}, {"claimStatus", 12}, {"documentFolderId", -5},
		{"dataJSON", 12}, {"pendingTask", 12}, {"taskJSON", 12}
	};

	/**
	 * Holds the same name-to-type pairs as TABLE_COLUMNS for lookup by name; it is filled once by
	 * the static block below and, being a HashMap, keeps no column order.
	 */
	public static final Map<String, Integer> TABLE_COLUMNS_MAP =
		new HashMap<String, Integer>();

	static {
		TABLE_COLUMNS_MAP.put("claimId", -5);
		TABLE_COLUMNS_MAP.put("groupId", -5);
		TABLE_COLUMNS_MAP.put("companyId", -5);
		TABLE_COLUMNS_MAP.put("createDate", 93);
		TABLE_COLUMNS_MAP.put("modifiedUserId", -5);
		TABLE_COLUMNS_MAP.put("modifiedDate", 93);
		TABLE_COLUMNS_MAP.put("policyId", -5);
		TABLE_COLUMNS_MAP.put("claimNumber", 12);
		TABLE_COLUMNS_MAP.put("claimAmount", -5);
		TABLE_COLUMNS_MAP.put("incidentDate", 93);
		TABLE_COLUMNS_MAP.put("settledDate", 93);
		TABLE_COLUMNS_MAP.put("claimStatus", 12);
		TABLE_COLUMNS_MAP.put("documentFolderId", -5);
		TABLE_COLUMNS_MAP.put("dataJSON", 12);
		TABLE_COLUMNS_MAP.put("pendingTask", 12);
		TABLE_COLUMNS_MAP.put("taskJSON", 12);
	}

	/**
	 * claimId is the only not-null column and the primary key; the text columns are VARCHAR(75)
	 * except dataJSON, which is TEXT.
	 */
	public static final String TABLE_SQL_CREATE =
		"create table Raylife_Claim (claimId LONG not null primary key,groupId LONG,companyId LONG,createDate DATE null,modifiedUserId LONG,modifiedDate DATE null,policyId LONG,claimNumber VARCHAR(75) null,claimAmount LONG,incidentDate DATE null,settledDate DATE null,claimStatus VARCHAR(75) null,documentFolderId LONG,dataJSON TEXT null,pendingTask VARCHAR(75) null,taskJSON VARCHAR(75) null)";

	public static final String TABLE_SQL_DROP =
		"drop table Raylife_Claim";

	/**
	 * Ascending incident date is the same ordering compareTo applies in memory, so query results
	 * sorted by the database and lists sorted in Java agree.
	 */
	public static final String ORDER_BY_JPQL =
		" ORDER BY claim.incidentDate ASC";

	public static final String ORDER_BY_SQL =
		" ORDER BY Raylife_Claim.incidentDate ASC";

	public static final String DATA_SOURCE = "liferayDataSource";

	public static final String SESSION_FACTORY = "liferaySessionFactory";

	public static final String TX_MANAGER = "liferayTransactionManager";

	/**
	 * Each of the three cache and bitmask flags reads a per-entity service property and uses true
	 * as its default.
	 */
	public static final boolean ENTITY_CACHE_ENABLED = GetterUtil.getBoolean(
		ServiceProps.get(
			"value.object.entity.cache.enabled.com.liferay.gs.raylife.core.model.Claim"),
		true);

	public static final boolean FINDER_CACHE_ENABLED = GetterUtil.getBoolean(
		ServiceProps.get(
			"value.object.finder.cache.enabled.com.liferay.gs.raylife.core.model.Claim"),
		true);

	public static final boolean COLUMN_BITMASK_ENABLED = GetterUtil.getBoolean(
		ServiceProps.get(
			"value.object.column.bitmask.enabled.com.liferay.gs.raylife.core.model.Claim"),
		true);

	/**
	 * The bits are distinct powers of two so several can be OR-ed into _columnBitmask; changing
	 * policyId and then claimStatus leaves 2 | 1 = 3.
	 */
	public static final long CLAIMSTATUS_COLUMN_BITMASK = 1L;

	public static final long POLICYID_COLUMN_BITMASK = 2L;

	public static final long INCIDENTDATE_COLUMN_BITMASK = 4L;

	public static final long LOCK_EXPIRATION_TIME = GetterUtil.getLong(
		ServiceProps.get(
			"lock.expiration.time.com.liferay.gs.raylife.core.model.Claim"));

	/**
	 * Converts the soap model instance into a normal model instance.
	 */
	public static Claim toModel(ClaimSoap soapModel) {
		// A null SOAP object maps to null rather than to an empty model.
		if (soapModel == null) {
			return null;
		}

		// Every field goes through the public setters, so setPolicyId, setClaimStatus and
		// setIncidentDate run their change tracking; no resetOriginalValues follows, so the
		// returned model still has _columnBitmask at -1 from setIncidentDate.
		Claim model = new ClaimImpl();

		model.setClaimId(soapModel.getClaimId());
		model.setGroupId(soapModel.getGroupId());
		model.setCompanyId(soapModel.getCompanyId());
		model.setCreateDate(soapModel.getCreateDate());
		model.setModifiedUserId(soapModel.getModifiedUserId());
		model.setModifiedDate(soapModel.getModifiedDate());
		model.setPolicyId(soapModel.getPolicyId());
		model.setClaimNumber(soapModel.getClaimNumber());
		model.setClaimAmount(soapModel.getClaimAmount());
		model.setIncidentDate(soapModel.getIncidentDate());
		model.setSettledDate(soapModel.getSettledDate());
		model.setClaimStatus(soapModel.getClaimStatus());
		model.setDocumentFolderId(soapModel.getDocumentFolderId());
		model.setDataJSON(soapModel.getDataJSON());
		model.setPendingTask(soapModel.getPendingTask());
		model.setTaskJSON(soapModel.getTaskJSON());

		return model;
	}

	/**
	 * Converts the soap model instances into normal model instances.
	 */
	public static List<Claim> toModels(ClaimSoap[] soapModels) {
		// A null array gives null, and a null element inside the array becomes a null entry in the
		// list because toModel returns null for it.
		if (soapModels == null) {
			return null;
		}

		List<Claim> models = new ArrayList<Claim>(soapModels.length);

		for (ClaimSoap soapModel : soapModels) {
			models.add(toModel(soapModel));
		}

		return models;
	}

	public ClaimModelImpl() {
	}

	/**
	 * The primary key is claimId; setPrimaryKey and setPrimaryKeyObj both write through
	 * setClaimId.
	 */
	@Override
	public long getPrimaryKey() {
		return _claimId;
	}

	@Override
	public void setPrimaryKey(long primaryKey) {
		setClaimId(primaryKey);
	}

	@Override
	public Serializable getPrimaryKeyObj() {
		return _claimId;
	}

	@Override
	public void setPrimaryKeyObj(Serializable primaryKeyObj) {
		// Only a Long is accepted: any other Serializable raises ClassCastException, and null
		// raises NullPointerException when unboxed.
		setPrimaryKey(((Long)primaryKeyObj).longValue());
	}

	@Override
	public Class<?> getModelClass() {
		return Claim.class;
	}

	@Override
	public String getModelClassName() {
		return Claim.class.getName();
	}

	@Override
	public Map<String, Object> getModelAttributes() {
		// A new map is built on each call, one entry per getter function plus two cache flags that
		// have no setter; string columns come back as "" rather than null because the getters
		// substitute it.
		Map<String, Object> attributes = new HashMap<>();

		Map<String, Function<Claim, Object>> attributeGetterFunctions =
			getAttributeGetterFunctions();

		for (Map.Entry<String, Function<Claim, Object>> entry :
				attributeGetterFunctions.entrySet()) {

			String attributeName = entry.getKey();
			Function<Claim, Object> attributeGetterFunction = entry.getValue();

			attributes.put(
				attributeName,
				attributeGetterFunction.apply((Claim)this));
		}

		attributes.put("entityCacheEnabled", isEntityCacheEnabled());
		attributes.put("finderCacheEnabled", isFinderCacheEnabled());

		return attributes;
	}

	@Override
	public void setModelAttributes(Map<String, Object> attributes) {
		// Keys with no setter, such as entityCacheEnabled and finderCacheEnabled from
		// getModelAttributes, are skipped, so that map can be passed straight back here; values
		// must have the column's Java type (Long, Date or String), and a null value for a long
		// column fails on unboxing.
		Map<String, BiConsumer<Claim, Object>> attributeSetterBiConsumers =
			getAttributeSetterBiConsumers();

		for (Map.Entry<String, Object> entry : attributes.entrySet()) {
			String attributeName = entry.getKey();

			BiConsumer<Claim, Object> attributeSetterBiConsumer =
				attributeSetterBiConsumers.get(attributeName);

			if (attributeSetterBiConsumer != null) {
				attributeSetterBiConsumer.accept(
					(Claim)this, entry.getValue());
			}
		}
	}

	public Map<String, Function<Claim, Object>> getAttributeGetterFunctions() {
		// Returns the shared static map, which is read-only; callers can iterate it but cannot add
		// or remove columns.
		return _attributeGetterFunctions;
	}

	public Map<String, BiConsumer<Claim, Object>>
		getAttributeSetterBiConsumers() {

		return _attributeSetterBiConsumers;
	}

	/**
	 * Builds a factory that creates proxies implementing both Claim and
	 * ModelWrapper for a given invocation handler.
	 */
	@SuppressWarnings("unchecked")
	private static Function<InvocationHandler, Claim>
		_getProxyProviderFunction() {

		// The proxy class and its InvocationHandler constructor are resolved once here, so each
		// later apply only instantiates a proxy.
		Class<?> proxyClass = ProxyUtil.getProxyClass(
			Claim.class.getClassLoader(),
			new Class<?>[] {Claim.class, ModelWrapper.class});

		try {
			Constructor<Claim> constructor =
				(Constructor<Claim>)proxyClass.getConstructor(
					InvocationHandler.class);

			return invocationHandler -> {
				try {
					return constructor.newInstance(invocationHandler);
				}
				catch (ReflectiveOperationException roe) {
					// Reflective failures are rethrown as InternalError, an unchecked error, so
					// the returned Function declares no checked exceptions.
					throw new InternalError(roe);
				}
			};
		}
		catch (NoSuchMethodException nsme) {
			throw new InternalError(nsme);
		}
	}

	private static final Map<String, Function<Claim, Object>>
		_attributeGetterFunctions;
	private static final Map<String, BiConsumer<Claim, Object>>
		_attributeSetterBiConsumers;

	static {
		// LinkedHashMap keeps insertion order, which fixes the column order printed by toString
		// and toXmlString; it matches TABLE_COLUMNS.
		Map<String, Function<Claim, Object>> attributeGetterFunctions =
			new LinkedHashMap<String, Function<Claim, Object>>();
		Map<String, BiConsumer<Claim, Object>> attributeSetterBiConsumers =
			new LinkedHashMap<String, BiConsumer<Claim, Object>>();

		attributeGetterFunctions.put(
			"claimId",
			new Function<Claim, Object>() {

				@Override
				public Object apply(Claim claim) {
					return claim.getClaimId();
				}

			}
		);
		// Each setter function casts the raw value to the column's boxed type before the typed
		// setter receives it, so a wrong type fails with ClassCastException.
		attributeSetterBiConsumers.put(
			"claimId",
			new BiConsumer<Claim, Object>() {

				@Override
				public void accept(Claim claim, Object claimIdObject) {
					claim.setClaimId((Long)claimIdObject);
				}

			}
		);
		attributeGetterFunctions.put(
			"groupId",
			new Function<Claim, Object>() {

				@Override
				public Object apply(Claim claim) {
					return claim.getGroupId();
				}

			}
		);
		attributeSetterBiConsumers.put(
			"groupId",
			new BiConsumer<Claim, Object>() {

				@Override
				public void accept(Claim claim, Object groupIdObject) {
					claim.setGroupId((Long)groupIdObject);
				}

			}
		);
		attributeGetterFunctions.put(
			"companyId",
			new Function<Claim, Object>() {

				@Override
				public Object apply(Claim claim) {
					return claim.getCompanyId();
				}

			}
		);
		attributeSetterBiConsumers.put(
			"companyId",
			new BiConsumer<Claim, Object>() {

				@Override
				public void accept(Claim claim, Object companyIdObject) {
					claim.setCompanyId((Long)companyIdObject);
				}

			}
		);
		attributeGetterFunctions.put(
			"createDate",
			new Function<Claim, Object>() {

				@Override
				public Object apply(Claim claim) {
					return claim.getCreateDate();
				}

			}
		);
		attributeSetterBiConsumers.put(
			"createDate",
			new BiConsumer<Claim, Object>() {

				@Override
				public void accept(Claim claim, Object createDateObject) {
					claim.setCreateDate((Date)createDateObject);
				}

			}
		);
		attributeGetterFunctions.put(
			"modifiedUserId",
			new Function<Claim, Object>() {

				@Override
				public Object apply(Claim claim) {
					return claim.getModifiedUserId();
				}

			}
		);
		attributeSetterBiConsumers.put(
			"modifiedUserId",
			new BiConsumer<Claim, Object>() {

				@Override
				public void accept(Claim claim, Object modifiedUserIdObject) {
					claim.setModifiedUserId((Long)modifiedUserIdObject);
				}

			}
		);
		attributeGetterFunctions.put(
			"modifiedDate",
			new Function<Claim, Object>() {

				@Override
				public Object apply(Claim claim) {
					return claim.getModifiedDate();
				}

			}
		);
		attributeSetterBiConsumers.put(
			"modifiedDate",
			new BiConsumer<Claim, Object>() {

				@Override
				public void accept(Claim claim, Object modifiedDateObject) {
					claim.setModifiedDate((Date)modifiedDateObject);
				}

			}
		);
		attributeGetterFunctions.put(
			"policyId",
			new Function<Claim, Object>() {

				@Override
				public Object apply(Claim claim) {
					return claim.getPolicyId();
				}

			}
		);
		attributeSetterBiConsumers.put(
			"policyId",
			new BiConsumer<Claim, Object>() {

				@Override
				public void accept(Claim claim, Object policyIdObject) {
					claim.setPolicyId((Long)policyIdObject);
				}

			}
		);
		attributeGetterFunctions.put(
			"claimNumber",
			new Function<Claim, Object>() {

				@Override
				public Object apply(Claim claim) {
					return claim.getClaimNumber();
				}

			}
		);
		attributeSetterBiConsumers.put(
			"claimNumber",
			new BiConsumer<Claim, Object>() {

				@Override
				public void accept(Claim claim, Object claimNumberObject) {
					claim.setClaimNumber((String)claimNumberObject);
				}

			}
		);
		attributeGetterFunctions.put(
			"claimAmount",
			new Function<Claim, Object>() {

				@Override
				public Object apply(Claim claim) {
					return claim.getClaimAmount();
				}

			}
		);
		attributeSetterBiConsumers.put(
			"claimAmount",
			new BiConsumer<Claim, Object>() {

				@Override
				public void accept(Claim claim, Object claimAmountObject) {
					claim.setClaimAmount((Long)claimAmountObject);
				}

			}
		);
		attributeGetterFunctions.put(
			"incidentDate",
			new Function<Claim, Object>() {

				@Override
				public Object apply(Claim claim) {
					return claim.getIncidentDate();
				}

			}
		);
		attributeSetterBiConsumers.put(
			"incidentDate",
			new BiConsumer<Claim, Object>() {

				@Override
				public void accept(Claim claim, Object incidentDateObject) {
					claim.setIncidentDate((Date)incidentDateObject);
				}

			}
		);
		attributeGetterFunctions.put(
			"settledDate",
			new Function<Claim, Object>() {

				@Override
				public Object apply(Claim claim) {
					return claim.getSettledDate();
				}

			}
		);
		attributeSetterBiConsumers.put(
			"settledDate",
			new BiConsumer<Claim, Object>() {

				@Override
				public void accept(Claim claim, Object settledDateObject) {
					claim.setSettledDate((Date)settledDateObject);
				}

			}
		);
		attributeGetterFunctions.put(
			"claimStatus",
			new Function<Claim, Object>() {

				@Override
				public Object apply(Claim claim) {
					return claim.getClaimStatus();
				}

			}
		);
		attributeSetterBiConsumers.put(
			"claimStatus",
			new BiConsumer<Claim, Object>() {

				@Override
				public void accept(Claim claim, Object claimStatusObject) {
					claim.setClaimStatus((String)claimStatusObject);
				}

			}
		);
		attributeGetterFunctions.put(
			"documentFolderId",
			new Function<Claim, Object>() {

				@Override
				public Object apply(Claim claim) {
					return claim.getDocumentFolderId();
				}

			}
		);
		attributeSetterBiConsumers.put(
			"documentFolderId",
			new BiConsumer<Claim, Object>() {

				@Override
				public void accept(Claim claim, Object documentFolderIdObject) {
					claim.setDocumentFolderId((Long)documentFolderIdObject);
				}

			}
		);
		attributeGetterFunctions.put(
			"dataJSON",
			new Function<Claim, Object>() {

				@Override
				public Object apply(Claim claim) {
					return claim.getDataJSON();
				}

			}
		);
		attributeSetterBiConsumers.put(
			"dataJSON",
			new BiConsumer<Claim, Object>() {

				@Override
				public void accept(Claim claim, Object dataJSONObject) {
					claim.setDataJSON((String)dataJSONObject);
				}

			}
		);
		attributeGetterFunctions.put(
			"pendingTask",
			new Function<Claim, Object>() {

				@Override
				public Object apply(Claim claim) {
					return claim.getPendingTask();
				}

			}
		);
		attributeSetterBiConsumers.put(
			"pendingTask",
			new BiConsumer<Claim, Object>() {

				@Override
				public void accept(Claim claim, Object pendingTaskObject) {
					claim.setPendingTask((String)pendingTaskObject);
				}

			}
		);
		attributeGetterFunctions.put(
			"taskJSON",
			new Function<Claim, Object>() {

				@Override
				public Object apply(Claim claim) {
					return claim.getTaskJSON();
				}

			}
		);
		attributeSetterBiConsumers.put(
			"taskJSON",
			new BiConsumer<Claim, Object>() {

				@Override
				public void accept(Claim claim, Object taskJSONObject) {
					claim.setTaskJSON((String)taskJSONObject);
				}

			}
		);

		// Both maps are wrapped read-only only after every column is added, so later readers see a
		// fixed, complete set.
		_attributeGetterFunctions = Collections.unmodifiableMap(
			attributeGetterFunctions);
		_attributeSetterBiConsumers = Collections.unmodifiableMap(
			attributeSetterBiConsumers);
	}

	@JSON
	@Override
	public long getClaimId() {
		return _claimId;
	}

	@Override
	public void setClaimId(long claimId) {
		_claimId = claimId;
	}

	@JSON
	@Override
	public long getGroupId() {
		return _groupId;
	}

	@Override
	public void setGroupId(long groupId) {
		_groupId = groupId;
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

	@Override
	public String getModifiedUserUuid() {
		try {
			// Looks the user up by modifiedUserId on every call; if the lookup throws
			// PortalException, for example for an unknown id, "" is returned instead of
			// propagating the exception.
			User modifiedByUser = UserLocalServiceUtil.getUserById(
				getModifiedUserId());

			return modifiedByUser.getUuid();
		}
		catch (PortalException pe) {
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
	 * True once setModifiedDate has been called since the last resetOriginalValues, even when it
	 * was given null or the same date.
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
	public long getPolicyId() {
		return _policyId;
	}

	@Override
	public void setPolicyId(long policyId) {
		// Marks policyId as changed and, on the first change after a reset, remembers the old
		// value: starting at 5, setting 7 then 9 leaves original 5 and current 9.
		_columnBitmask |= POLICYID_COLUMN_BITMASK;

		if (!_setOriginalPolicyId) {
			_setOriginalPolicyId = true;

			_originalPolicyId = _policyId;
		}

		_policyId = policyId;
	}

	public long getOriginalPolicyId() {
		return _originalPolicyId;
	}

	@JSON
	@Override
	public String getClaimNumber() {
		// Null reads as "" here and in the other string getters, while the field itself stays
		// null.
		if (_claimNumber == null) {
			return "";
		}
		else {
			return _claimNumber;
		}
	}

	@Override
	public void setClaimNumber(String claimNumber) {
		_claimNumber = claimNumber;
	}

	@JSON
	@Override
	public long getClaimAmount() {
		return _claimAmount;
	}

	@Override
	public void setClaimAmount(long claimAmount) {
		_claimAmount = claimAmount;
	}

	@JSON
	@Override
	public Date getIncidentDate() {
		return _incidentDate;
	}

	@Override
	public void setIncidentDate(Date incidentDate) {
		// Sets every bit of the mask rather than one, so after an incident date change each
		// column, including the claimStatus and policyId bits, reads as changed to anything
		// testing getColumnBitmask.
		_columnBitmask = -1L;

		_incidentDate = incidentDate;
	}

	@JSON
	@Override
	public Date getSettledDate() {
		return _settledDate;
	}

	@Override
	public void setSettledDate(Date settledDate) {
		_settledDate = settledDate;
	}

	@JSON
	@Override
	public String getClaimStatus() {
		if (_claimStatus == null) {
			return "";
		}
		else {
			return _claimStatus;
		}
	}

	@Override
	public void setClaimStatus(String claimStatus) {
		// The original is captured only while _originalClaimStatus is null; starting from a null
		// status, setting "OPEN" then "CLOSED" leaves the original as "OPEN", because the first
		// capture stored null and left the next call free to capture again.
		_columnBitmask |= CLAIMSTATUS_COLUMN_BITMASK;

		if (_originalClaimStatus == null) {
			_originalClaimStatus = _claimStatus;
		}

		_claimStatus = claimStatus;
	}

	public String getOriginalClaimStatus() {
		// Reads the value captured by setClaimStatus or copied by resetOriginalValues, passed
		// through GetterUtil.getString.
		return GetterUtil.getString(_originalClaimStatus);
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
	public String getPendingTask() {
		if (_pendingTask == null) {
			return "";
		}
		else {
			return _pendingTask;
		}
	}

	@Override
	public void setPendingTask(String pendingTask) {
		_pendingTask = pendingTask;
	}

	@JSON
	@Override
	public String getTaskJSON() {
		if (_taskJSON == null) {
			return "";
		}
		else {
			return _taskJSON;
		}
	}

	@Override
	public void setTaskJSON(String taskJSON) {
		_taskJSON = taskJSON;
	}

	/**
	 * Holds the *_COLUMN_BITMASK bits of columns changed since the last resetOriginalValues; 0
	 * means none of the tracked columns changed, and -1 follows any setIncidentDate.
	 */
	public long getColumnBitmask() {
		return _columnBitmask;
	}

	@Override
	public ExpandoBridge getExpandoBridge() {
		// The bridge is keyed by company id, class name and primary key, so companyId and claimId
		// must be set before custom attributes are read or written.
		return ExpandoBridgeFactoryUtil.getExpandoBridge(
			getCompanyId(), Claim.class.getName(), getPrimaryKey());
	}

	@Override
	public void setExpandoBridgeAttributes(ServiceContext serviceContext) {
		// Copies the custom attribute values carried by the service context onto this claim's
		// bridge.
		ExpandoBridge expandoBridge = getExpandoBridge();

		expandoBridge.setAttributes(serviceContext);
	}

	@Override
	public Claim toEscapedModel() {
		// The escaped proxy is built on the first call and cached per instance, so later calls
		// return the same object wrapping this instance through AutoEscapeBeanHandler.
		if (_escapedModel == null) {
			Function<InvocationHandler, Claim> escapedModelProxyProviderFunction =
				EscapedModelProxyProviderFunctionHolder.
					_escapedModelProxyProviderFunction;

			_escapedModel = escapedModelProxyProviderFunction.apply(
				new AutoEscapeBeanHandler(this));
		}

		return _escapedModel;
	}

	@Override
	public Object clone() {
		// Values are copied through the getters, so null string columns become "" in the copy;
		// resetOriginalValues then gives the copy a zero bitmask and originals equal to the copied
		// values.
		ClaimImpl claimImpl = new ClaimImpl();

		claimImpl.setClaimId(getClaimId());
		claimImpl.setGroupId(getGroupId());
		claimImpl.setCompanyId(getCompanyId());
		claimImpl.setCreateDate(getCreateDate());
		claimImpl.setModifiedUserId(getModifiedUserId());
		claimImpl.setModifiedDate(getModifiedDate());
		claimImpl.setPolicyId(getPolicyId());
		claimImpl.setClaimNumber(getClaimNumber());
		claimImpl.setClaimAmount(getClaimAmount());
		claimImpl.setIncidentDate(getIncidentDate());
		claimImpl.setSettledDate(getSettledDate());
		claimImpl.setClaimStatus(getClaimStatus());
		claimImpl.setDocumentFolderId(getDocumentFolderId());
		claimImpl.setDataJSON(getDataJSON());
		claimImpl.setPendingTask(getPendingTask());
		claimImpl.setTaskJSON(getTaskJSON());

		claimImpl.resetOriginalValues();

		return claimImpl;
	}

	@Override
	public int compareTo(Claim claim) {
		int value = 0;

		// Only incident date is compared, so two claims with the same date compare as 0 even with
		// different keys, and sorting can group claims that equals tells apart.
		value = DateUtil.compareTo(getIncidentDate(), claim.getIncidentDate());

		if (value != 0) {
			return value;
		}

		return 0;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}

		// Any Claim, including an escaped proxy, equals this one when the primary keys match;
		// every other field is ignored.
		if (!(obj instanceof Claim)) {
			return false;
		}

		Claim claim = (Claim)obj;

		long primaryKey = claim.getPrimaryKey();

		if (getPrimaryKey() == primaryKey) {
			return true;
		}
		else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		// The cast keeps the low 32 bits of the key, so keys 1 and 4294967297 both hash to 1,
		// while equals still tells them apart.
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
		// Clears the modified-date flag, the policyId capture flag and the bitmask, and makes the
		// current policyId and claimStatus the new originals, so the next change is measured from
		// this point.
		ClaimModelImpl claimModelImpl = this;

		claimModelImpl._setModifiedDate = false;

		claimModelImpl._originalPolicyId = claimModelImpl._policyId;

		claimModelImpl._setOriginalPolicyId = false;

		claimModelImpl._originalClaimStatus = claimModelImpl._claimStatus;

		claimModelImpl._columnBitmask = 0;
	}

	@Override
	public CacheModel<Claim> toCacheModel() {
		// Dates are stored as epoch milliseconds, with Long.MIN_VALUE standing for null.
		ClaimCacheModel claimCacheModel = new ClaimCacheModel();

		claimCacheModel.claimId = getClaimId();

		claimCacheModel.groupId = getGroupId();

		claimCacheModel.companyId = getCompanyId();

		Date createDate = getCreateDate();

		if (createDate != null) {
			claimCacheModel.createDate = createDate.getTime();
		}
		else {
			claimCacheModel.createDate = Long.MIN_VALUE;
		}

		claimCacheModel.modifiedUserId = getModifiedUserId();

		Date modifiedDate = getModifiedDate();

		if (modifiedDate != null) {
			claimCacheModel.modifiedDate = modifiedDate.getTime();
		}
		else {
			claimCacheModel.modifiedDate = Long.MIN_VALUE;
		}

		claimCacheModel.policyId = getPolicyId();

		claimCacheModel.claimNumber = getClaimNumber();

		// The getter has already turned null into "", so the length check below is what stores an
		// empty or null string as null; the same pattern repeats for each string column.
		String claimNumber = claimCacheModel.claimNumber;

		if ((claimNumber != null) && (claimNumber.length() == 0)) {
			claimCacheModel.claimNumber = null;
		}

		claimCacheModel.claimAmount = getClaimAmount();

		Date incidentDate = getIncidentDate();

		if (incidentDate != null) {
			claimCacheModel.incidentDate = incidentDate.getTime();
		}
		else {
			claimCacheModel.incidentDate = Long.MIN_VALUE;
		}

		Date settledDate = getSettledDate();

		if (settledDate != null) {
			claimCacheModel.settledDate = settledDate.getTime();
		}
		else {
			claimCacheModel.settledDate = Long.MIN_VALUE;
		}

		claimCacheModel.claimStatus = getClaimStatus();

		String claimStatus = claimCacheModel.claimStatus;

		if ((claimStatus != null) && (claimStatus.length() == 0)) {
			claimCacheModel.claimStatus = null;
		}

		claimCacheModel.documentFolderId = getDocumentFolderId();

		claimCacheModel.dataJSON = getDataJSON();

		String dataJSON = claimCacheModel.dataJSON;

		if ((dataJSON != null) && (dataJSON.length() == 0)) {
			claimCacheModel.dataJSON = null;
		}

		claimCacheModel.pendingTask = getPendingTask();

		String pendingTask = claimCacheModel.pendingTask;

		if ((pendingTask != null) && (pendingTask.length() == 0)) {
			claimCacheModel.pendingTask = null;
		}

		claimCacheModel.taskJSON = getTaskJSON();

		String taskJSON = claimCacheModel.taskJSON;

		if ((taskJSON != null) && (taskJSON.length() == 0)) {
			claimCacheModel.taskJSON = null;
		}

		return claimCacheModel;
	}

	@Override
	public String toString() {
		Map<String, Function<Claim, Object>> attributeGetterFunctions =
			getAttributeGetterFunctions();

		// Sizes the bundler for four pieces per attribute plus the two braces; with 16 columns
		// that is 66, exactly what the loop and braces append.
		StringBundler sb = new StringBundler(4 * attributeGetterFunctions.size() + 2);

		sb.append("{");

		for (Map.Entry<String, Function<Claim, Object>> entry :
				attributeGetterFunctions.entrySet()) {

			String attributeName = entry.getKey();
			Function<Claim, Object> attributeGetterFunction = entry.getValue();

			sb.append(attributeName);
			sb.append("=");
			sb.append(attributeGetterFunction.apply((Claim)this));
			sb.append(", ");
		}

		// Drops the last piece, the ", " after the final attribute; an index above 1 means at
		// least one attribute was appended after "{".
		if (sb.index() > 1) {
			sb.setIndex(sb.index() - 1);
		}

		sb.append("}");

		return sb.toString();
	}

	@Override
	public String toXmlString() {
		Map<String, Function<Claim, Object>> attributeGetterFunctions =
			getAttributeGetterFunctions();

		// Sizes the bundler for three header pieces, five per column and the closing tag: 3 + 5 *
		// 16 + 1 = 84 for 16 columns, which equals 5 * size + 4.
		StringBundler sb = new StringBundler(5 * attributeGetterFunctions.size() + 4);

		sb.append("<model><model-name>");
		sb.append(getModelClassName());
		sb.append("</model-name>");

		for (Map.Entry<String, Function<Claim, Object>> entry :
				attributeGetterFunctions.entrySet()) {

			String attributeName = entry.getKey();
			Function<Claim, Object> attributeGetterFunction = entry.getValue();

			sb.append("<column><column-name>");
			sb.append(attributeName);
			sb.append("</column-name><column-value><![CDATA[");
			sb.append(attributeGetterFunction.apply((Claim)this));
			sb.append("]]></column-value></column>");
		}

		sb.append("</model>");

		return sb.toString();
	}

	/**
	 * Holder class: the proxy factory is created only when toEscapedModel first reads this field,
	 * since the JVM initializes a class lazily and exactly once even across threads.
	 */
	private static class EscapedModelProxyProviderFunctionHolder {

		private static final Function<InvocationHandler, Claim>
			_escapedModelProxyProviderFunction = _getProxyProviderFunction();

	}

	private long _claimId;
	private long _groupId;
	private long _companyId;
	private Date _createDate;
	private long _modifiedUserId;
	private Date _modifiedDate;
	/**
	 * Set by setModifiedDate and cleared by resetOriginalValues; read through hasSetModifiedDate.
	 */
	private boolean _setModifiedDate;
	private long _policyId;
	/**
	 * Together with _setOriginalPolicyId, keeps the policyId held before its first change since
	 * the last reset.
	 */
	private long _originalPolicyId;
	private boolean _setOriginalPolicyId;
	private String _claimNumber;
	private long _claimAmount;
	private Date _incidentDate;
	private Date _settledDate;
	private String _claimStatus;
	/**
	 * The claimStatus held before its first change since the last reset; while it is null, the
	 * next setClaimStatus captures again.
	 */
	private String _originalClaimStatus;
	private long _documentFolderId;
	private String _dataJSON;
	private String _pendingTask;
	private String _taskJSON;
	/**
	 * OR of the *_COLUMN_BITMASK bits for tracked changes, or -1 after setIncidentDate; zeroed by
	 * resetOriginalValues.
	 */
	private long _columnBitmask;
	/**
	 * Cached escaped proxy, filled on demand by toEscapedModel; clone does not copy it.
	 */
	private Claim _escapedModel;

}
