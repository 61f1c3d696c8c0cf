// Stand-in for the portal host: prints what a request put on its attributes, one "name = value"
// line each; the elements of lists, arrays, maps and search containers on lines of their own.
package portalhost.portlet;

import com.liferay.portal.kernel.dao.search.SearchContainer;

import java.lang.reflect.Array;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class ValuePrinter {

	public static void print(StringBuilder sb, String name, Object value) {
		sb.append(name);
		sb.append(" = ");

		if (value instanceof SearchContainer) {
			SearchContainer<?> searchContainer = (SearchContainer<?>)value;

			sb.append(searchContainer);
			sb.append("\n");

			_printElements(sb, searchContainer.getResults());
		}
		else if ((value instanceof Collection) ||
				 ((value != null) && value.getClass().isArray())) {

			List<Object> elements = _toList(value);

			sb.append("(");
			sb.append(elements.size());
			sb.append(" elements)\n");

			_printElements(sb, elements);
		}
		else if (value instanceof Map) {
			Map<?, ?> map = (Map<?, ?>)value;

			sb.append("(");
			sb.append(map.size());
			sb.append(" entries)\n");

			for (Map.Entry<?, ?> entry : map.entrySet()) {
				sb.append("  ");
				sb.append(entry.getKey());
				sb.append(" = ");
				sb.append(format(entry.getValue()));
				sb.append("\n");
			}
		}
		else {
			sb.append(format(value));
			sb.append("\n");
		}
	}

	/**
	 * Returns the value's string; arrays inside a value print their elements.
	 */
	public static String format(Object value) {
		if ((value != null) && value.getClass().isArray()) {
			return String.valueOf(_toList(value));
		}

		return String.valueOf(value);
	}

	private static void _printElements(StringBuilder sb, List<?> elements) {
		if (elements == null) {
			return;
		}

		for (int i = 0; i < elements.size(); i++) {
			sb.append("  [");
			sb.append(i);
			sb.append("] ");
			sb.append(format(elements.get(i)));
			sb.append("\n");
		}
	}

	private static List<Object> _toList(Object value) {
		List<Object> list = new ArrayList<>();

		if (value instanceof Collection) {
			list.addAll((Collection<?>)value);
		}
		else {
			for (int i = 0; i < Array.getLength(value); i++) {
				list.add(Array.get(value, i));
			}
		}

		return list;
	}

}
