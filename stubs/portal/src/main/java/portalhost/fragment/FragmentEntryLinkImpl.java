// Stand-in for the portal host: a fragment placed on a page, kept in memory.
package portalhost.fragment;

import com.liferay.fragment.model.FragmentEntryLink;

public class FragmentEntryLinkImpl implements FragmentEntryLink {

	public FragmentEntryLinkImpl(
		long fragmentEntryLinkId, long groupId, long fragmentEntryId,
		long classNameId, long classPK, String css, String html, String js,
		int position) {

		_fragmentEntryLinkId = fragmentEntryLinkId;
		_groupId = groupId;
		_fragmentEntryId = fragmentEntryId;
		_classNameId = classNameId;
		_classPK = classPK;
		_css = css;
		_html = html;
		_js = js;
		_position = position;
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
	public String getCss() {
		return _css;
	}

	@Override
	public long getFragmentEntryId() {
		return _fragmentEntryId;
	}

	@Override
	public long getFragmentEntryLinkId() {
		return _fragmentEntryLinkId;
	}

	@Override
	public long getGroupId() {
		return _groupId;
	}

	@Override
	public String getHtml() {
		return _html;
	}

	@Override
	public String getJs() {
		return _js;
	}

	@Override
	public int getPosition() {
		return _position;
	}

	private final long _classNameId;
	private final long _classPK;
	private final String _css;
	private final long _fragmentEntryId;
	private final long _fragmentEntryLinkId;
	private final long _groupId;
	private final String _html;
	private final String _js;
	private final int _position;

}
