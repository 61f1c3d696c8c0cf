// Stand-in for the portal host: the proxies the Service Builder extender injects and registers:
// a lazy proxy that finds an OSGi service on every call, and a proxy that tells search about the
// models that @Indexable methods return.
package portalhost.spring;

import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.search.Indexable;
import com.liferay.portal.kernel.search.IndexableType;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import org.osgi.framework.BundleContext;
import org.osgi.util.tracker.ServiceTracker;

import portalhost.search.IndexerHook;

public class ServiceProxies {

	/**
	 * Returns true when a method of the class or of its superclasses is @Indexable.
	 */
	public static boolean hasIndexableMethods(Class<?> clazz) {
		for (Class<?> current = clazz; current != null;
			 current = current.getSuperclass()) {

			for (Method method : current.getDeclaredMethods()) {
				if (method.isAnnotationPresent(Indexable.class)) {
					return true;
				}
			}
		}

		return false;
	}

	/**
	 * Returns a proxy over the interfaces that calls the bean and, after an @Indexable method
	 * returns a model, hands the model to search.
	 */
	public static Object newIndexableProxy(
		Object bean, Class<?>[] interfaceClasses) {

		Class<?> beanClass = bean.getClass();

		return Proxy.newProxyInstance(
			beanClass.getClassLoader(), interfaceClasses,
			new IndexableInvocationHandler(bean));
	}

	public static LazyService newLazyService(
		BundleContext bundleContext, Class<?> serviceClass) {

		return new LazyService(bundleContext, serviceClass);
	}

	/**
	 * A proxy of an OSGi service interface that looks the service up, through the bundle's
	 * context, on every call, so the order in which services register does not matter.
	 */
	public static class LazyService implements InvocationHandler {

		public void close() {
			synchronized (this) {
				if (_opened) {
					_serviceTracker.close();

					_opened = false;
				}
			}
		}

		public Object getProxy() {
			return _proxy;
		}

		@Override
		public Object invoke(Object proxy, Method method, Object[] args)
			throws Throwable {

			if (method.getDeclaringClass() == Object.class) {
				String name = method.getName();

				if (name.equals("equals")) {
					return proxy == args[0];
				}
				else if (name.equals("hashCode")) {
					return System.identityHashCode(proxy);
				}

				return "Proxy of the OSGi service " + _serviceClass.getName();
			}

			Object service = getService();

			if (service == null) {
				throw new IllegalStateException(
					"No OSGi service " + _serviceClass.getName() +
						" is registered");
			}

			try {
				return method.invoke(service, args);
			}
			catch (InvocationTargetException invocationTargetException) {
				throw invocationTargetException.getCause();
			}
		}

		public Object getService() {
			synchronized (this) {
				if (!_opened) {
					_serviceTracker.open();

					_opened = true;
				}
			}

			return _serviceTracker.getService();
		}

		private LazyService(
			BundleContext bundleContext, Class<?> serviceClass) {

			_serviceClass = serviceClass;

			_serviceTracker = new ServiceTracker<>(
				bundleContext, serviceClass.getName(), null);

			if (serviceClass.isInterface()) {
				_proxy = Proxy.newProxyInstance(
					serviceClass.getClassLoader(),
					new Class<?>[] {serviceClass}, this);
			}
			else {
				_proxy = null;
			}
		}

		private boolean _opened;
		private final Object _proxy;
		private final Class<?> _serviceClass;
		private final ServiceTracker<?, ?> _serviceTracker;

	}

	private static class IndexableInvocationHandler
		implements InvocationHandler {

		@Override
		public Object invoke(Object proxy, Method method, Object[] args)
			throws Throwable {

			if ((method.getDeclaringClass() == Object.class) &&
				method.getName().equals("equals")) {

				return (proxy == args[0]) || _bean.equals(args[0]);
			}

			Object result;

			try {
				result = method.invoke(_bean, args);
			}
			catch (InvocationTargetException invocationTargetException) {
				throw invocationTargetException.getCause();
			}

			Optional<Indexable> indexable = _indexables.computeIfAbsent(
				method, this::_findIndexable);

			if (indexable.isPresent() && (result != null)) {
				try {
					IndexerHook.indexable(
						result,
						indexable.get().type() == IndexableType.DELETE);
				}
				catch (RuntimeException runtimeException) {
					_log.error(
						"Unable to index the result of " + method,
						runtimeException);
				}
			}

			return result;
		}

		private IndexableInvocationHandler(Object bean) {
			_bean = bean;
		}

		private Optional<Indexable> _findIndexable(Method method) {
			for (Class<?> clazz = _bean.getClass(); clazz != null;
				 clazz = clazz.getSuperclass()) {

				try {
					Method declaredMethod = clazz.getDeclaredMethod(
						method.getName(), method.getParameterTypes());

					Indexable indexable = declaredMethod.getAnnotation(
						Indexable.class);

					if (indexable != null) {
						return Optional.of(indexable);
					}
				}
				catch (NoSuchMethodException noSuchMethodException) {
				}
			}

			return Optional.empty();
		}

		private final Object _bean;
		private final Map<Method, Optional<Indexable>> _indexables =
			new ConcurrentHashMap<>();

	}

	private static final Log _log = LogFactoryUtil.getLog(ServiceProxies.class);

}
