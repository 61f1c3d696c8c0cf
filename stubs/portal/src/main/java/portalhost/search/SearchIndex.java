// Stand-in for the portal host: the in-memory search index and its indexers.
package portalhost.search;

import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.search.BooleanClauseOccur;
import com.liferay.portal.kernel.search.BooleanQuery;
import com.liferay.portal.kernel.search.Document;
import com.liferay.portal.kernel.search.Field;
import com.liferay.portal.kernel.search.Hits;
import com.liferay.portal.kernel.search.SearchContext;
import com.liferay.portal.kernel.search.SearchException;
import com.liferay.portal.kernel.search.Sort;
import com.liferay.portal.kernel.search.generic.BooleanQueryImpl;
import com.liferay.portal.search.batch.BatchIndexingActionable;
import com.liferay.portal.search.indexer.IndexerDocumentBuilder;
import com.liferay.portal.search.indexer.IndexerWriter;
import com.liferay.portal.search.spi.model.index.contributor.ModelDocumentContributor;
import com.liferay.portal.search.spi.model.index.contributor.ModelIndexerWriterContributor;
import com.liferay.portal.search.spi.model.query.contributor.KeywordQueryContributor;
import com.liferay.portal.search.spi.model.query.contributor.helper.KeywordQueryContributorHelper;

import java.math.BigDecimal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.framework.ServiceRegistration;
import org.osgi.service.component.annotations.Activate;
import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Deactivate;
import org.osgi.util.tracker.ServiceTracker;
import org.osgi.util.tracker.ServiceTrackerCustomizer;

/**
 * Keeps, per company, the documents in the order they were first written, keyed by their uid
 * (entry class name + "_PORTLET_" + primary key). The project's ModelDocumentContributor,
 * ModelIndexerWriterContributor and KeywordQueryContributor services are tracked by their
 * indexer.class.name property; for each class with a writer contributor an IndexerWriter and
 * an IndexerDocumentBuilder are registered under the same property.
 */
@Component(immediate = true, service = SearchIndex.class)
public class SearchIndex {

	/**
	 * Returns a document with uid, entryClassName, entryClassPK, companyId and groupId taken
	 * from the model, filled by the class's document contributors.
	 */
	@SuppressWarnings("unchecked")
	public SearchDocument buildDocument(String className, Object model) {
		SearchDocument document = new SearchDocument();

		Object primaryKey = Reflection.get(model, "getPrimaryKey");

		document.addKeyword(SearchDocument.UID, _getUID(className, primaryKey));
		document.addKeyword(Field.ENTRY_CLASS_NAME, className);
		document.addKeyword(
			SearchDocument.ENTRY_CLASS_PK, String.valueOf(primaryKey));

		for (String name :
				new String[] {SearchDocument.COMPANY_ID, SearchDocument.GROUP_ID}) {

			Object value = Reflection.get(
				model, "get" + Character.toUpperCase(name.charAt(0)) +
					name.substring(1));

			if (value != null) {
				document.addKeyword(name, String.valueOf(value));
			}
		}

		for (Tracked tracked : _getTracked(_documentContributors, className)) {
			try {
				((ModelDocumentContributor<Object>)tracked._service).contribute(
					document, model);
			}
			catch (RuntimeException runtimeException) {
				_log.error(
					"Unable to contribute to the document of " + model,
					runtimeException);
			}
		}

		return document;
	}

	/**
	 * Indexes or removes what an @Indexable service method returned. After indexing, the
	 * class's writer contributors are told through modelIndexed.
	 */
	@SuppressWarnings("unchecked")
	public void indexable(Object model, boolean delete) {
		String className = _getClassName(model);

		if (className == null) {
			return;
		}

		try {
			if (delete) {
				_remove(
					_getUID(className, Reflection.get(model, "getPrimaryKey")));

				return;
			}

			store(buildDocument(className, model));

			for (Tracked tracked :
					_getTracked(_writerContributors, className)) {

				((ModelIndexerWriterContributor<Object>)tracked._service).
					modelIndexed(model);
			}
		}
		catch (RuntimeException runtimeException) {
			_log.error("Unable to index " + model, runtimeException);
		}
	}

