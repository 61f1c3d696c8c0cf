// Stand-in for the portal host: builds /documents/... URLs for stored files.
package portalhost.document;

import com.liferay.document.library.util.DLURLHelper;
import com.liferay.portal.kernel.repository.model.FileEntry;
import com.liferay.portal.kernel.repository.model.FileVersion;
import com.liferay.portal.kernel.theme.ThemeDisplay;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.osgi.service.component.annotations.Component;

/**
 * A file's URL is /documents/{repositoryId}/{folderId}/{title}/{uuid}; an absolute URL starts with
 * the system property portal.url (http://localhost:8080 when unset).
 */
@Component(service = DLURLHelper.class)
public class DLURLHelperImpl implements DLURLHelper {

	@Override
	public String getDownloadURL(
		FileEntry fileEntry, FileVersion fileVersion, ThemeDisplay themeDisplay,
		String queryString) {

		return getDownloadURL(
			fileEntry, fileVersion, themeDisplay, queryString, true, false);
	}

	@Override
	public String getDownloadURL(
		FileEntry fileEntry, FileVersion fileVersion, ThemeDisplay themeDisplay,
		String queryString, boolean appendVersion, boolean absoluteURL) {

		StringBuilder sb = new StringBuilder();

		// The themeDisplay argument is ignored in this stub, while Liferay takes the portal URL
		// and path context from it.
		if (absoluteURL) {
			sb.append(System.getProperty("portal.url", "http://localhost:8080"));
		}

		sb.append(_getPath(fileEntry));
		sb.append("?download=true");

		if (appendVersion && (fileVersion != null)) {
			sb.append("&version=");
			sb.append(fileVersion.getVersion());
		}

		_appendQueryString(sb, queryString);

		return sb.toString();
	}

	@Override
	public String getImagePreviewURL(
		FileEntry fileEntry, ThemeDisplay themeDisplay) {

		return _getPath(fileEntry) + "?imagePreview=1";
	}

	@Override
	public String getPreviewURL(
		FileEntry fileEntry, FileVersion fileVersion, ThemeDisplay themeDisplay,
		String queryString) {

		StringBuilder sb = new StringBuilder(_getPath(fileEntry));

		sb.append("?version=");

		if (fileVersion != null) {
			sb.append(fileVersion.getVersion());
		}
		else {
			sb.append(fileEntry.getVersion());
		}

		_appendQueryString(sb, queryString);

		return sb.toString();
	}

	private void _appendQueryString(StringBuilder sb, String queryString) {
		if ((queryString == null) || queryString.isEmpty()) {
			return;
		}

		if (!queryString.startsWith("&")) {
			sb.append("&");
		}

		sb.append(queryString);
	}

	private String _getPath(FileEntry fileEntry) {
		return "/documents/" + fileEntry.getRepositoryId() + "/" +
			fileEntry.getFolderId() + "/" +
				URLEncoder.encode(
					fileEntry.getTitle(), StandardCharsets.UTF_8
				).replace(
					"+", "%20"
				) + "/" + fileEntry.getUuid();
	}

}
