// Stand-in for the portal host: turns a serialized form definition into a DDMForm.
package com.liferay.dynamic.data.mapping.io;

public interface DDMFormDeserializer {

	public DDMFormDeserializerDeserializeResponse deserialize(
		DDMFormDeserializerDeserializeRequest
			ddmFormDeserializerDeserializeRequest);

}
