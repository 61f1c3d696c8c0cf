/*
 * Adds to the category entry base a helper that returns the request's "dataJSON" attribute, or a
 * new empty JSONObject when that attribute is absent.
 */
package com.liferay.gs.raylife.form.navigator.servlet.taglib.ui;

import com.liferay.portal.kernel.json.JSONFactoryUtil;
import com.liferay.portal.kernel.json.JSONObject;

import java.util.Objects;

import javax.servlet.http.HttpServletRequest;

public abstract class BaseJSONDataFormNavigatorEntry
	extends BaseCategoryFormNavigatorEntry {

	public JSONObject getDataJSON(HttpServletRequest request) {
		JSONObject dataJSON = (JSONObject)request.getAttribute("dataJSON");

		if (Objects.isNull(dataJSON)) {
			dataJSON = JSONFactoryUtil.createJSONObject();
		}

		return dataJSON;
	}

}
