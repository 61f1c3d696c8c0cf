/*
 * Registers the auto navigator's "general" category at category order 10. Its key matches the key
 * returned by BaseCategoryFormNavigatorEntry.getCategoryKey, so every entry falls under it, and
 * its label is the localized text of that key.
 */
package com.liferay.gs.raylife.form.navigator.servlet.taglib.ui;

import static com.liferay.gs.raylife.form.navigator.constants.FormNavigatorConstants.FORM_NAVIGATOR_ID_AUTO;

import com.liferay.portal.kernel.language.LanguageUtil;
import com.liferay.portal.kernel.servlet.taglib.ui.FormNavigatorCategory;

import java.util.Locale;

import org.osgi.service.component.annotations.Component;

@Component(
	immediate = true,
	property = "form.navigator.category.order:Integer=10",
	service = FormNavigatorCategory.class
)
public class GeneralFormNavigatorCategory implements FormNavigatorCategory {

	@Override
	public String getFormNavigatorId() {
		return FORM_NAVIGATOR_ID_AUTO;
	}

	@Override
	public String getKey() {
		return _CATEGORY_KEY_GENERAL;
	}

	@Override
	public String getLabel(Locale locale) {
		return LanguageUtil.get(locale, _CATEGORY_KEY_GENERAL);
	}

	private static final String _CATEGORY_KEY_GENERAL = "general";

}
