/*
 * Creates web content articles in a site from HTML files packaged in this bundle. The constructor
 * resolves the default user of the site's company and the bundle. addWebContent walks the bundle
 * directory named after the site's friendly URL and descends into subdirectories. Each file's HTML
 * is read, wrapped in the default-content XML template, and added as an article titled with the
 * file name. An article that fails to be added is logged and the walk continues. A file that
 * cannot be read stops the walk with a PortalException.
 */
package com.liferay.gs.raylife.core.util.form;

import com.liferay.gs.raylife.core.util.ContextDataHelper;
import com.liferay.journal.service.JournalArticleLocalServiceUtil;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.model.Group;
import com.liferay.portal.kernel.portlet.PortletIdCodec;
import com.liferay.portal.kernel.service.GroupLocalServiceUtil;
import com.liferay.portal.kernel.service.ResourcePermissionLocalServiceUtil;
import com.liferay.portal.kernel.service.ServiceContext;
import com.liferay.portal.kernel.service.UserLocalServiceUtil;
import com.liferay.portal.kernel.util.LocalizationUtil;
import com.liferay.portal.kernel.util.StringPool;
import com.liferay.portal.kernel.util.StringUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.osgi.framework.Bundle;
import org.osgi.framework.FrameworkUtil;

public class WebContentUtil {

	/**
	 * Every article is created by the company's default user, not by the user running the import.
	 */
	public WebContentUtil(long groupId) throws PortalException {
		Group group = GroupLocalServiceUtil.getGroup(groupId);
		_userId = UserLocalServiceUtil.getDefaultUserId(group.getCompanyId());

		_groupId = groupId;
		_bundle = FrameworkUtil.getBundle(getClass());
	}

	public void addWebContent() throws Exception {
		String webContentResourcesPath = getBaseResourcesDirectory();

		// The entries listed are those under the templates directory plus the group's friendly
		// URL. A site without such a directory yields no entries, and _process returns without
		// adding anything.
		_process(_bundle.getEntryPaths(webContentResourcesPath));
	}

	private String getBaseResourcesDirectory() throws PortalException {
		Group group = GroupLocalServiceUtil.getGroup(_groupId);

		return _BASE_RESOURCES_DIRECTORY + group.getFriendlyURL();
	}

	private static boolean _isDirectory(String filePath) {
		String afterLastSlash = StringUtil.extractLast(filePath, "/");

		// A path ending in a slash leaves nothing after its last slash and is treated as a
		// directory, e.g. "a/b/" is a directory and "a/b/c.html" is a file.
		return afterLastSlash.isEmpty();
	}

	// Fills the template's instance id and its empty CDATA section with the
	// web content data

	private String _createContentFromTemplate(
			String contentTemplate, String contentData) {

		String instanceId = PortletIdCodec.generateInstanceId();

		String content = StringUtil.replace(
			contentTemplate, "%INSTANCE_ID%", instanceId);

		content = StringUtil.replace(
			content, "CDATA[]", "CDATA[" + contentData + "]");

		return content;
	}

	private void _execute(String basePath) throws PortalException {
		String webContentName = _extractWebContentName(basePath);

		// Bundle entry paths have no leading slash, so one is added to resolve the file from the
		// class path root.
		try (InputStream is = WebContentUtil.class.getResourceAsStream(
				'/' + basePath)) {

			String contentData = _extractWebContentString(is);

			ServiceContext serviceContext =
				ContextDataHelper.getDefaultServiceContext();

			// Model resource permissions are added once for every file, before its article is
			// created.
			ResourcePermissionLocalServiceUtil.addModelResourcePermissions(
				serviceContext.getCompanyId(), _groupId, _userId,
				"com.liferay.document.library", "com.liferay.document.library",
				new String[0], new String[0]);

			long folderId = 0;

			Map<Locale, String> titleMap =
				LocalizationUtil.getLocalizationMap(webContentName);

			Map<Locale, String> descriptionMap =
				LocalizationUtil.getLocalizationMap(StringPool.BLANK);

			String contentTemplate = _getContentTemplate();

			String content = _createContentFromTemplate(
				contentTemplate, contentData);

			// Failures here are only logged, so one failed article does not stop the remaining
			// files.
			try {
				JournalArticleLocalServiceUtil.addArticle(
					_userId, _groupId, folderId, titleMap, descriptionMap,
					content, _BASIC_WEB_CONTENT_KEY, _BASIC_WEB_CONTENT_KEY,
					serviceContext);

				if (_log.isInfoEnabled()) {
					_log.info(
						String.format(
							"JournalArticle with name, %s, has been added",
							webContentName));
				}
			}
			catch (PortalException pe) {
				_log.error(
					"Error adding JournalArticle " + webContentName, pe);
			}
		}
		catch (IOException ioe) {
			// A read failure becomes a PortalException that propagates out of _process and stops
			// all remaining files.
			throw new PortalException(
				"ERROR: Unable to read from file: " + webContentName +
					_FILE_EXT,
				ioe);
		}

		if (_log.isInfoEnabled()) {
			_log.info("File " + webContentName + _FILE_EXT + " processed");
		}
	}

	/**
	 * The name is the text before the first ".html". For example, "about-us.html" gives
	 * "about-us".
	 */
	private String _extractWebContentName(String webContentPath) {
		// Only the last path segment is used, e.g. "templates/guest/about-us.html" gives
		// "about-us".
		return StringUtil.extractLast(
			webContentPath, StringPool.FORWARD_SLASH
		).split(
			Pattern.quote(_FILE_EXT)
		)[0];
	}

	private String _extractWebContentString(InputStream webContentStream)
		throws IOException {

		return StringUtil.read(webContentStream);
	}

	private String _getContentTemplate() {
		InputStreamReader reader = new InputStreamReader(
			WebContentUtil.class.getResourceAsStream(
				"/META-INF/resources/web-content/default-content.xml"));

		try (BufferedReader bufferedReader = new BufferedReader(reader)) {
			// Lines are joined with "\n", so every line ending becomes "\n" and a trailing newline
			// is dropped.
			return bufferedReader.lines(
			).collect(
				Collectors.joining("\n")
			);
		}
		catch (IOException ioe) {
			throw new UncheckedIOException(ioe);
		}
	}

	private void _process(Enumeration<String> filePaths)
		throws PortalException {

		// Each call handles one entry, recursing into it when it is a directory, and then recurses
		// on the rest of the enumeration. Call depth therefore grows with both the number of
		// entries and the directory nesting.
		if ((filePaths == null) || !filePaths.hasMoreElements()) {
			return;
		}

		String path = filePaths.nextElement();

		if (_isDirectory(path)) {
			_process(_bundle.getEntryPaths(path));
		}
		else {
			_execute(path);
		}

		_process(filePaths);
	}

	private static final String _BASE_RESOURCES_DIRECTORY =
		"/META-INF/resources/web-content/templates";

	private static final String _BASIC_WEB_CONTENT_KEY = "BASIC-WEB-CONTENT";

	private static final String _FILE_EXT = ".html";

	private static final Log _log = LogFactoryUtil.getLog(
		WebContentUtil.class);

	private Bundle _bundle;
	private long _groupId;
	private long _userId;

}
