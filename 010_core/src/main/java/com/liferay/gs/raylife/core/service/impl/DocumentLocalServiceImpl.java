package com.liferay.gs.raylife.core.service.impl;

import aQute.bnd.annotation.ProviderType;

import com.liferay.document.library.kernel.exception.NoSuchFileEntryException;
import com.liferay.document.library.kernel.model.DLFolder;
import com.liferay.document.library.kernel.service.DLFolderLocalServiceUtil;
import com.liferay.gs.raylife.core.constants.enums.ProductType;
import com.liferay.gs.raylife.core.model.Application;
import com.liferay.gs.raylife.core.model.Claim;
import com.liferay.gs.raylife.core.model.Document;
import com.liferay.gs.raylife.core.model.Policy;
import com.liferay.gs.raylife.core.service.base.DocumentLocalServiceBaseImpl;
import com.liferay.gs.raylife.core.util.DateTimeUtil;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.repository.model.FileEntry;
import com.liferay.portal.kernel.repository.model.Folder;
import com.liferay.portal.kernel.security.auth.PrincipalThreadLocal;
import com.liferay.portal.kernel.service.ServiceContext;
import com.liferay.portal.kernel.util.FileUtil;
import com.liferay.portal.kernel.util.MimeTypesUtil;
import com.liferay.portal.kernel.util.Validator;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;

import java.nio.charset.StandardCharsets;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The documents of applications, claims and policies: files of the document library, each with a
 * Document row that ties its file entry to the entity (class name and primary key). Each entity
 * keeps its files in its own folder, which lives in a folder named after the entity's class in
 * the root of the entity's site.
 */
@ProviderType
public class DocumentLocalServiceImpl extends DocumentLocalServiceBaseImpl {

	/**
	 * Stores the file in the application's folder. The extension may be a file extension or a
	 * content type; the file name is the entry's title.
	 */
	@Override
	public FileEntry addApplicationDocument(
			long applicationId, File file, String extension,
			String description, String fileName, ServiceContext serviceContext)
		throws PortalException {

		Application application = applicationLocalService.getApplication(
			applicationId);

		return _addDocument(
			Application.class.getName(), applicationId,
			application.getCompanyId(), application.getGroupId(),
			application.getDocumentFolderId(), file, extension, description,
			fileName, serviceContext);
	}

	/**
	 * Returns the folder named by the description (an application, claim or policy number) in
	 * the folder named by the folder name (the entity's class name), in the root of the service
	 * context's site; either is added when missing.
	 */
	@Override
	public Folder addFolder(
			String folderName, String description,
			ServiceContext serviceContext)
		throws PortalException {

		long groupId = serviceContext.getScopeGroupId();

		long userId = _getUserId(serviceContext);

		Folder parentFolder = _fetchOrAddFolder(
			userId, groupId, 0, folderName, serviceContext);

		return _fetchOrAddFolder(
			userId, groupId, parentFolder.getFolderId(), description,
			serviceContext);
	}

	/**
	 * Adds the policy's default documents (its declarations page and terms and conditions, and
	 * the ID card of an auto policy) to the policy's folder, adding the folder when the policy
	 * has none. Documents the policy already has are kept.
	 */
	@Override
	public void addPolicyDefaultDocuments(Policy policy)
		throws PortalException {

		ServiceContext serviceContext = new ServiceContext();

		serviceContext.setCompanyId(policy.getCompanyId());
		serviceContext.setScopeGroupId(policy.getGroupId());
		serviceContext.setUserId(policy.getModifiedUserId());

		long folderId = _getPolicyFolderId(policy, serviceContext);

		Set<String> titles = new HashSet<>();

		for (Document document :
				getDocument(Policy.class.getName(), policy.getPolicyId())) {

			try {
				titles.add(
					dlAppLocalService.getFileEntry(
						document.getFileEntryId()
					).getTitle());
			}
			catch (NoSuchFileEntryException noSuchFileEntryException) {
				_log.warn(
					"Policy document out of sync, fileEntryId: " +
						document.getFileEntryId());
			}
		}

		for (String[] defaultDocument : _getDefaultDocuments(policy)) {
			String fileName =
				policy.getPolicyId() + "_" + defaultDocument[0] + ".txt";

			if (titles.contains(fileName)) {
				continue;
			}

			File file = _createTempFile(
				_getDefaultDocumentContent(policy, defaultDocument[1]));

			try {
				_addDocument(
					Policy.class.getName(), policy.getPolicyId(),
					policy.getCompanyId(), policy.getGroupId(), folderId, file,
					"txt", defaultDocument[1], fileName, serviceContext);
			}
			finally {
				FileUtil.delete(file);
			}
		}
	}

