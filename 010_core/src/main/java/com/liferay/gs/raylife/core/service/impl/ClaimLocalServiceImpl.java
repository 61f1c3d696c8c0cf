/*
 * Stores insurance claims against policies and looks them up mostly through the search index.
 * addClaim validates the input, builds the claim from its policy and a data JSON, opens a document
 * folder named by the claim number and persists the claim, while deletion removes the folder's
 * documents before the row. Most reads build a boolean query over indexed claim fields, get Hits,
 * and turn each hit's claimId back into a persisted Claim with convertHitsToList; only the
 * policy-id lookups go straight to persistence. Producer-scoped reads go through
 * ProducerSearchHelper with a map from field name to enum values, and sendNotifications posts a
 * user notification about a claim to a producer.
 */
package com.liferay.gs.raylife.core.service.impl;

import aQute.bnd.annotation.ProviderType;

import com.liferay.document.library.kernel.exception.NoSuchFolderException;
import com.liferay.gs.raylife.core.constants.enums.ClaimStatus;
import com.liferay.gs.raylife.core.constants.enums.ClaimTask;
import com.liferay.gs.raylife.core.constants.enums.DatabaseEnum;
import com.liferay.gs.raylife.core.constants.enums.ProductType;
import com.liferay.gs.raylife.core.exception.RaylifeException;
import com.liferay.gs.raylife.core.model.Claim;
import com.liferay.gs.raylife.core.model.ClaimModel;
import com.liferay.gs.raylife.core.model.Policy;
import com.liferay.gs.raylife.core.service.base.ClaimLocalServiceBaseImpl;
import com.liferay.gs.raylife.core.util.BooleanQueryBuilder;
import com.liferay.gs.raylife.core.util.CollectionsUtil;
import com.liferay.gs.raylife.core.util.DateTimeUtil;
import com.liferay.gs.raylife.core.util.SearchHelperUtil;
import com.liferay.gs.raylife.core.util.search.ProducerSearchHelper;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.json.JSONFactoryUtil;
import com.liferay.portal.kernel.json.JSONObject;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.notifications.NotificationEvent;
import com.liferay.portal.kernel.repository.model.Folder;
import com.liferay.portal.kernel.search.BooleanClauseOccur;
import com.liferay.portal.kernel.search.BooleanQuery;
import com.liferay.portal.kernel.search.Document;
import com.liferay.portal.kernel.search.Hits;
import com.liferay.portal.kernel.search.Indexable;
import com.liferay.portal.kernel.search.IndexableType;
import com.liferay.portal.kernel.search.Sort;
import com.liferay.portal.kernel.search.generic.BooleanQueryImpl;
import com.liferay.portal.kernel.service.ServiceContext;
import com.liferay.portal.kernel.systemevent.SystemEvent;
import com.liferay.portal.kernel.util.GetterUtil;
import com.liferay.portal.kernel.util.ListUtil;
import com.liferay.portal.kernel.util.Validator;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

@ProviderType
public class ClaimLocalServiceImpl extends ClaimLocalServiceBaseImpl {

