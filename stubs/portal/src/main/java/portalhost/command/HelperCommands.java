// Stand-in for the portal host: Gogo commands that run the project's helpers the statistics
// portlets and the claim map call (time spans, geocoding) and print what they return. The host
// does not know the project's classes, so it reaches them by name.
package portalhost.command;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import java.text.SimpleDateFormat;

import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.service.component.annotations.Activate;
import org.osgi.service.component.annotations.Component;

import portalhost.PortalContext;

@Component(
	property = {
		"osgi.command.function=geocode", "osgi.command.function=timespans",
		"osgi.command.scope=portal"
	},
	service = HelperCommands.class
)
public class HelperCommands {

	/**
	 * Geocodes no address: GoogleMapsAPIRequest.buildGeocodeURL with a null address.
	 */
	public String geocode() {
		return _geocode(null);
	}

	/**
	 * Geocodes the address the way the claim incident map does: GoogleMapsAPIRequest builds the
	 * geocode URL for the Google base URL (which the "geocode.url" setting may replace), sends
	 * the request and reads the latitude and longitude from the answer. Prints each step.
	 */
	public String geocode(String street, String city, String state, String zip) {
		return _geocode(new String[] {street, city, state, zip});
	}

	/**
	 * Prints, for every TimeSpanOption, the past and the projection time span the project's
	 * TimeSpanFactory gives.
	 */
	public String timespans() {
		return timespans("past") + timespans("projection");
	}

	/**
	 * Prints, for every TimeSpanOption, the time span of the type (past, projection, default,
	 * future) the project's TimeSpanFactory gives: start and end, chart and calculation range,
	 * pivot dates with their labels, comparison legend and date range label.
	 */
	public String timespans(String type) {
		try {
			return _timespans(type);
		}
		catch (Throwable throwable) {
			return _error(throwable);
		}
	}

	@Activate
	protected void activate(BundleContext bundleContext) {
		_bundleContext = bundleContext;
	}

	private String _error(Throwable throwable) {
		if (throwable instanceof InvocationTargetException) {
			throwable = throwable.getCause();
		}

		return "ERROR: " + throwable + "\n";
	}

	private String _format(Object date) {
		if (date == null) {
			return "null";
		}

		return new SimpleDateFormat(
			"yyyy-MM-dd HH:mm:ss.SSS"
		).format(
			(Date)date
		);
	}

	private String _geocode(String[] parts) {
		StringBuilder sb = new StringBuilder();

		try {
			Class<?> requestClass = _loadProjectClass(_GEOCODE_CLASS_NAME);
			Class<?> addressClass = _loadProjectClass(_ADDRESS_CLASS_NAME);

			Object address = null;

			if (parts != null) {
				address = addressClass.getConstructor(
					String.class, String.class, String.class, String.class
				).newInstance(
					(Object[])parts
				);
			}

			sb.append("Address: ");
			sb.append((parts == null) ? "null" : String.join(" | ", parts));
			sb.append("\n");

			Object url = requestClass.getMethod(
				"buildGeocodeURL", addressClass, String.class
			).invoke(
				null, address,
				requestClass.getField(
					"GOOGLE_API_GEOCODE_JSON_BASE_URL"
				).get(
					null
				)
			);

			sb.append("URL: ");
			sb.append(url);
			sb.append("\n");

			if (url == null) {
				return sb.toString();
			}

			Object jsonObject = requestClass.getMethod(
				"getAPIResponse", url.getClass()
			).invoke(
				null, url
			);

			sb.append("Response: ");
			sb.append(jsonObject);
			sb.append("\n");

			Object pair = null;

			for (Method method : requestClass.getMethods()) {
				if (method.getName(
					).equals(
						"fetchLatitudeLongitudeFromJSONResponse"
					)) {

					pair = method.invoke(null, jsonObject);
				}
			}

			sb.append("Latitude, longitude: ");
			sb.append(_invoke(pair, "getFirst"));
			sb.append(", ");
			sb.append(_invoke(pair, "getSecond"));
			sb.append("\n");

			return sb.toString();
		}
		catch (Throwable throwable) {
			return sb.toString() + _error(throwable);
		}
	}

