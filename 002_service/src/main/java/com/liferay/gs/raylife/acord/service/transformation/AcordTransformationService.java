package com.liferay.gs.raylife.acord.service.transformation;

import com.liferay.gs.raylife.quote.types.LineOfBusiness;

/**
 * Transforms cleaned-up JSON form data into ACORD-compliant XML
 */
public interface AcordTransformationService {

    /**
     * Transforms JSON form data matching the structure from the supported LOB
     * form into ACORD-compliant XML.
     *
     * @param formData JSON form data matching the structure from the supported
     * LOB form
     * @param lob The requested Line of Business for the form.
     * @return ACORD-compliant XML representation of the supplied JSON form, for
     * the requested LOB.
     */
    String transformToAcordXML(String formData, LineOfBusiness lob);

}
