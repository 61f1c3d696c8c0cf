package com.liferay.gs.raylife.core.util;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.model.Group;

import java.util.Optional;

/**
 * Resolves a user's private site; the result may be empty.
 */
public interface RaylifeSiteRouter {

	public Optional<Group> getUserPrivateSite(long userId)
		throws PortalException;

}
