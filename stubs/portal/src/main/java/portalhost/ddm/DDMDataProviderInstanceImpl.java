// Stand-in for the portal host: a data provider instance kept in memory.
package portalhost.ddm;

import com.liferay.dynamic.data.mapping.model.DDMDataProviderInstance;
import com.liferay.dynamic.data.mapping.storage.DDMFormValues;

import java.util.Locale;

import portalhost.content.ContentHelper;

public class DDMDataProviderInstanceImpl implements DDMDataProviderInstance {

	public DDMDataProviderInstanceImpl(
		long dataProviderInstanceId, long companyId, long groupId, String name,
		String type, DDMFormValues ddmFormValues) {

		_dataProviderInstanceId = dataProviderInstanceId;
		_companyId = companyId;
		_groupId = groupId;
		_name = name;
		_type = type;
		_ddmFormValues = ddmFormValues;
	}

	@Override
	public long getCompanyId() {
		return _companyId;
	}

	@Override
	public long getDataProviderInstanceId() {
		return _dataProviderInstanceId;
	}

	@Override
	public DDMFormValues getDDMFormValues() {
		return _ddmFormValues;
	}

	@Override
	public long getGroupId() {
		return _groupId;
	}

	@Override
	public String getName() {
		return _name;
	}

	@Override
	public String getName(Locale locale) {
		return ContentHelper.getLocalization(_name, locale);
	}

	@Override
	public String getType() {
		return _type;
	}

	@Override
	public String toString() {
		// The portal's generated models list their fields in braces, but this stub gives only the
		// id and the name in the default locale.
		return "DDMDataProviderInstance " + _dataProviderInstanceId + " " +
			getName(Locale.getDefault());
	}

	private final long _companyId;
	private final long _dataProviderInstanceId;
	private final DDMFormValues _ddmFormValues;
	private final long _groupId;
	private final String _name;
	private final String _type;

}
