// Stand-in for the portal host: turns a serialized form layout into a DDMFormLayout.
package com.liferay.dynamic.data.mapping.io;

public interface DDMFormLayoutDeserializer {

	public DDMFormLayoutDeserializerDeserializeResponse deserialize(
		DDMFormLayoutDeserializerDeserializeRequest
			ddmFormLayoutDeserializerDeserializeRequest);

}
