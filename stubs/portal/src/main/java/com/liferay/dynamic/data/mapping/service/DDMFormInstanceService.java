// Stand-in for the portal host: the remote service of form instances.
package com.liferay.dynamic.data.mapping.service;

import com.liferay.dynamic.data.mapping.model.DDMFormInstance;
import com.liferay.portal.kernel.exception.PortalException;

public interface DDMFormInstanceService {

	public DDMFormInstance getFormInstance(long formInstanceId)
		throws PortalException;

}
