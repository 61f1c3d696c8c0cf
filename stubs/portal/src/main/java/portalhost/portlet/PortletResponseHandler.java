// Stand-in for the portal host: answers the portlet response of an invocation and keeps what the
// portlet writes, the redirect and the render parameters it sets.
package portalhost.portlet;

import java.lang.reflect.Method;

import java.util.Map;

import javax.portlet.PortletRequest;

public class PortletResponseHandler extends BaseHandler {

	public PortletResponseHandler(PortletInvocation portletInvocation) {
		super(portletInvocation);
	}

	@Override
	protected String describe() {
		PortletInvocation portletInvocation = getPortletInvocation();

		return "PortletResponse{portlet=" +
			portletInvocation.getPortletName() + ", lifecycle=" +
				portletInvocation.getLifecycle() + "}";
	}

	@Override
	@SuppressWarnings("unchecked")
	protected Object handle(String name, Method method, Object[] args) {
		PortletInvocation portletInvocation = getPortletInvocation();

		String portletName = portletInvocation.getPortletName();

		if (name.equals("createActionURL") && (args.length == 0)) {
			return _createURL(portletName, PortletRequest.ACTION_PHASE);
		}
		else if (name.equals("createLiferayPortletURL")) {
			return _createURL((String)args[0], (String)args[1]);
		}
		else if (name.equals("createRenderURL") && (args.length == 0)) {
			return _createURL(portletName, PortletRequest.RENDER_PHASE);
		}
		else if (name.equals("createResourceURL") && (args.length == 0)) {
			return _createURL(portletName, PortletRequest.RESOURCE_PHASE);
		}
		else if (name.equals("encodeURL")) {
			return args[0];
		}
		else if (name.equals("flushBuffer")) {
			portletInvocation.getPrintWriter().flush();

			return null;
		}
		else if (name.equals("getCharacterEncoding")) {
			return "UTF-8";
		}
		else if (name.equals("getLocale")) {
			return portletInvocation.getThemeDisplay().getLocale();
		}
		else if (name.equals("getNamespace")) {
			return "_" + portletName + "_";
		}
		else if (name.equals("getPortletOutputStream")) {
			return portletInvocation.getOutputStream();
		}
		else if (name.equals("getRenderParameterMap")) {
			return portletInvocation.getRenderParameters();
		}
		else if (name.equals("getWriter")) {
			return portletInvocation.getPrintWriter();
		}
		else if (name.equals("sendRedirect")) {
			portletInvocation.setRedirect((String)args[0]);

			return null;
		}
		else if (name.equals("setCharacterEncoding") ||
				 name.equals("setContentType") || name.equals("setTitle")) {

			// Ignored in this stub, where the Portlet API sets the content type, encoding or
			// title; getCharacterEncoding always answers UTF-8 here.
			return null;
		}
		else if (name.equals("setRenderParameter")) {
			if (args[1] instanceof String[]) {
				portletInvocation.getRenderParameters().put(
					(String)args[0], (String[])args[1]);
			}
			else {
				portletInvocation.getRenderParameters().put(
					(String)args[0], new String[] {(String)args[1]});
			}

			return null;
		}
		else if (name.equals("setRenderParameters")) {
			portletInvocation.getRenderParameters().putAll(
				(Map<String, String[]>)args[0]);

			return null;
		}

		return UNSUPPORTED;
	}

	private Object _createURL(String portletName, String lifecycle) {
		PortletInvocation portletInvocation = getPortletInvocation();

		return PortletURLHandler.create(
			portletInvocation.getThemeDisplay(), portletName,
			portletInvocation.getThemeDisplay().getPlid(), lifecycle);
	}

}
