// Stand-in for the portal host: one page of search results with its paging and ordering.
package com.liferay.portal.kernel.dao.search;

import com.liferay.portal.kernel.util.ParamUtil;

import java.util.ArrayList;
import java.util.List;

import javax.portlet.PortletRequest;
import javax.portlet.PortletURL;

public class SearchContainer<R> {

	public static final int DEFAULT_DELTA = 20;

	/**
	 * The page number comes from the request's "cur" parameter (1 when it has none), the page
	 * size from its "delta" parameter (the default delta when it has none).
	 */
	public SearchContainer(
		PortletRequest portletRequest, PortletURL iteratorURL,
		List<String> headerNames, String emptyResultsMessage) {

		_iteratorURL = iteratorURL;
		_emptyResultsMessage = emptyResultsMessage;

		try {
			_cur = Math.max(
				1, Integer.parseInt(portletRequest.getParameter("cur")));
		}
		catch (NumberFormatException nfe) {
			_cur = 1;
		}

		setDelta(ParamUtil.getInteger(portletRequest, "delta"));
	}

	public int getEnd() {
		return getStart() + _delta;
	}

	public PortletURL getIteratorURL() {
		return _iteratorURL;
	}

	public String getOrderByCol() {
		return _orderByCol;
	}

	public String getOrderByColParam() {
		return "orderByCol";
	}

	public String getOrderByType() {
		return _orderByType;
	}

	public String getOrderByTypeParam() {
		return "orderByType";
	}

	public List<R> getResults() {
		return _results;
	}

	public int getStart() {
		return (_cur - 1) * _delta;
	}

	/**
	 * A delta of 0 or less means the default delta.
	 */
	public void setDelta(int delta) {
		if (delta <= 0) {
			_delta = DEFAULT_DELTA;
		}
		else {
			_delta = delta;
		}
	}

	public void setForcePost(boolean forcePost) {
		_forcePost = forcePost;
	}

	public void setOrderByCol(String orderByCol) {
		_orderByCol = orderByCol;
	}

	public void setOrderByType(String orderByType) {
		_orderByType = orderByType;
	}

	public void setResults(List<R> results) {
		_results = results;
	}

	public void setRowChecker(RowChecker rowChecker) {
		_rowChecker = rowChecker;
	}

	public void setTotal(int total) {
		_total = total;
	}

	/**
	 * Everything but the results, which the commands print one by one.
	 */
	@Override
	public String toString() {
		return "SearchContainer{total=" + _total + ", start=" + getStart() +
			", end=" + getEnd() + ", delta=" + _delta + ", orderByCol=" +
				_orderByCol + ", orderByType=" + _orderByType +
					", emptyResultsMessage=" + _emptyResultsMessage +
						", rowChecker=" + (_rowChecker != null) +
							", forcePost=" + _forcePost + ", iteratorURL=" +
								_iteratorURL + "}";
	}

	private int _cur;
	private int _delta = DEFAULT_DELTA;
	private final String _emptyResultsMessage;
	private boolean _forcePost;
	private final PortletURL _iteratorURL;
	private String _orderByCol;
	private String _orderByType;
	private List<R> _results = new ArrayList<>();
	private RowChecker _rowChecker;
	private int _total;

}
