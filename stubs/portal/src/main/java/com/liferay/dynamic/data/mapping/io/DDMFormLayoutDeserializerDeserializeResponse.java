// Stand-in for the portal host: the output of a DDMFormLayoutDeserializer (the layout).
package com.liferay.dynamic.data.mapping.io;

import com.liferay.dynamic.data.mapping.model.DDMFormLayout;

public final class DDMFormLayoutDeserializerDeserializeResponse {

	public DDMFormLayout getDDMFormLayout() {
		return _ddmFormLayout;
	}

	public static class Builder {

		public static Builder newBuilder(DDMFormLayout ddmFormLayout) {
			return new Builder(ddmFormLayout);
		}

		public DDMFormLayoutDeserializerDeserializeResponse build() {
			return _response;
		}

		private Builder(DDMFormLayout ddmFormLayout) {
			_response._ddmFormLayout = ddmFormLayout;
		}

		private final DDMFormLayoutDeserializerDeserializeResponse _response =
			new DDMFormLayoutDeserializerDeserializeResponse();

	}

	private DDMFormLayoutDeserializerDeserializeResponse() {
	}

	private DDMFormLayout _ddmFormLayout;

}
