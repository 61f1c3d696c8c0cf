// Stand-in for the portal host: the Service Builder beans of one bundle, listed in its
// META-INF/spring/*.xml: created, wired (@BeanReference, @ServiceReference), started
// (afterPropertiesSet) and registered as OSGi services under all their interfaces.
package portalhost.spring;

import com.liferay.portal.kernel.bean.BeanReference;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.spring.osgi.OSGiBeanProperties;
import com.liferay.portal.spring.extender.service.ServiceReference;

import java.io.InputStream;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import java.net.URL;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Dictionary;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;

import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceRegistration;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ServiceBuilderBeans {

	/**
	 * Returns the beans of the bundle, or null when it has no META-INF/spring/*.xml.
	 */
	public static ServiceBuilderBeans forBundle(Bundle bundle) {
		Enumeration<URL> enumeration = bundle.findEntries(
			"META-INF/spring", "*.xml", false);

		if ((enumeration == null) || !enumeration.hasMoreElements()) {
			return null;
		}

		List<String> classNames = new ArrayList<>();

		for (URL url : Collections.list(enumeration)) {
			classNames.addAll(_readBeanClassNames(url));
		}

		return new ServiceBuilderBeans(bundle, classNames);
	}

	public void start() {
		BundleContext bundleContext = _bundle.getBundleContext();

		for (String className : _classNames) {
			try {
				Class<?> beanClass = _bundle.loadClass(className);

				// The no-argument constructor is used, and a bean that fails here is logged and
				// left out while the rest still start, whereas a Spring application context fails
				// its refresh as a whole when one of its beans cannot be created.
				Object bean = beanClass.getDeclaredConstructor(
				).newInstance();

				Object service = bean;

				if (ServiceProxies.hasIndexableMethods(beanClass)) {
					service = ServiceProxies.newIndexableProxy(
						bean, _interfaceClasses(beanClass));
				}

				_beans.put(bean, service);
			}
			catch (Throwable throwable) {
				_log.error(
					"Unable to create the bean " + className + " of " +
						_bundle.getSymbolicName(),
					throwable);
			}
		}

		for (Object bean : _beans.keySet()) {
			try {
				_inject(bundleContext, bean);
			}
			catch (Throwable throwable) {
				_log.error("Unable to wire the bean " + bean, throwable);
			}
		}

		for (Object bean : _beans.keySet()) {
			// Called by name on every bean that has a public no-argument afterPropertiesSet, while
			// Spring calls it only on beans that implement InitializingBean.
			_call(bean, "afterPropertiesSet");
		}

		for (Map.Entry<Object, Object> entry : _beans.entrySet()) {
			Object bean = entry.getKey();

			Class<?> beanClass = bean.getClass();

			Set<String> serviceNames = new LinkedHashSet<>();

			for (Class<?> interfaceClass : _interfaceClasses(beanClass)) {
				serviceNames.add(interfaceClass.getName());
			}

			if (serviceNames.isEmpty()) {
				continue;
			}

			try {
				_serviceRegistrations.add(
					bundleContext.registerService(
						serviceNames.toArray(new String[0]), entry.getValue(),
						_properties(beanClass)));
			}
			catch (RuntimeException runtimeException) {
				_log.error(
					"Unable to register the bean " + beanClass.getName(),
					runtimeException);
			}
		}
	}

	public void stop() {
		for (ServiceRegistration<?> serviceRegistration :
				_serviceRegistrations) {

			try {
				serviceRegistration.unregister();
			}
			catch (IllegalStateException illegalStateException) {

				// The framework already unregistered it with the bundle

			}
		}

		_serviceRegistrations.clear();

		for (Object bean : _beans.keySet()) {
			// Called on every bean with a public no-argument destroy, while Spring calls it only
			// on beans that implement DisposableBean.
			_call(bean, "destroy");
		}

		for (ServiceProxies.LazyService lazyService : _lazyServices.values()) {
			lazyService.close();
		}

		_lazyServices.clear();
		_beans.clear();
	}

	private static List<String> _readBeanClassNames(URL url) {
		List<String> classNames = new ArrayList<>();

		try (InputStream inputStream = url.openStream()) {
			DocumentBuilderFactory documentBuilderFactory =
				DocumentBuilderFactory.newInstance();

			Document document = documentBuilderFactory.newDocumentBuilder(
			).parse(
				inputStream
			);

			NodeList nodeList = document.getDocumentElement(
			).getChildNodes();

			for (int i = 0; i < nodeList.getLength(); i++) {
				Node node = nodeList.item(i);

				if (!(node instanceof Element)) {
					continue;
				}

				Element element = (Element)node;

				String className = element.getAttribute("class");

				// Only direct children whose tag ends in bean and that carry a class attribute are
				// read, so properties, constructor arguments, imports, aliases and nested beans in
				// these files are ignored, unlike in Spring.
				if (element.getTagName().endsWith("bean") &&
					!className.isEmpty()) {

					classNames.add(className.trim());
				}
			}
		}
		catch (Exception exception) {
			_log.error("Unable to read " + url, exception);
		}

		return classNames;
	}

	private ServiceBuilderBeans(Bundle bundle, List<String> classNames) {
		_bundle = bundle;
		_classNames = classNames;
	}

	private void _call(Object bean, String methodName) {
		Method method;

		try {
			method = bean.getClass().getMethod(methodName);
		}
		catch (NoSuchMethodException noSuchMethodException) {
			return;
		}

		try {
			method.invoke(bean);
		}
		catch (InvocationTargetException invocationTargetException) {
			_log.error(
				"Unable to run " + methodName + " of " + bean,
				invocationTargetException.getCause());
		}
		catch (ReflectiveOperationException reflectiveOperationException) {
			_log.error(
				"Unable to run " + methodName + " of " + bean,
				reflectiveOperationException);
		}
	}

	/**
	 * Returns the bean of this bundle that is a type, as it is registered, or null.
	 */
	private Object _findBean(Class<?> type) {
		for (Map.Entry<Object, Object> entry : _beans.entrySet()) {
			if (type.isInstance(entry.getValue())) {
				return entry.getValue();
			}

			if (type.isInstance(entry.getKey())) {
				return entry.getKey();
			}
		}

		return null;
	}

	private Object _getService(BundleContext bundleContext, Class<?> type) {
		ServiceProxies.LazyService lazyService = _lazyServices.computeIfAbsent(
			type, key -> ServiceProxies.newLazyService(bundleContext, key));

		if (type.isInterface()) {
			return lazyService.getProxy();
		}

		Object service = lazyService.getService();

		if (service == null) {
			_log.warn(
				"No OSGi service " + type.getName() + " for a bean of " +
					_bundle.getSymbolicName());
		}

		return service;
	}

	private void _inject(BundleContext bundleContext, Object bean)
		throws IllegalAccessException {

		for (Class<?> clazz = bean.getClass(); clazz != null;
			 clazz = clazz.getSuperclass()) {

			for (Field field : clazz.getDeclaredFields()) {
				if (Modifier.isStatic(field.getModifiers())) {
					continue;
				}

				Object value = null;

				BeanReference beanReference = field.getAnnotation(
					BeanReference.class);
				ServiceReference serviceReference = field.getAnnotation(
					ServiceReference.class);

				if (beanReference != null) {
					value = _findBean(beanReference.type());

					if (value == null) {
						value = _getService(
							bundleContext, beanReference.type());
					}
				}
				else if (serviceReference != null) {
					value = _getService(bundleContext, serviceReference.type());
				}
				else {
					continue;
				}

				field.setAccessible(true);

				field.set(bean, value);
			}
		}
	}

	/**
	 * Returns the interfaces of the class, its superclasses and their superinterfaces that the
	 * class's loader sees.
	 */
	private Class<?>[] _interfaceClasses(Class<?> beanClass) {
		Set<Class<?>> interfaceClasses = new LinkedHashSet<>();

		for (Class<?> clazz = beanClass; clazz != null;
			 clazz = clazz.getSuperclass()) {

			for (Class<?> interfaceClass : clazz.getInterfaces()) {
				_addInterfaceClass(interfaceClass, interfaceClasses);
			}
		}

		ClassLoader classLoader = beanClass.getClassLoader();

		interfaceClasses.removeIf(
			interfaceClass -> {
				String name = interfaceClass.getName();

				if (name.startsWith("java.")) {
					return true;
				}

				try {
					return classLoader.loadClass(name) != interfaceClass;
				}
				catch (ClassNotFoundException classNotFoundException) {
					return true;
				}
			});

		return interfaceClasses.toArray(new Class<?>[0]);
	}

	private void _addInterfaceClass(
		Class<?> interfaceClass, Set<Class<?>> interfaceClasses) {

		if (interfaceClasses.add(interfaceClass)) {
			for (Class<?> superInterfaceClass : interfaceClass.getInterfaces()) {
				_addInterfaceClass(superInterfaceClass, interfaceClasses);
			}
		}
	}

	/**
	 * Returns the properties of the @OSGiBeanProperties on the class, its superclasses or its
	 * interfaces.
	 */
	private Dictionary<String, Object> _properties(Class<?> beanClass) {
		Dictionary<String, Object> properties = new Hashtable<>();

		List<Class<?>> classes = new ArrayList<>();

		for (Class<?> clazz = beanClass; clazz != null;
			 clazz = clazz.getSuperclass()) {

			classes.add(clazz);
		}

		Collections.addAll(classes, _interfaceClasses(beanClass));

		for (Class<?> clazz : classes) {
			OSGiBeanProperties osgiBeanProperties = clazz.getAnnotation(
				OSGiBeanProperties.class);

			if (osgiBeanProperties == null) {
				continue;
			}

			for (String property : osgiBeanProperties.property()) {
				int index = property.indexOf('=');

				if (index > 0) {
					properties.put(
						property.substring(0, index).trim(),
						property.substring(index + 1));
				}
			}

			break;
		}

		return properties;
	}

	private static final Log _log = LogFactoryUtil.getLog(
		ServiceBuilderBeans.class);

	private final Map<Object, Object> _beans = new HashMap<>();
	private final Bundle _bundle;
	private final List<String> _classNames;
	private final Map<Class<?>, ServiceProxies.LazyService> _lazyServices =
		new HashMap<>();
	private final List<ServiceRegistration<?>> _serviceRegistrations =
		new ArrayList<>();

}
