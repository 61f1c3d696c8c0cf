// Stand-in for the portal host: a page fragment (its HTML, CSS, JS and configuration).
package com.liferay.fragment.model;

public interface FragmentEntry {

	public String getConfiguration();

	public String getCss();

	public String getHtml();

	public String getJs();

}
