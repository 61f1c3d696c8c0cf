/*
 * Holds the portlet name that the generator's commands attach to through javax.portlet.name.
 */
package com.liferay.gs.raylife.sample.data.generator.constants;

public class SampleDataGeneratorPortletKeys {

	public static final String SAMPLE_DATA_GENERATOR_PORTLET = "com_liferay_gs_raylife_sample_data_generator_SampleDataGeneratorPortlet";
}
