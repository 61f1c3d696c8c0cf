// Stand-in for the portal host: a dynamic query condition; it renders as SQL for a table or tests
// a Java object through its getters.
package portalhost.db;

import com.liferay.portal.kernel.dao.orm.Criterion;
import com.liferay.portal.kernel.dao.orm.Disjunction;

import java.util.ArrayList;
import java.util.List;

public class Restriction implements Criterion {

	public enum Operator {

		BETWEEN, EQ, GE, GT, LE, LIKE, LT, NE, OR

	}

	public Restriction(
		Operator operator, String propertyName, Object... values) {

		_operator = operator;
		_propertyName = propertyName;
		_values = values;
	}

	public boolean matches(Object object) {
		Object value = Values.getProperty(object, _propertyName);

		if ((value == null) || (_values[0] == null)) {
			return false;
		}

		switch (_operator) {
			case BETWEEN:
				return (_values[1] != null) &&
					(Values.compare(value, _values[0]) >= 0) &&
					(Values.compare(value, _values[1]) <= 0);
			case EQ:
				return Values.compare(value, _values[0]) == 0;
			case GE:
				return Values.compare(value, _values[0]) >= 0;
			case GT:
				return Values.compare(value, _values[0]) > 0;
			case LE:
				return Values.compare(value, _values[0]) <= 0;
			case LIKE:
				return Values.like(value.toString(), _values[0].toString());
			case LT:
				return Values.compare(value, _values[0]) < 0;
			case NE:
				return Values.compare(value, _values[0]) != 0;
			default:
				throw new IllegalStateException(_operator.name());
		}
	}

	/**
	 * Returns the SQL of the condition and adds its parameters.
	 */
	public String toSQL(EntityMapping entityMapping, List<Object> parameters) {
		String columnName = _propertyName;

		if (entityMapping != null) {
			columnName = entityMapping.getColumnName(_propertyName);
		}

		for (Object value : _values) {
			parameters.add(value);
		}

		switch (_operator) {
			case BETWEEN:
				return columnName + " BETWEEN ? AND ?";
			case EQ:
				return columnName + " = ?";
			case GE:
				return columnName + " >= ?";
			case GT:
				return columnName + " > ?";
			case LE:
				return columnName + " <= ?";
			case LIKE:
				return columnName + " LIKE ?";
			case LT:
				return columnName + " < ?";
			case NE:
				return columnName + " <> ?";
			default:
				throw new IllegalStateException(_operator.name());
		}
	}

	/**
	 * Conditions of which at least one must hold; none at all always holds.
	 */
	public static class DisjunctionImpl
		extends Restriction implements Disjunction {

		public DisjunctionImpl() {
			super(Operator.OR, null);
		}

		@Override
		public Disjunction add(Criterion criterion) {
			// Only Restriction instances are accepted; any other Criterion fails here with a
			// ClassCastException, while Liferay's disjunction takes any criterion.
			_restrictions.add((Restriction)criterion);

			return this;
		}

		@Override
		public boolean matches(Object object) {
			if (_restrictions.isEmpty()) {
				return true;
			}

			for (Restriction restriction : _restrictions) {
				if (restriction.matches(object)) {
					return true;
				}
			}

			return false;
		}

		@Override
		public String toSQL(
			EntityMapping entityMapping, List<Object> parameters) {

			if (_restrictions.isEmpty()) {
				return "1 = 1";
			}

			List<String> sqls = new ArrayList<>();

			for (Restriction restriction : _restrictions) {
				sqls.add(restriction.toSQL(entityMapping, parameters));
			}

			return "(" + String.join(" OR ", sqls) + ")";
		}

		private final List<Restriction> _restrictions = new ArrayList<>();

	}

	private final Operator _operator;
	private final String _propertyName;
	private final Object[] _values;

}
