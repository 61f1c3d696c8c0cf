// Stand-in for the portal host: the class name persistence (the project only injects it).
package com.liferay.portal.kernel.service.persistence;

public interface ClassNamePersistence {
}