    /**
     * Creates and stores a claim for an existing policy; the REINDEX annotation indexes the
     * returned claim, and the search-based readers in this class find claims only through that
     * index.
     */
    @Indexable(type = IndexableType.REINDEX)
    public Claim addClaim(
            long createUserId, long policyId, JSONObject dataJSON,
            ClaimTask claimTask, JSONObject taskJSON)
        throws PortalException {

        // Runs first so an unknown policy or claim status fails with the collected errors before a
        // claim id is taken from the counter or a folder is created.
        validate(policyId, dataJSON);

        Policy policy = policyLocalService.getPolicy(policyId);

        long groupId = policy.getGroupId();
        // Ids come from one counter keyed by the Claim class name, shared by every claim
        // regardless of company or group.
        long claimId = counterLocalService.increment(Claim.class.getName());

        Claim claim = claimPersistence.create(claimId);
        Date now = new Date();

        // The claim belongs to the policy's company; search finds documents by company.
        claim.setCompanyId(policy.getCompanyId());
        claim.setGroupId(groupId);
        claim.setCreateDate(now);
        claim.setModifiedDate(now);
        claim.setModifiedUserId(createUserId);
        claim.setPolicyId(policyId);
        // Dates are parsed from strings in dataJSON; the whole JSON is also stored as text below,
        // so fields not mapped to columns are kept.
        claim.setIncidentDate(
            DateTimeUtil.parseDate(dataJSON.getString("incidentDate")));
        claim.setSettledDate(
            DateTimeUtil.parseDate(dataJSON.getString("settledDate")));
        claim.setClaimAmount(dataJSON.getLong("claimAmount"));
        claim.setClaimNumber(dataJSON.getString("claimNumber"));
        claim.setClaimStatus(dataJSON.getString("claimStatus"));
        claim.setDataJSON(dataJSON.toString());
        // The pending task is stored as its database value and the task details as JSON text; both
        // claimTask and taskJSON are dereferenced here, so neither may be null.
        claim.setPendingTask(claimTask.getDatabaseValue());
        claim.setTaskJSON(taskJSON.toString());

        // A fresh ServiceContext carries the policy's company and group and the creating user into
        // the folder creation.
        ServiceContext serviceContext = new ServiceContext();
        serviceContext.setCompanyId(policy.getCompanyId());
        serviceContext.setScopeGroupId(groupId);
        serviceContext.setUserId(createUserId);

        // The folder is named by the claim number from dataJSON; its id is stored on the claim so
        // deleteClaim can find the claim's documents.
        Folder folder = documentLocalService.addFolder(
            Claim.class.getName(), dataJSON.getString("claimNumber"),
            serviceContext);

        claim.setDocumentFolderId(folder.getFolderId());

        // updateClaim persists the new row; until this call the claim exists only in memory,
        // though the folder has already been created.
        return updateClaim(claim);
    }

    /**
     * Deletes the claim's documents and then the row; a missing folder is only logged as a warning
     * and the row is still removed, but any other PortalException from the document step aborts
     * before removal.
     */
    @Override
    @SystemEvent(type = 1)
    public Claim deleteClaim(Claim claim) throws PortalException {
        try {
            documentLocalService.deleteClaimDocuments(claim);
        } catch (NoSuchFolderException nsfe) {
            if (_log.isWarnEnabled()) {
                _log.warn(
                    "Could not find folder for the Claim " +
                        claim.getClaimId());
            }
        }

        return claimPersistence.remove(claim);
    }

    @Override
    public Claim deleteClaim(long claimId)
        throws PortalException {

        // findByPrimaryKey throws when no claim has this id, so nothing is deleted in that case.
        Claim claim = claimPersistence.findByPrimaryKey(claimId);

        // Goes through the claimLocalService bean rather than this, so the service proxy handles
        // the annotations on deleteClaim(Claim), such as the system event.
        return claimLocalService.deleteClaim(claim);
    }

    /**
     * Null-returning form of getClaimByClaimNumber: any PortalException from the search or from
     * picking the single result yields null.
     */
    @Override
    public Claim fetchClaimByClaimNumber(long producerOrganizationId, String claimNumber) {

        try {
            return getClaimByClaimNumber(producerOrganizationId, claimNumber);
        } catch (PortalException pe) {
            return null;
        }
    }

    @Override
    public Claim getClaimByClaimNumber(long producerOrganizationId, String claimNumber)
        throws PortalException {

        // Matches on producer organization and claim number together, so the same number under
        // another organization is not found.
        BooleanQueryBuilder booleanQueryBuilder = new BooleanQueryBuilder(
            Claim.class);

        booleanQueryBuilder.addMustMatch(
            "producerOrganizationId", producerOrganizationId);
        booleanQueryBuilder.addMustMatch("claimNumber", claimNumber);

        Hits hits = SearchHelperUtil.getHits(booleanQueryBuilder.build());

        return CollectionsUtil.getOnlyOne(convertHitsToList(hits));
    }

