// Stand-in for the portal host: Gogo commands that call a method of any registered service (the
// project's services or the host's) by interface name and method name, with string arguments.
package portalhost.command;

import com.liferay.portal.kernel.json.JSONFactoryUtil;
import com.liferay.portal.kernel.service.ServiceContext;

import java.io.File;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import java.text.SimpleDateFormat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

import org.osgi.framework.BundleContext;
import org.osgi.framework.Constants;
import org.osgi.framework.InvalidSyntaxException;
import org.osgi.framework.ServiceReference;
import org.osgi.service.component.annotations.Activate;
import org.osgi.service.component.annotations.Component;

import portalhost.PortalContext;

/**
 * A service name may end with an LDAP filter on its properties, quoted for Gogo:
 * 'ApplicationNumberGenerator(type=random)'. Arguments are converted to the parameter types:
 * long, int, boolean, double (and their wrappers), String, Date (yyyy-MM-dd, "now", "now+3d",
 * "now-362d"), JSONObject (JSON text), enums (by name or database value), arrays (comma separated
 * elements), File (a path), Locale (a language tag), a project or host model (its primary key,
 * read through the get method of the model's local service). null and "" are null, "new" is a new
 * instance of a class with a public no-argument constructor, "context" a ServiceContext of the
 * signed-in user and site. "@key" is a value kept by keep, "@key.a.b" reads its getters
 * getA().getB(), a number the element of a list at that index ("@key.0.b"); "@companyId",
 * "@groupId" and "@userId" are the signed-in user's. The component is immediate, so the kept
 * values live as long as the framework.
 */
@Component(
	immediate = true,
	property = {
		"osgi.command.function=call", "osgi.command.function=keep",
		"osgi.command.function=modify", "osgi.command.function=show",
		"osgi.command.scope=portal"
	},
	service = ServiceCommands.class
)
public class ServiceCommands {

	/**
	 * Calls the method of the service (simple or full interface name) whose parameters the
	 * arguments convert to, and prints the result.
	 */
	public String call(String serviceName, String methodName, String... args) {
		try {
			return _format(_call(serviceName, methodName, args));
		}
		catch (Exception exception) {
			return _error(exception);
		}
	}

	/**
	 * Keeps the value the reference ("@key.a.b") stands for under the key and prints it.
	 */
	public String keep(String key, String reference) throws Exception {
		Object value = _resolve(reference);

		if (value == null) {
			_kept.remove(key);
		}
		else {
			_kept.put(key, value);
		}

		return key + " = " + _format(value);
	}

	/**
	 * Calls like call, keeps the result under the key for later "@key" arguments and prints it.
	 */
	public String keep(
		String key, String serviceName, String methodName, String... args) {

		Object result;

		try {
			result = _call(serviceName, methodName, args);
		}
		catch (Exception exception) {
			return _error(exception);
		}

		if (result == null) {
			_kept.remove(key);
		}
		else {
			_kept.put(key, result);
		}

		return key + " = " + _format(result);
	}

	/**
	 * Sets the property of the kept value ("@key" or "@key.a.b") through its setter, the value
	 * converted to the setter's parameter type, and prints the value.
	 */
	public String modify(String reference, String property, String value)
		throws Exception {

		Object object = _resolve(reference);

		if (object == null) {
			throw new IllegalArgumentException(reference + " is null");
		}

		String setterName =
			"set" + Character.toUpperCase(property.charAt(0)) +
				property.substring(1);

		List<String> failures = new ArrayList<>();

		for (Method method : object.getClass().getMethods()) {
			if (!method.getName().equals(setterName) ||
				(method.getParameterCount() != 1)) {

				continue;
			}

			Object argument;

			try {
				argument = _convert(method.getParameterTypes()[0], value);
			}
			catch (Exception exception) {
				failures.add(exception.getMessage());

				continue;
			}

			method.invoke(object, argument);

			return _format(object);
		}

		throw new IllegalArgumentException(
			"No setter " + setterName + " takes " + value + " " + failures);
	}

	/**
	 * Prints the kept value the reference ("@key" or "@key.a.b") stands for.
	 */
	public String show(String reference) throws Exception {
		return _format(_resolve(reference));
	}

	@Activate
	protected void activate(BundleContext bundleContext) {
		_bundleContext = bundleContext;
	}

