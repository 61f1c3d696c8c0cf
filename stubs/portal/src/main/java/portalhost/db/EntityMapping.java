// Stand-in for the portal host: maps a Service Builder model implementation class to its table,
// read from the static TABLE_NAME, TABLE_COLUMNS and TABLE_SQL_CREATE fields of its class
// hierarchy, and creates the table.
package portalhost.db;

import com.liferay.portal.kernel.annotation.ImplementationClassName;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.model.BaseModel;
import com.liferay.portal.kernel.model.ModelWrapper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EntityMapping {

	/**
	 * Returns the mapping of a model interface or implementation class, or null when the class
	 * has no table. An interface is resolved through the implementation registered for it or
	 * named by its @ImplementationClassName, loaded with the class loader.
	 */
	public static EntityMapping forClass(
		Class<?> clazz, ClassLoader classLoader) {

		EntityMapping entityMapping = _entityMappings.get(clazz);

		if (entityMapping != null) {
			return entityMapping;
		}

		Class<?> implClass = _implClasses.get(clazz);

		if (implClass != null) {
			return _entityMappings.get(implClass);
		}

		if (!clazz.isInterface() && (_staticField(clazz, "TABLE_NAME") != null)) {
			return register(clazz);
		}

		ImplementationClassName implementationClassName = clazz.getAnnotation(
			ImplementationClassName.class);

		if (implementationClassName == null) {
			return null;
		}

		if (classLoader == null) {
			classLoader = clazz.getClassLoader();
		}

		try {
			return register(
				classLoader.loadClass(implementationClassName.value()));
		}
		catch (ClassNotFoundException classNotFoundException) {
			try {
				ClassLoader interfaceClassLoader = clazz.getClassLoader();

				return register(
					interfaceClassLoader.loadClass(
						implementationClassName.value()));
			}
			catch (ClassNotFoundException classNotFoundException2) {
				return null;
			}
		}
	}

	/**
	 * Returns the mapping of a model object, unwrapping model wrappers.
	 */
	public static EntityMapping forObject(Object object) {
		EntityMapping entityMapping = forClass(
			unwrap(object).getClass(), null);

		if (entityMapping == null) {
			throw new IllegalArgumentException(
				object.getClass().getName() + " is not mapped to a table");
		}

		return entityMapping;
	}

	/**
	 * Registers the implementation class for the model interfaces it implements and creates its
	 * table if it does not exist.
	 */
	public static synchronized EntityMapping register(Class<?> implClass) {
		EntityMapping entityMapping = _entityMappings.get(implClass);

		if (entityMapping == null) {
			entityMapping = new EntityMapping(implClass);

			// The table is created the first time a model class is mapped in this JVM, not when
			// its module is deployed as in the portal.
			entityMapping._createTable();

			_entityMappings.put(implClass, entityMapping);
		}

		for (Class<?> clazz = implClass; clazz != null;
			 clazz = clazz.getSuperclass()) {

			for (Class<?> interfaceClass : clazz.getInterfaces()) {
				if (!interfaceClass.getName().startsWith("com.liferay.portal.")) {
					_implClasses.put(interfaceClass, implClass);
				}
			}
		}

		return entityMapping;
	}

	public static Object unwrap(Object object) {
		while (object instanceof ModelWrapper) {
			Object wrappedModel = ((ModelWrapper<?>)object).getWrappedModel();

			if ((wrappedModel == null) || (wrappedModel == object)) {
				break;
			}

			object = wrappedModel;
		}

		return object;
	}

	public Column getColumn(String propertyName) {
		return _columnsByName.get(propertyName.toLowerCase(Locale.ROOT));
	}

	/**
	 * Returns the column of the property, or the name itself when no column has that name.
	 */
	public String getColumnName(String propertyName) {
		Column column = getColumn(propertyName);

		if (column == null) {
			return propertyName;
		}

		return column.getName();
	}

	public List<Column> getColumns() {
		return _columns;
	}

	public Class<?> getImplClass() {
		return _implClass;
	}

	public Column getPrimaryKey() {
		return _primaryKey;
	}

	public String getTableName() {
		return _tableName;
	}

	/**
	 * Returns upper case column labels to their 1-based index.
	 */
	public static Map<String, Integer> labels(ResultSet resultSet)
		throws SQLException {

		ResultSetMetaData resultSetMetaData = resultSet.getMetaData();

		Map<String, Integer> labels = new HashMap<>();

		for (int i = resultSetMetaData.getColumnCount(); i > 0; i--) {
			labels.put(
				resultSetMetaData.getColumnLabel(
					i
				).toUpperCase(
					Locale.ROOT
				),
				i);
		}

		return labels;
	}

	/**
	 * Creates a model instance from the current row: no-arg constructor, setters, then
	 * setNew(false) and resetOriginalValues().
	 */
	public Object newInstance(ResultSet resultSet, Map<String, Integer> labels)
		throws SQLException {

		Object model;

		try {
			model = _implClass.getDeclaredConstructor().newInstance();
		}
		catch (ReflectiveOperationException reflectiveOperationException) {
			throw new SystemException(reflectiveOperationException);
		}

		for (Column column : _columns) {
			Integer index = labels.get(column.getName().toUpperCase(Locale.ROOT));

			if ((index == null) || (column._setter == null)) {
				continue;
			}

			Object value = Values.convert(
				resultSet.getObject(index),
				column._setter.getParameterTypes()[0]);

			try {
				column._setter.invoke(model, value);
			}
			catch (ReflectiveOperationException reflectiveOperationException) {
				throw new SystemException(
					"Unable to set " + column.getName() + " of " +
						_implClass.getName(),
					reflectiveOperationException);
			}
		}

		if (model instanceof BaseModel) {
			BaseModel<?> baseModel = (BaseModel<?>)model;

			baseModel.setNew(false);
			baseModel.resetOriginalValues();
		}

		return model;
	}

	public static class Column {

		public String getName() {
			return _name;
		}

		public int getSQLType() {
			return _sqlType;
		}

		public Object getValue(Object model) {
			if (_getter == null) {
				throw new IllegalStateException(
					"No getter for column " + _name);
			}

			try {
				return _getter.invoke(unwrap(model));
			}
			catch (ReflectiveOperationException reflectiveOperationException) {
				throw new SystemException(reflectiveOperationException);
			}
		}

		private Column(
			String name, int sqlType, Method getter, Method setter) {

			_name = name;
			_sqlType = sqlType;
			_getter = getter;
			_setter = setter;
		}

		private final Method _getter;
		private final String _name;
		private final Method _setter;
		private final int _sqlType;

	}

	private static Object _staticField(Class<?> clazz, String name) {
		for (Class<?> current = clazz; current != null;
			 current = current.getSuperclass()) {

			try {
				Field field = current.getDeclaredField(name);

				field.setAccessible(true);

				return field.get(null);
			}
			catch (NoSuchFieldException noSuchFieldException) {
			}
			catch (ReflectiveOperationException reflectiveOperationException) {
				throw new SystemException(reflectiveOperationException);
			}
		}

		return null;
	}

	private EntityMapping(Class<?> implClass) {
		_implClass = implClass;

		_tableName = (String)_staticField(implClass, "TABLE_NAME");
		_tableSQLCreate = (String)_staticField(implClass, "TABLE_SQL_CREATE");

		if ((_tableName == null) || (_tableSQLCreate == null)) {
			throw new IllegalArgumentException(
				implClass.getName() +
					" has no static TABLE_NAME and TABLE_SQL_CREATE");
		}

		String primaryKeyName = null;

		Matcher matcher = _PRIMARY_KEY.matcher(_tableSQLCreate);

		// Only a column declared inline as "name TYPE not null primary key" is found, so a
		// composite key, which Service Builder writes as a trailing primary key clause, leaves the
		// primary key null here.
		if (matcher.find()) {
			primaryKeyName = matcher.group(1);
		}

		Object[][] tableColumns = (Object[][])_staticField(
			implClass, "TABLE_COLUMNS");

		if (tableColumns == null) {
			tableColumns = new Object[0][];
		}

		Column primaryKey = null;

		for (Object[] tableColumn : tableColumns) {
			String name = (String)tableColumn[0];

			String propertyName = name;

			if (propertyName.endsWith("_")) {
				propertyName = propertyName.substring(
					0, propertyName.length() - 1);
			}

			Method getter = Values.getter(implClass, propertyName);

			Column column = new Column(
				name, ((Number)tableColumn[1]).intValue(), getter,
				_setter(implClass, propertyName, getter));

			_columns.add(column);

			_columnsByName.put(name.toLowerCase(Locale.ROOT), column);
			_columnsByName.putIfAbsent(
				propertyName.toLowerCase(Locale.ROOT), column);

			if (name.equalsIgnoreCase(primaryKeyName)) {
				primaryKey = column;
			}
		}

		_primaryKey = primaryKey;
	}

	private static Method _setter(
		Class<?> implClass, String propertyName, Method getter) {

		Method setter = null;

		for (Method method : implClass.getMethods()) {
			if ((method.getParameterCount() == 1) &&
				method.getName().equalsIgnoreCase("set" + propertyName)) {

				if ((getter != null) &&
					(method.getParameterTypes()[0] == getter.getReturnType())) {

					return method;
				}

				if (setter == null) {
					setter = method;
				}
			}
		}

		return setter;
	}

	private void _createTable() {
		try (Connection connection = Database.getConnection();
			Statement statement = connection.createStatement()) {

			statement.execute(SQLTranslator.translate(_tableSQLCreate));
		}
		catch (SQLException sqlException) {
			throw new SystemException(
				"Unable to create table " + _tableName, sqlException);
		}
	}

	private static final Pattern _PRIMARY_KEY = Pattern.compile(
		"(\\w+)\\s+\\w+(?:\\([^)]*\\))?\\s+not\\s+null\\s+primary\\s+key",
		Pattern.CASE_INSENSITIVE);

	private static final Map<Class<?>, EntityMapping> _entityMappings =
		new ConcurrentHashMap<>();
	private static final Map<Class<?>, Class<?>> _implClasses =
		new ConcurrentHashMap<>();

	private final List<Column> _columns = new ArrayList<>();
	private final Map<String, Column> _columnsByName = new HashMap<>();
	private final Class<?> _implClass;
	private final Column _primaryKey;
	private final String _tableName;
	private final String _tableSQLCreate;

}
