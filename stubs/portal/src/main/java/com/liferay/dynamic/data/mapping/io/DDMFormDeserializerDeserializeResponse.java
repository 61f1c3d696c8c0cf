// Stand-in for the portal host: the output of a DDMFormDeserializer (the form).
package com.liferay.dynamic.data.mapping.io;

import com.liferay.dynamic.data.mapping.model.DDMForm;

public final class DDMFormDeserializerDeserializeResponse {

	public DDMForm getDDMForm() {
		return _ddmForm;
	}

	public static class Builder {

		public static Builder newBuilder(DDMForm ddmForm) {
			return new Builder(ddmForm);
		}

		public DDMFormDeserializerDeserializeResponse build() {
			return _response;
		}

		private Builder(DDMForm ddmForm) {
			_response._ddmForm = ddmForm;
		}

		private final DDMFormDeserializerDeserializeResponse _response =
			new DDMFormDeserializerDeserializeResponse();

	}

	private DDMFormDeserializerDeserializeResponse() {
	}

	private DDMForm _ddmForm;

}
