/*
 * Maps the Raylife_Document table's five columns onto a Document entity. It also gives the
 * persistence layer the column types, the create and drop SQL, the ordering clauses and the cache
 * switches read from ServiceProps. Static getter and setter maps, kept in column order, drive
 * generic attribute access, toString and toXmlString. The className and classPK setters record the
 * value held before the first change and set bits in a column bitmask; resetOriginalValues clears
 * that tracking. clone, toCacheModel and toEscapedModel build a clean copy, a cache snapshot and a
 * lazily created escaping proxy.
 */
package com.liferay.gs.raylife.core.model.impl;

import com.liferay.expando.kernel.model.ExpandoBridge;
import com.liferay.expando.kernel.util.ExpandoBridgeFactoryUtil;
import com.liferay.gs.raylife.core.model.Document;
import com.liferay.gs.raylife.core.model.DocumentModel;
import com.liferay.portal.kernel.bean.AutoEscapeBeanHandler;
import com.liferay.portal.kernel.json.JSON;
import com.liferay.portal.kernel.model.CacheModel;
import com.liferay.portal.kernel.model.ModelWrapper;
import com.liferay.portal.kernel.model.impl.BaseModelImpl;
import com.liferay.portal.kernel.service.ServiceContext;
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
 * The base model implementation for the Document service. Represents a row in the &quot;Raylife_Document&quot; database table, with each column mapped to a property of this class.
 *
 * @see DocumentImpl
 * @see Document
 * @see DocumentModel
 */
