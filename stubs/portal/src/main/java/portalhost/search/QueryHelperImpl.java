// Stand-in for the portal host: the query helper service.
package portalhost.search;

import com.liferay.portal.search.query.QueryHelper;

import org.osgi.service.component.annotations.Component;

@Component(service = QueryHelper.class)
public class QueryHelperImpl implements QueryHelper {
}
