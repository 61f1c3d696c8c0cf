// Stand-in for the portal host: the input of a DDMFormLayoutDeserializer (the serialized layout).
package com.liferay.dynamic.data.mapping.io;

public final class DDMFormLayoutDeserializerDeserializeRequest {

	public String getContent() {
		return _content;
	}

	public static class Builder {

		public static Builder newBuilder(String content) {
			return new Builder(content);
		}

		public DDMFormLayoutDeserializerDeserializeRequest build() {
			return _request;
		}

		private Builder(String content) {
			_request._content = content;
		}

		private final DDMFormLayoutDeserializerDeserializeRequest _request =
			new DDMFormLayoutDeserializerDeserializeRequest();

	}

	private DDMFormLayoutDeserializerDeserializeRequest() {
	}

	private String _content;

}
