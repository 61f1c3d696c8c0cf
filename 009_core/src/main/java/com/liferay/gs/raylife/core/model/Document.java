package com.liferay.gs.raylife.core.model;

import aQute.bnd.annotation.ProviderType;

import com.liferay.portal.kernel.annotation.ImplementationClassName;
import com.liferay.portal.kernel.model.PersistedModel;
import com.liferay.portal.kernel.util.Accessor;

/**
 * The extended model interface for the Document service.
 *
 * @see DocumentModel
 * @see com.liferay.gs.raylife.core.model.impl.DocumentImpl
 * @see com.liferay.gs.raylife.core.model.impl.DocumentModelImpl
 * @generated
 */
@ImplementationClassName("com.liferay.gs.raylife.core.model.impl.DocumentImpl")
@ProviderType
public interface Document extends DocumentModel, PersistedModel {
	/*
	 * NOTE FOR DEVELOPERS:
	 *
	 * Never add custom code to this interface or to any other interface in this
	 * package.
	 */

	public static final Accessor<Document, Long> FILE_ENTRY_ID_ACCESSOR = new Accessor<Document, Long>() {

		@Override
		public Long get(Document document) {
			return document.getFileEntryId();
		}

		@Override
		public Class<Long> getAttributeClass() {
			return Long.class;
		}

		@Override
		public Class<Document> getTypeClass() {
			return Document.class;
		}
	};
}
