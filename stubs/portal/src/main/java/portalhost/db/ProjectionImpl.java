// Stand-in for the portal host: a projection of a dynamic query (a property, a sum or a count).
package portalhost.db;

import com.liferay.portal.kernel.dao.orm.Projection;

import java.math.BigDecimal;

import java.sql.Types;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ProjectionImpl implements Projection {

	public enum Kind {

		COUNT_DISTINCT, PROPERTY, ROW_COUNT, SUM

	}

	public ProjectionImpl(Kind kind, String propertyName) {
		_kind = kind;
		_propertyName = propertyName;
	}

	/**
	 * Returns the result of the projection over objects already filtered and ordered.
	 */
	public List<Object> apply(List<?> objects) {
		List<Object> results = new ArrayList<>();

		if (_kind == Kind.ROW_COUNT) {
			results.add(Long.valueOf(objects.size()));

			return results;
		}

		List<Object> values = new ArrayList<>();

		for (Object object : objects) {
			values.add(Values.getProperty(object, _propertyName));
		}

		if (_kind == Kind.PROPERTY) {
			return values;
		}

		if (_kind == Kind.COUNT_DISTINCT) {
			Set<Object> distinctValues = new HashSet<>(values);

			distinctValues.remove(null);

			results.add(Long.valueOf(distinctValues.size()));

			return results;
		}

		BigDecimal sum = null;
		boolean integral = true;

		for (Object value : values) {
			if (value == null) {
				continue;
			}

			if ((value instanceof Double) || (value instanceof Float) ||
				(value instanceof BigDecimal)) {

				integral = false;
			}

			BigDecimal number = new BigDecimal(value.toString());

			sum = (sum == null) ? number : sum.add(number);
		}

		if (sum == null) {
			results.add(null);
		}
		else if (integral) {
			results.add(sum.longValue());
		}
		else {
			// A sum that takes in any BigDecimal value comes back as a Double here, whereas
			// Hibernate keeps a BigDecimal for sums of BigDecimal properties.
			results.add(sum.doubleValue());
		}

		return results;
	}

	/**
	 * Converts a value of the projected column the way Hibernate reads it: sums of whole-number
	 * columns and counts as Long.
	 */
	public Object convert(Object value, EntityMapping entityMapping)
		throws java.sql.SQLException {

		if (value == null) {
			return null;
		}

		if ((_kind == Kind.ROW_COUNT) || (_kind == Kind.COUNT_DISTINCT)) {
			return Values.convert(value, Long.class);
		}

		if (_kind == Kind.SUM) {
			EntityMapping.Column column = null;

			if (entityMapping != null) {
				column = entityMapping.getColumn(_propertyName);
			}

			if ((column != null) &&
				((column.getSQLType() == Types.BIGINT) ||
				 (column.getSQLType() == Types.INTEGER) ||
				 (column.getSQLType() == Types.SMALLINT))) {

				return Values.convert(value, Long.class);
			}

			return value;
		}

		return Values.convert(value, Object.class);
	}

	public boolean isAggregate() {
		return _kind != Kind.PROPERTY;
	}

	public String toSQL(EntityMapping entityMapping) {
		String columnName = _propertyName;

		if ((entityMapping != null) && (_propertyName != null)) {
			columnName = entityMapping.getColumnName(_propertyName);
		}

		switch (_kind) {
			case COUNT_DISTINCT:
				return "COUNT(DISTINCT " + columnName + ")";
			case PROPERTY:
				return columnName;
			case ROW_COUNT:
				return "COUNT(*)";
			default:
				return "SUM(" + columnName + ")";
		}
	}

	private final Kind _kind;
	private final String _propertyName;

}
