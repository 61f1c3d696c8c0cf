// Stand-in for the portal host: the data provider instance service, with the instances in memory.
package portalhost.ddm;

import com.liferay.dynamic.data.mapping.model.DDMDataProviderInstance;
import com.liferay.dynamic.data.mapping.service.DDMDataProviderInstanceLocalService;
import com.liferay.dynamic.data.mapping.storage.DDMFormValues;
import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.dao.orm.DynamicQueryFactoryUtil;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.service.ServiceContext;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

import org.osgi.service.component.annotations.Component;

import portalhost.content.ContentHelper;
import portalhost.db.DynamicQueries;

@Component(service = DDMDataProviderInstanceLocalService.class)
public class DDMDataProviderInstanceLocalServiceImpl
	implements DDMDataProviderInstanceLocalService {

	@Override
	public DDMDataProviderInstance addDataProviderInstance(
			long userId, long groupId, Map<Locale, String> nameMap,
			Map<Locale, String> descriptionMap, DDMFormValues ddmFormValues,
			String type, ServiceContext serviceContext)
		throws PortalException {

		Locale defaultLocale = Locale.getDefault();

		if ((ddmFormValues != null) &&
			(ddmFormValues.getDefaultLocale() != null)) {

			defaultLocale = ddmFormValues.getDefaultLocale();
		}

		// The userId and descriptionMap arguments are ignored in this stub, unlike Liferay, which
		// stores the user and the localized description on the instance.
		DDMDataProviderInstance ddmDataProviderInstance =
			new DDMDataProviderInstanceImpl(
				ContentHelper.increment(),
				ContentHelper.getCompanyId(groupId, serviceContext), groupId,
				ContentHelper.getLocalizationXml(nameMap, defaultLocale), type,
				ddmFormValues);

		_dataProviderInstances.put(
			ddmDataProviderInstance.getDataProviderInstanceId(),
			ddmDataProviderInstance);

		return ddmDataProviderInstance;
	}

	@Override
	public DynamicQuery dynamicQuery() {
		return DynamicQueryFactoryUtil.forClass(DDMDataProviderInstance.class);
	}

	@Override
	public <T> List<T> dynamicQuery(DynamicQuery dynamicQuery) {
		return DynamicQueries.list(dynamicQuery, _dataProviderInstances.values());
	}

	private final Map<Long, DDMDataProviderInstance> _dataProviderInstances =
		new ConcurrentSkipListMap<>();

}
