// Stand-in for the portal host: a multipart request with the uploaded files. In the stand-in the
// value of a file parameter is the path of a local file.
package com.liferay.portal.kernel.upload;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import javax.servlet.http.HttpServletRequest;

public interface UploadPortletRequest extends HttpServletRequest {

	public String getContentType(String name);

	public File getFile(String name);

	public InputStream getFileAsStream(String name) throws IOException;

	public long getSize(String name);

}
