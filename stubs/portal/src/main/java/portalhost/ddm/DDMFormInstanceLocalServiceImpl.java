// Stand-in for the portal host: the form instance services, with the instances kept in memory.
package portalhost.ddm;

import com.liferay.dynamic.data.mapping.model.DDMForm;
import com.liferay.dynamic.data.mapping.model.DDMFormInstance;
import com.liferay.dynamic.data.mapping.model.DDMFormLayout;
import com.liferay.dynamic.data.mapping.service.DDMFormInstanceLocalService;
import com.liferay.dynamic.data.mapping.service.DDMFormInstanceService;
import com.liferay.dynamic.data.mapping.storage.DDMFormValues;
import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.dao.orm.DynamicQueryFactoryUtil;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.service.ServiceContext;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

import org.osgi.service.component.annotations.Component;

import portalhost.content.ContentHelper;
import portalhost.db.DynamicQueries;

@Component(
	service = {DDMFormInstanceLocalService.class, DDMFormInstanceService.class}
)
public class DDMFormInstanceLocalServiceImpl
	implements DDMFormInstanceLocalService, DDMFormInstanceService {

	@Override
	public DDMFormInstance addFormInstance(
			long userId, long groupId, Map<Locale, String> nameMap,
			Map<Locale, String> descriptionMap, DDMForm ddmForm,
			DDMFormLayout ddmFormLayout, DDMFormValues settingsDDMFormValues,
			ServiceContext serviceContext)
		throws PortalException {

		if (ddmForm == null) {
			throw new PortalException("A form instance needs a form");
		}

		Locale defaultLocale = ddmForm.getDefaultLocale();

		DDMFormInstance ddmFormInstance = new DDMFormInstanceImpl(
			ContentHelper.increment(),
			ContentHelper.getCompanyId(groupId, serviceContext), groupId,
			userId, ContentHelper.getLocalizationXml(nameMap, defaultLocale),
			ContentHelper.getLocalizationXml(descriptionMap, defaultLocale),
			ddmForm, ddmFormLayout, settingsDDMFormValues);

		_formInstances.put(
			ddmFormInstance.getFormInstanceId(), ddmFormInstance);

		return ddmFormInstance;
	}

	@Override
	public DynamicQuery dynamicQuery() {
		return DynamicQueryFactoryUtil.forClass(DDMFormInstance.class);
	}

	@Override
	public <T> List<T> dynamicQuery(DynamicQuery dynamicQuery) {
		return DynamicQueries.list(dynamicQuery, _formInstances.values());
	}

	@Override
	public DDMFormInstance fetchFormInstance(long formInstanceId) {
		return _formInstances.get(formInstanceId);
	}

	@Override
	public DDMFormInstance getFormInstance(long formInstanceId)
		throws PortalException {

		DDMFormInstance ddmFormInstance = _formInstances.get(formInstanceId);

		if (ddmFormInstance == null) {
			// This stub throws a plain PortalException, unlike Liferay, which throws
			// NoSuchFormInstanceException, a PortalException subclass, so a catch for that
			// subclass will not see this failure.
			throw new PortalException(
				"No form instance exists with the primary key " +
					formInstanceId);
		}

		return ddmFormInstance;
	}

	@Override
	public List<DDMFormInstance> getFormInstances(long groupId) {
		List<DDMFormInstance> ddmFormInstances = new ArrayList<>();

		for (DDMFormInstance ddmFormInstance : _formInstances.values()) {
			// A groupId of zero or less returns every instance in this stub, unlike Liferay, which
			// matches the group id as given.
			if ((groupId <= 0) || (ddmFormInstance.getGroupId() == groupId)) {
				ddmFormInstances.add(ddmFormInstance);
			}
		}

		return ddmFormInstances;
	}

	private final Map<Long, DDMFormInstance> _formInstances =
		new ConcurrentSkipListMap<>();

}