	/**
	 * Reindexes every class with a writer contributor from its rows and returns, per class,
	 * the number of documents in the index afterwards.
	 */
	public Map<String, Integer> reindex() {
		Map<String, Integer> counts = new TreeMap<>();

		for (Tracked tracked : _writerContributors) {
			String className = tracked._className;

			ModelIndexerWriterContributor<?> modelIndexerWriterContributor =
				(ModelIndexerWriterContributor<?>)tracked._service;

			_removeClass(className);

			BatchIndexingActionable batchIndexingActionable =
				modelIndexerWriterContributor.getBatchIndexingActionable();

			modelIndexerWriterContributor.customize(
				batchIndexingActionable,
				model -> buildDocument(className, model));

			batchIndexingActionable.performActions();

			counts.put(className, _count(className));
		}

		return counts;
	}

	/**
	 * Returns the documents of the company (of every company when companyId is 0 or less),
	 * restricted to the search context's group ids when it has any, that match the query,
	 * sorted by the context's sorts and cut to its start and end. -1 for both start and end
	 * returns every hit; the length is the number of matches before paging.
	 */
	public Hits search(SearchContext searchContext, BooleanQuery booleanQuery)
		throws SearchException {

		if (!(booleanQuery instanceof DocumentMatcher)) {
			// Only queries that implement DocumentMatcher are evaluated here, and any other
			// BooleanQuery is rejected with a SearchException; a search engine translates every
			// BooleanQuery it is given.
			throw new SearchException("Unsupported query " + booleanQuery);
		}

		DocumentMatcher documentMatcher = (DocumentMatcher)booleanQuery;

		long[] groupIds = searchContext.getGroupIds();

		List<SearchDocument> documents = new ArrayList<>();

		for (SearchDocument document :
				_getDocuments(searchContext.getCompanyId())) {

			if ((groupIds != null) && (groupIds.length > 0) &&
				!_inGroups(document, groupIds)) {

				continue;
			}

			if (documentMatcher.matches(document)) {
				documents.add(document);
			}
		}

		Sort[] sorts = searchContext.getSorts();

		if (sorts != null) {
			Comparator<SearchDocument> comparator = (document1, document2) -> {
				for (Sort sort : sorts) {
					if (sort == null) {
						continue;
					}

					int value = _compare(document1, document2, sort);

					if (value != 0) {
						return value;
					}
				}

				return 0;
			};

			documents.sort(comparator);
		}

		int length = documents.size();

		int start = searchContext.getStart();
		int end = searchContext.getEnd();

		if ((start >= 0) || (end >= 0)) {
			int fromIndex = Math.min(Math.max(start, 0), length);
			int toIndex = (end < 0) ? length : Math.min(end, length);

			if (fromIndex >= toIndex) {
				documents = new ArrayList<>();
			}
			else {
				documents = documents.subList(fromIndex, toIndex);
			}
		}

		return new SearchHits(documents.toArray(new Document[0]), length);
	}

	/**
	 * Searches the documents of a class for keywords, using the class's keyword query
	 * contributors; when they add no clause, a document matches when any of its values
	 * contains the keywords, ignoring case. The class may be given by its simple name.
	 */
	public Hits searchKeywords(long companyId, String className, String keywords)
		throws SearchException {

		String fullClassName = _resolveClassName(className);

		BooleanQueryImpl booleanQuery = new BooleanQueryImpl();

		booleanQuery.addTerm(
			Field.ENTRY_CLASS_NAME, fullClassName, false,
			BooleanClauseOccur.MUST);

		if ((keywords != null) && !keywords.trim().isEmpty()) {
			KeywordQuery keywordQuery = new KeywordQuery(keywords.trim());

			for (Tracked tracked :
					_getTracked(_keywordContributors, fullClassName)) {

				((KeywordQueryContributor)tracked._service).contribute(
					keywords, keywordQuery,
					new KeywordQueryContributorHelper() {
					});
			}

			booleanQuery.add(keywordQuery, BooleanClauseOccur.MUST);
		}

		SearchContext searchContext = new SearchContext();

		searchContext.setCompanyId(companyId);

		return search(searchContext, booleanQuery);
	}

