// Stand-in for the portal host: builds a settings form from a settings class.
package com.liferay.dynamic.data.mapping.util;

import com.liferay.dynamic.data.mapping.model.DDMForm;

public class DDMFormFactory {

	public static DDMForm create(Class<?> clazz) {
		return new DDMFormFactoryHelper(clazz).createDDMForm();
	}

}