	private Object _call(String serviceName, String methodName, String[] args)
		throws Exception {

		ServiceReference<?> serviceReference = _getServiceReference(
			serviceName);

		int index = serviceName.indexOf('(');

		if (index > 0) {
			serviceName = serviceName.substring(0, index);
		}

		String interfaceName = _getInterfaceName(
			serviceReference, serviceName);

		Class<?> interfaceClass = serviceReference.getBundle(
		).loadClass(
			interfaceName
		);

		Object service = _bundleContext.getService(serviceReference);

		try {
			List<String> failures = new ArrayList<>();

			for (Method method : interfaceClass.getMethods()) {
				if (!method.getName().equals(methodName) ||
					(method.getParameterCount() != args.length)) {

					continue;
				}

				Object[] values;

				try {
					values = _convert(method.getParameterTypes(), args);
				}
				catch (Exception exception) {
					failures.add(
						Arrays.toString(method.getParameterTypes()) + ": " +
							exception.getMessage());

					continue;
				}

				try {
					return method.invoke(service, values);
				}
				catch (InvocationTargetException invocationTargetException) {
					Throwable throwable = invocationTargetException.getCause();

					if (throwable instanceof Exception) {
						throw (Exception)throwable;
					}

					throw invocationTargetException;
				}
			}

			throw new IllegalArgumentException(
				"No method " + methodName + " of " + interfaceName + " with " +
					args.length + " parameters takes these arguments " +
						failures);
		}
		finally {
			_bundleContext.ungetService(serviceReference);
		}
	}

	private Object[] _convert(Class<?>[] types, String[] args)
		throws Exception {

		Object[] values = new Object[types.length];

		for (int i = 0; i < types.length; i++) {
			values[i] = _convert(types[i], args[i]);
		}

		return values;
	}

	private Object _convert(Class<?> type, String arg) throws Exception {

		// Gogo hands null and an empty quoted argument ("") over as null

		if (arg == null) {
			if (type.isPrimitive()) {
				throw new IllegalArgumentException(
					"No value for a " + type.getName());
			}

			return null;
		}

		if (arg.startsWith("@")) {
			Object value = _resolve(arg);

			if ((value != null) && !_wrap(type).isInstance(value)) {
				if (value instanceof Number || value instanceof Boolean ||
					value instanceof String) {

					return _convert(type, String.valueOf(value));
				}

				throw new IllegalArgumentException(
					arg + " is not a " + type.getName());
			}

			return value;
		}

		if (arg.equals("null") && !type.isPrimitive()) {
			return null;
		}

		if ((type == long.class) || (type == Long.class)) {
			return Long.valueOf(arg);
		}

		if ((type == int.class) || (type == Integer.class)) {
			return Integer.valueOf(arg);
		}

		if ((type == boolean.class) || (type == Boolean.class)) {
			if (!arg.equals("true") && !arg.equals("false")) {
				throw new IllegalArgumentException(arg + " is not a boolean");
			}

			return Boolean.valueOf(arg);
		}

		if ((type == double.class) || (type == Double.class)) {
			return Double.valueOf(arg);
		}

		if ((type == String.class) || (type == Object.class) ||
			(type == CharSequence.class)) {

			return arg;
		}

		if (type == Date.class) {
			if (arg.startsWith("now")) {
				long days = 0;

				if (arg.length() > 3) {
					days = Long.parseLong(
						arg.substring(
							(arg.charAt(3) == '+') ? 4 : 3, arg.length() - 1));
				}

				return new Date(
					System.currentTimeMillis() + (days * 24 * 60 * 60 * 1000));
			}

			return new SimpleDateFormat("yyyy-MM-dd").parse(arg);
		}

		if (type.getName(
			).equals(
				"com.liferay.portal.kernel.json.JSONObject"
			)) {

			return JSONFactoryUtil.createJSONObject(arg);
		}

		if (type == File.class) {
			return new File(arg);
		}

		if ((type == ServiceContext.class) && arg.equals("context")) {
			ServiceContext serviceContext = new ServiceContext();

			serviceContext.setCompanyId(PortalContext.getCompanyId());
			serviceContext.setScopeGroupId(PortalContext.getGroupId());
			serviceContext.setUserId(PortalContext.getUserId());

			return serviceContext;
		}

		if (type == Locale.class) {
			return Locale.forLanguageTag(arg.replace('_', '-'));
		}

		if (arg.equals("new") && !type.isInterface() &&
			!Modifier.isAbstract(type.getModifiers())) {

			return type.getConstructor(
			).newInstance();
		}

		if (type.isEnum()) {
			return _toEnum(type, arg);
		}

		if (type.isArray()) {
			Class<?> componentType = type.getComponentType();

			String[] elements = arg.isEmpty() ? new String[0] : arg.split(",");

			Object array = Array.newInstance(componentType, elements.length);

			for (int i = 0; i < elements.length; i++) {
				Array.set(
					array, i, _convert(componentType, elements[i].trim()));
			}

			return array;
		}

		Object model = _toModel(type, arg);

		if (model != null) {
			return model;
		}

		throw new IllegalArgumentException(
			"Can't convert " + arg + " to " + type.getName());
	}