	/**
	 * Same as addApplicationDocument, for a policy.
	 */
	@Override
	public FileEntry addPolicyDocument(
			long policyId, File file, String extension, String description,
			String fileName, ServiceContext serviceContext)
		throws PortalException {

		Policy policy = policyLocalService.getPolicy(policyId);

		return _addDocument(
			Policy.class.getName(), policyId, policy.getCompanyId(),
			policy.getGroupId(), _getPolicyFolderId(policy, serviceContext),
			file, extension, description, fileName, serviceContext);
	}

	/**
	 * Deletes the application's documents, then its folder; a missing folder throws
	 * NoSuchFolderException after the documents are gone.
	 */
	@Override
	public void deleteApplicationDocuments(Application application)
		throws PortalException {

		_deleteDocuments(
			Application.class.getName(), application.getApplicationId());

		dlAppLocalService.deleteFolder(application.getDocumentFolderId());
	}

	@Override
	public void deleteClaimDocuments(Claim claim) throws PortalException {
		_deleteDocuments(Claim.class.getName(), claim.getClaimId());

		dlAppLocalService.deleteFolder(claim.getDocumentFolderId());
	}

	/**
	 * Returns the documents of the entity: the parameters are the entity's class name and
	 * primary key (the generated names say uuid and company id).
	 */
	@Override
	public List<Document> getDocument(String className, long classPK) {
		return documentPersistence.findByCN_CP(className, classPK);
	}

	private FileEntry _addDocument(
			String className, long classPK, long companyId, long groupId,
			long folderId, File file, String extension, String description,
			String fileName, ServiceContext serviceContext)
		throws PortalException {

		String title = fileName;

		if (Validator.isNull(title)) {
			title = file.getName();
		}

		String sourceFileName = title;

		if (sourceFileName.indexOf('.') < 0) {
			String fileExtension = _getExtension(file.getName());

			if (Validator.isNull(fileExtension) &&
				Validator.isNotNull(extension) &&
				(extension.indexOf('/') < 0)) {

				fileExtension = extension;
			}

			if (Validator.isNotNull(fileExtension)) {
				sourceFileName = sourceFileName + "." + fileExtension;
			}
		}

		String mimeType = MimeTypesUtil.getContentType(sourceFileName);

		if (Validator.isNotNull(extension) && (extension.indexOf('/') > 0)) {
			mimeType = extension;
		}

		FileEntry fileEntry = dlAppLocalService.addFileEntry(
			_getUserId(serviceContext), groupId, folderId, sourceFileName,
			mimeType, title, description, "", file, serviceContext);

		Document document = documentLocalService.createDocument(
			fileEntry.getFileEntryId());

		document.setClassName(className);
		document.setClassPK(classPK);
		document.setCompanyId(companyId);
		document.setGroupId(groupId);

		documentLocalService.addDocument(document);

		return fileEntry;
	}

	private File _createTempFile(String content) throws PortalException {
		try {
			return FileUtil.createTempFile(
				new ByteArrayInputStream(
					content.getBytes(StandardCharsets.UTF_8)));
		}
		catch (IOException ioException) {
			throw new PortalException(
				"Unable to write a default policy document", ioException);
		}
	}

