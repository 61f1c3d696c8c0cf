// Stand-in for the portal host: the scope, paging and sorting of a search.
package com.liferay.portal.kernel.search;

import java.io.Serializable;

import java.util.HashMap;
import java.util.Map;

public class SearchContext {

	public Serializable getAttribute(String name) {
		return _attributes.get(name);
	}

	public long getCompanyId() {
		return _companyId;
	}

	/**
	 * -1 (the default) together with a start of -1 asks for every hit.
	 */
	public int getEnd() {
		return _end;
	}

	public long[] getGroupIds() {
		return _groupIds;
	}

	public Sort[] getSorts() {
		return _sorts;
	}

	public int getStart() {
		return _start;
	}

	public void setAttribute(String name, Serializable value) {
		_attributes.put(name, value);
	}

	public void setCompanyId(long companyId) {
		_companyId = companyId;
	}

	public void setEnd(int end) {
		_end = end;
	}

	public void setGroupIds(long[] groupIds) {
		_groupIds = groupIds;
	}

	public void setSorts(Sort[] sorts) {
		_sorts = sorts;
	}

	public void setStart(int start) {
		_start = start;
	}

	private final Map<String, Serializable> _attributes = new HashMap<>();
	private long _companyId;
	private int _end = -1;
	private long[] _groupIds;
	private Sort[] _sorts;
	private int _start = -1;

}
