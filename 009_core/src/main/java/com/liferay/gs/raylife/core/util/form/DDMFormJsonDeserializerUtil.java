/*
 * Turns a serialized form definition into a DDMForm by handing it to whatever DDMFormDeserializer
 * the service tracker holds at the moment of the call.
 */
package com.liferay.gs.raylife.core.util.form;

import com.liferay.dynamic.data.mapping.io.DDMFormDeserializer;
import com.liferay.dynamic.data.mapping.io.DDMFormDeserializerDeserializeRequest;
import com.liferay.dynamic.data.mapping.io.DDMFormDeserializerDeserializeResponse;
import com.liferay.dynamic.data.mapping.model.DDMForm;
import com.liferay.osgi.util.ServiceTrackerFactory;

import org.osgi.util.tracker.ServiceTracker;

public class DDMFormJsonDeserializerUtil {

	protected static DDMForm deserialize(String serializedDDMForm) {
		DDMFormDeserializerDeserializeRequest request =
			DDMFormDeserializerDeserializeRequest.Builder.newBuilder(
				serializedDDMForm).build();

		// The tracker is asked on every call, so a deserializer registered after class loading is
		// still picked up.
		DDMFormDeserializer service = _serviceTracker.getService();

		// With no service, the call fails here with a clear message instead of a null pointer at
		// the deserialize call.
		if (service == null) {
			throw new IllegalStateException(
				"No DDMFormDeserializer service is registered");
		}

		DDMFormDeserializerDeserializeResponse response = service.deserialize(
			request);

		return response.getDDMForm();
	}

	private static final ServiceTracker<DDMFormDeserializer,
		DDMFormDeserializer> _serviceTracker = ServiceTrackerFactory.open(
			DDMFormDeserializer.class);

}