	private void _deleteDocuments(String className, long classPK)
		throws PortalException {

		for (Document document : getDocument(className, classPK)) {
			try {
				dlAppLocalService.deleteFileEntry(document.getFileEntryId());
			}
			catch (NoSuchFileEntryException noSuchFileEntryException) {
				if (_log.isWarnEnabled()) {
					_log.warn(
						"No file entry for the document " +
							document.getFileEntryId() + " of " + className +
								" " + classPK);
				}
			}

			documentLocalService.deleteDocument(document);
		}
	}

	private Folder _fetchOrAddFolder(
			long userId, long groupId, long parentFolderId, String name,
			ServiceContext serviceContext)
		throws PortalException {

		DLFolder dlFolder = DLFolderLocalServiceUtil.fetchFolder(
			groupId, parentFolderId, name);

		if (dlFolder != null) {
			return dlAppLocalService.getFolder(dlFolder.getFolderId());
		}

		return dlAppLocalService.addFolder(
			userId, groupId, parentFolderId, name, "", serviceContext);
	}

	/**
	 * Each default document as its key (in the file name) and its title (the entry's
	 * description, which the documents portlet shows).
	 */
	private List<String[]> _getDefaultDocuments(Policy policy) {
		List<String[]> defaultDocuments = new ArrayList<>();

		defaultDocuments.add(
			new String[] {"declarations-page", "Declarations Page"});
		defaultDocuments.add(
			new String[] {
				"terms-and-conditions", "Policy Terms and Conditions"
			});

		if (ProductType.AUTO.getDatabaseValue(
			).equals(
				policy.getProductType()
			)) {

			defaultDocuments.add(new String[] {"id-card", "Auto ID Card"});
		}

		return defaultDocuments;
	}

	private String _getDefaultDocumentContent(Policy policy, String title) {
		StringBuilder sb = new StringBuilder();

		sb.append(title);
		sb.append("\nPolicy number: ");
		sb.append(policy.getPolicyNumber());
		sb.append("\nProduct: ");
		sb.append(policy.getProductType());
		sb.append("\nPolicyholder: ");
		sb.append(policy.getFullName());
		sb.append("\nTerm: ");
		sb.append(DateTimeUtil.formatDateMM_dd_yyyy(policy.getStartDate()));
		sb.append(" - ");
		sb.append(DateTimeUtil.formatDateMM_dd_yyyy(policy.getEndDate()));
		sb.append("\nTerm premium: ");
		sb.append(policy.getTermPremium());
		sb.append(" ");
		sb.append(policy.getCurrencyType());
		sb.append("\n");

		return sb.toString();
	}

	private String _getExtension(String fileName) {
		int index = fileName.lastIndexOf('.');

		if ((index < 0) || (index == (fileName.length() - 1))) {
			return null;
		}

		return fileName.substring(index + 1);
	}

	/**
	 * The policy's folder, added (and stored on the policy) when the policy has none or it was
	 * deleted.
	 */
	private long _getPolicyFolderId(
			Policy policy, ServiceContext serviceContext)
		throws PortalException {

		DLFolder dlFolder = DLFolderLocalServiceUtil.fetchFolder(
			policy.getDocumentFolderId());

		if (dlFolder != null) {
			return dlFolder.getFolderId();
		}

		ServiceContext folderServiceContext = new ServiceContext();

		folderServiceContext.setCompanyId(policy.getCompanyId());
		folderServiceContext.setScopeGroupId(policy.getGroupId());
		folderServiceContext.setUserId(_getUserId(serviceContext));

		Folder folder = addFolder(
			Policy.class.getName(), policy.getPolicyNumber(),
			folderServiceContext);

		policy.setDocumentFolderId(folder.getFolderId());

		policyLocalService.updatePolicy(policy);

		return folder.getFolderId();
	}

	/**
	 * The service context's user, else the signed-in user, else 0.
	 */
	private long _getUserId(ServiceContext serviceContext) {
		if ((serviceContext != null) && (serviceContext.getUserId() > 0)) {
			return serviceContext.getUserId();
		}

		return PrincipalThreadLocal.getUserId();
	}

	private static final Log _log = LogFactoryUtil.getLog(
		DocumentLocalServiceImpl.class);

}
