// Stand-in for the portal host: names resources with the "model.resource." language keys.
package portalhost.user;

import com.liferay.portal.kernel.language.LanguageUtil;
import com.liferay.portal.kernel.security.permission.ResourceActions;

import java.util.Locale;

import org.osgi.service.component.annotations.Component;

@Component(service = ResourceActions.class)
public class ResourceActionsImpl implements ResourceActions {

	@Override
	public String getModelResource(Locale locale, String name) {
		return LanguageUtil.get(locale, "model.resource." + name, name);
	}

}
