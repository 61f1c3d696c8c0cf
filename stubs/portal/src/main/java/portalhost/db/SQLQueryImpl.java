// Stand-in for the portal host: a native SQL query on a session's connection; maps rows to
// entities (by column label) and scalars.
package portalhost.db;

import com.liferay.portal.kernel.dao.orm.Query;
import com.liferay.portal.kernel.dao.orm.SQLQuery;
import com.liferay.portal.kernel.dao.orm.Type;
import com.liferay.portal.kernel.exception.SystemException;

import java.math.BigDecimal;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class SQLQueryImpl implements SQLQuery {

	public SQLQueryImpl(Connection connection, String sql) {
		_connection = connection;

		// Hibernate style {alias.*} placeholders select every column of the alias.

		_sql = SQLTranslator.translateTokens(
			sql.replaceAll("\\{(\\w+)\\.\\*\\}", "$1.*"));
	}

	@Override
	public SQLQuery addEntity(String alias, Class<?> entityClass) {
		EntityMapping entityMapping = EntityMapping.forClass(
			entityClass, entityClass.getClassLoader());

		if (entityMapping == null) {
			throw new IllegalArgumentException(
				entityClass.getName() + " is not mapped to a table");
		}

		_entityMappings.add(entityMapping);

		return this;
	}

	public void addParameter(Object value) {
		_parameters.add(value);
	}

	@Override
	public SQLQuery addScalar(String columnAlias, Type type) {
		_scalarAliases.add(columnAlias);
		_scalarTypes.add(type);

		return this;
	}

	@Override
	public List<?> list() {
		List<Object> results = new ArrayList<>();

		try (PreparedStatement preparedStatement = _connection.prepareStatement(
				_sql)) {

			for (int i = 0; i < _parameters.size(); i++) {
				Values.bind(preparedStatement, i + 1, _parameters.get(i));
			}

			try (ResultSet resultSet = preparedStatement.executeQuery()) {
				Map<String, Integer> labels = EntityMapping.labels(resultSet);

				int columnCount = resultSet.getMetaData().getColumnCount();

				int row = 0;

				while (resultSet.next()) {
					if ((_maxResults >= 0) &&
						(row >= (Math.max(_firstResult, 0) + _maxResults))) {

						break;
					}

					if (row++ < _firstResult) {
						continue;
					}

					results.add(_toResult(resultSet, labels, columnCount));
				}
			}
		}
		catch (SQLException sqlException) {
			throw new SystemException("Unable to run " + _sql, sqlException);
		}

		return results;
	}

	/**
	 * The flag is ignored: Hibernate turns on the query cache for the query, but here every call
	 * to list runs the SQL again.
	 */
	@Override
	public Query setCacheable(boolean cacheable) {
		return this;
	}

	@Override
	public Query setFirstResult(int firstResult) {
		_firstResult = firstResult;

		return this;
	}

	@Override
	public Query setMaxResults(int maxResults) {
		_maxResults = maxResults;

		return this;
	}

	/**
	 * When there are several rows this returns the first one, where Hibernate throws
	 * NonUniqueResultException.
	 */
	@Override
	public Object uniqueResult() {
		List<?> results = list();

		if (results.isEmpty()) {
			return null;
		}

		return results.get(0);
	}

	private Object _toResult(
			ResultSet resultSet, Map<String, Integer> labels, int columnCount)
		throws SQLException {

		List<Object> values = new ArrayList<>();

		for (EntityMapping entityMapping : _entityMappings) {
			values.add(entityMapping.newInstance(resultSet, labels));
		}

		for (int i = 0; i < _scalarAliases.size(); i++) {
			Integer index = labels.get(
				_scalarAliases.get(
					i
				).toUpperCase(
					Locale.ROOT
				));

			if (index == null) {
				throw new SQLException(
					"No column " + _scalarAliases.get(i) + " in " + _sql);
			}

			values.add(
				_toScalar(resultSet.getObject(index), _scalarTypes.get(i)));
		}

		if (values.isEmpty()) {
			for (int i = 1; i <= columnCount; i++) {
				values.add(
					Values.convert(resultSet.getObject(i), Object.class));
			}
		}

		if (values.size() == 1) {
			return values.get(0);
		}

		return values.toArray();
	}

	private Object _toScalar(Object value, Type type) throws SQLException {
		switch (type) {
			case BIG_DECIMAL:
				return Values.convert(value, BigDecimal.class);
			case BOOLEAN:
				return Values.convert(value, Boolean.class);
			case DATE:
				return Values.convert(value, Date.class);
			case DOUBLE:
				return Values.convert(value, Double.class);
			case FLOAT:
				return Values.convert(value, Float.class);
			case INTEGER:
				return Values.convert(value, Integer.class);
			case LONG:
				return Values.convert(value, Long.class);
			case SHORT:
				return Values.convert(value, Short.class);
			default:
				return Values.convert(value, String.class);
		}
	}

	private final Connection _connection;
	private final List<EntityMapping> _entityMappings = new ArrayList<>();
	private int _firstResult = -1;
	private int _maxResults = -1;
	private final List<Object> _parameters = new ArrayList<>();
	private final List<String> _scalarAliases = new ArrayList<>();
	private final List<Type> _scalarTypes = new ArrayList<>();
	private final String _sql;

}
