/*
 * Maps one Raylife_SalesGoal row onto a model object with getters, setters and copies into cache,
 * string and XML forms. The setters for month, year, productType and producerUserId also keep
 * change tracking: each sets a bit in a column mask and keeps the value held before its first
 * change. resetOriginalValues clears that tracking, and clone and the cache model call it after
 * filling a fresh object. A static table of getter and setter functions, keyed by attribute name,
 * drives the generic attribute map, toString and toXmlString.
 */
package com.liferay.gs.raylife.core.model.impl;

import com.liferay.expando.kernel.model.ExpandoBridge;
import com.liferay.expando.kernel.util.ExpandoBridgeFactoryUtil;
import com.liferay.gs.raylife.core.model.SalesGoal;
import com.liferay.gs.raylife.core.model.SalesGoalModel;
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
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;

import raylife.core.service.util.ServiceProps;

/**
 * The base model implementation for the SalesGoal service. Represents a row in the &quot;Raylife_SalesGoal&quot; database table, with each column mapped to a property of this class.
 *
 * @see SalesGoalImpl
 * @see SalesGoal
 * @see SalesGoalModel
 */
@JSON(strict = true)
public class SalesGoalModelImpl
	extends BaseModelImpl<SalesGoal> implements SalesGoalModel {

	public static final String TABLE_NAME = "Raylife_SalesGoal";

	/**
	 * Database column names; month, day and year carry a trailing underscore here while the
	 * attribute names used elsewhere in this class do not. Order matches TABLE_SQL_CREATE.
	 */
	public static final Object[][] TABLE_COLUMNS = {
		{"goalId", Types.BIGINT},
		{"amount", Types.BIGINT},
		{"month_", Types.INTEGER},
		{"day_", Types.INTEGER},
		{"year_", Types.INTEGER},
		{"productType", Types.VARCHAR},
		{"producerUserId", Types.BIGINT}
	};

	public static final Map<String, Integer> TABLE_COLUMNS_MAP =
		new HashMap<String, Integer>();

	static {
		TABLE_COLUMNS_MAP.put("goalId", Types.BIGINT);
		TABLE_COLUMNS_MAP.put("amount", Types.BIGINT);
		TABLE_COLUMNS_MAP.put("month_", Types.INTEGER);
		TABLE_COLUMNS_MAP.put("day_", Types.INTEGER);
		TABLE_COLUMNS_MAP.put("year_", Types.INTEGER);
		TABLE_COLUMNS_MAP.put("productType", Types.VARCHAR);
		TABLE_COLUMNS_MAP.put("producerUserId", Types.BIGINT);
	}

	public static final String TABLE_SQL_CREATE =
		"create table Raylife_SalesGoal (goalId LONG not null primary key,amount LONG,month_ INTEGER,day_ INTEGER,year_ INTEGER,productType VARCHAR(75) null,producerUserId LONG)";

	public static final String TABLE_SQL_DROP = "drop table Raylife_SalesGoal";

	public static final String ORDER_BY_JPQL =
		" ORDER BY salesGoal.goalId ASC";

	public static final String ORDER_BY_SQL =
		" ORDER BY Raylife_SalesGoal.goalId ASC";

	public static final String DATA_SOURCE = "liferayDataSource";

	public static final String SESSION_FACTORY = "liferaySessionFactory";

	public static final String TX_MANAGER = "liferayTransactionManager";

	/**
	 * Each cache and bitmask switch is read once from ServiceProps at class load and defaults to
	 * true when the property is absent or unparsable.
	 */
	public static final boolean ENTITY_CACHE_ENABLED = GetterUtil.getBoolean(
		ServiceProps.get(
			"value.object.entity.cache.enabled.com.liferay.gs.raylife.core.model.SalesGoal"),
		true);

	public static final boolean FINDER_CACHE_ENABLED = GetterUtil.getBoolean(
		ServiceProps.get(
			"value.object.finder.cache.enabled.com.liferay.gs.raylife.core.model.SalesGoal"),
		true);

	public static final boolean COLUMN_BITMASK_ENABLED = GetterUtil.getBoolean(
		ServiceProps.get(
			"value.object.column.bitmask.enabled.com.liferay.gs.raylife.core.model.SalesGoal"),
		true);

	/**
	 * Distinct powers of two, so setters can OR them into _columnBitmask. Setting month then year
	 * gives 1 | 8 = 9.
	 */
	public static final long MONTH_COLUMN_BITMASK = 1L;

	public static final long PRODUCERUSERID_COLUMN_BITMASK = 2L;

	public static final long PRODUCTTYPE_COLUMN_BITMASK = 4L;

	public static final long YEAR_COLUMN_BITMASK = 8L;

	public static final long LOCK_EXPIRATION_TIME = GetterUtil.getLong(
		ServiceProps.get(
			"lock.expiration.time.com.liferay.gs.raylife.core.model.SalesGoal"));

	public SalesGoalModelImpl() {
	}

	@Override
	public long getPrimaryKey() {
		return _goalId;
	}

	@Override
	public void setPrimaryKey(long primaryKey) {
		setGoalId(primaryKey);
	}

	@Override
	public Serializable getPrimaryKeyObj() {
		return _goalId;
	}

	@Override
	public void setPrimaryKeyObj(Serializable primaryKeyObj) {
		// The key must be a Long; any other Serializable fails the cast with ClassCastException.
		setPrimaryKey(((Long)primaryKeyObj).longValue());
	}

	@Override
	public Class<?> getModelClass() {
		return SalesGoal.class;
	}

	@Override
	public String getModelClassName() {
		return SalesGoal.class.getName();
	}

	/**
	 * Collects every getter's value under its attribute name, then adds the two cache flags.
	 * setModelAttributes has no setter for those flag keys and skips them, so they do not
	 * round-trip.
	 */
	@Override
	public Map<String, Object> getModelAttributes() {
		Map<String, Object> attributes = new HashMap<String, Object>();

		Map<String, Function<SalesGoal, Object>> attributeGetterFunctions =
			getAttributeGetterFunctions();

		for (Map.Entry<String, Function<SalesGoal, Object>> entry :
				attributeGetterFunctions.entrySet()) {

			String attributeName = entry.getKey();
			Function<SalesGoal, Object> attributeGetterFunction =
				entry.getValue();

			attributes.put(
				attributeName,
				attributeGetterFunction.apply((SalesGoal)this));
		}

		attributes.put("entityCacheEnabled", isEntityCacheEnabled());
		attributes.put("finderCacheEnabled", isFinderCacheEnabled());

		return attributes;
	}

	/**
	 * Only names that have a registered setter are applied, and unknown keys are ignored. The
	 * setter casts the value to the boxed type, so a wrong type throws ClassCastException and a
	 * null for a primitive field throws NullPointerException.
	 */
	@Override
	public void setModelAttributes(Map<String, Object> attributes) {
		Map<String, BiConsumer<SalesGoal, Object>> attributeSetterBiConsumers =
			getAttributeSetterBiConsumers();

		for (Map.Entry<String, Object> entry : attributes.entrySet()) {
			String attributeName = entry.getKey();

			BiConsumer<SalesGoal, Object> attributeSetterBiConsumer =
				attributeSetterBiConsumers.get(attributeName);

			if (attributeSetterBiConsumer != null) {
				attributeSetterBiConsumer.accept(
					(SalesGoal)this, entry.getValue());
			}
		}
	}

	public Map<String, Function<SalesGoal, Object>>
		getAttributeGetterFunctions() {

		return _attributeGetterFunctions;
	}

	public Map<String, BiConsumer<SalesGoal, Object>>
		getAttributeSetterBiConsumers() {

		return _attributeSetterBiConsumers;
	}

	/**
	 * Builds a proxy class implementing SalesGoal and ModelWrapper and looks up its
	 * InvocationHandler constructor once. The returned function then only instantiates. Reflection
	 * failures surface as InternalError, since the constructor is expected to exist.
	 */
	private static Function<InvocationHandler, SalesGoal>
		_getProxyProviderFunction() {

		Class<?> proxyClass = ProxyUtil.getProxyClass(
			SalesGoal.class.getClassLoader(), SalesGoal.class, ModelWrapper.class);

		try {
			Constructor<SalesGoal> constructor =
				(Constructor<SalesGoal>)proxyClass.getConstructor(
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

	private static final Map<String, Function<SalesGoal, Object>>
		_attributeGetterFunctions;
	private static final Map<String, BiConsumer<SalesGoal, Object>>
		_attributeSetterBiConsumers;

	static {
		// LinkedHashMap keeps insertion order, and that order is the column order toString and
		// toXmlString print.
		Map<String, Function<SalesGoal, Object>> attributeGetterFunctions =
			new LinkedHashMap<String, Function<SalesGoal, Object>>();
		Map<String, BiConsumer<SalesGoal, ?>> attributeSetterBiConsumers =
			new LinkedHashMap<String, BiConsumer<SalesGoal, ?>>();

		attributeGetterFunctions.put("goalId", SalesGoal::getGoalId);
		attributeSetterBiConsumers.put(
			"goalId",
			(BiConsumer<SalesGoal, Long>)SalesGoal::setGoalId);
		attributeGetterFunctions.put("amount", SalesGoal::getAmount);
		attributeSetterBiConsumers.put(
			"amount",
			(BiConsumer<SalesGoal, Long>)SalesGoal::setAmount);
		attributeGetterFunctions.put("month", SalesGoal::getMonth);
		attributeSetterBiConsumers.put(
			"month",
			(BiConsumer<SalesGoal, Integer>)SalesGoal::setMonth);
		attributeGetterFunctions.put("day", SalesGoal::getDay);
		attributeSetterBiConsumers.put(
			"day",
			(BiConsumer<SalesGoal, Integer>)SalesGoal::setDay);
		attributeGetterFunctions.put("year", SalesGoal::getYear);
		attributeSetterBiConsumers.put(
			"year",
			(BiConsumer<SalesGoal, Integer>)SalesGoal::setYear);
		attributeGetterFunctions.put("productType", SalesGoal::getProductType);
		attributeSetterBiConsumers.put(
			"productType",
			(BiConsumer<SalesGoal, String>)SalesGoal::setProductType);
		attributeGetterFunctions.put("producerUserId", SalesGoal::getProducerUserId);
		attributeSetterBiConsumers.put(
			"producerUserId",
			(BiConsumer<SalesGoal, Long>)SalesGoal::setProducerUserId);

		// The setter map is built with wildcard value types and is widened through a raw Map cast
		// to fit the declared BiConsumer<SalesGoal, Object> field. Both maps are read-only after
		// this block.
		_attributeGetterFunctions = Collections.unmodifiableMap(
			attributeGetterFunctions);
		_attributeSetterBiConsumers = Collections.unmodifiableMap(
			(Map)attributeSetterBiConsumers);
	}

	@JSON
	@Override
	public long getGoalId() {
		return _goalId;
	}

	@Override
	public void setGoalId(long goalId) {
		_goalId = goalId;
	}

	@JSON
	@Override
	public long getAmount() {
		return _amount;
	}

	@Override
	public void setAmount(long amount) {
		_amount = amount;
	}

	@JSON
	@Override
	public int getMonth() {
		return _month;
	}

	/**
	 * ORs the month bit into the mask and captures the pre-change month only on the first call
	 * since the last reset. After a reset with month 3, setMonth(5) then setMonth(7) leaves the
	 * original at 3 and the current month at 7.
	 */
	@Override
	public void setMonth(int month) {
		_columnBitmask |= MONTH_COLUMN_BITMASK;

		if (!_setOriginalMonth) {
			_setOriginalMonth = true;

			_originalMonth = _month;
		}

		_month = month;
	}

	public int getOriginalMonth() {
		return _originalMonth;
	}

	@JSON
	@Override
	public int getDay() {
		return _day;
	}

	/**
	 * Unlike month and year, day has no mask bit or original value, so changes to it are not
	 * tracked.
	 */
	@Override
	public void setDay(int day) {
		_day = day;
	}

	@JSON
	@Override
	public int getYear() {
		return _year;
	}

	@Override
	public void setYear(int year) {
		_columnBitmask |= YEAR_COLUMN_BITMASK;

		if (!_setOriginalYear) {
			_setOriginalYear = true;

			_originalYear = _year;
		}

		_year = year;
	}

	public int getOriginalYear() {
		return _originalYear;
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

	/**
	 * The original is captured while _originalProductType is null rather than via a flag. If the
	 * reset left it null because productType was null, the next set captures again.
	 */
	@Override
	public void setProductType(String productType) {
		_columnBitmask |= PRODUCTTYPE_COLUMN_BITMASK;

		if (_originalProductType == null) {
			_originalProductType = _productType;
		}

		_productType = productType;
	}

	/**
	 * Passes the stored original through GetterUtil.getString so callers do not receive null.
	 */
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
		_columnBitmask |= PRODUCERUSERID_COLUMN_BITMASK;

		if (!_setOriginalProducerUserId) {
			_setOriginalProducerUserId = true;

			_originalProducerUserId = _producerUserId;
		}

		_producerUserId = producerUserId;
	}

	public long getOriginalProducerUserId() {
		return _originalProducerUserId;
	}

	/**
	 * Resolves the producer user id to that user's UUID through the user service; a
	 * PortalException, for example when no user exists, yields "".
	 */
	@Override
	public String getProducerUserUuid() {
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

	/**
	 * Bits of the tracked columns changed since the last resetOriginalValues; 0 means none.
	 */
	public long getColumnBitmask() {
		return _columnBitmask;
	}

	@Override
	public ExpandoBridge getExpandoBridge() {
		// Uses company id 0, the model class name and this row's primary key to find the
		// custom-attribute bridge.
		return ExpandoBridgeFactoryUtil.getExpandoBridge(
			0, SalesGoal.class.getName(), getPrimaryKey());
	}

	@Override
	public void setExpandoBridgeAttributes(ServiceContext serviceContext) {
		ExpandoBridge expandoBridge = getExpandoBridge();

		expandoBridge.setAttributes(serviceContext);
	}

	/**
	 * Builds the escaping proxy once per instance and reuses it. The holder class, and so the
	 * proxy class, is only initialised on the first call.
	 */
	@Override
	public SalesGoal toEscapedModel() {
		if (_escapedModel == null) {
			Function<InvocationHandler, SalesGoal>
				escapedModelProxyProviderFunction =
					EscapedModelProxyProviderFunctionHolder.
						_escapedModelProxyProviderFunction;

			_escapedModel = escapedModelProxyProviderFunction.apply(
				new AutoEscapeBeanHandler(this));
		}

		return _escapedModel;
	}

	/**
	 * Copies through the getters, so a null productType becomes "". resetOriginalValues then
	 * clears the tracking the setters recorded, so the clone starts with a zero mask.
	 */
	@Override
	public Object clone() {
		SalesGoalImpl salesGoalImpl = new SalesGoalImpl();

		salesGoalImpl.setGoalId(getGoalId());
		salesGoalImpl.setAmount(getAmount());
		salesGoalImpl.setMonth(getMonth());
		salesGoalImpl.setDay(getDay());
		salesGoalImpl.setYear(getYear());
		salesGoalImpl.setProductType(getProductType());
		salesGoalImpl.setProducerUserId(getProducerUserId());

		salesGoalImpl.resetOriginalValues();

		return salesGoalImpl;
	}

	/**
	 * Orders by primary key ascending. Comparing instead of subtracting keeps large long keys from
	 * overflowing the int result.
	 */
	@Override
	public int compareTo(SalesGoal salesGoal) {
		long primaryKey = salesGoal.getPrimaryKey();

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

		// Any SalesGoal with the same primary key is equal, whatever its other values.
		if (!(object instanceof SalesGoal)) {
			return false;
		}

		SalesGoal salesGoal = (SalesGoal)object;

		long primaryKey = salesGoal.getPrimaryKey();

		if (getPrimaryKey() == primaryKey) {
			return true;
		}
		else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		// The cast keeps only the low 32 bits of the key, so keys that differ only above bit 31
		// share a hash.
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
	 * Sets each original to the current value and clears the captured flags and the mask, so the
	 * next setter call starts tracking from the present state.
	 */
	@Override
	public void resetOriginalValues() {
		SalesGoalModelImpl salesGoalModelImpl = this;

		salesGoalModelImpl._originalMonth = salesGoalModelImpl._month;

		salesGoalModelImpl._setOriginalMonth = false;

		salesGoalModelImpl._originalYear = salesGoalModelImpl._year;

		salesGoalModelImpl._setOriginalYear = false;

		salesGoalModelImpl._originalProductType = salesGoalModelImpl._productType;

		salesGoalModelImpl._originalProducerUserId = salesGoalModelImpl._producerUserId;

		salesGoalModelImpl._setOriginalProducerUserId = false;

		salesGoalModelImpl._columnBitmask = 0;
	}

	@Override
	public CacheModel<SalesGoal> toCacheModel() {
		SalesGoalCacheModel salesGoalCacheModel = new SalesGoalCacheModel();

		salesGoalCacheModel.goalId = getGoalId();

		salesGoalCacheModel.amount = getAmount();

		salesGoalCacheModel.month = getMonth();

		salesGoalCacheModel.day = getDay();

		salesGoalCacheModel.year = getYear();

		// The getter already maps null to "", and the empty string is then stored as null. The
		// cache model's writeExternal and toEntityModel turn that null back into "".
		salesGoalCacheModel.productType = getProductType();

		String productType = salesGoalCacheModel.productType;

		if ((productType != null) && (productType.length() == 0)) {
			salesGoalCacheModel.productType = null;
		}

		salesGoalCacheModel.producerUserId = getProducerUserId();

		return salesGoalCacheModel;
	}

	@Override
	public String toString() {
		Map<String, Function<SalesGoal, Object>> attributeGetterFunctions =
			getAttributeGetterFunctions();

		// Each attribute takes four appends (name, "=", value, ", "), plus the opening and closing
		// braces. Seven attributes give 4 * 7 + 2 = 30.
		StringBundler sb = new StringBundler(
			4 * attributeGetterFunctions.size() + 2);

		sb.append("{");

		for (Map.Entry<String, Function<SalesGoal, Object>> entry :
				attributeGetterFunctions.entrySet()) {

			String attributeName = entry.getKey();
			Function<SalesGoal, Object> attributeGetterFunction =
				entry.getValue();

			sb.append(attributeName);
			sb.append("=");
			sb.append(attributeGetterFunction.apply((SalesGoal)this));
			sb.append(", ");
		}

		// Drops the last appended element, the trailing ", ". With seven attributes the index goes
		// from 29 to 28 before "}". With no attributes only "{" was appended (index 1), so nothing
		// is removed.
		if (sb.index() > 1) {
			sb.setIndex(sb.index() - 1);
		}

		sb.append("}");

		return sb.toString();
	}

	@Override
	public String toXmlString() {
		Map<String, Function<SalesGoal, Object>> attributeGetterFunctions =
			getAttributeGetterFunctions();

		// Three appends for the header, five per attribute and one for the closing tag: 3 + 5 * 7
		// + 1 = 39, which is within the 5 * 7 + 4 capacity.
		StringBundler sb = new StringBundler(
			5 * attributeGetterFunctions.size() + 4);

		sb.append("<model><model-name>");
		sb.append(getModelClassName());
		sb.append("</model-name>");

		for (Map.Entry<String, Function<SalesGoal, Object>> entry :
				attributeGetterFunctions.entrySet()) {

			String attributeName = entry.getKey();
			Function<SalesGoal, Object> attributeGetterFunction =
				entry.getValue();

			sb.append("<column><column-name>");
			sb.append(attributeName);
			sb.append("</column-name><column-value><![CDATA[");
			sb.append(attributeGetterFunction.apply((SalesGoal)this));
			sb.append("]]></column-value></column>");
		}

		sb.append("</model>");

		return sb.toString();
	}

	/**
	 * Holds the proxy provider in a nested class so it is created on first use by toEscapedModel
	 * rather than when SalesGoalModelImpl loads.
	 */
	private static class EscapedModelProxyProviderFunctionHolder {

		private static final Function<InvocationHandler, SalesGoal>
			_escapedModelProxyProviderFunction = _getProxyProviderFunction();

	}

	private long _goalId;
	private long _amount;
	private int _month;
	private int _originalMonth;
	/**
	 * The _setOriginal flags tell "not yet captured since reset" apart from a captured value that
	 * happens to be 0.
	 */
	private boolean _setOriginalMonth;
	private int _day;
	private int _year;
	private int _originalYear;
	private boolean _setOriginalYear;
	private String _productType;
	private String _originalProductType;
	private long _producerUserId;
	private long _originalProducerUserId;
	private boolean _setOriginalProducerUserId;
	private long _columnBitmask;
	private SalesGoal _escapedModel;

}