    /**
     * Pages through indexed claims using every filter of search except the date ranges, which stay
     * open.
     */
    @Override
    public List<Claim> getClaims(
            long producerOrganizationId, long accountEntryId, long producerUserId,
            ProductType[] productTypes, ClaimStatus[] claimStatuses,
            ClaimTask[] claimTasks, String keywords, int start, int end,
            Sort[] sorts)
    throws PortalException {

        Hits hits = search(
            producerOrganizationId, accountEntryId, producerUserId,
            productTypes, claimStatuses, claimTasks, keywords, null, null,
            null, null, start, end, sorts);

        return convertHitsToList(hits);
    }

    /**
     * Reads straight from persistence, so the result does not depend on the search index.
     */
    @Override
    public List<Claim> getClaimsByPolicyId(long policyId, int start, int end) {
        return claimPersistence.findByPolicyId(policyId, start, end);
    }

    /**
     * Statuses are turned into their database strings before the finder call; a null array becomes
     * a null argument.
     */
    @Override
    public List<Claim> getClaimsByPolicyIdClaimStatus(long policyId, ClaimStatus[] claimStatuses, int start, int end) {
        String[] claimStatusesArray = _extractClaimStatuses(claimStatuses);

        return claimPersistence.findByPolicyIdClaimStatus(policyId, claimStatusesArray, start, end);
    }

    @Override
    public int getClaimsByPolicyIdClaimStatusCount(long policyId, ClaimStatus[] claimStatuses) {

        String[] claimStatusesArray = _extractClaimStatuses(claimStatuses);

        return claimPersistence.countByPolicyIdClaimStatus(policyId, claimStatusesArray);
    }

    /**
     * Runs the same query as getClaims with -1 for start and end and no sorts, then counts the
     * hits, so it agrees with getClaims for the same filters.
     */
    @Override
    public int getClaimsCount(
            long producerOrganizationId, long accountEntryId,
            long producerUserId, ProductType[] productTypes,
            ClaimStatus[] claimStatuses, ClaimTask[] claimTasks,
            String keywords)
    throws PortalException {

        Hits hits = search(
            producerOrganizationId, accountEntryId, producerUserId,
            productTypes, claimStatuses, claimTasks, keywords, null, null, null, null, -1, -1, null);

        return hits.getLength();
    }

    /**
     * Sums claimAmount over the producer's claims settled within the date range, filtered by the
     * given statuses and product types through ProducerSearchHelper.
     */
    @Override
    public BigDecimal getProducerClaimAmountBySettledDateRangeClaimStatusesProductTypesSum(
            long producerOrganizationId, long producerUserId, Date dateRangeBegin, Date dateRangeEnd,
            ClaimStatus[] claimStatuses, ProductType[] productTypes)
        throws PortalException {

        // The settledDate range is built here and handed to the helper as an extra query beside
        // the field map.
        BooleanQuery dateRangeQuery = SearchHelperUtil.getMustMatchBetweenDates(
            "settledDate", dateRangeBegin, dateRangeEnd);

        // Get the hits from searching.

        Map<String, DatabaseEnum[]> claimCriteria = new HashMap<>(2);

        // Each criteria entry maps an indexed field name to the enum values it is filtered on.
        claimCriteria.put("claimStatus", claimStatuses);
        claimCriteria.put("productType", productTypes);

        // All hits are fetched with -1, -1 and each claim is loaded from persistence so its amount
        // can be summed; claims of 100 and 250 give 350.
        Hits hits = _getHitsProducerClaimsByCriteria(
            producerOrganizationId, producerUserId, claimCriteria,
            -1, -1, dateRangeQuery);

        // Convert hits to a list of claims.

        List<Claim> claims = convertHitsToList(hits);

        // Reduce the list of claims to the sum of all their claim amounts.

        long sum = claims
            .stream()
            .mapToLong(ClaimModel::getClaimAmount)
            .sum();

        // Return the summed claim amounts.

        return new BigDecimal(sum);
    }

