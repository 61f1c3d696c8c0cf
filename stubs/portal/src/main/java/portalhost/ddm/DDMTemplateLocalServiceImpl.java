// Stand-in for the portal host: the display template service, with the templates in memory.
package portalhost.ddm;

import com.liferay.dynamic.data.mapping.model.DDMTemplate;
import com.liferay.dynamic.data.mapping.service.DDMTemplateLocalService;
import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.dao.orm.DynamicQueryFactoryUtil;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.service.ServiceContext;
import com.liferay.portal.kernel.util.LocaleUtil;

import java.io.File;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

import org.osgi.service.component.annotations.Component;

import portalhost.content.ContentHelper;
import portalhost.db.DynamicQueries;

@Component(service = DDMTemplateLocalService.class)
public class DDMTemplateLocalServiceImpl implements DDMTemplateLocalService {

	/**
	 * Adds the template; a null or blank key becomes the template id. The name is stored as the
	 * localization XML with the site default locale as default.
	 */
	@Override
	public DDMTemplate addTemplate(
			long userId, long groupId, long classNameId, long classPK,
			long resourceClassNameId, String templateKey,
			Map<Locale, String> nameMap, Map<Locale, String> descriptionMap,
			String type, String mode, String language, String script,
			boolean cacheable, boolean smallImage, String smallImageURL,
			File smallImageFile, ServiceContext serviceContext)
		throws PortalException {

		long templateId = ContentHelper.increment();

		if ((templateKey == null) || templateKey.trim().isEmpty()) {
			templateKey = String.valueOf(templateId);
		}

		for (DDMTemplate ddmTemplate : _templates.values()) {
			if ((ddmTemplate.getGroupId() == groupId) &&
				templateKey.equals(ddmTemplate.getTemplateKey())) {

				// This stub throws a plain PortalException, unlike Liferay, which throws
				// TemplateDuplicateTemplateKeyException for a key already used in the group.
				throw new PortalException(
					"A template with the key " + templateKey +
						" exists in the group " + groupId);
			}
		}

		// The descriptionMap, cacheable and small image arguments are ignored in this stub, while
		// Liferay stores them on the template.
		DDMTemplate ddmTemplate = new DDMTemplateImpl(
			templateId, templateKey,
			ContentHelper.getCompanyId(groupId, serviceContext), groupId,
			classNameId, classPK, resourceClassNameId,
			ContentHelper.getLocalizationXml(
				nameMap, LocaleUtil.getSiteDefault()),
			type, mode, language, script);

		_templates.put(templateId, ddmTemplate);

		return ddmTemplate;
	}

	@Override
	public DynamicQuery dynamicQuery() {
		return DynamicQueryFactoryUtil.forClass(DDMTemplate.class);
	}

	@Override
	public <T> List<T> dynamicQuery(DynamicQuery dynamicQuery) {
		return DynamicQueries.list(dynamicQuery, _templates.values());
	}

	private final Map<Long, DDMTemplate> _templates =
		new ConcurrentSkipListMap<>();

}
