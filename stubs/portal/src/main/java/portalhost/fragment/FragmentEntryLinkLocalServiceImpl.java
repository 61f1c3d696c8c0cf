// Stand-in for the portal host: the placed-fragment service, with the links in memory.
package portalhost.fragment;

import com.liferay.fragment.model.FragmentEntryLink;
import com.liferay.fragment.service.FragmentEntryLinkLocalService;
import com.liferay.portal.kernel.service.ServiceContext;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

import org.osgi.service.component.annotations.Component;

import portalhost.content.ContentHelper;

@Component(service = FragmentEntryLinkLocalService.class)
public class FragmentEntryLinkLocalServiceImpl
	implements FragmentEntryLinkLocalService {

	/**
	 * userId, originalFragmentEntryLinkId, configuration, editableValues, namespace and
	 * rendererKey are ignored in this stub, while Liferay stores them on the link.
	 */
	@Override
	public FragmentEntryLink addFragmentEntryLink(
		long userId, long groupId, long originalFragmentEntryLinkId,
		long fragmentEntryId, long classNameId, long classPK, String css,
		String html, String js, String configuration, String editableValues,
		String namespace, int position, String rendererKey,
		ServiceContext serviceContext) {

		FragmentEntryLink fragmentEntryLink = new FragmentEntryLinkImpl(
			ContentHelper.increment(), groupId, fragmentEntryId, classNameId,
			classPK, css, html, js, position);

		_fragmentEntryLinks.put(
			fragmentEntryLink.getFragmentEntryLinkId(), fragmentEntryLink);

		return fragmentEntryLink;
	}

	@Override
	public List<FragmentEntryLink> getFragmentEntryLinks(
		long groupId, long classNameId, long classPK) {

		List<FragmentEntryLink> fragmentEntryLinks = new ArrayList<>();

		for (FragmentEntryLink fragmentEntryLink :
				_fragmentEntryLinks.values()) {

			if ((fragmentEntryLink.getGroupId() == groupId) &&
				(fragmentEntryLink.getClassNameId() == classNameId) &&
				(fragmentEntryLink.getClassPK() == classPK)) {

				fragmentEntryLinks.add(fragmentEntryLink);
			}
		}

		return fragmentEntryLinks;
	}

	private final Map<Long, FragmentEntryLink> _fragmentEntryLinks =
		new ConcurrentSkipListMap<>();

}
