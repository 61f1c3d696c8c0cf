// Stand-in for the portal host: answers the servlet response of an invocation; what is written
// to it is kept as the body.
package portalhost.portlet;

import java.lang.reflect.Method;

public class HttpServletResponseHandler extends BaseHandler {

	public HttpServletResponseHandler(PortletInvocation portletInvocation) {
		super(portletInvocation);
	}

	@Override
	protected String describe() {
		return "HttpServletResponse{portlet=" +
			getPortletInvocation().getPortletName() + "}";
	}

	@Override
	protected Object handle(String name, Method method, Object[] args) {
		PortletInvocation portletInvocation = getPortletInvocation();

		if (name.equals("getCharacterEncoding")) {
			return "UTF-8";
		}
		else if (name.equals("getWriter")) {
			return portletInvocation.getPrintWriter();
		}
		else if (name.equals("sendRedirect")) {
			portletInvocation.setRedirect((String)args[0]);

			return null;
		}
		else if (name.equals("setCharacterEncoding") ||
				 name.equals("setContentType")) {

			return null;
		}

		return UNSUPPORTED;
	}

}
