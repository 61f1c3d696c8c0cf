// Stand-in for the portal host: a form instance kept in memory.
package portalhost.ddm;

import com.liferay.dynamic.data.mapping.model.DDMForm;
import com.liferay.dynamic.data.mapping.model.DDMFormInstance;
import com.liferay.dynamic.data.mapping.model.DDMFormLayout;
import com.liferay.dynamic.data.mapping.storage.DDMFormValues;

import java.util.Date;
import java.util.Locale;

import portalhost.content.ContentHelper;

public class DDMFormInstanceImpl implements DDMFormInstance {

	public DDMFormInstanceImpl(
		long formInstanceId, long companyId, long groupId, long userId,
		String name, String description, DDMForm ddmForm,
		DDMFormLayout ddmFormLayout, DDMFormValues settingsDDMFormValues) {

		_formInstanceId = formInstanceId;
		_companyId = companyId;
		_groupId = groupId;
		_userId = userId;
		_name = name;
		_description = description;
		_ddmForm = ddmForm;
		_ddmFormLayout = ddmFormLayout;
		_settingsDDMFormValues = settingsDDMFormValues;
	}

	@Override
	public long getCompanyId() {
		return _companyId;
	}

	@Override
	public Date getCreateDate() {
		return _createDate;
	}

	@Override
	public DDMForm getDDMForm() {
		return _ddmForm;
	}

	@Override
	public DDMFormLayout getDDMFormLayout() {
		return _ddmFormLayout;
	}

	@Override
	public String getDescription() {
		return _description;
	}

	@Override
	public long getFormInstanceId() {
		return _formInstanceId;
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
	public DDMFormValues getSettingsDDMFormValues() {
		return _settingsDDMFormValues;
	}

	@Override
	public long getUserId() {
		return _userId;
	}

	@Override
	public String toString() {
		return "DDMFormInstance " + _formInstanceId + " " +
			getName(Locale.getDefault());
	}

	private final long _companyId;
	/**
	 * The date is fixed when this object is built and cannot be set, while the portal's model
	 * holds the create date stored with the entry.
	 */
	private final Date _createDate = new Date();
	private final DDMForm _ddmForm;
	private final DDMFormLayout _ddmFormLayout;
	private final String _description;
	private final long _formInstanceId;
	private final long _groupId;
	private final String _name;
	private final DDMFormValues _settingsDDMFormValues;
	private final long _userId;

}
