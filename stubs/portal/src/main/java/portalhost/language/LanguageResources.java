// Stand-in for the portal host: finds language keys in the bundles' content/Language*.properties.
package portalhost.language;

import com.liferay.portal.kernel.util.LocaleUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

import java.net.URL;

import java.nio.charset.StandardCharsets;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.FrameworkUtil;

public class LanguageResources {

	/**
	 * Returns the value of the key for the locale, looking first in the bundle of the class
	 * that called into the language API, then in every bundle in id order; null when no
	 * bundle has it.
	 */
	public static String get(Locale locale, String key) {
		if (locale == null) {
			locale = LocaleUtil.getDefault();
		}

		List<String> suffixes = _getSuffixes(locale);

		Class<?> callerClass = _getCallerClass();

		Bundle callerBundle = null;

		if (callerClass != null) {
			callerBundle = FrameworkUtil.getBundle(callerClass);

			if (callerBundle == null) {
				String value = _get(
					callerClass.getClassLoader(), suffixes, key);

				if (value != null) {
					return value;
				}
			}
			else {
				String value = _get(callerBundle, suffixes, key);

				if (value != null) {
					return value;
				}
			}
		}

		Bundle bundle = FrameworkUtil.getBundle(LanguageResources.class);

		if (bundle == null) {
			return null;
		}

		BundleContext bundleContext = bundle.getBundleContext();

		if (bundleContext == null) {
			return null;
		}

		for (Bundle curBundle : bundleContext.getBundles()) {
			if (curBundle.equals(callerBundle) ||
				(curBundle.getState() == Bundle.UNINSTALLED)) {

				continue;
			}

			String value = _get(curBundle, suffixes, key);

			if (value != null) {
				return value;
			}
		}

		return null;
	}

	private static String _get(Bundle bundle, List<String> suffixes, String key) {
		for (String suffix : suffixes) {
			String cacheKey =
				bundle.getBundleId() + "@" + bundle.getLastModified() + suffix;

			Properties properties = _properties.computeIfAbsent(
				cacheKey,
				curCacheKey -> _load(
					bundle.getEntry(_getResourceName(suffix)))
			).orElse(
				null
			);

			if ((properties != null) && properties.containsKey(key)) {
				return properties.getProperty(key);
			}
		}

		return null;
	}

	private static String _get(
		ClassLoader classLoader, List<String> suffixes, String key) {

		if (classLoader == null) {
			return null;
		}

		for (String suffix : suffixes) {
			String cacheKey =
				"classLoader" + System.identityHashCode(classLoader) + suffix;

			Properties properties = _properties.computeIfAbsent(
				cacheKey,
				curCacheKey -> _load(
					classLoader.getResource(_getResourceName(suffix)))
			).orElse(
				null
			);

			if ((properties != null) && properties.containsKey(key)) {
				return properties.getProperty(key);
			}
		}

		return null;
	}

	private static Class<?> _getCallerClass() {
		return _stackWalker.walk(
			stackFrames -> stackFrames.map(
				StackWalker.StackFrame::getDeclaringClass
			).filter(
				clazz -> !clazz.getName(
				).startsWith(
					"com.liferay.portal.kernel.language."
				) && !clazz.equals(LanguageResources.class)
			).findFirst(
			).orElse(
				null
			));
	}

	private static String _getResourceName(String suffix) {
		return "content/Language" + suffix + ".properties";
	}

	private static List<String> _getSuffixes(Locale locale) {
		List<String> suffixes = new ArrayList<>();

		if (!locale.getCountry().isEmpty()) {
			suffixes.add(
				"_" + locale.getLanguage() + "_" + locale.getCountry());
		}

		if (!locale.getLanguage().isEmpty()) {
			suffixes.add("_" + locale.getLanguage());
		}

		suffixes.add("");

		return suffixes;
	}

	private static Optional<Properties> _load(URL url) {
		if (url == null) {
			return Optional.empty();
		}

		Properties properties = new Properties();

		try (InputStream inputStream = url.openStream();
			Reader reader = new InputStreamReader(
				inputStream, StandardCharsets.UTF_8)) {

			properties.load(reader);
		}
		catch (IOException ioException) {
			return Optional.empty();
		}

		return Optional.of(properties);
	}

	private static final Map<String, Optional<Properties>> _properties =
		new ConcurrentHashMap<>();
	private static final StackWalker _stackWalker = StackWalker.getInstance(
		StackWalker.Option.RETAIN_CLASS_REFERENCE);

}
