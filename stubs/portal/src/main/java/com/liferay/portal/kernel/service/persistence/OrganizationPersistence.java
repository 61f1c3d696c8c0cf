// Stand-in for the portal host: the organization persistence (the project only injects it).
package com.liferay.portal.kernel.service.persistence;

public interface OrganizationPersistence {
}