	/**
	 * Writes the document under its company, replacing the one with the same uid.
	 */
	public synchronized void store(SearchDocument document) {
		String uid = document.get(SearchDocument.UID);

		if (uid == null) {
			_log.warn("Not indexing a document without uid: " + document);

			return;
		}

		long companyId = 0;

		try {
			companyId = Long.parseLong(
				String.valueOf(document.get(SearchDocument.COMPANY_ID)));
		}
		catch (NumberFormatException numberFormatException) {
		}

		Map<String, SearchDocument> documents = _index.computeIfAbsent(
			companyId, key -> new LinkedHashMap<>());

		documents.put(uid, document);
	}

	@Activate
	protected void activate(BundleContext bundleContext) {
		_bundleContext = bundleContext;

		_trackers.add(
			_openTracker(
				ModelDocumentContributor.class, _documentContributors, null,
				null));
		_trackers.add(
			_openTracker(
				KeywordQueryContributor.class, _keywordContributors, null,
				null));
		_trackers.add(
			_openTracker(
				ModelIndexerWriterContributor.class, _writerContributors,
				this::_registerIndexerServices,
				this::_unregisterIndexerServices));
	}

	@Deactivate
	protected void deactivate() {
		for (ServiceTracker<Object, Tracked> serviceTracker : _trackers) {
			serviceTracker.close();
		}

		_trackers.clear();
	}

	private static int _compare(
		SearchDocument document1, SearchDocument document2, Sort sort) {

		String value1 = document1.get(sort.getFieldName());
		String value2 = document2.get(sort.getFieldName());

		// Documents without the field come last, whatever the direction.

		if ((value1 == null) || (value2 == null)) {
			if (value1 == value2) {
				return 0;
			}

			return (value1 == null) ? 1 : -1;
		}

		int value = 0;

		BigDecimal number1 = _toNumber(value1);
		BigDecimal number2 = _toNumber(value2);

		if ((sort.getType() != Sort.STRING_TYPE) && (number1 != null) &&
			(number2 != null)) {

			value = number1.compareTo(number2);
		}
		else {
			value = value1.compareToIgnoreCase(value2);
		}

		if (sort.isReverse()) {
			return -value;
		}

		return value;
	}

	private static String _getUID(String className, Object primaryKey) {
		return className + "_PORTLET_" + primaryKey;
	}

	private static boolean _inGroups(SearchDocument document, long[] groupIds) {
		for (String value : document.getValues(SearchDocument.GROUP_ID)) {
			for (long groupId : groupIds) {
				if (value.equals(String.valueOf(groupId))) {
					return true;
				}
			}
		}

		return false;
	}

	private static BigDecimal _toNumber(String value) {
		try {
			return new BigDecimal(value);
		}
		catch (NumberFormatException numberFormatException) {
			return null;
		}
	}

	private synchronized int _count(String className) {
		int count = 0;

		for (Map<String, SearchDocument> documents : _index.values()) {
			for (SearchDocument document : documents.values()) {
				if (className.equals(document.get(Field.ENTRY_CLASS_NAME))) {
					count++;
				}
			}
		}

		return count;
	}

	/**
	 * Returns the indexer.class.name of the tracked contributors whose class the model is an
	 * instance of (loaded through the contributor's bundle), or else the one equal to the
	 * model's getModelClassName().
	 */
	private String _getClassName(Object model) {
		List<Tracked> trackeds = new ArrayList<>(_documentContributors);

		trackeds.addAll(_writerContributors);

		for (Tracked tracked : trackeds) {
			Class<?> clazz = _classes.computeIfAbsent(
				tracked._className,
				className -> {
					try {
						return tracked._bundle.loadClass(className);
					}
					catch (ClassNotFoundException | RuntimeException exception) {
						return Void.class;
					}
				});

			if (clazz.isInstance(model)) {
				return tracked._className;
			}
		}

		Object modelClassName = Reflection.get(model, "getModelClassName");

		for (Tracked tracked : trackeds) {
			if (tracked._className.equals(modelClassName)) {
				return tracked._className;
			}
		}

		return null;
	}

