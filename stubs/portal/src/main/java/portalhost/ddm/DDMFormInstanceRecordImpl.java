// Stand-in for the portal host: a form instance record kept in memory.
package portalhost.ddm;

import com.liferay.dynamic.data.mapping.model.DDMFormInstance;
import com.liferay.dynamic.data.mapping.model.DDMFormInstanceRecord;
import com.liferay.dynamic.data.mapping.service.DDMFormInstanceLocalService;
import com.liferay.dynamic.data.mapping.storage.DDMFormValues;

import java.util.Date;

import portalhost.ServiceLookup;

public class DDMFormInstanceRecordImpl implements DDMFormInstanceRecord {

	public DDMFormInstanceRecordImpl(
		long formInstanceRecordId, long companyId, long groupId, long userId,
		long formInstanceId, DDMFormValues ddmFormValues) {

		_formInstanceRecordId = formInstanceRecordId;
		_companyId = companyId;
		_groupId = groupId;
		_userId = userId;
		_formInstanceId = formInstanceId;
		_ddmFormValues = ddmFormValues;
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
	public DDMFormValues getDDMFormValues() {
		return _ddmFormValues;
	}

	@Override
	public DDMFormInstance getFormInstance() {
		DDMFormInstanceLocalService ddmFormInstanceLocalService =
			ServiceLookup.get(DDMFormInstanceLocalService.class);

		// A missing form instance gives null in this stub, unlike Liferay's record, which looks
		// the instance up with getFormInstance and throws when it is missing.
		return ddmFormInstanceLocalService.fetchFormInstance(_formInstanceId);
	}

	@Override
	public long getFormInstanceId() {
		return _formInstanceId;
	}

	@Override
	public long getFormInstanceRecordId() {
		return _formInstanceRecordId;
	}

	@Override
	public long getGroupId() {
		return _groupId;
	}

	@Override
	public Date getModifiedDate() {
		return _modifiedDate;
	}

	@Override
	public long getUserId() {
		return _userId;
	}

	@Override
	public String getVersion() {
		return _majorVersion + "." + _minorVersion;
	}

	/**
	 * Stores new values and moves to the next major or minor version.
	 */
	public void update(DDMFormValues ddmFormValues, boolean majorVersion) {
		_ddmFormValues = ddmFormValues;
		_modifiedDate = new Date();

		if (majorVersion) {
			_majorVersion++;
			_minorVersion = 0;
		}
		else {
			_minorVersion++;
		}
	}

	@Override
	public String toString() {
		return "DDMFormInstanceRecord " + _formInstanceRecordId + " " +
			_ddmFormValues;
	}

	private final long _companyId;
	private final Date _createDate = new Date();
	private DDMFormValues _ddmFormValues;
	private final long _formInstanceId;
	private final long _formInstanceRecordId;
	private final long _groupId;
	private int _majorVersion = 1;
	private int _minorVersion;
	private Date _modifiedDate = _createDate;
	private final long _userId;

}
