// Stand-in for the portal host: a sort order of a dynamic query.
package portalhost.db;

import com.liferay.portal.kernel.dao.orm.Order;

import java.util.Comparator;

public class OrderImpl implements Order {

	public OrderImpl(String propertyName, boolean ascending) {
		_propertyName = propertyName;
		_ascending = ascending;
	}

	/**
	 * Orders objects by the property, nulls first.
	 */
	public Comparator<Object> toComparator() {
		Comparator<Object> comparator = (object1, object2) -> {
			Object value1 = Values.getProperty(object1, _propertyName);
			Object value2 = Values.getProperty(object2, _propertyName);

			if (value1 == null) {
				return (value2 == null) ? 0 : -1;
			}

			if (value2 == null) {
				return 1;
			}

			return Values.compare(value1, value2);
		};

		if (_ascending) {
			return comparator;
		}

		return comparator.reversed();
	}

	public String toSQL(EntityMapping entityMapping) {
		String columnName = _propertyName;

		if (entityMapping != null) {
			columnName = entityMapping.getColumnName(_propertyName);
		}

		if (_ascending) {
			return columnName + " ASC";
		}

		return columnName + " DESC";
	}

	private final boolean _ascending;
	private final String _propertyName;

}
