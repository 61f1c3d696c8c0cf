// Stand-in for the portal host: the user persistence (the project only injects it).
package com.liferay.portal.kernel.service.persistence;

public interface UserPersistence {
}
