// Stand-in for the portal host: a module's GraphQL query and mutation objects.
package com.liferay.portal.vulcan.graphql.servlet;

public interface ServletData {

	public Object getMutation();

	public Object getQuery();

}
