// Stand-in for the portal host: reads META-INF/custom-sql/default.xml (<custom-sql><sql id="...">SQL</sql>
// or <sql file="..."/>) from the class loader of the calling class.
package portalhost.db;

import com.liferay.portal.dao.orm.custom.sql.CustomSQL;
import com.liferay.portal.kernel.exception.SystemException;

import java.io.InputStream;

import java.net.URL;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import javax.xml.parsers.DocumentBuilderFactory;

import org.osgi.service.component.annotations.Component;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

@Component(service = CustomSQL.class)
public class CustomSQLImpl implements CustomSQL {

	@Override
	public String get(Class<?> clazz, String id) {
		ClassLoader classLoader = clazz.getClassLoader();

		Map<String, String> sqls;

		synchronized (_sqls) {
			sqls = _sqls.get(classLoader);

			if (sqls == null) {
				sqls = new HashMap<>();

				_read(classLoader, "META-INF/custom-sql/default.xml", sqls);

				_sqls.put(classLoader, sqls);
			}
		}

		return sqls.get(id);
	}

	private void _read(
		ClassLoader classLoader, String path, Map<String, String> sqls) {

		URL url = classLoader.getResource(path);

		if (url == null) {
			return;
		}

		try (InputStream inputStream = url.openStream()) {
			DocumentBuilderFactory documentBuilderFactory =
				DocumentBuilderFactory.newInstance();

			Document document = documentBuilderFactory.newDocumentBuilder(
			).parse(
				inputStream
			);

			NodeList nodeList = document.getElementsByTagName("sql");

			for (int i = 0; i < nodeList.getLength(); i++) {
				Element element = (Element)nodeList.item(i);

				String file = element.getAttribute("file");

				if (!file.isEmpty()) {
					_read(classLoader, file, sqls);

					continue;
				}

				String sql = element.getTextContent();

				sql = sql.replaceAll("\\s+", " ");

				// Only the [$TRUE$] and [$FALSE$] tokens are replaced here, while the portal also
				// passes each statement through its SQL transformer for the database in use.
				sqls.put(
					element.getAttribute("id"),
					SQLTranslator.translateTokens(sql.trim()));
			}
		}
		catch (Exception exception) {
			throw new SystemException("Unable to read " + url, exception);
		}
	}

	private final Map<ClassLoader, Map<String, String>> _sqls =
		new WeakHashMap<>();

}
