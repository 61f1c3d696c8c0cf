// Stand-in for the portal host: a REST response with a status and an entity, for the resources
// that return a Response. Headers, links and cookies are not kept.
package portalhost.rest;

import java.lang.annotation.Annotation;

import java.net.URI;

import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.ws.rs.core.EntityTag;
import javax.ws.rs.core.GenericType;
import javax.ws.rs.core.Link;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.core.NewCookie;
import javax.ws.rs.core.Response;

public class EntityResponse extends Response {

	public EntityResponse(int status, Object entity, String mediaType) {
		_status = status;
		_entity = entity;
		_mediaType = mediaType;
	}

	@Override
	public boolean bufferEntity() {
		return false;
	}

	@Override
	public void close() {
	}

	@Override
	public Set<String> getAllowedMethods() {
		return Collections.emptySet();
	}

	@Override
	public Map<String, NewCookie> getCookies() {
		return Collections.emptyMap();
	}

	@Override
	public Date getDate() {
		return null;
	}

	@Override
	public Object getEntity() {
		return _entity;
	}

	@Override
	public EntityTag getEntityTag() {
		return null;
	}

	@Override
	public String getHeaderString(String name) {
		if ("Content-Type".equalsIgnoreCase(name)) {
			return _mediaType;
		}

		return null;
	}

	@Override
	public Locale getLanguage() {
		return null;
	}

	@Override
	public Date getLastModified() {
		return null;
	}

	@Override
	public int getLength() {
		return -1;
	}

	@Override
	public Link getLink(String relation) {
		return null;
	}

	@Override
	public Link.Builder getLinkBuilder(String relation) {
		return null;
	}

	@Override
	public Set<Link> getLinks() {
		return Collections.emptySet();
	}

	@Override
	public URI getLocation() {
		return null;
	}

	@Override
	public MediaType getMediaType() {
		// Null despite the given media type, which only getHeaderString returns.
		return null;
	}

	@Override
	public MultivaluedMap<String, Object> getMetadata() {
		// Null, where JAX-RS gives a header map.
		return null;
	}

	@Override
	public int getStatus() {
		return _status;
	}

	@Override
	public StatusType getStatusInfo() {
		return Status.fromStatusCode(_status);
	}

	@Override
	public MultivaluedMap<String, String> getStringHeaders() {
		return null;
	}

	@Override
	public boolean hasEntity() {
		return _entity != null;
	}

	@Override
	public boolean hasLink(String relation) {
		return false;
	}

	@Override
	public <T> T readEntity(Class<T> entityType) {
		// Casts the held entity, where an outbound JAX-RS response not backed by a stream throws
		// IllegalStateException.
		return entityType.cast(_entity);
	}

	@Override
	public <T> T readEntity(
		Class<T> entityType, Annotation[] annotations) {

		return entityType.cast(_entity);
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T> T readEntity(GenericType<T> entityType) {
		return (T)_entity;
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T> T readEntity(
		GenericType<T> entityType, Annotation[] annotations) {

		return (T)_entity;
	}

	private final Object _entity;
	private final String _mediaType;
	private final int _status;

}
