// Stand-in for the portal host: reads a form's submitted values from a request.
package com.liferay.dynamic.data.mapping.form.values.factory;

import com.liferay.dynamic.data.mapping.model.DDMForm;
import com.liferay.dynamic.data.mapping.storage.DDMFormValues;

import javax.portlet.PortletRequest;

public interface DDMFormValuesFactory {

	/**
	 * Gives every field of the form a value from the request parameter named after the field (or
	 * whose '$'-separated parts include the field name); a field with no parameter gets "".
	 */
	public DDMFormValues create(PortletRequest portletRequest, DDMForm ddmForm);

}