	private Object _invoke(Object object, String methodName, Object... arguments)
		throws Exception {

		for (Method method : object.getClass().getMethods()) {
			if (method.getName().equals(methodName) &&
				(method.getParameterCount() == arguments.length)) {

				return method.invoke(object, arguments);
			}
		}

		throw new NoSuchMethodException(methodName);
	}

	/**
	 * Loads the class from the project bundle that has it.
	 */
	private Class<?> _loadProjectClass(String className)
		throws ClassNotFoundException {

		for (Bundle bundle : _bundleContext.getBundles()) {
			String symbolicName = bundle.getSymbolicName();

			if ((symbolicName == null) ||
				!symbolicName.startsWith("com.liferay.gs.raylife.")) {

				continue;
			}

			try {
				return bundle.loadClass(className);
			}
			catch (ClassNotFoundException classNotFoundException) {
			}
		}

		throw new ClassNotFoundException(className);
	}

	private String _timespans(String type) throws Exception {
		ServiceReference<?>[] serviceReferences =
			_bundleContext.getAllServiceReferences(_TIME_SPAN_FACTORY, null);

		if (serviceReferences == null) {
			return "No " + _TIME_SPAN_FACTORY + " is registered\n";
		}

		Object timeSpanFactory = _bundleContext.getService(
			serviceReferences[0]);

		try {
			Class<?> factoryClass = serviceReferences[0].getBundle(
			).loadClass(
				_TIME_SPAN_FACTORY
			);

			Method method = null;

			for (Method curMethod : factoryClass.getMethods()) {
				if (curMethod.getName().equals("getTimeSpan") &&
					(curMethod.getParameterCount() == 2)) {

					method = curMethod;
				}
			}

			StringBuilder sb = new StringBuilder();

			Locale locale = PortalContext.getLocale();

			for (Object timeSpanOption :
					method.getParameterTypes()[0].getEnumConstants()) {

				sb.append(timeSpanOption);
				sb.append(" (");
				sb.append(type);
				sb.append("): ");

				try {
					Object timeSpan = method.invoke(
						timeSpanFactory, timeSpanOption, type);

					sb.append(_format(_invoke(timeSpan, "getStartDate")));
					sb.append(" - ");
					sb.append(_format(_invoke(timeSpan, "getEndDate")));
					sb.append("\n  chart ");
					sb.append(_format(_invoke(timeSpan, "getChartStartDate")));
					sb.append(" - ");
					sb.append(_format(_invoke(timeSpan, "getChartEndDate")));
					sb.append(", calculation ");
					sb.append(
						_format(_invoke(timeSpan, "getCalculationStartDate")));
					sb.append(" - ");
					sb.append(
						_format(_invoke(timeSpan, "getCalculationEndDate")));
					List<?> pivotDates = (List<?>)_invoke(
						timeSpan, "getPivotDates");

					sb.append("\n  ");
					sb.append(pivotDates.size());
					sb.append(" pivots:");

					for (int i = 0; i < pivotDates.size(); i++) {

						// A long list shows its first six and its last two.

						if ((pivotDates.size() > 12) && (i == 6)) {
							sb.append(" ...");

							i = pivotDates.size() - 2;
						}

						sb.append(" ");
						sb.append(
							_invoke(
								timeSpan, "getPivotString", pivotDates.get(i)));
					}

					sb.append("\n  legend ");
					sb.append(_invoke(timeSpan, "getComparisionLegend"));
					sb.append(", date range ");
					sb.append(_invoke(timeSpan, "getDateRangeLabel", locale));
					sb.append("\n");
				}
				catch (Exception exception) {
					sb.append(_error(exception));
				}
			}

			return sb.toString();
		}
		finally {
			_bundleContext.ungetService(serviceReferences[0]);
		}
	}

	private static final String _ADDRESS_CLASS_NAME =
		"com.liferay.gs.raylife.lang.util.dto.Address";

	private static final String _GEOCODE_CLASS_NAME =
		"com.liferay.gs.raylife.lang.util.GoogleMapsAPIRequest";

	private static final String _TIME_SPAN_FACTORY =
		"com.liferay.gs.raylife.timespan.factory.TimeSpanFactory";

	private BundleContext _bundleContext;

}
