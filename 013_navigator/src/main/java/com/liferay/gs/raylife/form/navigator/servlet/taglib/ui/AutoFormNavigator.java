/*
 * Registers an OSGi FormNavigator service that ties the auto navigator id, shared with the
 * category and entries, to the AUTO product type's database value.
 */
package com.liferay.gs.raylife.form.navigator.servlet.taglib.ui;

import static com.liferay.gs.raylife.form.navigator.constants.FormNavigatorConstants.FORM_NAVIGATOR_ID_AUTO;

import com.liferay.gs.raylife.core.constants.enums.ProductType;
import com.liferay.gs.raylife.lang.servlet.taglib.ui.FormNavigator;

import org.osgi.service.component.annotations.Component;

@Component(immediate = true, service = FormNavigator.class)
public class AutoFormNavigator implements FormNavigator {

	@Override
	public String getFormNavigatorId() {
		return FORM_NAVIGATOR_ID_AUTO;
	}

	@Override
	public String getType() {
		return ProductType.AUTO.getDatabaseValue();
	}

}
