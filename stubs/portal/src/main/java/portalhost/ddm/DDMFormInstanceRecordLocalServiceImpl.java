// Stand-in for the portal host: the form instance record services, with the records in memory.
package portalhost.ddm;

import com.liferay.dynamic.data.mapping.model.DDMFormInstance;
import com.liferay.dynamic.data.mapping.model.DDMFormInstanceRecord;
import com.liferay.dynamic.data.mapping.service.DDMFormInstanceLocalService;
import com.liferay.dynamic.data.mapping.service.DDMFormInstanceRecordLocalService;
import com.liferay.dynamic.data.mapping.service.DDMFormInstanceRecordService;
import com.liferay.dynamic.data.mapping.service.persistence.DDMFormInstanceRecordPersistence;
import com.liferay.dynamic.data.mapping.storage.DDMFormValues;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.service.ServiceContext;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

import org.osgi.service.component.annotations.Component;

import portalhost.ServiceLookup;
import portalhost.content.ContentHelper;

@Component(
	service = {
		DDMFormInstanceRecordLocalService.class,
		DDMFormInstanceRecordPersistence.class,
		DDMFormInstanceRecordService.class
	}
)
public class DDMFormInstanceRecordLocalServiceImpl
	implements DDMFormInstanceRecordLocalService,
			   DDMFormInstanceRecordPersistence, DDMFormInstanceRecordService {

	/**
	 * Adds a record of the form instance holding the values; the user is the form instance's.
	 */
	@Override
	public DDMFormInstanceRecord addFormInstanceRecord(
			long groupId, long formInstanceId, DDMFormValues ddmFormValues,
			ServiceContext serviceContext)
		throws PortalException {

		DDMFormInstanceLocalService ddmFormInstanceLocalService =
			ServiceLookup.get(DDMFormInstanceLocalService.class);

		DDMFormInstance ddmFormInstance =
			ddmFormInstanceLocalService.getFormInstance(formInstanceId);

		DDMFormInstanceRecordImpl ddmFormInstanceRecord =
			new DDMFormInstanceRecordImpl(
				ContentHelper.increment(),
				ContentHelper.getCompanyId(groupId, serviceContext), groupId,
				ddmFormInstance.getUserId(), formInstanceId, ddmFormValues);

		_records.put(
			ddmFormInstanceRecord.getFormInstanceRecordId(),
			ddmFormInstanceRecord);

		return ddmFormInstanceRecord;
	}

	@Override
	public void deleteFormInstanceRecord(long formInstanceRecordId)
		throws PortalException {

		if (_records.remove(formInstanceRecordId) == null) {
			// Both missing-key paths in this stub throw a plain PortalException, unlike Liferay,
			// which throws NoSuchFormInstanceRecordException, a PortalException subclass.
			throw new PortalException(
				"No form instance record exists with the primary key " +
					formInstanceRecordId);
		}
	}

	@Override
	public DDMFormInstanceRecord fetchByPrimaryKey(long formInstanceRecordId) {
		return _records.get(formInstanceRecordId);
	}

	@Override
	public DDMFormInstanceRecord fetchDDMFormInstanceRecord(
		long formInstanceRecordId) {

		return _records.get(formInstanceRecordId);
	}

	@Override
	public DDMFormInstanceRecord getDDMFormInstanceRecord(
			long formInstanceRecordId)
		throws PortalException {

		DDMFormInstanceRecord ddmFormInstanceRecord = _records.get(
			formInstanceRecordId);

		if (ddmFormInstanceRecord == null) {
			throw new PortalException(
				"No form instance record exists with the primary key " +
					formInstanceRecordId);
		}

		return ddmFormInstanceRecord;
	}

	@Override
	public DDMFormInstanceRecord getFormInstanceRecord(
			long formInstanceRecordId)
		throws PortalException {

		return getDDMFormInstanceRecord(formInstanceRecordId);
	}

	@Override
	public List<DDMFormInstanceRecord> getFormInstanceRecords(
		long formInstanceId) {

		List<DDMFormInstanceRecord> ddmFormInstanceRecords = new ArrayList<>();

		for (DDMFormInstanceRecord ddmFormInstanceRecord : _records.values()) {
			if (ddmFormInstanceRecord.getFormInstanceId() == formInstanceId) {
				ddmFormInstanceRecords.add(ddmFormInstanceRecord);
			}
		}

		return ddmFormInstanceRecords;
	}

	@Override
	public DDMFormInstanceRecord updateFormInstanceRecord(
			long formInstanceRecordId, boolean majorVersion,
			DDMFormValues ddmFormValues, ServiceContext serviceContext)
		throws PortalException {

		DDMFormInstanceRecordImpl ddmFormInstanceRecord =
			(DDMFormInstanceRecordImpl)getDDMFormInstanceRecord(
				formInstanceRecordId);

		// The record is changed in place, and this stub keeps no record versions, unlike Liferay,
		// which adds a record version for each update, so earlier values are lost here.
		ddmFormInstanceRecord.update(ddmFormValues, majorVersion);

		return ddmFormInstanceRecord;
	}

	private final Map<Long, DDMFormInstanceRecord> _records =
		new ConcurrentSkipListMap<>();

}
