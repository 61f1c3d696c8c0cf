// Stand-in for the portal host: a local service that can load and delete its models by key.
package com.liferay.portal.kernel.service;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.model.PersistedModel;

import java.io.Serializable;

public interface PersistedModelLocalService {

	public PersistedModel deletePersistedModel(PersistedModel persistedModel)
		throws PortalException;

	public PersistedModel getPersistedModel(Serializable primaryKeyObj)
		throws PortalException;

}