	/**
	 * Returns the exception, the values of the getters its own class declares (the errors of a
	 * RaylifeException) and its causes.
	 */
	private String _error(Throwable throwable) {
		StringBuilder sb = new StringBuilder("ERROR: ");

		sb.append(throwable);

		for (Method method : throwable.getClass().getDeclaredMethods()) {
			if (Modifier.isPublic(method.getModifiers()) &&
				(method.getParameterCount() == 0) &&
				method.getName().startsWith("get")) {

				try {
					sb.append(" ");
					sb.append(method.getName().substring(3));
					sb.append("=");
					sb.append(method.invoke(throwable));
				}
				catch (ReflectiveOperationException
							reflectiveOperationException) {
				}
			}
		}

		for (Throwable cause = throwable.getCause(); cause != null;
			 cause = cause.getCause()) {

			sb.append("\nCaused by: ");
			sb.append(cause);
		}

		return sb.toString();
	}

	private String _format(Object result) {
		if (result == null) {
			return "null";
		}

		if (result instanceof Optional) {
			Optional<?> optional = (Optional<?>)result;

			if (!optional.isPresent()) {
				return "Optional.empty";
			}

			return "Optional[" + _format(optional.get()) + "]";
		}

		if (result instanceof Collection) {
			Collection<?> collection = (Collection<?>)result;

			StringBuilder sb = new StringBuilder();

			sb.append(collection.size());
			sb.append(" items");

			for (Object element : collection) {
				sb.append("\n  ");
				sb.append(_format(element));
			}

			return sb.toString();
		}

		if (result.getClass(
			).isArray()) {

			List<String> elements = new ArrayList<>();

			for (int i = 0; i < Array.getLength(result); i++) {
				elements.add(_format(Array.get(result, i)));
			}

			return elements.toString();
		}

		if (_isHits(result)) {
			try {
				Object length = result.getClass(
				).getMethod(
					"getLength"
				).invoke(
					result
				);
				Object docs = result.getClass(
				).getMethod(
					"getDocs"
				).invoke(
					result
				);

				return length + " hits " + _format(docs);
			}
			catch (ReflectiveOperationException reflectiveOperationException) {
				return String.valueOf(result);
			}
		}

		return _toString(result);
	}

	private String _getInterfaceName(
		ServiceReference<?> serviceReference, String serviceName) {

		for (String objectClass :
				(String[])serviceReference.getProperty(Constants.OBJECTCLASS)) {

			if (objectClass.equals(serviceName) ||
				objectClass.endsWith("." + serviceName)) {

				return objectClass;
			}
		}

		throw new IllegalArgumentException("No service " + serviceName);
	}

	private ServiceReference<?> _getServiceReference(String serviceName)
		throws InvalidSyntaxException {

		String filter = null;

		int index = serviceName.indexOf('(');

		if (index > 0) {
			filter = serviceName.substring(index);
			serviceName = serviceName.substring(0, index);
		}

		ServiceReference<?>[] serviceReferences =
			_bundleContext.getAllServiceReferences(null, filter);

		if (serviceReferences == null) {
			serviceReferences = new ServiceReference<?>[0];
		}

		ServiceReference<?> best = null;

		for (ServiceReference<?> serviceReference : serviceReferences) {
			for (String objectClass :
					(String[])serviceReference.getProperty(
						Constants.OBJECTCLASS)) {

				if ((objectClass.equals(serviceName) ||
					 objectClass.endsWith("." + serviceName)) &&
					((best == null) || (serviceReference.compareTo(best) > 0))) {

					best = serviceReference;
				}
			}
		}

		if (best == null) {
			throw new IllegalArgumentException(
				"No service " + serviceName + " is registered");
		}

		return best;
	}

	private boolean _isHits(Object result) {
		for (Class<?> interfaceClass : result.getClass().getInterfaces()) {
			if (interfaceClass.getName(
				).equals(
					"com.liferay.portal.kernel.search.Hits"
				)) {

				return true;
			}
		}

		return false;
	}

