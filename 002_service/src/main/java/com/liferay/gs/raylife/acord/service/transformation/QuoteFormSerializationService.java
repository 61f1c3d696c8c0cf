package com.liferay.gs.raylife.acord.service.transformation;

import java.io.InputStream;

/**
 * Transformation Service that converts between forms serialized as JSON and
 * XML.
 */
public interface QuoteFormSerializationService {

    /**
     * Converts JSON form data from a single quote form into a serialized XML
     * representation.
     *
     * @param formDataInputStream is a JSON form.
     * @return the JSON form data serialized into an XML document
     */
    String serializeFormJsonToXml(InputStream formDataInputStream);

    /**
     * Converts JSON form data from a single quote form into a serialized XML
     * representation.
     *
     * @param formDataString is a JSON form string.
     * @return the JSON form data serialized into an XML document
     */
    String serializeFormJsonToXml(String formDataString);

}
