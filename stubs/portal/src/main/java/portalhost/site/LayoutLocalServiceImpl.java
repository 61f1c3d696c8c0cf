// Stand-in for the portal host: the pages (layouts) of the sites, kept in memory.
package portalhost.site;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.model.Layout;
import com.liferay.portal.kernel.service.LayoutLocalService;
import com.liferay.portal.kernel.service.ServiceContext;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.osgi.service.component.annotations.Component;

import portalhost.user.PortalStore;

@Component(service = LayoutLocalService.class)
public class LayoutLocalServiceImpl implements LayoutLocalService {

	/**
	 * Returns the pages of the page set, without drafts, ordered by layout id.
	 */
	public static List<LayoutImpl> getLayouts(
		long groupId, boolean privateLayout) {

		List<LayoutImpl> layouts = new ArrayList<>();

		for (LayoutImpl layout : PortalStore.layouts.values()) {
			if ((layout.getGroupId() == groupId) &&
				(layout.isPrivateLayout() == privateLayout) &&
				!layout.isDraft()) {

				layouts.add(layout);
			}
		}

		layouts.sort(
			(layout1, layout2) -> Long.compare(
				layout1.getLayoutId(), layout2.getLayoutId()));

		return layouts;
	}

	@Override
	public synchronized Layout addLayout(
			long userId, long groupId, boolean privateLayout,
			long parentLayoutId, String name, String title, String description,
			String type, boolean hidden, String friendlyURL,
			ServiceContext serviceContext)
		throws PortalException {

		GroupImpl group = PortalStore.groups.get(groupId);

		if (group == null) {
			throw new PortalException(
				"No Group exists with the primary key " + groupId);
		}

		if ((name == null) || name.isEmpty()) {
			throw new PortalException("A page needs a name");
		}

		if ((friendlyURL == null) || friendlyURL.isEmpty()) {
			friendlyURL = "/" + PortalStore.toFriendlyURLName(name);
		}

		if (!friendlyURL.startsWith("/")) {
			throw new PortalException(
				"The friendly URL " + friendlyURL + " does not start with /");
		}

		if (fetchLayoutByFriendlyURL(groupId, privateLayout, friendlyURL) !=
				null) {

			throw new PortalException(
				"A page with the friendly URL " + friendlyURL +
					" already exists");
		}

		long parentPlid = 0;

		if (parentLayoutId > 0) {
			LayoutImpl parentLayout = _fetchLayout(
				groupId, privateLayout, parentLayoutId);

			if (parentLayout == null) {
				throw new PortalException(
					"No parent page exists with the layout id " +
						parentLayoutId);
			}

			parentPlid = parentLayout.getPlid();
		}

		if ((type == null) || type.isEmpty()) {
			type = "portlet";
		}

		long layoutId = 1;

		for (LayoutImpl layout : PortalStore.layouts.values()) {
			if ((layout.getGroupId() == groupId) &&
				(layout.isPrivateLayout() == privateLayout)) {

				layoutId = Math.max(layoutId, layout.getLayoutId() + 1);
			}
		}

		LayoutImpl layout = _newLayout(
			userId, group, privateLayout, layoutId, name, type);

		layout.setParentLayoutId(parentLayoutId);
		layout.setParentPlid(parentPlid);
		layout.setTitle(title);
		layout.setDescription(description);
		layout.setHidden(hidden);
		layout.setFriendlyURL(friendlyURL);

		PortalStore.layouts.put(layout.getPlid(), layout);

		if (type.equals("content")) {
			LayoutImpl draftLayout = _newLayout(
				userId, group, privateLayout, layoutId + 1, name, type);

			draftLayout.setClassNameId(
				PortalStore.getClassNameId(Layout.class.getName()));
			draftLayout.setClassPK(layout.getPlid());
			draftLayout.setFriendlyURL(friendlyURL);
			draftLayout.setHidden(true);

			PortalStore.layouts.put(draftLayout.getPlid(), draftLayout);
		}

		return layout;
	}

	@Override
	public Layout fetchLayout(long plid) {
		return PortalStore.layouts.get(plid);
	}

	/**
	 * Returns the page that belongs to the class and primary key; for Layout and the plid of a
	 * content page, that is the page's draft.
	 */
	@Override
	public Layout fetchLayout(long classNameId, long classPK) {
		for (LayoutImpl layout : PortalStore.layouts.values()) {
			if ((layout.getClassNameId() == classNameId) &&
				(layout.getClassPK() == classPK)) {

				return layout;
			}
		}

		return null;
	}

