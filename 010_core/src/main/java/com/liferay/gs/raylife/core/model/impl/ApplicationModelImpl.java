/*
 * Maps one row of the Raylife_Application table to an Application object and tracks what changed
 * in it. Getters return "" for null strings. The setters of uuid, groupId, companyId, status,
 * accountEntryId and applicationNumber keep the value held before the first change and set that
 * column's bit in _columnBitmask, until resetOriginalValues makes the current values the originals
 * again. Two static maps of getter and setter references, in column order, drive
 * getModelAttributes, setModelAttributes, toString and toXmlString. toCacheModel and clone copy
 * the fields out into an ApplicationCacheModel or a fresh ApplicationImpl.
 */
package com.liferay.gs.raylife.core.model.impl;

import com.liferay.expando.kernel.model.ExpandoBridge;
import com.liferay.expando.kernel.util.ExpandoBridgeFactoryUtil;
import com.liferay.gs.raylife.core.model.Application;
import com.liferay.gs.raylife.core.model.ApplicationModel;
import com.liferay.portal.kernel.bean.AutoEscapeBeanHandler;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.json.JSON;
import com.liferay.portal.kernel.model.CacheModel;
import com.liferay.portal.kernel.model.ModelWrapper;
import com.liferay.portal.kernel.model.User;
import com.liferay.portal.kernel.model.impl.BaseModelImpl;
import com.liferay.portal.kernel.service.ServiceContext;
import com.liferay.portal.kernel.service.UserLocalServiceUtil;
import com.liferay.portal.kernel.util.GetterUtil;
import com.liferay.portal.kernel.util.ProxyUtil;
import com.liferay.portal.kernel.util.StringBundler;
import com.liferay.portal.kernel.workflow.WorkflowConstants;

import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.sql.Types;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;

import raylife.core.service.util.ServiceProps;

/**
 * The base model implementation for the Application service. Represents a row in the &quot;Raylife_Application&quot; database table, with each column mapped to a property of this class.
 *
 * @see ApplicationImpl
 * @see Application
 * @see ApplicationModel
 */
