/*
 * Maps the Raylife_Quote table's ten columns onto a Quote entity. It also gives the persistence
 * layer the column types, the create and drop SQL, the ordering clauses and the cache switches
 * read from ServiceProps. Static getter and setter maps, kept in column order, drive generic
 * attribute access, toString and toXmlString. The groupId and applicationId setters record the
 * value held before the first change and set bits in a column bitmask, and setModifiedDate raises
 * a flag. resetOriginalValues clears all three kinds of tracking. toCacheModel flattens dates to
 * millisecond values with a sentinel for null, and user UUIDs are looked up through the user
 * service.
 */
package com.liferay.gs.raylife.core.model.impl;

import com.liferay.expando.kernel.model.ExpandoBridge;
import com.liferay.expando.kernel.util.ExpandoBridgeFactoryUtil;
import com.liferay.gs.raylife.core.model.Quote;
import com.liferay.gs.raylife.core.model.QuoteModel;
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
 * The base model implementation for the Quote service. Represents a row in the &quot;Raylife_Quote&quot; database table, with each column mapped to a property of this class.
 *
 * @see QuoteImpl
 * @see Quote
 * @see QuoteModel
 */
@JSON(strict = true)
public class QuoteModelImpl
	extends BaseModelImpl<Quote> implements QuoteModel {

	public static final String TABLE_NAME = "Raylife_Quote";

	/**
	 * Column order and types match TABLE_SQL_CREATE and the attribute maps below. dataJSON is
	 * listed as VARCHAR here but created as a TEXT column.
	 */
	public static final Object[][] TABLE_COLUMNS = {
		{"quoteId", Types.BIGINT},
		{"groupId", Types.BIGINT},
		{"companyId", Types.BIGINT},
		{"createDate", Types.TIMESTAMP},
		{"modifiedUserId", Types.BIGINT},
		{"modifiedDate", Types.TIMESTAMP},
		{"applicationId", Types.BIGINT},
		{"policyTerm", Types.VARCHAR},
		{"underwriterUserId", Types.BIGINT},
		{"dataJSON", Types.VARCHAR}
	};

	/**
	 * Holds the same column types as TABLE_COLUMNS, keyed by name, and is filled once by the
	 * static block that follows.
	 */
	public static final Map<String, Integer> TABLE_COLUMNS_MAP =
		new HashMap<String, Integer>();

	static {
		TABLE_COLUMNS_MAP.put("quoteId", Types.BIGINT);
		TABLE_COLUMNS_MAP.put("groupId", Types.BIGINT);
		TABLE_COLUMNS_MAP.put("companyId", Types.BIGINT);
		TABLE_COLUMNS_MAP.put("createDate", Types.TIMESTAMP);
		TABLE_COLUMNS_MAP.put("modifiedUserId", Types.BIGINT);
		TABLE_COLUMNS_MAP.put("modifiedDate", Types.TIMESTAMP);
		TABLE_COLUMNS_MAP.put("applicationId", Types.BIGINT);
		TABLE_COLUMNS_MAP.put("policyTerm", Types.VARCHAR);
		TABLE_COLUMNS_MAP.put("underwriterUserId", Types.BIGINT);
		TABLE_COLUMNS_MAP.put("dataJSON", Types.VARCHAR);
	}

	public static final String TABLE_SQL_CREATE =
		"create table Raylife_Quote (quoteId LONG not null primary key,groupId LONG,companyId LONG,createDate DATE null,modifiedUserId LONG,modifiedDate DATE null,applicationId LONG,policyTerm VARCHAR(75) null,underwriterUserId LONG,dataJSON TEXT null)";

	public static final String TABLE_SQL_DROP = "drop table Raylife_Quote";

	public static final String ORDER_BY_JPQL =
		" ORDER BY quote.quoteId ASC";

	public static final String ORDER_BY_SQL =
		" ORDER BY Raylife_Quote.quoteId ASC";

	public static final String DATA_SOURCE = "liferayDataSource";

	public static final String SESSION_FACTORY = "liferaySessionFactory";

	public static final String TX_MANAGER = "liferayTransactionManager";

	/**
	 * Each switch is read once, at class load. An absent property yields true.
	 */
	public static final boolean ENTITY_CACHE_ENABLED = GetterUtil.getBoolean(
		ServiceProps.get(
			"value.object.entity.cache.enabled.com.liferay.gs.raylife.core.model.Quote"),
		true);

	public static final boolean FINDER_CACHE_ENABLED = GetterUtil.getBoolean(
		ServiceProps.get(
			"value.object.finder.cache.enabled.com.liferay.gs.raylife.core.model.Quote"),
		true);

	public static final boolean COLUMN_BITMASK_ENABLED = GetterUtil.getBoolean(
		ServiceProps.get(
			"value.object.column.bitmask.enabled.com.liferay.gs.raylife.core.model.Quote"),
		true);

	/**
	 * Only applicationId and groupId have change tracking in this model. Each gets its own bit, so
	 * changing both gives a bitmask of 1 | 2 = 3.
	 */
	public static final long APPLICATIONID_COLUMN_BITMASK = 1L;

	public static final long GROUPID_COLUMN_BITMASK = 2L;

	/**
	 * With no default given, a missing property gives 0.
	 */
	public static final long LOCK_EXPIRATION_TIME = GetterUtil.getLong(
		ServiceProps.get(
			"lock.expiration.time.com.liferay.gs.raylife.core.model.Quote"));

	public QuoteModelImpl() {
	}

	@Override
	public long getPrimaryKey() {
		// quoteId is the primary key. Equality, hashing, ordering and the expando lookup all use
		// it.
		return _quoteId;
	}

	@Override
	public void setPrimaryKey(long primaryKey) {
		setQuoteId(primaryKey);
	}

	@Override
	public Serializable getPrimaryKeyObj() {
		return _quoteId;
	}

	@Override
	public void setPrimaryKeyObj(Serializable primaryKeyObj) {
		// Only a Long is accepted. Another type throws ClassCastException, and null fails on
		// unboxing.
		setPrimaryKey(((Long)primaryKeyObj).longValue());
	}

	@Override
	public Class<?> getModelClass() {
		return Quote.class;
	}

	@Override
	public String getModelClassName() {
		return Quote.class.getName();
	}

	@Override
	public Map<String, Object> getModelAttributes() {
		// Yields the ten column values plus the two cache flags, twelve entries with no set order.
		Map<String, Object> attributes = new HashMap<String, Object>();

		Map<String, Function<Quote, Object>> attributeGetterFunctions =
			getAttributeGetterFunctions();

		for (Map.Entry<String, Function<Quote, Object>> entry :
				attributeGetterFunctions.entrySet()) {

			String attributeName = entry.getKey();
			Function<Quote, Object> attributeGetterFunction =
				entry.getValue();

			attributes.put(
				attributeName,
				attributeGetterFunction.apply((Quote)this));
		}

		attributes.put("entityCacheEnabled", isEntityCacheEnabled());
		attributes.put("finderCacheEnabled", isFinderCacheEnabled());

		return attributes;
	}

	@Override
	public void setModelAttributes(Map<String, Object> attributes) {
		Map<String, BiConsumer<Quote, Object>> attributeSetterBiConsumers =
			getAttributeSetterBiConsumers();

		// Keys without a setter, such as the cache flags, are skipped. A value must have its
		// setter's type: Long for id columns, Date for dates, String for text. A null Long fails
		// when it is unboxed.
		for (Map.Entry<String, Object> entry : attributes.entrySet()) {
			String attributeName = entry.getKey();

			BiConsumer<Quote, Object> attributeSetterBiConsumer =
				attributeSetterBiConsumers.get(attributeName);

			if (attributeSetterBiConsumer != null) {
				attributeSetterBiConsumer.accept(
					(Quote)this, entry.getValue());
			}
		}
	}

	public Map<String, Function<Quote, Object>>
		getAttributeGetterFunctions() {

		return _attributeGetterFunctions;
	}

	public Map<String, BiConsumer<Quote, Object>>
		getAttributeSetterBiConsumers() {

		return _attributeSetterBiConsumers;
	}

	/**
	 * Creates one proxy class implementing Quote and ModelWrapper and resolves its
	 * InvocationHandler constructor once. Later calls only instantiate it, and reflective failures
	 * are rethrown as InternalError.
	 */
	private static Function<InvocationHandler, Quote>
		_getProxyProviderFunction() {

		Class<?> proxyClass = ProxyUtil.getProxyClass(
			Quote.class.getClassLoader(), Quote.class, ModelWrapper.class);

		try {
			Constructor<Quote> constructor =
				(Constructor<Quote>)proxyClass.getConstructor(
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

	private static final Map<String, Function<Quote, Object>>
		_attributeGetterFunctions;
	private static final Map<String, BiConsumer<Quote, Object>>
		_attributeSetterBiConsumers;

	static {
		// Insertion order here becomes the column order of toString and toXmlString. Both maps are
		// then made unmodifiable.
		Map<String, Function<Quote, Object>> attributeGetterFunctions =
			new LinkedHashMap<String, Function<Quote, Object>>();
		Map<String, BiConsumer<Quote, ?>> attributeSetterBiConsumers =
			new LinkedHashMap<String, BiConsumer<Quote, ?>>();

		attributeGetterFunctions.put("quoteId", Quote::getQuoteId);
		attributeSetterBiConsumers.put(
			"quoteId",
			(BiConsumer<Quote, Long>)Quote::setQuoteId);
		attributeGetterFunctions.put("groupId", Quote::getGroupId);
		attributeSetterBiConsumers.put(
			"groupId",
			(BiConsumer<Quote, Long>)Quote::setGroupId);
		attributeGetterFunctions.put("companyId", Quote::getCompanyId);
		attributeSetterBiConsumers.put(
			"companyId",
			(BiConsumer<Quote, Long>)Quote::setCompanyId);
		attributeGetterFunctions.put("createDate", Quote::getCreateDate);
		attributeSetterBiConsumers.put(
			"createDate",
			(BiConsumer<Quote, Date>)Quote::setCreateDate);
		attributeGetterFunctions.put("modifiedUserId", Quote::getModifiedUserId);
		attributeSetterBiConsumers.put(
			"modifiedUserId",
			(BiConsumer<Quote, Long>)Quote::setModifiedUserId);
		attributeGetterFunctions.put("modifiedDate", Quote::getModifiedDate);
		attributeSetterBiConsumers.put(
			"modifiedDate",
			(BiConsumer<Quote, Date>)Quote::setModifiedDate);
		attributeGetterFunctions.put("applicationId", Quote::getApplicationId);
		attributeSetterBiConsumers.put(
			"applicationId",
			(BiConsumer<Quote, Long>)Quote::setApplicationId);
		attributeGetterFunctions.put("policyTerm", Quote::getPolicyTerm);
		attributeSetterBiConsumers.put(
			"policyTerm",
			(BiConsumer<Quote, String>)Quote::setPolicyTerm);
		attributeGetterFunctions.put("underwriterUserId", Quote::getUnderwriterUserId);
		attributeSetterBiConsumers.put(
			"underwriterUserId",
			(BiConsumer<Quote, Long>)Quote::setUnderwriterUserId);
		attributeGetterFunctions.put("dataJSON", Quote::getDataJSON);
		attributeSetterBiConsumers.put(
			"dataJSON",
			(BiConsumer<Quote, String>)Quote::setDataJSON);

		_attributeGetterFunctions = Collections.unmodifiableMap(
			attributeGetterFunctions);
		// The raw cast exposes the wildcard-typed setters as BiConsumer<Quote, Object>, so type
		// checks happen only when a setter is applied.
		_attributeSetterBiConsumers = Collections.unmodifiableMap(
			(Map)attributeSetterBiConsumers);
	}

	@JSON
	@Override
	public long getQuoteId() {
		return _quoteId;
	}

	@Override
	public void setQuoteId(long quoteId) {
		_quoteId = quoteId;
	}

	@JSON
	@Override
	public long getGroupId() {
		return _groupId;
	}

	@Override
	public void setGroupId(long groupId) {
		// Marks groupId as changed on every call, even when the value is the same.
		_columnBitmask |= GROUPID_COLUMN_BITMASK;

		// Records the value before the change only on the first call after a reset. A long cannot
		// be null, so a flag marks that the original is held.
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
		// Resolves the stored user id through the user service. If the lookup throws
		// PortalException, for example for an id with no user, an empty string is returned
		// instead.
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
	 * Tells whether setModifiedDate has been called since the last reset, even if it was given
	 * null.
	 */
	public boolean hasSetModifiedDate() {
		return _setModifiedDate;
	}

	@Override
	public void setModifiedDate(Date modifiedDate) {
		// Raises the flag before storing, so the flag stays true even if the date passed is null.
		_setModifiedDate = true;

		_modifiedDate = modifiedDate;
	}

	@JSON
	@Override
	public long getApplicationId() {
		return _applicationId;
	}

	@Override
	public void setApplicationId(long applicationId) {
		// Each call sets the applicationId bit, whether or not the value changes.
		_columnBitmask |= APPLICATIONID_COLUMN_BITMASK;

		// The first call after a reset records the value held before it. Later calls keep that
		// original.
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
	public String getPolicyTerm() {
		// A null policy term is read as an empty string, never as null.
		if (_policyTerm == null) {
			return "";
		}
		else {
			return _policyTerm;
		}
	}

	@Override
	public void setPolicyTerm(String policyTerm) {
		_policyTerm = policyTerm;
	}

	@JSON
	@Override
	public long getUnderwriterUserId() {
		return _underwriterUserId;
	}

	@Override
	public void setUnderwriterUserId(long underwriterUserId) {
		_underwriterUserId = underwriterUserId;
	}

	@Override
	public String getUnderwriterUserUuid() {
		try {
			// Looks up the underwriter by id. A PortalException leads to an empty string rather
			// than an error.
			User user = UserLocalServiceUtil.getUserById(getUnderwriterUserId());

			return user.getUuid();
		}
		catch (PortalException portalException) {
			return "";
		}
	}

	@Override
	public void setUnderwriterUserUuid(String underwriterUserUuid) {
	}

	@JSON
	@Override
	public String getDataJSON() {
		// A null JSON payload is returned as an empty string.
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

	public long getColumnBitmask() {
		return _columnBitmask;
	}

	@Override
	public ExpandoBridge getExpandoBridge() {
		// Custom attributes are keyed by company, Quote class name and primary key.
		return ExpandoBridgeFactoryUtil.getExpandoBridge(
			getCompanyId(), Quote.class.getName(), getPrimaryKey());
	}

	@Override
	public void setExpandoBridgeAttributes(ServiceContext serviceContext) {
		ExpandoBridge expandoBridge = getExpandoBridge();

		expandoBridge.setAttributes(serviceContext);
	}

	@Override
	public Quote toEscapedModel() {
		// Created on first call and cached on this instance. The holder class defers proxy setup
		// until some instance first asks for it.
		if (_escapedModel == null) {
			Function<InvocationHandler, Quote>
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
		QuoteImpl quoteImpl = new QuoteImpl();

		// Copying through the setters sets bitmask bits and the modified-date flag, so the reset
		// below must follow to give the copy clean tracking. Null policyTerm and dataJSON are
		// copied as empty strings.
		quoteImpl.setQuoteId(getQuoteId());
		quoteImpl.setGroupId(getGroupId());
		quoteImpl.setCompanyId(getCompanyId());
		quoteImpl.setCreateDate(getCreateDate());
		quoteImpl.setModifiedUserId(getModifiedUserId());
		quoteImpl.setModifiedDate(getModifiedDate());
		quoteImpl.setApplicationId(getApplicationId());
		quoteImpl.setPolicyTerm(getPolicyTerm());
		quoteImpl.setUnderwriterUserId(getUnderwriterUserId());
		quoteImpl.setDataJSON(getDataJSON());

		quoteImpl.resetOriginalValues();

		return quoteImpl;
	}

	@Override
	public int compareTo(Quote quote) {
		long primaryKey = quote.getPrimaryKey();

		// Compares by primary key ascending, matching ORDER_BY_JPQL and ORDER_BY_SQL.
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

	@Override
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}

		if (!(object instanceof Quote)) {
			return false;
		}

		Quote quote = (Quote)object;

		long primaryKey = quote.getPrimaryKey();

		if (getPrimaryKey() == primaryKey) {
			return true;
		}
		else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		// Keeps the low 32 bits of the key: key 4294967298 hashes to 2. Equal keys always hash
		// alike.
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
		// Takes the current groupId and applicationId as the new originals, re-arms first-change
		// tracking, clears the modified-date flag and zeroes the bitmask. Changes are then
		// measured from this call.
		QuoteModelImpl quoteModelImpl = this;

		quoteModelImpl._originalGroupId = quoteModelImpl._groupId;

		quoteModelImpl._setOriginalGroupId = false;

		quoteModelImpl._setModifiedDate = false;

		quoteModelImpl._originalApplicationId = quoteModelImpl._applicationId;

		quoteModelImpl._setOriginalApplicationId = false;

		quoteModelImpl._columnBitmask = 0;
	}

	@Override
	public CacheModel<Quote> toCacheModel() {
		QuoteCacheModel quoteCacheModel = new QuoteCacheModel();

		quoteCacheModel.quoteId = getQuoteId();

		quoteCacheModel.groupId = getGroupId();

		quoteCacheModel.companyId = getCompanyId();

		Date createDate = getCreateDate();

		// The cache model keeps dates as millisecond values, so a null date is stored as
		// Long.MIN_VALUE.
		if (createDate != null) {
			quoteCacheModel.createDate = createDate.getTime();
		}
		else {
			quoteCacheModel.createDate = Long.MIN_VALUE;
		}

		quoteCacheModel.modifiedUserId = getModifiedUserId();

		Date modifiedDate = getModifiedDate();

		if (modifiedDate != null) {
			quoteCacheModel.modifiedDate = modifiedDate.getTime();
		}
		else {
			quoteCacheModel.modifiedDate = Long.MIN_VALUE;
		}

		quoteCacheModel.applicationId = getApplicationId();

		quoteCacheModel.policyTerm = getPolicyTerm();

		// getPolicyTerm turned null into an empty string. Here an empty string becomes null, so
		// both reach the cache as null.
		String policyTerm = quoteCacheModel.policyTerm;

		if ((policyTerm != null) && (policyTerm.length() == 0)) {
			quoteCacheModel.policyTerm = null;
		}

		quoteCacheModel.underwriterUserId = getUnderwriterUserId();

		quoteCacheModel.dataJSON = getDataJSON();

		// An empty or missing JSON payload is stored as null in the cache model.
		String dataJSON = quoteCacheModel.dataJSON;

		if ((dataJSON != null) && (dataJSON.length() == 0)) {
			quoteCacheModel.dataJSON = null;
		}

		return quoteCacheModel;
	}

	@Override
	public String toString() {
		Map<String, Function<Quote, Object>> attributeGetterFunctions =
			getAttributeGetterFunctions();

		// Four parts per attribute plus two braces: 4 × 10 + 2 = 42 for this model.
		StringBundler sb = new StringBundler(
			4 * attributeGetterFunctions.size() + 2);

		sb.append("{");

		for (Map.Entry<String, Function<Quote, Object>> entry :
				attributeGetterFunctions.entrySet()) {

			String attributeName = entry.getKey();
			Function<Quote, Object> attributeGetterFunction =
				entry.getValue();

			sb.append(attributeName);
			sb.append("=");
			sb.append(attributeGetterFunction.apply((Quote)this));
			sb.append(", ");
		}

		// Removes the last appended part, the trailing ", ", before the closing brace. With no
		// attributes only "{" would be present, and the check leaves it in place.
		if (sb.index() > 1) {
			sb.setIndex(sb.index() - 1);
		}

		sb.append("}");

		return sb.toString();
	}

	@Override
	public String toXmlString() {
		Map<String, Function<Quote, Object>> attributeGetterFunctions =
			getAttributeGetterFunctions();

		// Three leading parts, five per column and one closing part give 5 × 10 + 4 = 54. Values
		// are placed in CDATA without escaping.
		StringBundler sb = new StringBundler(
			5 * attributeGetterFunctions.size() + 4);

		sb.append("<model><model-name>");
		sb.append(getModelClassName());
		sb.append("</model-name>");

		for (Map.Entry<String, Function<Quote, Object>> entry :
				attributeGetterFunctions.entrySet()) {

			String attributeName = entry.getKey();
			Function<Quote, Object> attributeGetterFunction =
				entry.getValue();

			sb.append("<column><column-name>");
			sb.append(attributeName);
			sb.append("</column-name><column-value><![CDATA[");
			sb.append(attributeGetterFunction.apply((Quote)this));
			sb.append("]]></column-value></column>");
		}

		sb.append("</model>");

		return sb.toString();
	}

	/**
	 * The JVM initializes this holder once, on the first toEscapedModel call, so building the
	 * proxy function is lazy and happens only once across threads.
	 */
	private static class EscapedModelProxyProviderFunctionHolder {

		private static final Function<InvocationHandler, Quote>
			_escapedModelProxyProviderFunction = _getProxyProviderFunction();

	}

	private long _quoteId;
	private long _groupId;
	private long _originalGroupId;
	private boolean _setOriginalGroupId;
	private long _companyId;
	private Date _createDate;
	private long _modifiedUserId;
	private Date _modifiedDate;
	private boolean _setModifiedDate;
	private long _applicationId;
	private long _originalApplicationId;
	private boolean _setOriginalApplicationId;
	private String _policyTerm;
	private long _underwriterUserId;
	private String _dataJSON;
	private long _columnBitmask;
	private Quote _escapedModel;

}
