// Stand-in for the portal host: conditions of which at least one must hold.
package com.liferay.portal.kernel.dao.orm;

public interface Disjunction extends Criterion {

	public Disjunction add(Criterion criterion);

}