    /**
     * Returns the producer's claims with an empty criteria map, paged by the helper with start and
     * end.
     */
    public List<Claim> getProducerClaims(long producerOrganizationId, long producerUserId, int start, int end)
        throws PortalException {

        Hits hits = _getHitsProducerClaimsByCriteria(
            producerOrganizationId, producerUserId, new HashMap<>(), start, end);

        return convertHitsToList(hits);
    }

    /**
     * Counts the producer's claims filtered on pendingTask by claimTasks, over all hits.
     */
    @Override
    public int getProducerClaimsByClaimTasksCount(
            long producerOrganizationId, long producerUserId, ClaimTask[] claimTasks)
        throws PortalException {

        // Create the mapping of search criteria for the Claim search method.

        Map<String, DatabaseEnum[]> claimCriteria = new HashMap<>(2);

        claimCriteria.put("pendingTask", claimTasks);

        // Get the hits from searching.

        Hits hits = _getHitsProducerClaimsByCriteria(
            producerOrganizationId, producerUserId, claimCriteria, -1, -1);

        // Return the count.

        return hits.getLength();
    }

    /**
     * Counts the producer's claims by status and product type together with a date range on the
     * named dateField, for example settledDate.
     */
    @Override
    public int getProducerClaimsByDateFieldDateRangeClaimStatusesProductTypesCount(
            long producerOrganizationId, long producerUserId,
            String dateField, Date dateRangeBegin, Date dateRangeEnd,
            ClaimStatus[] claimStatuses, ProductType[] productTypes)
        throws PortalException {

        BooleanQuery booleanQuery = new BooleanQueryImpl();

        BooleanQuery dateRangeQuery = SearchHelperUtil.getMustMatchBetweenDates(
            dateField, dateRangeBegin, dateRangeEnd);

        // The range is added only when SearchHelperUtil returned a query; otherwise the outer
        // query stays empty and is still passed on.
        if (Validator.isNotNull(dateRangeQuery)) {
            booleanQuery.add(dateRangeQuery, BooleanClauseOccur.SHOULD);
        }

        // Get the hits from searching.

        Map<String, DatabaseEnum[]> claimCriteria = new HashMap<>(2);

        claimCriteria.put("claimStatus", claimStatuses);
        claimCriteria.put("productType", productTypes);

        Hits hits = _getHitsProducerClaimsByCriteria(
            producerOrganizationId, producerUserId, claimCriteria, -1, -1, booleanQuery);

        // Return the count.

        return hits.getLength();
    }

    /**
     * Short form that orders by incident date, latest first.
     */
    public List<Claim> getProducerClaimsByProductTypeClaimStatus(
            long producerOrganizationId, long producerUserId,
            ProductType productType, ClaimStatus claimStatus,
            int start, int end)
        throws PortalException {

        return _getProducerClaimsByProductTypeAndStatusOrPendingTask(
            producerOrganizationId, producerUserId, productType, claimStatus, null,
            start, end, true);
    }

    /**
     * Returns one page of the producer's claims of one product type and status, ordered by
     * incident date in the requested direction.
     */
    public List<Claim> getProducerClaimsByProductTypeClaimStatus(
            long producerOrganizationId, long producerUserId,
            ProductType productType, ClaimStatus claimStatus,
            int start, int end, boolean incidentDateDescending)
        throws PortalException {

        return _getProducerClaimsByProductTypeAndStatusOrPendingTask(
            producerOrganizationId, producerUserId, productType, claimStatus, null,
            start, end, incidentDateDescending);
    }

