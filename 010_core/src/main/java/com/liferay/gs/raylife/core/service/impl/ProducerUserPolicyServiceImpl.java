/*
 * Answers policy counts and lists for the calling user as producer, passing that user's id to the
 * policy local service with both other id filters set to -1. Date windows are either given
 * directly or derived from day offsets relative to now, and a null bound leaves that side open.
 */
package com.liferay.gs.raylife.core.service.impl;

import com.liferay.gs.raylife.core.constants.enums.PolicyStatus;
import com.liferay.gs.raylife.core.constants.enums.ProductType;
import com.liferay.gs.raylife.core.model.Policy;
import com.liferay.gs.raylife.core.service.base.ProducerUserPolicyServiceBaseImpl;
import com.liferay.gs.raylife.core.util.DateTimeUtil;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.search.SearchContext;

import java.util.Date;
import java.util.List;

public class ProducerUserPolicyServiceImpl extends ProducerUserPolicyServiceBaseImpl {

    public int countActivePolicies(PolicyStatus[] policyStatuses, ProductType[] productTypes)
        throws PortalException {

        // The end-date range starts at the time getFirstSecond gives for one day after now and has
        // no upper bound.
        Date firstSecondOfTomorrow = DateTimeUtil.getFirstSecond(new Date(), 1);
        Date endDateEnd = null;

        return countPoliciesByEndDateRange(
            firstSecondOfTomorrow, endDateEnd, policyStatuses, productTypes);
    }

    public int countPoliciesByEndDateRange(
            Date endDateStart, Date endDateEnd,
            PolicyStatus[] policyStatuses, ProductType[] productTypes)
        throws PortalException {

        long producerUserId = getUserId();

        // The trailing arguments are keywords, start-date begin and end, then end-date begin and
        // end; only the end-date pair is set here.
        return policyLocalService.getPoliciesCount(
            -1, -1, producerUserId, policyStatuses, productTypes,
            null, null, null, endDateStart, endDateEnd);
    }

    public int countPoliciesByStartDateRange(
            Date startDateStart, Date startDateEnd,
            PolicyStatus[] policyStatuses, ProductType[] productTypes)
        throws PortalException {

        long producerUserId = getUserId();

        return policyLocalService.getPoliciesCount(
            -1, -1, producerUserId, policyStatuses, productTypes,
            null, startDateStart, startDateEnd, null, null);
    }

    /**
     * Counts policies whose end date falls from daysUntilEndDateStart days ahead; the upper bound
     * is set only when daysUntilEndDateEnd is positive and not below the start, so start 0 and end
     * 30 give a bounded window, while end 0 or an end below the start leaves it open.
     */
    public long countPoliciesNonExpiredByDaysUntilEndDate(
            ProductType[] productTypes, PolicyStatus[] policyStatuses, String keywords,
            int daysUntilEndDateStart, int daysUntilEndDateEnd)
        throws PortalException {

        long producerUserId = getUserId();
        Date now = new Date();

        Date startDateBegin = null;
        Date startDateEnd = null;
        Date endDateBegin = DateTimeUtil.getFirstSecond(now, daysUntilEndDateStart);
        Date endDateEnd = null;

        if ((daysUntilEndDateEnd >= daysUntilEndDateStart) &&
                (daysUntilEndDateEnd > 0)) {

            endDateEnd = DateTimeUtil.getLastSecond(now, daysUntilEndDateEnd);
        }

        // Statuses come before product types here, the reverse of the order getPolicies takes
        // below.
        return policyLocalService.getPoliciesCount(
            -1, -1, producerUserId, policyStatuses, productTypes, keywords,
            startDateBegin, startDateEnd, endDateBegin, endDateEnd);
    }

    /**
     * Uses the same date window as the count method but returns the matching policies, passing
     * searchContext through.
     */
    public List<Policy> getPoliciesNonExpiredByDaysUntilEndDate(
            ProductType[] productTypes, PolicyStatus[] policyStatuses, String keywords,
            int daysUntilEndDateStart, int daysUntilEndDateEnd, SearchContext searchContext)
        throws PortalException {

        long producerUserId = getUserId();
        Date now = new Date();

        Date startDateBegin = null;
        Date startDateEnd = null;
        Date endDateBegin = DateTimeUtil.getFirstSecond(now, daysUntilEndDateStart);
        Date endDateEnd = null;

        if ((daysUntilEndDateEnd >= daysUntilEndDateStart) &&
                (daysUntilEndDateEnd > 0)) {

            endDateEnd = DateTimeUtil.getLastSecond(now, daysUntilEndDateEnd);
        }

        return policyLocalService.getPolicies(
            -1, -1, producerUserId, productTypes, policyStatuses, keywords,
            startDateBegin, startDateEnd, endDateBegin, endDateEnd, searchContext);
    }
}
