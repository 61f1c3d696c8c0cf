// Stand-in for the portal host: lets a host service that keeps its models in memory answer
// dynamicQuery(DynamicQuery) and dynamicQueryCount(DynamicQuery).
package portalhost.db;

import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.dao.orm.ProjectionFactoryUtil;

import java.util.Collection;
import java.util.List;

public class DynamicQueries {

	/**
	 * Returns the number of objects that match the query's conditions.
	 */
	public static long count(DynamicQuery dynamicQuery, Collection<?> objects) {
		dynamicQuery.setProjection(ProjectionFactoryUtil.rowCount());

		List<Object> results = ((DynamicQueryImpl)dynamicQuery).list(objects);

		return (Long)results.get(0);
	}

	/**
	 * Returns the objects that match the query's conditions, ordered and limited as the query
	 * says, or its projected values.
	 */
	@SuppressWarnings("unchecked")
	public static <T> List<T> list(
		DynamicQuery dynamicQuery, Collection<?> objects) {

		return (List<T>)((DynamicQueryImpl)dynamicQuery).list(objects);
	}

}