@JSON(strict = true)
public class ApplicationModelImpl
	extends BaseModelImpl<Application> implements ApplicationModel {

	public static final String TABLE_NAME = "Raylife_Application";

	/**
	 * Column names with their java.sql.Types codes, in table order; the uuid property is stored in
	 * the column uuid_.
	 */
	public static final Object[][] TABLE_COLUMNS = {
		{"uuid_", Types.VARCHAR},
		{"applicationId", Types.BIGINT},
		{"groupId", Types.BIGINT},
		{"companyId", Types.BIGINT},
		{"createDate", Types.TIMESTAMP},
		{"modifiedUserId", Types.BIGINT},
		{"modifiedDate", Types.TIMESTAMP},
		{"status", Types.INTEGER},
		{"statusByUserId", Types.BIGINT},
		{"statusByUserName", Types.VARCHAR},
		{"statusDate", Types.TIMESTAMP},
		{"accountEntryId", Types.BIGINT},
		{"applicationNumber", Types.VARCHAR},
		{"submitDate", Types.TIMESTAMP},
		{"applicationStatus", Types.VARCHAR},
		{"documentFolderId", Types.BIGINT},
		{"pendingTask", Types.VARCHAR},
		{"taskJSON", Types.VARCHAR},
		{"issue", Types.VARCHAR},
		{"source", Types.VARCHAR},
		{"productType", Types.VARCHAR}
	};

	/**
	 * The same 21 columns as TABLE_COLUMNS, keyed by name for lookup; a HashMap keeps no order, so
	 * only the array holds the column order.
	 */
	public static final Map<String, Integer> TABLE_COLUMNS_MAP =
		new HashMap<String, Integer>();

	static {
		TABLE_COLUMNS_MAP.put("uuid_", Types.VARCHAR);
		TABLE_COLUMNS_MAP.put("applicationId", Types.BIGINT);
		TABLE_COLUMNS_MAP.put("groupId", Types.BIGINT);
		TABLE_COLUMNS_MAP.put("companyId", Types.BIGINT);
		TABLE_COLUMNS_MAP.put("createDate", Types.TIMESTAMP);
		TABLE_COLUMNS_MAP.put("modifiedUserId", Types.BIGINT);
		TABLE_COLUMNS_MAP.put("modifiedDate", Types.TIMESTAMP);
		TABLE_COLUMNS_MAP.put("status", Types.INTEGER);
		TABLE_COLUMNS_MAP.put("statusByUserId", Types.BIGINT);
		TABLE_COLUMNS_MAP.put("statusByUserName", Types.VARCHAR);
		TABLE_COLUMNS_MAP.put("statusDate", Types.TIMESTAMP);
		TABLE_COLUMNS_MAP.put("accountEntryId", Types.BIGINT);
		TABLE_COLUMNS_MAP.put("applicationNumber", Types.VARCHAR);
		TABLE_COLUMNS_MAP.put("submitDate", Types.TIMESTAMP);
		TABLE_COLUMNS_MAP.put("applicationStatus", Types.VARCHAR);
		TABLE_COLUMNS_MAP.put("documentFolderId", Types.BIGINT);
		TABLE_COLUMNS_MAP.put("pendingTask", Types.VARCHAR);
		TABLE_COLUMNS_MAP.put("taskJSON", Types.VARCHAR);
		TABLE_COLUMNS_MAP.put("issue", Types.VARCHAR);
		TABLE_COLUMNS_MAP.put("source", Types.VARCHAR);
		TABLE_COLUMNS_MAP.put("productType", Types.VARCHAR);
	}

	/**
	 * Every string column is VARCHAR(75) except taskJSON, which is TEXT; only applicationId, the
	 * primary key, is declared not null.
	 */
	public static final String TABLE_SQL_CREATE =
		"create table Raylife_Application (uuid_ VARCHAR(75) null,applicationId LONG not null primary key,groupId LONG,companyId LONG,createDate DATE null,modifiedUserId LONG,modifiedDate DATE null,status INTEGER,statusByUserId LONG,statusByUserName VARCHAR(75) null,statusDate DATE null,accountEntryId LONG,applicationNumber VARCHAR(75) null,submitDate DATE null,applicationStatus VARCHAR(75) null,documentFolderId LONG,pendingTask VARCHAR(75) null,taskJSON TEXT null,issue VARCHAR(75) null,source VARCHAR(75) null,productType VARCHAR(75) null)";

	public static final String TABLE_SQL_DROP = "drop table Raylife_Application";

	/**
	 * Both clauses sort by applicationId ascending, the same order that compareTo gives.
	 */
	public static final String ORDER_BY_JPQL =
		" ORDER BY application.applicationId ASC";

	public static final String ORDER_BY_SQL =
		" ORDER BY Raylife_Application.applicationId ASC";

	public static final String DATA_SOURCE = "liferayDataSource";

	public static final String SESSION_FACTORY = "liferaySessionFactory";

	public static final String TX_MANAGER = "liferayTransactionManager";

	/**
	 * Reads a service property named after the model class and falls back to true when the
	 * property is missing; the two flags below follow the same rule.
	 */
	public static final boolean ENTITY_CACHE_ENABLED = GetterUtil.getBoolean(
		ServiceProps.get(
			"value.object.entity.cache.enabled.com.liferay.gs.raylife.core.model.Application"),
		true);

	public static final boolean FINDER_CACHE_ENABLED = GetterUtil.getBoolean(
		ServiceProps.get(
			"value.object.finder.cache.enabled.com.liferay.gs.raylife.core.model.Application"),
		true);

	/**
	 * The setters in this class set their bits whatever this flag holds.
	 */
	public static final boolean COLUMN_BITMASK_ENABLED = GetterUtil.getBoolean(
		ServiceProps.get(
			"value.object.column.bitmask.enabled.com.liferay.gs.raylife.core.model.Application"),
		true);

	/**
	 * One bit per tracked column, assigned in alphabetical order of the column name:
	 * accountEntryId 1, applicationNumber 2, companyId 4, groupId 8, status 16, uuid 32. For
	 * example, a model whose groupId and status were set since the last reset has the bitmask 8 |
	 * 16 = 24.
	 */
	public static final long ACCOUNTENTRYID_COLUMN_BITMASK = 1L;

	public static final long APPLICATIONNUMBER_COLUMN_BITMASK = 2L;

	public static final long COMPANYID_COLUMN_BITMASK = 4L;

	public static final long GROUPID_COLUMN_BITMASK = 8L;

	public static final long STATUS_COLUMN_BITMASK = 16L;

	public static final long UUID_COLUMN_BITMASK = 32L;

	/**
	 * GetterUtil.getLong gives 0 when the property is absent.
	 */
	public static final long LOCK_EXPIRATION_TIME = GetterUtil.getLong(
		ServiceProps.get(
			"lock.expiration.time.com.liferay.gs.raylife.core.model.Application"));

	public ApplicationModelImpl() {
	}

	/**
	 * The primary key is applicationId itself; setPrimaryKey goes through setApplicationId, which
	 * tracks no original value and sets no bitmask bit.
	 */
	@Override
	public long getPrimaryKey() {
		return _applicationId;
	}

	@Override
	public void setPrimaryKey(long primaryKey) {
		setApplicationId(primaryKey);
	}

	@Override
	public Serializable getPrimaryKeyObj() {
		return _applicationId;
	}

	/**
	 * The object must be a Long: any other type fails with ClassCastException, and null fails with
	 * NullPointerException on unboxing.
	 */
	@Override
	public void setPrimaryKeyObj(Serializable primaryKeyObj) {
		setPrimaryKey(((Long)primaryKeyObj).longValue());
	}

	@Override
	public Class<?> getModelClass() {
		return Application.class;
	}

	@Override
	public String getModelClassName() {
		return Application.class.getName();
	}

	/**
	 * Builds a new map on each call, holding the 21 attribute values plus the two cache flags, so
	 * changing the returned map does not change the model.
	 */
	@Override
	public Map<String, Object> getModelAttributes() {
		Map<String, Object> attributes = new HashMap<String, Object>();

		Map<String, Function<Application, Object>> attributeGetterFunctions =
			getAttributeGetterFunctions();

		for (Map.Entry<String, Function<Application, Object>> entry :
				attributeGetterFunctions.entrySet()) {

			String attributeName = entry.getKey();
			Function<Application, Object> attributeGetterFunction =
				entry.getValue();

			attributes.put(
				attributeName,
				attributeGetterFunction.apply((Application)this));
		}

		attributes.put("entityCacheEnabled", isEntityCacheEnabled());
		attributes.put("finderCacheEnabled", isFinderCacheEnabled());

		return attributes;
	}

	/**
	 * Keys with no setter, such as the entityCacheEnabled key that getModelAttributes adds, are
	 * skipped without error. Each value must match the setter's type, for example Long for
	 * applicationId, or the call fails with ClassCastException; null for a primitive field fails
	 * on unboxing.
	 */
	@Override
	public void setModelAttributes(Map<String, Object> attributes) {
		Map<String, BiConsumer<Application, Object>> attributeSetterBiConsumers =
			getAttributeSetterBiConsumers();

		for (Map.Entry<String, Object> entry : attributes.entrySet()) {
			String attributeName = entry.getKey();

			BiConsumer<Application, Object> attributeSetterBiConsumer =
				attributeSetterBiConsumers.get(attributeName);

			if (attributeSetterBiConsumer != null) {
				attributeSetterBiConsumer.accept(
					(Application)this, entry.getValue());
			}
		}
	}

	/**
	 * Returns the shared unmodifiable map, not a copy; the setter map below works the same way.
	 */
	public Map<String, Function<Application, Object>>
		getAttributeGetterFunctions() {

		return _attributeGetterFunctions;
	}

	public Map<String, BiConsumer<Application, Object>>
		getAttributeSetterBiConsumers() {

		return _attributeSetterBiConsumers;
	}

	/**
	 * Creates one proxy class implementing Application and ModelWrapper and looks up its
	 * constructor that takes an InvocationHandler. It returns a function that builds a new proxy
	 * for each handler. Reflection failures are rethrown as InternalError.
	 */
	private static Function<InvocationHandler, Application>
		_getProxyProviderFunction() {

		Class<?> proxyClass = ProxyUtil.getProxyClass(
			Application.class.getClassLoader(), Application.class, ModelWrapper.class);

		try {
			Constructor<Application> constructor =
				(Constructor<Application>)proxyClass.getConstructor(
					InvocationHandler.class);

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

	private static final Map<String, Function<Application, Object>>
		_attributeGetterFunctions;
	private static final Map<String, BiConsumer<Application, Object>>
		_attributeSetterBiConsumers;

	static {
		// LinkedHashMap keeps insertion order, so getModelAttributes, toString and toXmlString
		// list attributes in the table's column order.
		Map<String, Function<Application, Object>> attributeGetterFunctions =
			new LinkedHashMap<String, Function<Application, Object>>();
		// Declared with a wildcard value type so each setter can be cast to its own parameter
		// type; the raw Map cast below turns the result into BiConsumer<Application, Object>.
		Map<String, BiConsumer<Application, ?>> attributeSetterBiConsumers =
			new LinkedHashMap<String, BiConsumer<Application, ?>>();

		attributeGetterFunctions.put("uuid", Application::getUuid);
		attributeSetterBiConsumers.put(
			"uuid",
			(BiConsumer<Application, String>)Application::setUuid);
		attributeGetterFunctions.put("applicationId", Application::getApplicationId);
		attributeSetterBiConsumers.put(
			"applicationId",
			(BiConsumer<Application, Long>)Application::setApplicationId);
		attributeGetterFunctions.put("groupId", Application::getGroupId);
		attributeSetterBiConsumers.put(
			"groupId",
			(BiConsumer<Application, Long>)Application::setGroupId);
		attributeGetterFunctions.put("companyId", Application::getCompanyId);
		attributeSetterBiConsumers.put(
			"companyId",
			(BiConsumer<Application, Long>)Application::setCompanyId);
		attributeGetterFunctions.put("createDate", Application::getCreateDate);
		attributeSetterBiConsumers.put(
			"createDate",
			(BiConsumer<Application, Date>)Application::setCreateDate);
		attributeGetterFunctions.put("modifiedUserId", Application::getModifiedUserId);
		attributeSetterBiConsumers.put(
			"modifiedUserId",
			(BiConsumer<Application, Long>)Application::setModifiedUserId);
		attributeGetterFunctions.put("modifiedDate", Application::getModifiedDate);
		attributeSetterBiConsumers.put(
			"modifiedDate",
			(BiConsumer<Application, Date>)Application::setModifiedDate);
		attributeGetterFunctions.put("status", Application::getStatus);
		attributeSetterBiConsumers.put(
			"status",
			(BiConsumer<Application, Integer>)Application::setStatus);
		attributeGetterFunctions.put("statusByUserId", Application::getStatusByUserId);
		attributeSetterBiConsumers.put(
			"statusByUserId",
			(BiConsumer<Application, Long>)Application::setStatusByUserId);
		attributeGetterFunctions.put("statusByUserName", Application::getStatusByUserName);
		attributeSetterBiConsumers.put(
			"statusByUserName",
			(BiConsumer<Application, String>)Application::setStatusByUserName);
		attributeGetterFunctions.put("statusDate", Application::getStatusDate);
		attributeSetterBiConsumers.put(
			"statusDate",
			(BiConsumer<Application, Date>)Application::setStatusDate);
		attributeGetterFunctions.put("accountEntryId", Application::getAccountEntryId);
		attributeSetterBiConsumers.put(
			"accountEntryId",
			(BiConsumer<Application, Long>)Application::setAccountEntryId);
		attributeGetterFunctions.put("applicationNumber", Application::getApplicationNumber);
		attributeSetterBiConsumers.put(
			"applicationNumber",
			(BiConsumer<Application, String>)Application::setApplicationNumber);
		attributeGetterFunctions.put("submitDate", Application::getSubmitDate);
		attributeSetterBiConsumers.put(
			"submitDate",
			(BiConsumer<Application, Date>)Application::setSubmitDate);
		attributeGetterFunctions.put("applicationStatus", Application::getApplicationStatus);
		attributeSetterBiConsumers.put(
			"applicationStatus",
			(BiConsumer<Application, String>)Application::setApplicationStatus);
		attributeGetterFunctions.put("documentFolderId", Application::getDocumentFolderId);
		attributeSetterBiConsumers.put(
			"documentFolderId",
			(BiConsumer<Application, Long>)Application::setDocumentFolderId);
		attributeGetterFunctions.put("pendingTask", Application::getPendingTask);
		attributeSetterBiConsumers.put(
			"pendingTask",
			(BiConsumer<Application, String>)Application::setPendingTask);
		attributeGetterFunctions.put("taskJSON", Application::getTaskJSON);
		attributeSetterBiConsumers.put(
			"taskJSON",
			(BiConsumer<Application, String>)Application::setTaskJSON);
		attributeGetterFunctions.put("issue", Application::getIssue);
		attributeSetterBiConsumers.put(
			"issue",
			(BiConsumer<Application, String>)Application::setIssue);
		attributeGetterFunctions.put("source", Application::getSource);
		attributeSetterBiConsumers.put(
			"source",
			(BiConsumer<Application, String>)Application::setSource);
		attributeGetterFunctions.put("productType", Application::getProductType);
		attributeSetterBiConsumers.put(
			"productType",
			(BiConsumer<Application, String>)Application::setProductType);

		// Wrapped as unmodifiable, so these static maps, shared by every instance, cannot be
		// changed through the getter methods.
		_attributeGetterFunctions = Collections.unmodifiableMap(
			attributeGetterFunctions);
		_attributeSetterBiConsumers = Collections.unmodifiableMap(
			(Map)attributeSetterBiConsumers);
	}

	@JSON
	@Override
	public String getUuid() {
		// A null uuid reads as ""; every String getter of this class follows the same
		// null-to-empty rule.
		if (_uuid == null) {
			return "";
		}
		else {
			return _uuid;
		}
	}

	@Override
	public void setUuid(String uuid) {
		// Sets the uuid bit even when the new value equals the old one, so the bitmask records
		// that a setter ran, not that the value changed.
		_columnBitmask |= UUID_COLUMN_BITMASK;

		// The original is captured only while it is still null; after resetOriginalValues it holds
		// the value present at that point.
		if (_originalUuid == null) {
			_originalUuid = _uuid;
		}

		_uuid = uuid;
	}

	/**
	 * GetterUtil.getString turns a null original into "", matching getUuid.
	 */
	public String getOriginalUuid() {
		return GetterUtil.getString(_originalUuid);
	}

	@JSON
	@Override
	public long getApplicationId() {
		return _applicationId;
	}

	/**
	 * No bitmask bit or original value is kept for the primary key.
	 */
	@Override
	public void setApplicationId(long applicationId) {
		_applicationId = applicationId;
	}

	@JSON
	@Override
	public long getGroupId() {
		return _groupId;
	}

	@Override
	public void setGroupId(long groupId) {
		_columnBitmask |= GROUPID_COLUMN_BITMASK;

		// A long cannot be null, so a flag records that the original was already captured, and
		// only the first change after a reset stores it. Example: groupId 20 set to 30 and then to
		// 40 keeps the original 20.
		if (!_setOriginalGroupId) {
			_setOriginalGroupId = true;

			_originalGroupId = _groupId;
		}

		_groupId = groupId;
	}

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
		_columnBitmask |= COMPANYID_COLUMN_BITMASK;

		if (!_setOriginalCompanyId) {
			_setOriginalCompanyId = true;

			_originalCompanyId = _companyId;
		}

		_companyId = companyId;
	}

	public long getOriginalCompanyId() {
		return _originalCompanyId;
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
	 * Looks the user up by modifiedUserId on each call; a user that cannot be found gives ""
	 * instead of an exception.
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
	 * Tells whether setModifiedDate ran since the last reset, even if it set the same date or
	 * null.
	 */
	public boolean hasSetModifiedDate() {
		return _setModifiedDate;
	}

	/**
	 * Marks the date as set even when it is null; the mark stays until resetOriginalValues clears
	 * it.
	 */
	@Override
	public void setModifiedDate(Date modifiedDate) {
		_setModifiedDate = true;

		_modifiedDate = modifiedDate;
	}

	@JSON
	@Override
	public int getStatus() {
		return _status;
	}

	/**
	 * Tracked like groupId: bit 16, with the value held before the first change kept as the
	 * original.
	 */
	@Override
	public void setStatus(int status) {
		_columnBitmask |= STATUS_COLUMN_BITMASK;

		if (!_setOriginalStatus) {
			_setOriginalStatus = true;

			_originalStatus = _status;
		}

		_status = status;
	}

	public int getOriginalStatus() {
		return _originalStatus;
	}

	@JSON
	@Override
	public long getStatusByUserId() {
		return _statusByUserId;
	}

	@Override
	public void setStatusByUserId(long statusByUserId) {
		_statusByUserId = statusByUserId;
	}

	/**
	 * Same lookup as getModifiedUserUuid, for statusByUserId.
	 */
	@Override
	public String getStatusByUserUuid() {
		try {
			User user = UserLocalServiceUtil.getUserById(getStatusByUserId());

			return user.getUuid();
		}
		catch (PortalException portalException) {
			return "";
		}
	}

	@Override
	public void setStatusByUserUuid(String statusByUserUuid) {
	}

	@JSON
	@Override
	public String getStatusByUserName() {
		if (_statusByUserName == null) {
			return "";
		}
		else {
			return _statusByUserName;
		}
	}

	@Override
	public void setStatusByUserName(String statusByUserName) {
		_statusByUserName = statusByUserName;
	}

	@JSON
	@Override
	public Date getStatusDate() {
		return _statusDate;
	}

	@Override
	public void setStatusDate(Date statusDate) {
		_statusDate = statusDate;
	}

	@JSON
	@Override
	public long getAccountEntryId() {
		return _accountEntryId;
	}

	@Override
	public void setAccountEntryId(long accountEntryId) {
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
	public String getApplicationNumber() {
		if (_applicationNumber == null) {
			return "";
		}
		else {
			return _applicationNumber;
		}
	}

	/**
	 * Tracked like uuid: bit 2, with the original captured while it is still null.
	 */
	@Override
	public void setApplicationNumber(String applicationNumber) {
		_columnBitmask |= APPLICATIONNUMBER_COLUMN_BITMASK;

		if (_originalApplicationNumber == null) {
			_originalApplicationNumber = _applicationNumber;
		}

		_applicationNumber = applicationNumber;
	}

	public String getOriginalApplicationNumber() {
		return GetterUtil.getString(_originalApplicationNumber);
	}

	@JSON
	@Override
	public Date getSubmitDate() {
		return _submitDate;
	}

	@Override
	public void setSubmitDate(Date submitDate) {
		_submitDate = submitDate;
	}

	@JSON
	@Override
	public String getApplicationStatus() {
		if (_applicationStatus == null) {
			return "";
		}
		else {
			return _applicationStatus;
		}
	}

	@Override
	public void setApplicationStatus(String applicationStatus) {
		_applicationStatus = applicationStatus;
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

	@JSON
	@Override
	public String getIssue() {
		if (_issue == null) {
			return "";
		}
		else {
			return _issue;
		}
	}

	@Override
	public void setIssue(String issue) {
		_issue = issue;
	}

	@JSON
	@Override
	public String getSource() {
		if (_source == null) {
			return "";
		}
		else {
			return _source;
		}
	}

	@Override
	public void setSource(String source) {
		_source = source;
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
		_productType = productType;
	}

	/**
	 * Each of these checks compares the int workflow status, not the applicationStatus string,
	 * with a single WorkflowConstants value.
	 */
	@Override
	public boolean isApproved() {
		if (getStatus() == WorkflowConstants.STATUS_APPROVED) {
			return true;
		}
		else {
			return false;
		}
	}

	@Override
	public boolean isDenied() {
		if (getStatus() == WorkflowConstants.STATUS_DENIED) {
			return true;
		}
		else {
			return false;
		}
	}

	@Override
	public boolean isDraft() {
		if (getStatus() == WorkflowConstants.STATUS_DRAFT) {
			return true;
		}
		else {
			return false;
		}
	}

	@Override
	public boolean isExpired() {
		if (getStatus() == WorkflowConstants.STATUS_EXPIRED) {
			return true;
		}
		else {
			return false;
		}
	}

	@Override
	public boolean isInactive() {
		if (getStatus() == WorkflowConstants.STATUS_INACTIVE) {
			return true;
		}
		else {
			return false;
		}
	}

	@Override
	public boolean isIncomplete() {
		if (getStatus() == WorkflowConstants.STATUS_INCOMPLETE) {
			return true;
		}
		else {
			return false;
		}
	}

	@Override
	public boolean isPending() {
		if (getStatus() == WorkflowConstants.STATUS_PENDING) {
			return true;
		}
		else {
			return false;
		}
	}

	@Override
	public boolean isScheduled() {
		if (getStatus() == WorkflowConstants.STATUS_SCHEDULED) {
			return true;
		}
		else {
			return false;
		}
	}

	/**
	 * Nonzero only when a tracked setter ran since the last reset.
	 */
	public long getColumnBitmask() {
		return _columnBitmask;
	}

	/**
	 * Custom attributes are looked up by company, class name and primary key, so both ids must be
	 * set before attributes are read or written.
	 */
	@Override
	public ExpandoBridge getExpandoBridge() {
		return ExpandoBridgeFactoryUtil.getExpandoBridge(
			getCompanyId(), Application.class.getName(), getPrimaryKey());
	}

	@Override
	public void setExpandoBridgeAttributes(ServiceContext serviceContext) {
		ExpandoBridge expandoBridge = getExpandoBridge();

		expandoBridge.setAttributes(serviceContext);
	}

	/**
	 * The proxy is built on the first call and cached in _escapedModel, so later calls return the
	 * same object.
	 */
	@Override
	public Application toEscapedModel() {
		if (_escapedModel == null) {
			Function<InvocationHandler, Application>
				escapedModelProxyProviderFunction =
					EscapedModelProxyProviderFunctionHolder.
						_escapedModelProxyProviderFunction;

			_escapedModel = escapedModelProxyProviderFunction.apply(
				new AutoEscapeBeanHandler(this));
		}

		return _escapedModel;
	}

	/**
	 * Copies through the getters, so null strings arrive as "" in the copy. It then resets the
	 * copy's originals, so the clone starts with an empty bitmask and originals equal to its
	 * values.
	 */
	@Override
	public Object clone() {
		ApplicationImpl applicationImpl = new ApplicationImpl();

		applicationImpl.setUuid(getUuid());
		applicationImpl.setApplicationId(getApplicationId());
		applicationImpl.setGroupId(getGroupId());
		applicationImpl.setCompanyId(getCompanyId());
		applicationImpl.setCreateDate(getCreateDate());
		applicationImpl.setModifiedUserId(getModifiedUserId());
		applicationImpl.setModifiedDate(getModifiedDate());
		applicationImpl.setStatus(getStatus());
		applicationImpl.setStatusByUserId(getStatusByUserId());
		applicationImpl.setStatusByUserName(getStatusByUserName());
		applicationImpl.setStatusDate(getStatusDate());
		applicationImpl.setAccountEntryId(getAccountEntryId());
		applicationImpl.setApplicationNumber(getApplicationNumber());
		applicationImpl.setSubmitDate(getSubmitDate());
		applicationImpl.setApplicationStatus(getApplicationStatus());
		applicationImpl.setDocumentFolderId(getDocumentFolderId());
		applicationImpl.setPendingTask(getPendingTask());
		applicationImpl.setTaskJSON(getTaskJSON());
		applicationImpl.setIssue(getIssue());
		applicationImpl.setSource(getSource());
		applicationImpl.setProductType(getProductType());

		applicationImpl.resetOriginalValues();

		return applicationImpl;
	}

	@Override
	public int compareTo(Application application) {
		long primaryKey = application.getPrimaryKey();

		if (getPrimaryKey() < primaryKey) {
			return -1;
		}
		else if (getPrimaryKey() > primaryKey) {
			return 1;
		}
		else {
			return 0;
		}
	}

	/**
	 * Equal to any Application with the same primary key, whatever its class or other fields.
	 */
	@Override
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}

		if (!(object instanceof Application)) {
			return false;
		}

		Application application = (Application)object;

		long primaryKey = application.getPrimaryKey();

		if (getPrimaryKey() == primaryKey) {
			return true;
		}
		else {
			return false;
		}
	}

	/**
	 * The cast keeps the low 32 bits, so the keys 1 and 4294967297 share the hash 1; equal keys
	 * always hash alike.
	 */
	@Override
	public int hashCode() {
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

	/**
	 * Makes the current values the originals, clears the captured-original flags and the
	 * modified-date flag, and zeroes the bitmask. toEntityModel of the cache model and clone call
	 * it after filling a fresh entity, so only later setter calls count as changes.
	 */
	@Override
	public void resetOriginalValues() {
		ApplicationModelImpl applicationModelImpl = this;

		applicationModelImpl._originalUuid = applicationModelImpl._uuid;

		applicationModelImpl._originalGroupId = applicationModelImpl._groupId;

		applicationModelImpl._setOriginalGroupId = false;

		applicationModelImpl._originalCompanyId = applicationModelImpl._companyId;

		applicationModelImpl._setOriginalCompanyId = false;

		applicationModelImpl._setModifiedDate = false;

		applicationModelImpl._originalStatus = applicationModelImpl._status;

		applicationModelImpl._setOriginalStatus = false;

		applicationModelImpl._originalAccountEntryId = applicationModelImpl._accountEntryId;

		applicationModelImpl._setOriginalAccountEntryId = false;

		applicationModelImpl._originalApplicationNumber = applicationModelImpl._applicationNumber;

		applicationModelImpl._columnBitmask = 0;
	}

	/**
	 * Reverses the getters' null-to-empty rule: an empty string is stored as null and a null date
	 * as Long.MIN_VALUE, which toEntityModel of ApplicationCacheModel turns back.
	 */
	@Override
	public CacheModel<Application> toCacheModel() {
		ApplicationCacheModel applicationCacheModel = new ApplicationCacheModel();

		applicationCacheModel.uuid = getUuid();

		String uuid = applicationCacheModel.uuid;

		// Because getUuid returns "" for null, a uuid of "" and one never set both end up null
		// here.
		if ((uuid != null) && (uuid.length() == 0)) {
			applicationCacheModel.uuid = null;
		}

		applicationCacheModel.applicationId = getApplicationId();

		applicationCacheModel.groupId = getGroupId();

		applicationCacheModel.companyId = getCompanyId();

		// Dates become epoch milliseconds, and a missing date becomes Long.MIN_VALUE.
		Date createDate = getCreateDate();

		if (createDate != null) {
			applicationCacheModel.createDate = createDate.getTime();
		}
		else {
			applicationCacheModel.createDate = Long.MIN_VALUE;
		}

		applicationCacheModel.modifiedUserId = getModifiedUserId();

		Date modifiedDate = getModifiedDate();

		if (modifiedDate != null) {
			applicationCacheModel.modifiedDate = modifiedDate.getTime();
		}
		else {
			applicationCacheModel.modifiedDate = Long.MIN_VALUE;
		}

		applicationCacheModel.status = getStatus();

		applicationCacheModel.statusByUserId = getStatusByUserId();

		applicationCacheModel.statusByUserName = getStatusByUserName();

		String statusByUserName = applicationCacheModel.statusByUserName;

		if ((statusByUserName != null) && (statusByUserName.length() == 0)) {
			applicationCacheModel.statusByUserName = null;
		}

		Date statusDate = getStatusDate();

		if (statusDate != null) {
			applicationCacheModel.statusDate = statusDate.getTime();
		}
		else {
			applicationCacheModel.statusDate = Long.MIN_VALUE;
		}

		applicationCacheModel.accountEntryId = getAccountEntryId();

		applicationCacheModel.applicationNumber = getApplicationNumber();

		String applicationNumber = applicationCacheModel.applicationNumber;

		if ((applicationNumber != null) && (applicationNumber.length() == 0)) {
			applicationCacheModel.applicationNumber = null;
		}

		Date submitDate = getSubmitDate();

		if (submitDate != null) {
			applicationCacheModel.submitDate = submitDate.getTime();
		}
		else {
			applicationCacheModel.submitDate = Long.MIN_VALUE;
		}

		applicationCacheModel.applicationStatus = getApplicationStatus();

		String applicationStatus = applicationCacheModel.applicationStatus;

		if ((applicationStatus != null) && (applicationStatus.length() == 0)) {
			applicationCacheModel.applicationStatus = null;
		}

		applicationCacheModel.documentFolderId = getDocumentFolderId();

		applicationCacheModel.pendingTask = getPendingTask();

		String pendingTask = applicationCacheModel.pendingTask;

		if ((pendingTask != null) && (pendingTask.length() == 0)) {
			applicationCacheModel.pendingTask = null;
		}

		applicationCacheModel.taskJSON = getTaskJSON();

		String taskJSON = applicationCacheModel.taskJSON;

		if ((taskJSON != null) && (taskJSON.length() == 0)) {
			applicationCacheModel.taskJSON = null;
		}

		applicationCacheModel.issue = getIssue();

		String issue = applicationCacheModel.issue;

		if ((issue != null) && (issue.length() == 0)) {
			applicationCacheModel.issue = null;
		}

		applicationCacheModel.source = getSource();

		String source = applicationCacheModel.source;

		if ((source != null) && (source.length() == 0)) {
			applicationCacheModel.source = null;
		}

		applicationCacheModel.productType = getProductType();

		String productType = applicationCacheModel.productType;

		if ((productType != null) && (productType.length() == 0)) {
			applicationCacheModel.productType = null;
		}

		return applicationCacheModel;
	}

	/**
	 * Joins name=value pairs in column order. Capacity 4n+2 covers four entries per attribute plus
	 * the two braces, which is 86 for 21 attributes.
	 */
	@Override
	public String toString() {
		Map<String, Function<Application, Object>> attributeGetterFunctions =
			getAttributeGetterFunctions();

		StringBundler sb = new StringBundler(
			4 * attributeGetterFunctions.size() + 2);

		sb.append("{");

		for (Map.Entry<String, Function<Application, Object>> entry :
				attributeGetterFunctions.entrySet()) {

			String attributeName = entry.getKey();
			Function<Application, Object> attributeGetterFunction =
				entry.getValue();

			sb.append(attributeName);
			sb.append("=");
			sb.append(attributeGetterFunction.apply((Application)this));
			sb.append(", ");
		}

		// index() counts appended strings. A value above 1 means at least one pair was written, so
		// stepping back one entry drops the trailing ", ".
		if (sb.index() > 1) {
			sb.setIndex(sb.index() - 1);
		}

		sb.append("}");

		return sb.toString();
	}

	/**
	 * Each value is wrapped in CDATA. Capacity 5n+4 is five entries per attribute, three for the
	 * header and one for the closing tag.
	 */
	@Override
	public String toXmlString() {
		Map<String, Function<Application, Object>> attributeGetterFunctions =
			getAttributeGetterFunctions();

		StringBundler sb = new StringBundler(
			5 * attributeGetterFunctions.size() + 4);

		sb.append("<model><model-name>");
		sb.append(getModelClassName());
		sb.append("</model-name>");

		for (Map.Entry<String, Function<Application, Object>> entry :
				attributeGetterFunctions.entrySet()) {

			String attributeName = entry.getKey();
			Function<Application, Object> attributeGetterFunction =
				entry.getValue();

			sb.append("<column><column-name>");
			sb.append(attributeName);
			sb.append("</column-name><column-value><![CDATA[");
			sb.append(attributeGetterFunction.apply((Application)this));
			sb.append("]]></column-value></column>");
		}

		sb.append("</model>");

		return sb.toString();
	}

	/**
	 * A nested holder class is initialized only when first used, so the proxy class is created on
	 * the first toEscapedModel call and then shared by all instances.
	 */
	private static class EscapedModelProxyProviderFunctionHolder {

		private static final Function<InvocationHandler, Application>
			_escapedModelProxyProviderFunction = _getProxyProviderFunction();

	}

	private String _uuid;
	/**
	 * Together with the _original and _setOriginal fields below, holds the state from before the
	 * first tracked change since resetOriginalValues.
	 */
	private String _originalUuid;
	private long _applicationId;
	private long _groupId;
	private long _originalGroupId;
	private boolean _setOriginalGroupId;
	private long _companyId;
	private long _originalCompanyId;
	private boolean _setOriginalCompanyId;
	private Date _createDate;
	private long _modifiedUserId;
	private Date _modifiedDate;
	private boolean _setModifiedDate;
	private int _status;
	private int _originalStatus;
	private boolean _setOriginalStatus;
	private long _statusByUserId;
	private String _statusByUserName;
	private Date _statusDate;
	private long _accountEntryId;
	private long _originalAccountEntryId;
	private boolean _setOriginalAccountEntryId;
	private String _applicationNumber;
	private String _originalApplicationNumber;
	private Date _submitDate;
	private String _applicationStatus;
	private long _documentFolderId;
	private String _pendingTask;
	private String _taskJSON;
	private String _issue;
	private String _source;
	private String _productType;
	/**
	 * Bits set by the tracked setters, as defined by the *_COLUMN_BITMASK constants.
	 */
	private long _columnBitmask;
	/**
	 * Created on first use by toEscapedModel; resetOriginalValues leaves it untouched.
	 */
	private Application _escapedModel;

}
