// Stand-in for the portal host: the languages a REST request accepts, given to a resource.
package com.liferay.portal.vulcan.accept.language;

public interface AcceptLanguage {
}
