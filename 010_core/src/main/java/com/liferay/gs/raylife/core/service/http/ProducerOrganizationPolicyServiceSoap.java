package com.liferay.gs.raylife.core.service.http;

/**
 * Provides the SOAP utility for the
 * {@link ProducerOrganizationPolicyServiceUtil} service utility. The
 * static methods of this class calls the same methods of the service utility.
 * The difference is that the types of method parameters and return values are
 * all SOAP types specifically designed for SOAP remoting.
 *
 * <p>
 * The benefits of using the SOAP utility is that it is cross platform
 * compatible. SOAP allows different languages like Java, .NET, C++, PHP, and
 * even Perl, to call the generated services. One drawback of SOAP is that it is
 * slow because it needs to serialize all calls into a text format (XML).
 * </p>
 *
 * <p>
 * Set the property <b>axis.servlet.hosts.allowed</b> in portal.properties to configure security.
 * </p>
 *
 * @see ProducerOrganizationPolicyServiceHttp
 * @see ProducerOrganizationPolicyServiceUtil
 * @generated
 */
public class ProducerOrganizationPolicyServiceSoap {
}
