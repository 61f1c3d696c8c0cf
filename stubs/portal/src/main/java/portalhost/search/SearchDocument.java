// Stand-in for the portal host: a search document kept in the in-memory index.
package portalhost.search;

import com.liferay.portal.kernel.search.Document;
import com.liferay.portal.kernel.search.Field;

import java.text.SimpleDateFormat;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

/**
 * Each field holds one or more string values; adding a field again replaces it. Dates are kept
 * as yyyyMMddHHmmss digits (the index date pattern), so range and long sorts read them as
 * numbers. Dates and numbers always get a sortable copy; text fields get one when listed in
 * setSortableTextFields before they are added.
 */
public class SearchDocument implements Document {

	public static final String COMPANY_ID = "companyId";

	public static final String ENTRY_CLASS_PK = "entryClassPK";

	public static final String GROUP_ID = "groupId";

	public static final String UID = "uid";

	@Override
	public void addDate(String name, Date value) {
		if (value == null) {
			return;
		}

		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
			"yyyyMMddHHmmss");

		String dateString = simpleDateFormat.format(value);

		_put(name, dateString);
		_fields.put(
			Field.getSortableFieldName(name), new String[] {dateString});
	}

	@Override
	public void addKeyword(String name, boolean value) {
		_putText(name, new String[] {String.valueOf(value)});
	}

	@Override
	public void addKeyword(String name, long value) {
		_putText(name, new String[] {String.valueOf(value)});
	}

	@Override
	public void addKeyword(String name, long[] values) {
		if (values == null) {
			return;
		}

		_putText(
			name,
			Arrays.stream(
				values
			).mapToObj(
				String::valueOf
			).toArray(
				String[]::new
			));
	}

	@Override
	public void addKeyword(String name, String value) {
		if (value != null) {
			_putText(name, new String[] {value});
		}
	}

	@Override
	public void addKeyword(String name, String[] values) {
		if (values == null) {
			return;
		}

		_putText(
			name,
			Arrays.stream(
				values
			).filter(
				Objects::nonNull
			).toArray(
				String[]::new
			));
	}

	@Override
	public void addNumber(String name, long value) {
		_put(name, String.valueOf(value));
		_fields.put(
			Field.getSortableFieldName(name),
			new String[] {String.valueOf(value)});
	}

	@Override
	public String get(String name) {
		String[] values = _fields.get(name);

		if ((values == null) || (values.length == 0)) {
			return null;
		}

		return values[0];
	}

	/**
	 * Returns the fields by name, sortable copies included.
	 */
	public Map<String, String[]> getFields() {
		return Collections.unmodifiableMap(_fields);
	}

	/**
	 * Returns the values of the field, an empty array when the document lacks it.
	 */
	public String[] getValues(String name) {
		String[] values = _fields.get(name);

		if (values == null) {
			return new String[0];
		}

		return values;
	}

	@Override
	public void setSortableTextFields(String[] sortableTextFields) {
		_sortableTextFields = new HashSet<>(Arrays.asList(sortableTextFields));
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();

		for (Map.Entry<String, String[]> entry : _fields.entrySet()) {
			String name = entry.getKey();

			if (name.endsWith("_sortable")) {
				continue;
			}

			if (sb.length() > 0) {
				sb.append(", ");
			}

			sb.append(name);
			sb.append("=");

			String[] values = entry.getValue();

			if (values.length == 1) {
				sb.append(values[0]);
			}
			else {
				sb.append(Arrays.toString(values));
			}
		}

		return sb.toString();
	}

	private void _put(String name, String value) {
		_fields.put(name, new String[] {value});
	}

	private void _putText(String name, String[] values) {
		_fields.put(name, values);

		if (_sortableTextFields.contains(name) && (values.length > 0)) {
			_fields.put(
				Field.getSortableFieldName(name),
				new String[] {values[0].toLowerCase()});
		}
	}

	private final Map<String, String[]> _fields = new TreeMap<>();
	private Set<String> _sortableTextFields = Collections.emptySet();

}
