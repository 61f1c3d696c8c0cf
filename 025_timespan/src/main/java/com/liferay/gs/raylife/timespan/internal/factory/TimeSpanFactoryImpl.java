/*
 * Builds an OptionTimeSpan for an option and a type, anchored to a calendar fetched at call time.
 * It passes in the injected evaluator factory so the span can look up the evaluator for its
 * comparison. The one-argument form uses TimeSpanConstants.TYPE_DEFAULT.
 */
package com.liferay.gs.raylife.timespan.internal.factory;

import com.liferay.gs.raylife.core.constants.enums.TimeSpanOption;
import com.liferay.gs.raylife.timespan.TimeSpan;
import com.liferay.gs.raylife.timespan.TimeSpanConstants;
import com.liferay.gs.raylife.timespan.factory.PerformanceEvaluatorFactory;
import com.liferay.gs.raylife.timespan.factory.TimeSpanFactory;
import com.liferay.gs.raylife.timespan.internal.OptionTimeSpan;
import com.liferay.portal.kernel.util.CalendarFactoryUtil;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

/**
 * Builds each time span from the current moment. A null option gives null.
 */
@Component(service = TimeSpanFactory.class)
public class TimeSpanFactoryImpl implements TimeSpanFactory {

	@Override
	public TimeSpan getTimeSpan(TimeSpanOption timeSpanOption) {
		return getTimeSpan(timeSpanOption, TimeSpanConstants.TYPE_DEFAULT);
	}

	@Override
	public TimeSpan getTimeSpan(TimeSpanOption timeSpanOption, String type) {
		if (timeSpanOption == null) {
			return null;
		}

		return new OptionTimeSpan(
			timeSpanOption, type, CalendarFactoryUtil.getCalendar(),
			_performanceEvaluatorFactory);
	}

	/**
	 * Set by Declarative Services when the component activates; a factory made with new leaves it
	 * null, and only the null-option path returns before touching it.
	 */
	@Reference
	private PerformanceEvaluatorFactory _performanceEvaluatorFactory;

}
