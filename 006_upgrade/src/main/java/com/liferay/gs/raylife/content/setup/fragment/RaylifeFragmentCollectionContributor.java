package com.liferay.gs.raylife.content.setup.fragment;

import com.liferay.fragment.contributor.FragmentCollectionContributor;

import org.osgi.service.component.annotations.Component;

/**
 * Contributes the fragments that AddInsuredSiteUpgradeProcess places on the insured site's
 * products page, from META-INF/resources/fragments/raylife.
 */
@Component(service = FragmentCollectionContributor.class)
public class RaylifeFragmentCollectionContributor
	implements FragmentCollectionContributor {

	@Override
	public String getFragmentCollectionKey() {
		return "raylife";
	}

}