	private synchronized List<SearchDocument> _getDocuments(long companyId) {
		List<SearchDocument> documents = new ArrayList<>();

		if (companyId > 0) {
			Map<String, SearchDocument> companyDocuments = _index.get(
				companyId);

			if (companyDocuments != null) {
				documents.addAll(companyDocuments.values());
			}
		}
		else {
			for (Map<String, SearchDocument> companyDocuments :
					_index.values()) {

				documents.addAll(companyDocuments.values());
			}
		}

		return documents;
	}

	private List<Tracked> _getTracked(List<Tracked> trackeds, String className) {
		List<Tracked> classTrackeds = new ArrayList<>();

		for (Tracked tracked : trackeds) {
			if (tracked._className.equals(className)) {
				classTrackeds.add(tracked);
			}
		}

		return classTrackeds;
	}

	private ServiceTracker<Object, Tracked> _openTracker(
		Class<?> clazz, List<Tracked> trackeds, Consumer<String> added,
		Consumer<String> removed) {

		ServiceTracker<Object, Tracked> serviceTracker = new ServiceTracker<>(
			_bundleContext, clazz.getName(),
			new ServiceTrackerCustomizer<Object, Tracked>() {

				@Override
				public Tracked addingService(
					ServiceReference<Object> serviceReference) {

					Object className = serviceReference.getProperty(
						"indexer.class.name");

					if (className == null) {
						return null;
					}

					Tracked tracked = new Tracked(
						serviceReference.getBundle(), String.valueOf(className),
						_bundleContext.getService(serviceReference));

					trackeds.add(tracked);

					if (added != null) {
						added.accept(tracked._className);
					}

					return tracked;
				}

				@Override
				public void modifiedService(
					ServiceReference<Object> serviceReference,
					Tracked tracked) {
				}

				@Override
				public void removedService(
					ServiceReference<Object> serviceReference,
					Tracked tracked) {

					trackeds.remove(tracked);

					_classes.remove(tracked._className);

					if (removed != null) {
						removed.accept(tracked._className);
					}

					_bundleContext.ungetService(serviceReference);
				}

			});

		serviceTracker.open();

		return serviceTracker;
	}

	private void _registerIndexerServices(String className) {
		if (_registrations.containsKey(className)) {
			return;
		}

		Hashtable<String, Object> properties = new Hashtable<>();

		properties.put("indexer.class.name", className);

		IndexerWriter<Object> indexerWriter = () -> {
			List<Tracked> trackeds = _getTracked(
				_writerContributors, className);

			if (trackeds.isEmpty()) {
				throw new IllegalStateException(
					"No ModelIndexerWriterContributor for " + className);
			}

			ModelIndexerWriterContributor<?> modelIndexerWriterContributor =
				(ModelIndexerWriterContributor<?>)trackeds.get(0)._service;

			return modelIndexerWriterContributor.getBatchIndexingActionable();
		};

		IndexerDocumentBuilder indexerDocumentBuilder =
			model -> buildDocument(className, model);

		List<ServiceRegistration<?>> serviceRegistrations = new ArrayList<>();

		_registrations.put(className, serviceRegistrations);

		serviceRegistrations.add(
			_bundleContext.registerService(
				IndexerWriter.class.getName(), indexerWriter, properties));
		serviceRegistrations.add(
			_bundleContext.registerService(
				IndexerDocumentBuilder.class.getName(), indexerDocumentBuilder,
				properties));
	}

	private synchronized void _remove(String uid) {
		for (Map<String, SearchDocument> documents : _index.values()) {
			documents.remove(uid);
		}
	}

