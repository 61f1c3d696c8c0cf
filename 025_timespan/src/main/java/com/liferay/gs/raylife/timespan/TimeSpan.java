/*
 * Describes a reporting period. It has start and end dates, separate bounds for charting and
 * calculation, and pivot dates that split the chart range, each with its own label. Comparisons
 * run a caller's period function over the period.
 */
package com.liferay.gs.raylife.timespan;

import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.BiFunction;

public interface TimeSpan {

	public long calculateComparison(BiFunction<Date, Date, Long> periodFunction);

	public long calculateComparison(BiFunction<Long, Date[], Long> periodFunction, long producerOrganizationId);

	public String getComparisionLegend();

	public Date getStartDate();

	public Date getEndDate();

	public List<Date> getPivotDates();

	public String getPivotString(Date date);

	public Date getChartStartDate();

	public Date getChartEndDate();

	public Date getCalculationStartDate();

	public Date getCalculationEndDate();

	public String getDateRangeLabel(Locale locale);

}
