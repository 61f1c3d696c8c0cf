// Stand-in for the portal host: the base of the dynamic includes.
package com.liferay.portal.kernel.servlet.taglib;

public abstract class BaseDynamicInclude implements DynamicInclude {
}
