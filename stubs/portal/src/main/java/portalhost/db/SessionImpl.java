// Stand-in for the portal host: a persistence session on one auto-commit JDBC connection; it
// loads, inserts, updates and deletes model rows by their primary key.
package portalhost.db;

import com.liferay.portal.kernel.dao.orm.SQLQuery;
import com.liferay.portal.kernel.dao.orm.Session;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.model.BaseModel;

import java.io.Serializable;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import java.util.ArrayList;
import java.util.List;

public class SessionImpl implements Session {

	public SessionImpl(Connection connection) {
		_connection = connection;
	}

	/**
	 * This is empty, where Hibernate evicts every instance the session holds; get always reads the
	 * row again here.
	 */
	@Override
	public void clear() {
	}

	public void close() {
		try {
			_connection.close();
		}
		catch (SQLException sqlException) {
			throw new SystemException(sqlException);
		}
	}

	@Override
	public SQLQuery createSQLQuery(String sql) {
		return new SQLQueryImpl(_connection, sql);
	}

	/**
	 * This returns a plain query, unlike Liferay's, which registers the query for cache
	 * synchronization.
	 */
	@Override
	public SQLQuery createSynchronizedSQLQuery(String sql) {
		return createSQLQuery(sql);
	}

	@Override
	public void delete(Object object) {
		EntityMapping entityMapping = EntityMapping.forObject(object);

		EntityMapping.Column primaryKey = _getPrimaryKey(entityMapping);

		_execute(
			"DELETE FROM " + entityMapping.getTableName() + " WHERE " +
				primaryKey.getName() + " = ?",
			primaryKey.getValue(object));
	}

	/**
	 * This is empty, where Hibernate writes pending changes; here save, merge and delete each run
	 * their statement at once.
	 */
	@Override
	public void flush() {
	}

	@Override
	public Object get(Class<?> clazz, Serializable id) {
		EntityMapping entityMapping = EntityMapping.forClass(
			clazz, clazz.getClassLoader());

		if (entityMapping == null) {
			throw new IllegalArgumentException(
				clazz.getName() + " is not mapped to a table");
		}

		EntityMapping.Column primaryKey = _getPrimaryKey(entityMapping);

		String sql =
			"SELECT * FROM " + entityMapping.getTableName() + " WHERE " +
				primaryKey.getName() + " = ?";

		try (PreparedStatement preparedStatement = _connection.prepareStatement(
				sql)) {

			Values.bind(preparedStatement, 1, id);

			try (ResultSet resultSet = preparedStatement.executeQuery()) {
				if (!resultSet.next()) {
					return null;
				}

				return entityMapping.newInstance(
					resultSet, EntityMapping.labels(resultSet));
			}
		}
		catch (SQLException sqlException) {
			throw new SystemException("Unable to run " + sql, sqlException);
		}
	}

	/**
	 * This returns the given object itself, unlike Hibernate, which copies state onto a managed
	 * instance and returns that instance.
	 */
	@Override
	public Object merge(Object object) {
		EntityMapping entityMapping = EntityMapping.forObject(object);

		EntityMapping.Column primaryKey = _getPrimaryKey(entityMapping);

		List<String> assignments = new ArrayList<>();
		List<Object> values = new ArrayList<>();

		for (EntityMapping.Column column : entityMapping.getColumns()) {
			if (column != primaryKey) {
				assignments.add(column.getName() + " = ?");
				values.add(column.getValue(object));
			}
		}

		values.add(primaryKey.getValue(object));

		int count = _execute(
			"UPDATE " + entityMapping.getTableName() + " SET " +
				String.join(", ", assignments) + " WHERE " +
					primaryKey.getName() + " = ?",
			values.toArray());

		if (count == 0) {
			save(object);
		}

		_setNotNew(object);

		return object;
	}

	/**
	 * This returns the key already set on the object and generates no identifier.
	 */
	@Override
	public Serializable save(Object object) {
		EntityMapping entityMapping = EntityMapping.forObject(object);

		List<String> columnNames = new ArrayList<>();
		List<String> placeholders = new ArrayList<>();
		List<Object> values = new ArrayList<>();

		for (EntityMapping.Column column : entityMapping.getColumns()) {
			columnNames.add(column.getName());
			placeholders.add("?");
			values.add(column.getValue(object));
		}

		_execute(
			"INSERT INTO " + entityMapping.getTableName() + " (" +
				String.join(", ", columnNames) + ") VALUES (" +
					String.join(", ", placeholders) + ")",
			values.toArray());

		_setNotNew(object);

		return (Serializable)_getPrimaryKey(
			entityMapping
		).getValue(
			object
		);
	}

	private int _execute(String sql, Object... values) {
		try (PreparedStatement preparedStatement = _connection.prepareStatement(
				sql)) {

			for (int i = 0; i < values.length; i++) {
				Values.bind(preparedStatement, i + 1, values[i]);
			}

			return preparedStatement.executeUpdate();
		}
		catch (SQLException sqlException) {
			throw new SystemException("Unable to run " + sql, sqlException);
		}
	}

	private EntityMapping.Column _getPrimaryKey(EntityMapping entityMapping) {
		EntityMapping.Column primaryKey = entityMapping.getPrimaryKey();

		if (primaryKey == null) {
			throw new IllegalStateException(
				entityMapping.getTableName() + " has no primary key column");
		}

		return primaryKey;
	}

	private void _setNotNew(Object object) {
		object = EntityMapping.unwrap(object);

		if (object instanceof BaseModel) {
			((BaseModel<?>)object).setNew(false);
		}
	}

	private final Connection _connection;

}
