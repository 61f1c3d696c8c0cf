// Stand-in for the portal host: who is signed in and where, for the commands that play the
// portal's part (companyId, userId, scope group, current page and locale). 0 means not set.
package portalhost;

import java.util.Locale;

public class PortalContext {

	public static long getCompanyId() {
		return _companyId;
	}

	public static long getGroupId() {
		return _groupId;
	}

	public static Locale getLocale() {
		return _locale;
	}

	public static long getPlid() {
		return _plid;
	}

	public static long getUserId() {
		return _userId;
	}

	public static void setCompanyId(long companyId) {
		_companyId = companyId;
	}

	public static void setGroupId(long groupId) {
		_groupId = groupId;
	}

	public static void setLocale(Locale locale) {
		_locale = locale;
	}

	public static void setPlid(long plid) {
		_plid = plid;
	}

	public static void setUserId(long userId) {
		_userId = userId;
	}

	private static volatile long _companyId;
	private static volatile long _groupId;
	private static volatile Locale _locale = Locale.US;
	private static volatile long _plid;
	private static volatile long _userId;

}