	@Override
	public Layout fetchLayoutByFriendlyURL(
		long groupId, boolean privateLayout, String friendlyURL) {

		for (LayoutImpl layout : getLayouts(groupId, privateLayout)) {
			if (layout.getFriendlyURL().equalsIgnoreCase(friendlyURL)) {
				return layout;
			}
		}

		return null;
	}

	@Override
	public long getDefaultPlid(long groupId, boolean privateLayout) {
		for (LayoutImpl layout : getLayouts(groupId, privateLayout)) {
			if ((layout.getParentLayoutId() == 0) && !layout.getHidden()) {
				return layout.getPlid();
			}
		}

		return 0;
	}

	@Override
	public Layout getFriendlyURLLayout(
			long groupId, boolean privateLayout, String friendlyURL)
		throws PortalException {

		Layout layout = fetchLayoutByFriendlyURL(
			groupId, privateLayout, friendlyURL);

		if (layout == null) {
			throw new PortalException(
				"No Layout exists with the friendly URL " + friendlyURL +
					" in group " + groupId + " and privateLayout " +
						privateLayout);
		}

		return layout;
	}

	/**
	 * Missing pages raise a plain PortalException here, where Liferay throws
	 * NoSuchLayoutException.
	 */
	@Override
	public Layout getLayout(long plid) throws PortalException {
		Layout layout = fetchLayout(plid);

		if (layout == null) {
			throw new PortalException(
				"No Layout exists with the primary key " + plid);
		}

		return layout;
	}

	@Override
	public Layout updateLayout(
			long groupId, boolean privateLayout, long layoutId,
			String typeSettings)
		throws PortalException {

		LayoutImpl layout = _fetchLayout(groupId, privateLayout, layoutId);

		if (layout == null) {
			throw new PortalException(
				"No Layout exists with the layout id " + layoutId +
					" in group " + groupId);
		}

		layout.setTypeSettings(typeSettings);
		layout.setModifiedDate(new Date());

		return layout;
	}

	/**
	 * Only LayoutImpl instances are stored, and any other Layout is returned unsaved, while
	 * Liferay persists the layout it is given.
	 */
	@Override
	public Layout updateLayout(Layout layout) {
		if (layout instanceof LayoutImpl) {
			LayoutImpl layoutImpl = (LayoutImpl)layout;

			layoutImpl.setModifiedDate(new Date());

			PortalStore.layouts.put(layoutImpl.getPlid(), layoutImpl);
		}

		return layout;
	}

	@Override
	public Layout updateLookAndFeel(
			long groupId, boolean privateLayout, long layoutId, String themeId,
			String colorSchemeId, String css)
		throws PortalException {

		LayoutImpl layout = _fetchLayout(groupId, privateLayout, layoutId);

		if (layout == null) {
			throw new PortalException(
				"No Layout exists with the layout id " + layoutId +
					" in group " + groupId);
		}

		layout.setThemeId((themeId == null) ? "" : themeId);
		layout.setColorSchemeId((colorSchemeId == null) ? "" : colorSchemeId);
		layout.setCss((css == null) ? "" : css);
		layout.setModifiedDate(new Date());

		return layout;
	}

	private LayoutImpl _fetchLayout(
		long groupId, boolean privateLayout, long layoutId) {

		for (LayoutImpl layout : getLayouts(groupId, privateLayout)) {
			if (layout.getLayoutId() == layoutId) {
				return layout;
			}
		}

		return null;
	}

	private LayoutImpl _newLayout(
		long userId, GroupImpl group, boolean privateLayout, long layoutId,
		String name, String type) {

		Date now = new Date();

		LayoutImpl layout = new LayoutImpl();

		layout.setPlid(PortalStore.nextId());
		layout.setUuid(String.valueOf(UUID.randomUUID()));
		layout.setCompanyId(group.getCompanyId());
		layout.setGroupId(group.getGroupId());
		layout.setUserId(userId);
		layout.setPrivateLayout(privateLayout);
		layout.setLayoutId(layoutId);
		layout.setName(name);
		layout.setType(type);
		layout.setCreateDate(now);
		layout.setModifiedDate(now);
		layout.setPublishDate(now);

		return layout;
	}

}