    /**
     * Short form of the pending-task variant, latest incident first.
     */
    public List<Claim> getProducerClaimsByProductTypePendingTask(
            long producerOrganizationId, long producerUserId,
            ProductType productType, ClaimTask claimTask,
            int start, int end)
        throws PortalException {

        return _getProducerClaimsByProductTypeAndStatusOrPendingTask(
            producerOrganizationId, producerUserId, productType, null, claimTask,
            start, end, true);
    }

    /**
     * Filters on the pending task instead of the status; status is passed as null, so it is left
     * out of the criteria.
     */
    public List<Claim> getProducerClaimsByProductTypePendingTask(
            long producerOrganizationId, long producerUserId,
            ProductType productType, ClaimTask claimTask,
            int start, int end, boolean incidentDateDescending)
        throws PortalException {

        return _getProducerClaimsByProductTypeAndStatusOrPendingTask(
            producerOrganizationId, producerUserId, productType, null, claimTask,
            start, end, incidentDateDescending);
    }

    /**
     * Adds up claimAmount for SETTLED claims whose settled date lies in the range, for any account
     * and any claim task.
     */
    @Override
    public long getSettledAmountBySettledDate(
            long producerOrganizationId, long producerUserId, ProductType productType,
            Date settledDateStart, Date settledDateEnd)
        throws PortalException {

        ClaimStatus[] claimStatuses = new ClaimStatus[] {ClaimStatus.SETTLED};
        // Every ClaimTask value is passed so the pendingTask filter admits each task a claim can
        // hold.
        ClaimTask[] claimTasks = ClaimTask.values();
        // -1 makes search leave out the account filter.
        long accountEntryId = -1;

        Hits hits = search(
            producerOrganizationId, accountEntryId, producerUserId,
            productType, claimStatuses, claimTasks, null, null, null,
            settledDateStart, settledDateEnd, -1, -1, null);

        // Amounts come from the indexed documents, not the database; GetterUtil.getLong turns a
        // missing or unparseable value into 0, so such a claim adds nothing, and amounts 40 and 60
        // total 100.
        Document[] documents = hits.getDocs();

        long totalClaimAmount = 0;

        for (Document document : documents) {
            long claimAmount = GetterUtil.getLong(
                document.get("claimAmount"));

            totalClaimAmount += claimAmount;
        }

        return totalClaimAmount;
    }

    /**
     * Single product type form that wraps productType in a one-element array and delegates to the
     * array form.
     */
    public Hits search(
            long producerOrganizationId, long accountEntryId,
            long producerUserId, ProductType productType,
            ClaimStatus[] claimStatuses, ClaimTask[] claimTasks,
            String keywords, Date incidentDateStart, Date incidentDateEnd,
            Date settledDateStart, Date settledDateEnd, int start, int end,
            Sort[] sorts)
        throws PortalException {

        return search(
            producerOrganizationId, accountEntryId, producerUserId,
            new ProductType[] {productType}, claimStatuses, claimTasks,
            keywords, incidentDateStart, incidentDateEnd, settledDateStart,
            settledDateEnd, start, end, sorts);
    }

