// Stand-in for the portal host: the input of a DDMFormDeserializer (the serialized form).
package com.liferay.dynamic.data.mapping.io;

public final class DDMFormDeserializerDeserializeRequest {

	public String getContent() {
		return _content;
	}

	public static class Builder {

		public static Builder newBuilder(String content) {
			return new Builder(content);
		}

		public DDMFormDeserializerDeserializeRequest build() {
			return _request;
		}

		private Builder(String content) {
			_request._content = content;
		}

		private final DDMFormDeserializerDeserializeRequest _request =
			new DDMFormDeserializerDeserializeRequest();

	}

	private DDMFormDeserializerDeserializeRequest() {
	}

	private String _content;

}
