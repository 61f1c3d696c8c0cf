// Stand-in for the portal host: the local service of asset records.
package com.liferay.asset.kernel.service;

import com.liferay.asset.kernel.model.AssetEntry;
import com.liferay.portal.kernel.exception.PortalException;

import java.util.Date;

public interface AssetEntryLocalService {

	public void deleteEntry(String className, long classPK)
		throws PortalException;

	public AssetEntry fetchEntry(String className, long classPK);

	/**
	 * Adds or updates the asset record of the object.
	 */
	public AssetEntry updateEntry(
			long userId, long groupId, Date createDate, Date modifiedDate,
			String className, long classPK, String classUuid, long classTypeId,
			long[] categoryIds, String[] tagNames, boolean listable,
			boolean visible, Date startDate, Date endDate, Date publishDate,
			Date expirationDate, String mimeType, String title,
			String description, String summary, String url, String layoutUuid,
			int height, int width, Double priority)
		throws PortalException;

	public AssetEntry updateVisible(
			String className, long classPK, boolean visible)
		throws PortalException;

}
