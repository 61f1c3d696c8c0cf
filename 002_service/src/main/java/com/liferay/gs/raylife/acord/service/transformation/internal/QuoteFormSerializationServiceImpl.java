package com.liferay.gs.raylife.acord.service.transformation.internal;

import com.liferay.gs.raylife.acord.service.transformation.QuoteFormSerializationService;

import java.io.InputStream;

import org.json.JSONObject;
import org.json.JSONTokener;
import org.json.XML;

import org.osgi.service.component.annotations.Component;

/**
 * Hands the conversion on to org.json's XML: each key becomes an element, each array item a
 * repeated element. The quote JSON has the single key "form", which becomes the root element.
 */
@Component(service = QuoteFormSerializationService.class)
public class QuoteFormSerializationServiceImpl
	implements QuoteFormSerializationService {

	@Override
	public String serializeFormJsonToXml(InputStream formDataInputStream) {
		return XML.toString(
			new JSONObject(new JSONTokener(formDataInputStream)));
	}

	@Override
	public String serializeFormJsonToXml(String formDataString) {
		return XML.toString(new JSONObject(formDataString));
	}

}
