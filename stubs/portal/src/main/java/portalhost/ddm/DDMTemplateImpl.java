// Stand-in for the portal host: a display template kept in memory.
package portalhost.ddm;

import com.liferay.dynamic.data.mapping.model.DDMTemplate;

public class DDMTemplateImpl implements DDMTemplate {

	public DDMTemplateImpl(
		long templateId, String templateKey, long companyId, long groupId,
		long classNameId, long classPK, long resourceClassNameId, String name,
		String type, String mode, String language, String script) {

		_templateId = templateId;
		_templateKey = templateKey;
		_companyId = companyId;
		_groupId = groupId;
		_classNameId = classNameId;
		_classPK = classPK;
		_resourceClassNameId = resourceClassNameId;
		_name = name;
		_type = type;
		_mode = mode;
		_language = language;
		_script = script;
	}

	@Override
	public long getClassNameId() {
		return _classNameId;
	}

	@Override
	public long getClassPK() {
		return _classPK;
	}

	@Override
	public long getCompanyId() {
		return _companyId;
	}

	@Override
	public long getGroupId() {
		return _groupId;
	}

	@Override
	public String getLanguage() {
		return _language;
	}

	@Override
	public String getMode() {
		return _mode;
	}

	@Override
	public String getName() {
		return _name;
	}

	@Override
	public long getResourceClassNameId() {
		return _resourceClassNameId;
	}

	@Override
	public String getScript() {
		return _script;
	}

	@Override
	public long getTemplateId() {
		return _templateId;
	}

	@Override
	public String getTemplateKey() {
		return _templateKey;
	}

	@Override
	public String getType() {
		return _type;
	}

	private final long _classNameId;
	private final long _classPK;
	private final long _companyId;
	private final long _groupId;
	private final String _language;
	private final String _mode;
	private final String _name;
	private final long _resourceClassNameId;
	private final String _script;
	private final long _templateId;
	private final String _templateKey;
	private final String _type;

}
