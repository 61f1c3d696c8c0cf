package com.liferay.gs.raylife.core.model.impl;

import com.liferay.gs.raylife.core.model.Quote;
import com.liferay.gs.raylife.core.service.QuoteLocalServiceUtil;

/**
 * The extended model base implementation for the Quote service.
 *
 * @see QuoteImpl
 */
public abstract class QuoteBaseImpl extends QuoteModelImpl implements Quote {

	/**
	 * Persists the quote in the database. Creates it if necessary and/or updates it if necessary.
	 */
	public void persist() {
		// isNew decides between insert and update, so the same call serves both first save and
		// later saves.
		if (this.isNew()) {
			QuoteLocalServiceUtil.addQuote(this);
		}
		else {
			QuoteLocalServiceUtil.updateQuote(this);
		}
	}

}