    /**
     * Builds the claim query: an id of -1 leaves that filter out, the product type, status and
     * task arrays and the keywords, matched over claim number, full name and email, go to the
     * builder, and both date pairs become range filters.
     */
    public Hits search(
            long producerOrganizationId, long accountEntryId,
            long producerUserId, ProductType[] productTypes,
            ClaimStatus[] claimStatuses, ClaimTask[] claimTasks,
            String keywords, Date incidentDateStart, Date incidentDateEnd,
            Date settledDateStart, Date settledDateEnd, int start, int end,
            Sort[] sorts)
        throws PortalException {

        BooleanQueryBuilder booleanQueryBuilder = new BooleanQueryBuilder(
            Claim.class);

        if (accountEntryId != -1) {
            booleanQueryBuilder.addMustMatch(
                "accountEntryId", accountEntryId);
        }

        if (producerOrganizationId != -1) {
            booleanQueryBuilder.addMustMatch(
                "producerOrganizationId", producerOrganizationId);
        }

        if (producerUserId != -1) {
            booleanQueryBuilder.addMustMatch("producerUserId", producerUserId);
        }

        booleanQueryBuilder.addMustMatchAtLeastOne(
            "productType", productTypes);
        booleanQueryBuilder.addMustMatchAtLeastOne(
            "claimStatus", claimStatuses);
        booleanQueryBuilder.addMustMatchAtLeastOne("pendingTask", claimTasks);
        booleanQueryBuilder.addMustMatchKeyword(_KEYWORD_FIELD_NAMES, keywords);
        booleanQueryBuilder.addMustMatchBetweenDates(
            "incidentDate", incidentDateStart, incidentDateEnd);
        booleanQueryBuilder.addMustMatchBetweenDates(
            "settledDate", settledDateStart, settledDateEnd);

        // Without sorts, hits are sorted on incidentDate with reverse set to true, which for the
        // search Sort means descending.
        if (Validator.isNull(sorts)) {
            sorts = new Sort[] {
                new Sort("incidentDate", 6, true)
            };
        }

        // getClaimsCount and getSettledAmountBySettledDate pass -1 for both bounds and only count
        // or sum the hits.
        return SearchHelperUtil.getHits(
            booleanQueryBuilder.build(), start, end, sorts);
    }

    /**
     * Posts one notification to producerUserId about the claim, with a JSON payload of claim
     * number, status message key, modified date, insured name, product type key and the portal and
     * claim group ids.
     */
    public void sendNotifications(
            Claim claim, long producerUserId, long producerPortalGroupId,
            String insuredName, String productTypeMessageKey)
        throws PortalException {

        // The event is tied to the claim portlet through this portlet id.
        String portletId =
            "com_liferay_gs_raylife_claim_portlet_ClaimPortlet";

        JSONObject payloadJSONObject =
            JSONFactoryUtil.createJSONObject();

        payloadJSONObject.put(
            "claimNumber",
            claim.getClaimNumber());
        payloadJSONObject.put(
            "claimStatus",
            claim.getClaimStatusMessageKey());
        payloadJSONObject.put(
            "modifiedDate",
            claim.getModifiedDate());
        payloadJSONObject.put(
            "fullName", insuredName);
        payloadJSONObject.put(
            "productType", productTypeMessageKey);
        payloadJSONObject.put(
            "producerPortalGroupId", producerPortalGroupId);
        payloadJSONObject.put("groupId", claim.getGroupId());

        Date now = new Date();

        NotificationEvent notificationEvent = new NotificationEvent(
            now.getTime(), portletId, payloadJSONObject);

        notificationEvent.setDeliverBy(0);
        notificationEvent.setDeliveryType(10002);

        userNotificationEventLocalService.addUserNotificationEvent(
            producerUserId, notificationEvent);
    }

    /**
     * Rebuilds Claim entities from hits by reading each document's claimId and loading that row,
     * keeping hit order; no hits give an empty list.
     */
    protected List<Claim> convertHitsToList(Hits hits) {
        List<Claim> claims = new ArrayList<>();

        Document[] documents = hits.getDocs();

        for (Document document : documents) {
            long claimId = GetterUtil.getLong(
                document.get("claimId"));

            claims.add(claimPersistence.fetchByPrimaryKey(claimId));
        }

        return claims;
    }

    /**
     * Collects every problem before throwing, so a bad policy id and a bad status are reported
     * together in one RaylifeException.
     */
    protected void validate(long policyId, JSONObject dataJSON)
        throws PortalException {

        List<String> errors = new ArrayList<>();

        if (Validator.isNull(
            policyPersistence.fetchByPrimaryKey(policyId))) {

            errors.add("invalid-policy-id");
        }

        try {
            // Any exception from the lookup counts as an invalid status; the parsed value itself
            // is discarded.
            ClaimStatus.fromDatabaseValue(dataJSON.getString("claimStatus"));
        }
        catch (Exception e) {
            errors.add("invalid-claim-status");
        }

        if (!errors.isEmpty()) {
            throw new RaylifeException(errors);
        }
    }