	/**
	 * Returns the kept value of "@key", or of "@key.a.b" the value of getA().getB() (or isA()).
	 * "@companyId", "@groupId" and "@userId" are the signed-in user's unless kept otherwise.
	 */
	private Object _resolve(String reference) throws Exception {
		String[] parts = reference.substring(
			1
		).split(
			"\\."
		);

		Object value = _kept.get(parts[0]);

		if (!_kept.containsKey(parts[0])) {
			if (parts[0].equals("companyId")) {
				value = PortalContext.getCompanyId();
			}
			else if (parts[0].equals("groupId")) {
				value = PortalContext.getGroupId();
			}
			else if (parts[0].equals("userId")) {
				value = PortalContext.getUserId();
			}
			else {
				throw new IllegalArgumentException(
					"Nothing is kept as " + parts[0]);
			}
		}

		for (int i = 1; (i < parts.length) && (value != null); i++) {
			String property = parts[i];

			if ((value instanceof List) && property.matches("\\d+")) {
				value = ((List<?>)value).get(Integer.parseInt(property));

				continue;
			}

			String suffix =
				Character.toUpperCase(property.charAt(0)) +
					property.substring(1);

			Method method;

			try {
				method = value.getClass(
				).getMethod(
					"get" + suffix
				);
			}
			catch (NoSuchMethodException noSuchMethodException) {
				method = value.getClass(
				).getMethod(
					"is" + suffix
				);
			}

			if (!Modifier.isPublic(method.getDeclaringClass().getModifiers())) {
				method.setAccessible(true);
			}

			value = method.invoke(value);
		}

		return value;
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	private Object _toEnum(Class<?> type, String arg) throws Exception {
		for (Object constant : type.getEnumConstants()) {
			if (((Enum)constant).name(
				).equals(
					arg
				)) {

				return constant;
			}
		}

		try {
			Method method = type.getMethod("getDatabaseValue");

			for (Object constant : type.getEnumConstants()) {
				if (arg.equals(method.invoke(constant))) {
					return constant;
				}
			}
		}
		catch (NoSuchMethodException noSuchMethodException) {
		}

		throw new IllegalArgumentException(
			arg + " is not a " + type.getSimpleName());
	}

	/**
	 * Returns the model with the primary key through the get method of its local service (for
	 * com.liferay.gs.raylife.core.model.Policy, PolicyLocalService.getPolicy(long)), or null
	 * when the type is not such a model.
	 */
	private Object _toModel(Class<?> type, String arg) throws Exception {
		String typeName = type.getName();

		int index = typeName.lastIndexOf(".model.");

		if (!type.isInterface() || (index < 0)) {
			return null;
		}

		String serviceName =
			typeName.substring(0, index) + ".service." + type.getSimpleName() +
				"LocalService";

		ServiceReference<?> serviceReference;

		try {
			serviceReference = _getServiceReference(serviceName);
		}
		catch (IllegalArgumentException illegalArgumentException) {
			return null;
		}

		Object service = _bundleContext.getService(serviceReference);

		try {
			Class<?> serviceClass = serviceReference.getBundle(
			).loadClass(
				serviceName
			);

			Method method = serviceClass.getMethod(
				"get" + type.getSimpleName(), long.class);

			return method.invoke(service, Long.valueOf(arg));
		}
		catch (InvocationTargetException invocationTargetException) {
			Throwable throwable = invocationTargetException.getCause();

			if (throwable instanceof Exception) {
				throw (Exception)throwable;
			}

			throw invocationTargetException;
		}
		finally {
			_bundleContext.ungetService(serviceReference);
		}
	}

	/**
	 * Returns the object's own toString, or, when it has none, its simple class name and the
	 * values of its getters of plain types (numbers, booleans, strings, dates).
	 */
	private String _toString(Object object) {
		Class<?> clazz = object.getClass();

		try {
			if (clazz.getMethod(
					"toString"
				).getDeclaringClass() != Object.class) {

				return object.toString();
			}
		}
		catch (NoSuchMethodException noSuchMethodException) {
			return object.toString();
		}

		Map<String, Object> values = new TreeMap<>();

		for (Method method : clazz.getMethods()) {
			String name = method.getName();

			if ((method.getParameterCount() != 0) ||
				(method.getDeclaringClass() == Object.class) ||
				!(name.startsWith("get") || name.startsWith("is"))) {

				continue;
			}

			Class<?> returnType = method.getReturnType();

			if (!returnType.isPrimitive() && (returnType != String.class) &&
				(returnType != Date.class) &&
				!Number.class.isAssignableFrom(returnType) &&
				(returnType != Boolean.class)) {

				continue;
			}

			if (returnType == void.class) {
				continue;
			}

			try {
				method.setAccessible(true);

				String property = name.substring(name.startsWith("is") ? 2 : 3);

				values.put(
					Character.toLowerCase(property.charAt(0)) +
						property.substring(1),
					method.invoke(object));
			}
			catch (Exception exception) {
			}
		}

		return clazz.getSimpleName() + values;
	}

	private Class<?> _wrap(Class<?> type) {
		if (!type.isPrimitive()) {
			return type;
		}

		if (type == long.class) {
			return Long.class;
		}

		if (type == int.class) {
			return Integer.class;
		}

		if (type == boolean.class) {
			return Boolean.class;
		}

		return Double.class;
	}

	private BundleContext _bundleContext;
	private final Map<String, Object> _kept = new ConcurrentHashMap<>();

}
