// Stand-in for the portal host: one render, action or resource request to a portlet: what goes in
// (parameters, theme display, preferences) and what comes out (JSPs included, attributes,
// redirect, render parameters, body). Its request and response objects are proxies over it.
package portalhost.portlet;

import com.liferay.portal.kernel.portlet.LiferayPortletRequest;
import com.liferay.portal.kernel.portlet.LiferayPortletResponse;
import com.liferay.portal.kernel.theme.ThemeDisplay;
import com.liferay.portal.kernel.upload.UploadPortletRequest;
import com.liferay.portal.kernel.util.WebKeys;

import java.io.ByteArrayOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;

import java.lang.reflect.Proxy;

import java.nio.charset.StandardCharsets;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.PortletPreferences;
import javax.portlet.PortletRequest;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;
import javax.portlet.ResourceRequest;
import javax.portlet.ResourceResponse;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.osgi.framework.Bundle;

public class PortletInvocation {

	/**
	 * Returns the invocation behind a request or response that the container made, or null.
	 */
	public static PortletInvocation of(Object object) {
		if ((object != null) && Proxy.isProxyClass(object.getClass()) &&
			(Proxy.getInvocationHandler(object) instanceof BaseHandler)) {

			BaseHandler baseHandler = (BaseHandler)Proxy.getInvocationHandler(
				object);

			return baseHandler.getPortletInvocation();
		}

		return null;
	}

	/**
	 * The lifecycle is one of PortletRequest.RENDER_PHASE, ACTION_PHASE and RESOURCE_PHASE.
	 */
	public PortletInvocation(
		String portletName, String lifecycle,
		Map<String, String[]> parameters, ThemeDisplay themeDisplay,
		Map<String, Object> session, PortletPreferences portletPreferences,
		Bundle bundle) {

		_portletName = portletName;
		_lifecycle = lifecycle;
		_parameters = parameters;
		_themeDisplay = themeDisplay;
		_session = session;
		_portletPreferences = portletPreferences;
		_bundle = bundle;

		Class<?> requestClass = RenderRequest.class;
		Class<?> responseClass = RenderResponse.class;

		if (PortletRequest.ACTION_PHASE.equals(lifecycle)) {
			requestClass = ActionRequest.class;
			responseClass = ActionResponse.class;
		}
		else if (PortletRequest.RESOURCE_PHASE.equals(lifecycle)) {
			requestClass = ResourceRequest.class;
			responseClass = ResourceResponse.class;
		}

		_portletRequest = Proxies.newProxyInstance(
			new PortletRequestHandler(this), requestClass,
			LiferayPortletRequest.class);
		_portletResponse = Proxies.newProxyInstance(
			new PortletResponseHandler(this), responseClass,
			LiferayPortletResponse.class);
		_httpServletRequest = Proxies.newProxyInstance(
			new HttpServletRequestHandler(this), HttpServletRequest.class);
		_httpServletResponse = Proxies.newProxyInstance(
			new HttpServletResponseHandler(this), HttpServletResponse.class);

		_attributes.put(WebKeys.THEME_DISPLAY, themeDisplay);
		_attributes.put(WebKeys.LIFERAY_SHARED_THEME_DISPLAY, themeDisplay);
		_attributes.put("javax.portlet.request", _portletRequest);
		_attributes.put("javax.portlet.response", _portletResponse);

		// The portal forwards a page request to the portlet, so the query string of the original
		// URL (the portlet's namespaced parameters) is on the request.

		if (!parameters.isEmpty()) {
			StringBuilder sb = new StringBuilder();

			for (Map.Entry<String, String[]> entry : parameters.entrySet()) {
				for (String value : entry.getValue()) {
					if (sb.length() > 0) {
						sb.append("&");
					}

					// Names and values go in as given, without the URL encoding that a real
					// forwarded query string keeps from the browser, so a value holding & or =
					// reads differently here.
					sb.append("_");
					sb.append(portletName);
					sb.append("_");
					sb.append(entry.getKey());
					sb.append("=");
					sb.append(value);
				}
			}

			_attributes.put("javax.servlet.forward.query_string", sb.toString());
		}

		_initialAttributeNames.addAll(_attributes.keySet());
	}

	public Map<String, Object> getAttributes() {
		return _attributes;
	}

	public Bundle getBundle() {
		return _bundle;
	}

	/**
	 * Returns what the response's writer and output stream received.
	 */
	public String getBody() {
		_printWriter.flush();

		return _writer.toString() +
			new String(_outputStream.toByteArray(), StandardCharsets.UTF_8);
	}

	public HttpServletRequest getHttpServletRequest() {
		return _httpServletRequest;
	}

	public HttpServletResponse getHttpServletResponse() {
		return _httpServletResponse;
	}

	public List<String> getIncludes() {
		return _includes;
	}

	public Set<String> getInitialAttributeNames() {
		return _initialAttributeNames;
	}

	public String getLifecycle() {
		return _lifecycle;
	}

	public ByteArrayOutputStream getOutputStream() {
		return _outputStream;
	}

	public Map<String, String[]> getParameters() {
		return _parameters;
	}

	public PortletPreferences getPortletPreferences() {
		return _portletPreferences;
	}

	public String getPortletName() {
		return _portletName;
	}

	public PortletRequest getPortletRequest() {
		return _portletRequest;
	}

	public Object getPortletResponse() {
		return _portletResponse;
	}

	public PrintWriter getPrintWriter() {
		return _printWriter;
	}

	public String getRedirect() {
		return _redirect;
	}

	public Map<String, String[]> getRenderParameters() {
		return _renderParameters;
	}

	/**
	 * Returns the resource id of a resource request.
	 */
	public String getResourceId() {
		return _resourceId;
	}

	public Map<String, Object> getSession() {
		return _session;
	}

	public ThemeDisplay getThemeDisplay() {
		return _themeDisplay;
	}

	public UploadPortletRequest getUploadPortletRequest() {
		return Proxies.newProxyInstance(
			new HttpServletRequestHandler(this), UploadPortletRequest.class);
	}

	public void setRedirect(String redirect) {
		_redirect = redirect;
	}

	public void setResourceId(String resourceId) {
		_resourceId = resourceId;
	}

	private final Map<String, Object> _attributes = new LinkedHashMap<>();
	private final Bundle _bundle;
	private final HttpServletRequest _httpServletRequest;
	private final HttpServletResponse _httpServletResponse;
	private final List<String> _includes = new ArrayList<>();
	private final Set<String> _initialAttributeNames = new HashSet<>();
	private final String _lifecycle;
	private final ByteArrayOutputStream _outputStream =
		new ByteArrayOutputStream();
	private final Map<String, String[]> _parameters;
	private final String _portletName;
	private final PortletPreferences _portletPreferences;
	private final PortletRequest _portletRequest;
	private final Object _portletResponse;
	private String _redirect;
	private final Map<String, String[]> _renderParameters =
		new LinkedHashMap<>();
	private String _resourceId;
	private final Map<String, Object> _session;
	private final ThemeDisplay _themeDisplay;
	private final StringWriter _writer = new StringWriter();
	private final PrintWriter _printWriter = new PrintWriter(_writer);

}