    /**
     * Maps statuses to database values in order, so a single SETTLED becomes a one-element array
     * holding SETTLED's database value; null input gives null.
     */
    private String[] _extractClaimStatuses(ClaimStatus[] claimStatuses) {
        String[] claimStatusesArray = null;

        if (Validator.isNotNull(claimStatuses)) {
            int len = claimStatuses.length;

            claimStatusesArray = new String[len];

            for (int i = 0; i < len; i++) {
                claimStatusesArray[i] = claimStatuses[i].getDatabaseValue();
            }
        }

        return claimStatusesArray;
    }

    /**
     * Creates a new ProducerSearchHelper for Claim per call; additionalCriteria lets callers add
     * queries such as date ranges beside the field map.
     */
    private Hits _getHitsProducerClaimsByCriteria(
            long producerOrganizationId, long producerUserId,
            Map<String, DatabaseEnum[]> criteriaMap,
            int start, int end,
            BooleanQuery... additionalCriteria)
        throws PortalException {

        ProducerSearchHelper producerSearchHelper =
            new ProducerSearchHelper(Claim.class);

        // Get the hits from searching.

        return producerSearchHelper.getProducerHits(
            producerOrganizationId, producerUserId, criteriaMap,
            start, end, additionalCriteria);
    }

    /**
     * Fetches every matching hit, sorts in memory and pages afterwards, so pages follow
     * incident-date order across all matches; start 10 and end 20 return the eleventh through
     * twentieth claims after sorting.
     */
    private List<Claim> _getProducerClaimsByProductTypeAndStatusOrPendingTask(
            long producerOrganizationId, long producerUserId,
            ProductType productType, ClaimStatus claimStatus, ClaimTask claimTask,
            int start, int end, boolean incidentDateDescending)
        throws PortalException {

        // Create the mapping of search criteria for the Claim search method.

        // The ProductType criteria is always included; the ClaimStatus and
        // ClaimTask criteria only when given.

        Map<String, DatabaseEnum[]> claimCriteria = new HashMap<>(2);

        claimCriteria.put("productType", new ProductType[] {productType});

        if (Validator.isNotNull(claimStatus)) {
            claimCriteria.put("claimStatus", new ClaimStatus[] {claimStatus});
        }

        if (Validator.isNotNull(claimTask)) {
            claimCriteria.put("pendingTask", new ClaimTask[] {claimTask});
        }

        Hits hits = _getHitsProducerClaimsByCriteria(
            producerOrganizationId, producerUserId, claimCriteria, -1, -1);

        // Convert hits to a list of claims.

        List<Claim> claims = convertHitsToList(hits);

        // Put the claims in order by incident date.

        List<Claim> orderedClaims = claims.stream()
            .sorted((claim1, claim2) ->
                {
                    // Descending compares the second claim to the first, putting the latest
                    // incident first.
                    if (incidentDateDescending) {
                        return claim2.getIncidentDate().compareTo(
                            claim1.getIncidentDate());
                    }

                    return claim1.getIncidentDate().compareTo(
                        claim2.getIncidentDate());
                }
            )
            .collect(Collectors.toList());

        // Paging happens here rather than in the search, because the search was run with -1, -1.
        return ListUtil.subList(orderedClaims, start, end);
    }

    /**
     * Fields matched by the keywords argument of search.
     */
    private static final String[] _KEYWORD_FIELD_NAMES =
        {"claimNumber", "fullName", "emailAddress"};

    private static final Log _log = LogFactoryUtil.getLog(
        ClaimLocalServiceImpl.class);

}