	private synchronized void _removeClass(String className) {
		for (Map<String, SearchDocument> documents : _index.values()) {
			Collection<SearchDocument> values = documents.values();

			values.removeIf(
				document -> className.equals(
					document.get(Field.ENTRY_CLASS_NAME)));
		}
	}

	private String _resolveClassName(String className) {
		List<Tracked> trackeds = new ArrayList<>(_documentContributors);

		trackeds.addAll(_writerContributors);

		for (Tracked tracked : trackeds) {
			if (tracked._className.equals(className) ||
				tracked._className.endsWith("." + className)) {

				return tracked._className;
			}
		}

		return className;
	}

	private void _unregisterIndexerServices(String className) {
		List<Tracked> trackeds = _getTracked(_writerContributors, className);

		if (!trackeds.isEmpty()) {
			return;
		}

		List<ServiceRegistration<?>> serviceRegistrations =
			_registrations.remove(className);

		if (serviceRegistrations == null) {
			return;
		}

		for (ServiceRegistration<?> serviceRegistration :
				serviceRegistrations) {

			try {
				serviceRegistration.unregister();
			}
			catch (IllegalStateException illegalStateException) {
			}
		}
	}

	private static final Log _log = LogFactoryUtil.getLog(SearchIndex.class);

	private BundleContext _bundleContext;
	private final Map<String, Class<?>> _classes = new ConcurrentHashMap<>();
	private final List<Tracked> _documentContributors =
		new CopyOnWriteArrayList<>();
	private final Map<Long, Map<String, SearchDocument>> _index =
		new HashMap<>();
	private final List<Tracked> _keywordContributors =
		new CopyOnWriteArrayList<>();
	private final Map<String, List<ServiceRegistration<?>>> _registrations =
		new ConcurrentHashMap<>();
	private final List<ServiceTracker<Object, Tracked>> _trackers =
		new ArrayList<>();
	private final List<Tracked> _writerContributors =
		new CopyOnWriteArrayList<>();

	/**
	 * Collects the clauses keyword contributors add; without any, matches documents with a value
	 * containing the keywords.
	 */
	private static class KeywordQuery implements BooleanQuery, DocumentMatcher {

		@Override
		public void add(
			BooleanQuery query, BooleanClauseOccur booleanClauseOccur) {

			_clauses++;
			_booleanQuery.add(query, booleanClauseOccur);
		}

		@Override
		public void addRangeTerm(String field, long startValue, long endValue) {
			_clauses++;
			_booleanQuery.addRangeTerm(field, startValue, endValue);
		}

		@Override
		public void addTerm(String field, long value) {
			_clauses++;
			_booleanQuery.addTerm(field, value);
		}

		@Override
		public void addTerm(
			String field, String value, boolean like,
			BooleanClauseOccur booleanClauseOccur) {

			_clauses++;
			_booleanQuery.addTerm(field, value, like, booleanClauseOccur);
		}

		@Override
		public boolean matches(SearchDocument document) {
			if (_clauses > 0) {
				return _booleanQuery.matches(document);
			}

			for (String[] values : document.getFields().values()) {
				for (String value : values) {
					// Keywords match here as a case-insensitive substring of any stored value,
					// including uid and the sortable copies, where a search engine matches
					// analyzed terms instead; for example, "ar" matches a document whose title is
					// "Mars".
					if (value.toLowerCase().contains(_keywords)) {
						return true;
					}
				}
			}

			return false;
		}

		private KeywordQuery(String keywords) {
			_keywords = keywords.toLowerCase();
		}

		private final BooleanQueryImpl _booleanQuery = new BooleanQueryImpl();
		private int _clauses;
		private final String _keywords;

	}

	private static class Tracked {

		private Tracked(Bundle bundle, String className, Object service) {
			_bundle = bundle;
			_className = className;
			_service = service;
		}

		private final Bundle _bundle;
		private final String _className;
		private final Object _service;

	}

}
