/*
 * Builds the layout request from the JSON text and passes it to the layout deserializer that the
 * tracker currently holds.
 */
package com.liferay.gs.raylife.core.util.form;

import com.liferay.dynamic.data.mapping.io.DDMFormLayoutDeserializer;
import com.liferay.dynamic.data.mapping.io.DDMFormLayoutDeserializerDeserializeRequest;
import com.liferay.dynamic.data.mapping.io.DDMFormLayoutDeserializerDeserializeResponse;
import com.liferay.dynamic.data.mapping.model.DDMFormLayout;
import com.liferay.osgi.util.ServiceTrackerFactory;

import org.osgi.util.tracker.ServiceTracker;

/**
 * A utility class that holds the logic to deserialize DDMFormLayout objects
 * from JSON strings.
 */
public class DDMFormLayoutJsonDeserializerUtil {

	protected static DDMFormLayout deserialize(String jsonFormLayout) {
		DDMFormLayoutDeserializerDeserializeRequest request =
			DDMFormLayoutDeserializerDeserializeRequest.Builder.
				newBuilder(jsonFormLayout).build();

		// The service is looked up for each call rather than cached, so it follows registrations
		// and removals of the deserializer service.
		DDMFormLayoutDeserializer service = _serviceTracker.getService();

		if (service == null) {
			throw new IllegalStateException(
				"No DDMFormLayoutDeserializer service is registered");
		}

		DDMFormLayoutDeserializerDeserializeResponse response =
			service.deserialize(request);

		return response.getDDMFormLayout();
	}

	/**
	 * Opened once when the class loads and never closed, so every call shares this one tracker.
	 */
	private static final ServiceTracker<DDMFormLayoutDeserializer,
		DDMFormLayoutDeserializer> _serviceTracker =
			ServiceTrackerFactory.open(DDMFormLayoutDeserializer.class);

}
