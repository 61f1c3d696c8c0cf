package com.liferay.gs.raylife.core.model.impl;

import aQute.bnd.annotation.ProviderType;

/**
 * The extended model implementation for the ApplicationRecordLink service.
 *
 * <p>
 * Helper methods and all application logic should be put in this class.
 * </p>
 */
@ProviderType
public class ApplicationRecordLinkImpl
	extends ApplicationRecordLinkBaseImpl {
	
}
