package com.liferay.gs.raylife.core.model.impl;

import aQute.bnd.annotation.ProviderType;

/**
 * The extended model implementation for the Document service. Represents a row in the &quot;Raylife_Document&quot; database table, with each column mapped to a property of this class.
 *
 * <p>
 * Helper methods and all application logic should be put in this class. Whenever methods are added, rerun ServiceBuilder to copy their definitions into the {@link com.liferay.gs.raylife.core.model.Document} interface.
 * </p>
 *
 */
@ProviderType
public class DocumentImpl extends DocumentBaseImpl {
}
