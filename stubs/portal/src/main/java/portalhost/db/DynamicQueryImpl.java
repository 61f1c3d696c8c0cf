// Stand-in for the portal host: a dynamic query; it runs as SQL on the model's table, or over Java
// objects for the host services that keep their data in memory.
package portalhost.db;

import com.liferay.portal.kernel.dao.orm.Criterion;
import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.dao.orm.Order;
import com.liferay.portal.kernel.dao.orm.Projection;
import com.liferay.portal.kernel.exception.SystemException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class DynamicQueryImpl implements DynamicQuery {

	public DynamicQueryImpl(Class<?> clazz, ClassLoader classLoader) {
		_clazz = clazz;
		_classLoader = classLoader;
	}

	@Override
	public DynamicQuery add(Criterion criterion) {
		_restrictions.add((Restriction)criterion);

		return this;
	}

	@Override
	public DynamicQuery addOrder(Order order) {
		_orders.add((OrderImpl)order);

		return this;
	}

	public Class<?> getModelClass() {
		return _clazz;
	}

	/**
	 * Runs the query as SQL on the table of the model class. Returns models, or the projected
	 * values.
	 */
	public List<Object> list() {
		EntityMapping entityMapping = EntityMapping.forClass(
			_clazz, _classLoader);

		if (entityMapping == null) {
			throw new IllegalStateException(
				_clazz.getName() + " has no table; its local service " +
					"answers dynamic queries from memory");
		}

		List<Object> parameters = new ArrayList<>();

		StringBuilder sb = new StringBuilder("SELECT ");

		if (_projection == null) {
			sb.append("*");
		}
		else {
			sb.append(_projection.toSQL(entityMapping));
		}

		sb.append(" FROM ");
		sb.append(entityMapping.getTableName());

		for (int i = 0; i < _restrictions.size(); i++) {
			sb.append((i == 0) ? " WHERE " : " AND ");

			Restriction restriction = _restrictions.get(i);

			sb.append(restriction.toSQL(entityMapping, parameters));
		}

		if (!_orders.isEmpty() &&
			((_projection == null) || !_projection.isAggregate())) {

			for (int i = 0; i < _orders.size(); i++) {
				sb.append((i == 0) ? " ORDER BY " : ", ");

				OrderImpl orderImpl = _orders.get(i);

				sb.append(orderImpl.toSQL(entityMapping));
			}
		}

		List<Object> results = new ArrayList<>();

		try (Connection connection = Database.getConnection();
			PreparedStatement preparedStatement = connection.prepareStatement(
				sb.toString())) {

			for (int i = 0; i < parameters.size(); i++) {
				Values.bind(preparedStatement, i + 1, parameters.get(i));
			}

			try (ResultSet resultSet = preparedStatement.executeQuery()) {
				Map<String, Integer> labels = EntityMapping.labels(resultSet);

				int row = 0;

				// Start and end are applied here by skipping rows in Java while reading, unlike
				// the portal, whose dynamic query pages in the SQL itself, so every matching row
				// still comes back from the database.
				while (resultSet.next()) {
					if ((_end >= 0) && (row >= _end)) {
						break;
					}

					if (row++ < _start) {
						continue;
					}

					if (_projection == null) {
						results.add(
							entityMapping.newInstance(resultSet, labels));
					}
					else {
						results.add(
							_projection.convert(
								resultSet.getObject(1), entityMapping));
					}
				}
			}
		}
		catch (SQLException sqlException) {
			throw new SystemException(
				"Unable to run " + sb.toString(), sqlException);
		}

		return results;
	}

	/**
	 * Runs the query over the objects, reading properties through their getters. Returns the
	 * matching objects, or the projected values.
	 */
	public List<Object> list(Collection<?> objects) {
		List<Object> matches = new ArrayList<>();

		for (Object object : objects) {
			boolean match = true;

			for (Restriction restriction : _restrictions) {
				if (!restriction.matches(object)) {
					match = false;

					break;
				}
			}

			if (match) {
				matches.add(object);
			}
		}

		if (!_orders.isEmpty()) {
			Comparator<Object> comparator = null;

			for (OrderImpl orderImpl : _orders) {
				if (comparator == null) {
					comparator = orderImpl.toComparator();
				}
				else {
					comparator = comparator.thenComparing(
						orderImpl.toComparator());
				}
			}

			matches.sort(comparator);
		}

		if ((_projection != null) && _projection.isAggregate()) {
			return _projection.apply(matches);
		}

		int start = Math.max(_start, 0);
		int end = matches.size();

		if ((_end >= 0) && (_end < end)) {
			end = _end;
		}

		List<Object> results = new ArrayList<>();

		if (start < end) {
			results.addAll(matches.subList(start, end));
		}

		if (_projection != null) {
			return _projection.apply(results);
		}

		return results;
	}

	@Override
	public void setLimit(int start, int end) {
		_start = start;
		_end = end;
	}

	@Override
	public DynamicQuery setProjection(Projection projection) {
		_projection = (ProjectionImpl)projection;

		return this;
	}

	private final ClassLoader _classLoader;
	private final Class<?> _clazz;
	private int _end = -1;
	private final List<OrderImpl> _orders = new ArrayList<>();
	private ProjectionImpl _projection;
	private final List<Restriction> _restrictions = new ArrayList<>();
	private int _start = -1;

}
