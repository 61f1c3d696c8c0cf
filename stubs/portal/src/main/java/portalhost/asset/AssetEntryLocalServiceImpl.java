// Stand-in for the portal host: the asset record service, with the records in memory.
package portalhost.asset;

import com.liferay.asset.kernel.model.AssetEntry;
import com.liferay.asset.kernel.service.AssetEntryLocalService;
import com.liferay.portal.kernel.exception.PortalException;

import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.osgi.service.component.annotations.Component;

import portalhost.content.ContentHelper;

@Component(service = AssetEntryLocalService.class)
public class AssetEntryLocalServiceImpl implements AssetEntryLocalService {

	@Override
	public void deleteEntry(String className, long classPK) {
		_entries.remove(_key(className, classPK));
	}

	@Override
	public AssetEntry fetchEntry(String className, long classPK) {
		return _entries.get(_key(className, classPK));
	}

	/**
	 * Keeps only the values that AssetEntryImpl.update takes, where Liferay's service also saves
	 * them. It drops classTypeId, the categories and tags, listable, the start, end, publish and
	 * expiration dates, the summary, url, layoutUuid, height, width and priority.
	 */
	@Override
	public AssetEntry updateEntry(
		long userId, long groupId, Date createDate, Date modifiedDate,
		String className, long classPK, String classUuid, long classTypeId,
		long[] categoryIds, String[] tagNames, boolean listable,
		boolean visible, Date startDate, Date endDate, Date publishDate,
		Date expirationDate, String mimeType, String title, String description,
		String summary, String url, String layoutUuid, int height, int width,
		Double priority) {

		AssetEntryImpl assetEntry = _entries.computeIfAbsent(
			_key(className, classPK),
			key -> new AssetEntryImpl(
				ContentHelper.increment(), className, classPK));

		assetEntry.update(
			userId, groupId, createDate, modifiedDate, classUuid, visible,
			mimeType, title, description);

		return assetEntry;
	}

	@Override
	public AssetEntry updateVisible(
			String className, long classPK, boolean visible)
		throws PortalException {

		AssetEntryImpl assetEntry = _entries.get(_key(className, classPK));

		if (assetEntry == null) {
			throw new PortalException(
				"No asset entry exists for " + className + "#" + classPK);
		}

		assetEntry.setVisible(visible);

		return assetEntry;
	}

	private String _key(String className, long classPK) {
		return className + "#" + classPK;
	}

	private final Map<String, AssetEntryImpl> _entries =
		new ConcurrentHashMap<>();

}
