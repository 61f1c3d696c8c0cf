// Stand-in for the portal host: the public and private page sets of the groups, kept in memory.
package portalhost.site;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.model.LayoutSet;
import com.liferay.portal.kernel.service.LayoutSetLocalService;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.osgi.service.component.annotations.Component;

import portalhost.user.PortalStore;

@Component(service = LayoutSetLocalService.class)
public class LayoutSetLocalServiceImpl implements LayoutSetLocalService {

	public static LayoutSetImpl fetchLayoutSet(
		long groupId, boolean privateLayout) {

		for (LayoutSetImpl layoutSet : PortalStore.layoutSets.values()) {
			if ((layoutSet.getGroupId() == groupId) &&
				(layoutSet.getPrivateLayout() == privateLayout)) {

				return layoutSet;
			}
		}

		return null;
	}

	@Override
	public LayoutSet getLayoutSet(long groupId, boolean privateLayout)
		throws PortalException {

		// In this stub a missing page set raises a plain PortalException, where Liferay's
		// persistence raises its subclass NoSuchLayoutSetException.
		return _getLayoutSet(groupId, privateLayout);
	}

	@Override
	public LayoutSet updateLogo(
			long groupId, boolean privateLayout, boolean logo,
			InputStream inputStream)
		throws PortalException {

		LayoutSetImpl layoutSet = _getLayoutSet(groupId, privateLayout);

		if (!logo || (inputStream == null)) {
			layoutSet.setLogo(false);
			layoutSet.setLogoBytes(null);

			return layoutSet;
		}

		try {
			ByteArrayOutputStream byteArrayOutputStream =
				new ByteArrayOutputStream();

			inputStream.transferTo(byteArrayOutputStream);

			layoutSet.setLogo(true);
			layoutSet.setLogoBytes(byteArrayOutputStream.toByteArray());
		}
		catch (IOException ioException) {
			throw new PortalException(
				"Unable to read the logo of group " + groupId, ioException);
		}

		return layoutSet;
	}

	@Override
	public LayoutSet updateLookAndFeel(
			long groupId, boolean privateLayout, String themeId,
			String colorSchemeId, String css)
		throws PortalException {

		LayoutSetImpl layoutSet = _getLayoutSet(groupId, privateLayout);

		layoutSet.setThemeId(_blankIfNull(themeId));
		layoutSet.setColorSchemeId(_blankIfNull(colorSchemeId));
		layoutSet.setCss(_blankIfNull(css));

		return layoutSet;
	}

	@Override
	public void updateLookAndFeel(
			long groupId, String themeId, String colorSchemeId, String css)
		throws PortalException {

		updateLookAndFeel(groupId, false, themeId, colorSchemeId, css);
		updateLookAndFeel(groupId, true, themeId, colorSchemeId, css);
	}

	private String _blankIfNull(String value) {
		if (value == null) {
			return "";
		}

		return value;
	}

	private LayoutSetImpl _getLayoutSet(long groupId, boolean privateLayout)
		throws PortalException {

		LayoutSetImpl layoutSet = fetchLayoutSet(groupId, privateLayout);

		if (layoutSet == null) {
			throw new PortalException(
				"No LayoutSet exists with groupId " + groupId +
					" and privateLayout " + privateLayout);
		}

		return layoutSet;
	}

}