@JSON(strict = true)
public class DocumentModelImpl
	extends BaseModelImpl<Document> implements DocumentModel {

	public static final String TABLE_NAME = "Raylife_Document";

	/**
	 * Column order and types match TABLE_SQL_CREATE and the order of the attribute maps built in
	 * the static block below.
	 */
	public static final Object[][] TABLE_COLUMNS = {
		{"fileEntryId", Types.BIGINT},
		{"groupId", Types.BIGINT},
		{"companyId", Types.BIGINT},
		{"className", Types.VARCHAR},
		{"classPK", Types.BIGINT}
	};

	/**
	 * Holds the same column types as TABLE_COLUMNS, keyed by name for lookup. It is filled once by
	 * the static block that follows.
	 */
	public static final Map<String, Integer> TABLE_COLUMNS_MAP =
		new HashMap<String, Integer>();

	static {
		TABLE_COLUMNS_MAP.put("fileEntryId", Types.BIGINT);
		TABLE_COLUMNS_MAP.put("groupId", Types.BIGINT);
		TABLE_COLUMNS_MAP.put("companyId", Types.BIGINT);
		TABLE_COLUMNS_MAP.put("className", Types.VARCHAR);
		TABLE_COLUMNS_MAP.put("classPK", Types.BIGINT);
	}

	public static final String TABLE_SQL_CREATE =
		"create table Raylife_Document (fileEntryId LONG not null primary key,groupId LONG,companyId LONG,className VARCHAR(75) null,classPK LONG)";

	public static final String TABLE_SQL_DROP = "drop table Raylife_Document";

	public static final String ORDER_BY_JPQL =
		" ORDER BY document.fileEntryId ASC";

	public static final String ORDER_BY_SQL =
		" ORDER BY Raylife_Document.fileEntryId ASC";

	public static final String DATA_SOURCE = "liferayDataSource";

	public static final String SESSION_FACTORY = "liferaySessionFactory";

	public static final String TX_MANAGER = "liferayTransactionManager";

	/**
	 * Each of these switches is read once, when the class loads. A missing property yields the
	 * default of true.
	 */
	public static final boolean ENTITY_CACHE_ENABLED = GetterUtil.getBoolean(
		ServiceProps.get(
			"value.object.entity.cache.enabled.com.liferay.gs.raylife.core.model.Document"),
		true);

	public static final boolean FINDER_CACHE_ENABLED = GetterUtil.getBoolean(
		ServiceProps.get(
			"value.object.finder.cache.enabled.com.liferay.gs.raylife.core.model.Document"),
		true);

	public static final boolean COLUMN_BITMASK_ENABLED = GetterUtil.getBoolean(
		ServiceProps.get(
			"value.object.column.bitmask.enabled.com.liferay.gs.raylife.core.model.Document"),
		true);

	/**
	 * Each tracked column gets its own power-of-two bit, so the bits combine without overlap. If
	 * both className and classPK change, getColumnBitmask returns 1 | 2 = 3.
	 */
	public static final long CLASSNAME_COLUMN_BITMASK = 1L;

	public static final long CLASSPK_COLUMN_BITMASK = 2L;

	/**
	 * No default is given, so GetterUtil yields 0 when the property is absent.
	 */
	public static final long LOCK_EXPIRATION_TIME = GetterUtil.getLong(
		ServiceProps.get(
			"lock.expiration.time.com.liferay.gs.raylife.core.model.Document"));

	public DocumentModelImpl() {
	}

	@Override
	public long getPrimaryKey() {
		// fileEntryId serves as the primary key. Equality, hashing, ordering and the expando
		// lookup all go through it.
		return _fileEntryId;
	}

	@Override
	public void setPrimaryKey(long primaryKey) {
		setFileEntryId(primaryKey);
	}

	@Override
	public Serializable getPrimaryKeyObj() {
		return _fileEntryId;
	}

	@Override
	public void setPrimaryKeyObj(Serializable primaryKeyObj) {
		// The key object must be a Long. Any other type fails with ClassCastException, and null
		// fails when it is unboxed.
		setPrimaryKey(((Long)primaryKeyObj).longValue());
	}

	@Override
	public Class<?> getModelClass() {
		return Document.class;
	}

	@Override
	public String getModelClassName() {
		return Document.class.getName();
	}

	@Override
	public Map<String, Object> getModelAttributes() {
		// Yields the five column values plus two cache flags, seven entries in all. Because the
		// map is a HashMap, it keeps no order.
		Map<String, Object> attributes = new HashMap<String, Object>();

		Map<String, Function<Document, Object>> attributeGetterFunctions =
			getAttributeGetterFunctions();

		for (Map.Entry<String, Function<Document, Object>> entry :
				attributeGetterFunctions.entrySet()) {

			String attributeName = entry.getKey();
			Function<Document, Object> attributeGetterFunction =
				entry.getValue();

			attributes.put(
				attributeName,
				attributeGetterFunction.apply((Document)this));
		}

		attributes.put("entityCacheEnabled", isEntityCacheEnabled());
		attributes.put("finderCacheEnabled", isFinderCacheEnabled());

		return attributes;
	}

	@Override
	public void setModelAttributes(Map<String, Object> attributes) {
		Map<String, BiConsumer<Document, Object>> attributeSetterBiConsumers =
			getAttributeSetterBiConsumers();

		// Keys with no setter, such as the two cache flags that getModelAttributes adds, are
		// skipped without error. A value must match its setter's type: a null or non-Long value
		// for a long column fails inside accept.
		for (Map.Entry<String, Object> entry : attributes.entrySet()) {
			String attributeName = entry.getKey();

			BiConsumer<Document, Object> attributeSetterBiConsumer =
				attributeSetterBiConsumers.get(attributeName);

			if (attributeSetterBiConsumer != null) {
				attributeSetterBiConsumer.accept(
					(Document)this, entry.getValue());
			}
		}
	}

	public Map<String, Function<Document, Object>>
		getAttributeGetterFunctions() {

		return _attributeGetterFunctions;
	}

	public Map<String, BiConsumer<Document, Object>>
		getAttributeSetterBiConsumers() {

		return _attributeSetterBiConsumers;
	}

	/**
	 * Builds one proxy class implementing Document and ModelWrapper and looks up its
	 * InvocationHandler constructor a single time. Each later call only creates an instance.
	 * Reflection failures surface as InternalError, because the proxy class is expected to always
	 * have that constructor.
	 */
	private static Function<InvocationHandler, Document>
		_getProxyProviderFunction() {

		Class<?> proxyClass = ProxyUtil.getProxyClass(
			Document.class.getClassLoader(), Document.class, ModelWrapper.class);

		try {
			Constructor<Document> constructor =
				(Constructor<Document>)proxyClass.getConstructor(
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

	private static final Map<String, Function<Document, Object>>
		_attributeGetterFunctions;
	private static final Map<String, BiConsumer<Document, Object>>
		_attributeSetterBiConsumers;

	static {
		// LinkedHashMap keeps insertion order, which fixes the attribute order in toString and
		// toXmlString. Both maps are then wrapped so they cannot be changed.
		Map<String, Function<Document, Object>> attributeGetterFunctions =
			new LinkedHashMap<String, Function<Document, Object>>();
		Map<String, BiConsumer<Document, ?>> attributeSetterBiConsumers =
			new LinkedHashMap<String, BiConsumer<Document, ?>>();

		attributeGetterFunctions.put("fileEntryId", Document::getFileEntryId);
		attributeSetterBiConsumers.put(
			"fileEntryId",
			(BiConsumer<Document, Long>)Document::setFileEntryId);
		attributeGetterFunctions.put("groupId", Document::getGroupId);
		attributeSetterBiConsumers.put(
			"groupId",
			(BiConsumer<Document, Long>)Document::setGroupId);
		attributeGetterFunctions.put("companyId", Document::getCompanyId);
		attributeSetterBiConsumers.put(
			"companyId",
			(BiConsumer<Document, Long>)Document::setCompanyId);
		attributeGetterFunctions.put("className", Document::getClassName);
		attributeSetterBiConsumers.put(
			"className",
			(BiConsumer<Document, String>)Document::setClassName);
		attributeGetterFunctions.put("classPK", Document::getClassPK);
		attributeSetterBiConsumers.put(
			"classPK",
			(BiConsumer<Document, Long>)Document::setClassPK);

		_attributeGetterFunctions = Collections.unmodifiableMap(
			attributeGetterFunctions);
		// The raw Map cast lets the wildcard-typed setters be exposed as BiConsumer<Document,
		// Object>. Type checks then happen only when a setter is applied.
		_attributeSetterBiConsumers = Collections.unmodifiableMap(
			(Map)attributeSetterBiConsumers);
	}

	@JSON
	@Override
	public long getFileEntryId() {
		return _fileEntryId;
	}

	@Override
	public void setFileEntryId(long fileEntryId) {
		_fileEntryId = fileEntryId;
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
	public String getClassName() {
		// Callers never receive null here. A null column reads as an empty string.
		if (_className == null) {
			return "";
		}
		else {
			return _className;
		}
	}

	@Override
	public void setClassName(String className) {
		// Marks className as changed even when the new value equals the old one.
		_columnBitmask |= CLASSNAME_COLUMN_BITMASK;

		// Records the value before the change only while no original is held. resetOriginalValues
		// sets the original to the current value.
		if (_originalClassName == null) {
			_originalClassName = _className;
		}

		_className = className;
	}

	public String getOriginalClassName() {
		// GetterUtil turns a null original into an empty string.
		return GetterUtil.getString(_originalClassName);
	}

	@JSON
	@Override
	public long getClassPK() {
		return _classPK;
	}

	@Override
	public void setClassPK(long classPK) {
		_columnBitmask |= CLASSPK_COLUMN_BITMASK;

		// A long has no null state, so a separate flag tells whether the value before the first
		// change has been recorded since the last reset.
		if (!_setOriginalClassPK) {
			_setOriginalClassPK = true;

			_originalClassPK = _classPK;
		}

		_classPK = classPK;
	}

	public long getOriginalClassPK() {
		return _originalClassPK;
	}

	public long getColumnBitmask() {
		return _columnBitmask;
	}

	@Override
	public ExpandoBridge getExpandoBridge() {
		// Custom attributes are looked up by company, model class name and primary key. A model
		// whose key is not yet set shares key 0.
		return ExpandoBridgeFactoryUtil.getExpandoBridge(
			getCompanyId(), Document.class.getName(), getPrimaryKey());
	}

	@Override
	public void setExpandoBridgeAttributes(ServiceContext serviceContext) {
		ExpandoBridge expandoBridge = getExpandoBridge();

		expandoBridge.setAttributes(serviceContext);
	}

	@Override
	public Document toEscapedModel() {
		// Built on first use and reused afterwards. The holder class defers building the proxy
		// constructor until the first call on any instance.
		if (_escapedModel == null) {
			Function<InvocationHandler, Document>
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
		// Copies values through the setters, which marks columns as changed. The reset that
		// follows gives the copy a zero bitmask and originals equal to the copied values. A null
		// className is copied as an empty string.
		DocumentImpl documentImpl = new DocumentImpl();

		documentImpl.setFileEntryId(getFileEntryId());
		documentImpl.setGroupId(getGroupId());
		documentImpl.setCompanyId(getCompanyId());
		documentImpl.setClassName(getClassName());
		documentImpl.setClassPK(getClassPK());

		documentImpl.resetOriginalValues();

		return documentImpl;
	}

	@Override
	public int compareTo(Document document) {
		// Orders by primary key ascending, the same order as ORDER_BY_JPQL and ORDER_BY_SQL.
		long primaryKey = document.getPrimaryKey();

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

		if (!(object instanceof Document)) {
			return false;
		}

		Document document = (Document)object;

		long primaryKey = document.getPrimaryKey();

		if (getPrimaryKey() == primaryKey) {
			return true;
		}
		else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		// Narrowing keeps only the low 32 bits, so key 4294967297 hashes to 1. Equal keys still
		// give equal hashes.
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
		// Makes the current values the new originals, re-arms first-change tracking for classPK
		// and zeroes the bitmask. It runs after loading or copying, so later setter calls are
		// measured from this point.
		DocumentModelImpl documentModelImpl = this;

		documentModelImpl._originalClassName = documentModelImpl._className;

		documentModelImpl._originalClassPK = documentModelImpl._classPK;

		documentModelImpl._setOriginalClassPK = false;

		documentModelImpl._columnBitmask = 0;
	}

	@Override
	public CacheModel<Document> toCacheModel() {
		DocumentCacheModel documentCacheModel = new DocumentCacheModel();

		documentCacheModel.fileEntryId = getFileEntryId();

		documentCacheModel.groupId = getGroupId();

		documentCacheModel.companyId = getCompanyId();

		documentCacheModel.className = getClassName();

		// getClassName has already turned null into an empty string. Here an empty string becomes
		// null, so null and empty both reach the cache as null.
		String className = documentCacheModel.className;

		if ((className != null) && (className.length() == 0)) {
			documentCacheModel.className = null;
		}

		documentCacheModel.classPK = getClassPK();

		return documentCacheModel;
	}

	@Override
	public String toString() {
		Map<String, Function<Document, Object>> attributeGetterFunctions =
			getAttributeGetterFunctions();

		// Each attribute adds four parts, plus the opening and closing braces: 4 × 5 + 2 = 22 for
		// this model.
		StringBundler sb = new StringBundler(
			4 * attributeGetterFunctions.size() + 2);

		sb.append("{");

		for (Map.Entry<String, Function<Document, Object>> entry :
				attributeGetterFunctions.entrySet()) {

			String attributeName = entry.getKey();
			Function<Document, Object> attributeGetterFunction =
				entry.getValue();

			sb.append(attributeName);
			sb.append("=");
			sb.append(attributeGetterFunction.apply((Document)this));
			sb.append(", ");
		}

		// Drops the last appended part, the trailing ", ". With five attributes the index goes
		// from 21 to 20 before "}" is added. With no attributes only "{" is present, so nothing is
		// removed.
		if (sb.index() > 1) {
			sb.setIndex(sb.index() - 1);
		}

		sb.append("}");

		return sb.toString();
	}

	@Override
	public String toXmlString() {
		Map<String, Function<Document, Object>> attributeGetterFunctions =
			getAttributeGetterFunctions();

		// Three opening parts, five per column and one closing part give 5 × n + 4. Values go
		// inside CDATA without escaping.
		StringBundler sb = new StringBundler(
			5 * attributeGetterFunctions.size() + 4);

		sb.append("<model><model-name>");
		sb.append(getModelClassName());
		sb.append("</model-name>");

		for (Map.Entry<String, Function<Document, Object>> entry :
				attributeGetterFunctions.entrySet()) {

			String attributeName = entry.getKey();
			Function<Document, Object> attributeGetterFunction =
				entry.getValue();

			sb.append("<column><column-name>");
			sb.append(attributeName);
			sb.append("</column-name><column-value><![CDATA[");
			sb.append(attributeGetterFunction.apply((Document)this));
			sb.append("]]></column-value></column>");
		}

		sb.append("</model>");

		return sb.toString();
	}

	/**
	 * The holder's field is set when the holder class first initializes. The JVM runs that once,
	 * even when several threads call toEscapedModel at the same time.
	 */
	private static class EscapedModelProxyProviderFunctionHolder {

		private static final Function<InvocationHandler, Document>
			_escapedModelProxyProviderFunction = _getProxyProviderFunction();

	}

	private long _fileEntryId;
	private long _groupId;
	private long _companyId;
	private String _className;
	private String _originalClassName;
	private long _classPK;
	private long _originalClassPK;
	private boolean _setOriginalClassPK;
	private long _columnBitmask;
	private Document _escapedModel;

}
