// Stand-in for the portal host: a user kept in memory.
package portalhost.user;

import com.liferay.portal.kernel.model.User;
import com.liferay.portal.kernel.theme.ThemeDisplay;

import java.util.Date;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListSet;

/**
 * A stub user whose data lives only in these fields; Liferay loads users from its database.
 */
public class UserImpl implements User {

	@Override
	public boolean getAgreedToTermsOfUse() {
		return _agreedToTermsOfUse;
	}

	@Override
	public long getCompanyId() {
		return _companyId;
	}

	public Date getCreateDate() {
		return _createDate;
	}

	public String getDigest() {
		return _digest;
	}

	@Override
	public String getEmailAddress() {
		return _emailAddress;
	}

	public boolean getEmailAddressVerified() {
		return _emailAddressVerified;
	}

	@Override
	public String getFirstName() {
		return _firstName;
	}

	@Override
	public String getFullName() {
		// The full name is only the first and last name joined by one space and trimmed, so a
		// blank first name gives just the last name; Liferay builds it with its full-name
		// generator, which also uses the middle name.
		String fullName = _firstName + " " + _lastName;

		return fullName.trim();
	}

	/**
	 * Returns the ids of the groups (sites) the user is a member of.
	 */
	public Set<Long> getGroupIds() {
		// This returns the live set that the local service adds ids to; Liferay's user returns the
		// group ids as a long array instead.
		return _groupIds;
	}

	public String getJobTitle() {
		return _jobTitle;
	}

	public String getLanguageId() {
		return _languageId;
	}

	@Override
	public String getLastName() {
		return _lastName;
	}

	public boolean getMale() {
		return _male;
	}

	public Set<Long> getOrganizationIds() {
		return _organizationIds;
	}

	public String getPassword() {
		return _password;
	}

	public boolean getPasswordEncrypted() {
		return _passwordEncrypted;
	}

	public Date getPasswordModifiedDate() {
		return _passwordModifiedDate;
	}

	public boolean getPasswordReset() {
		return _passwordReset;
	}

	public byte[] getPortrait() {
		return _portrait;
	}

	public long getPortraitId() {
		return _portraitId;
	}

	/**
	 * Returns the image path of the portrait; a user without one gets the default portrait.
	 */
	@Override
	public String getPortraitURL(ThemeDisplay themeDisplay) {
		// The theme display is ignored, so the path has no portal image path prefix; Liferay
		// builds the URL from the theme display's image path.
		if (_portraitId == 0) {
			if (_male) {
				return "/image/user_male_portrait?img_id=0";
			}

			return "/image/user_female_portrait?img_id=0";
		}

		return "/image/user_portrait?img_id=" + _portraitId;
	}

	public String getReminderQueryAnswer() {
		return _reminderQueryAnswer;
	}

	public String getReminderQueryQuestion() {
		return _reminderQueryQuestion;
	}

	/**
	 * Returns the ids of the regular roles the user holds.
	 */
	public Set<Long> getRoleIds() {
		return _roleIds;
	}

	@Override
	public String getScreenName() {
		return _screenName;
	}

	public Set<Long> getUserGroupIds() {
		return _userGroupIds;
	}

	@Override
	public long getUserId() {
		return _userId;
	}

	@Override
	public String getUuid() {
		return _uuid;
	}

	@Override
	public boolean isDefaultUser() {
		return _defaultUser;
	}

	/**
	 * Returns whether the user agreed to the terms of use and is not asked to reset the password.
	 */
	@Override
	public boolean isSetupComplete() {
		if (_agreedToTermsOfUse && !_passwordReset) {
			return true;
		}

		return false;
	}

	@Override
	public void setAgreedToTermsOfUse(boolean agreedToTermsOfUse) {
		_agreedToTermsOfUse = agreedToTermsOfUse;
	}

	public void setCompanyId(long companyId) {
		_companyId = companyId;
	}

	public void setCreateDate(Date createDate) {
		_createDate = createDate;
	}

	public void setDefaultUser(boolean defaultUser) {
		_defaultUser = defaultUser;
	}

	@Override
	public void setDigest(String digest) {
		_digest = digest;
	}

	@Override
	public void setEmailAddress(String emailAddress) {
		_emailAddress = emailAddress;
	}

	@Override
	public void setEmailAddressVerified(boolean emailAddressVerified) {
		_emailAddressVerified = emailAddressVerified;
	}

	@Override
	public void setFirstName(String firstName) {
		_firstName = firstName;
	}

	public void setJobTitle(String jobTitle) {
		_jobTitle = jobTitle;
	}

	public void setLanguageId(String languageId) {
		_languageId = languageId;
	}

	@Override
	public void setLastName(String lastName) {
		_lastName = lastName;
	}

	public void setMale(boolean male) {
		_male = male;
	}

	@Override
	public void setPassword(String password) {
		_password = password;
	}

	@Override
	public void setPasswordEncrypted(boolean passwordEncrypted) {
		_passwordEncrypted = passwordEncrypted;
	}

	@Override
	public void setPasswordModifiedDate(Date passwordModifiedDate) {
		_passwordModifiedDate = passwordModifiedDate;
	}

	@Override
	public void setPasswordReset(boolean passwordReset) {
		_passwordReset = passwordReset;
	}

	public void setPortrait(byte[] portrait) {
		_portrait = portrait;
	}

	public void setPortraitId(long portraitId) {
		_portraitId = portraitId;
	}

	@Override
	public void setReminderQueryAnswer(String reminderQueryAnswer) {
		_reminderQueryAnswer = reminderQueryAnswer;
	}

	@Override
	public void setReminderQueryQuestion(String reminderQueryQuestion) {
		_reminderQueryQuestion = reminderQueryQuestion;
	}

	public void setScreenName(String screenName) {
		_screenName = screenName;
	}

	public void setUserId(long userId) {
		_userId = userId;
	}

	public void setUuid(String uuid) {
		_uuid = uuid;
	}

	private boolean _agreedToTermsOfUse;
	private long _companyId;
	private Date _createDate;
	private boolean _defaultUser;
	private String _digest = "";
	private String _emailAddress = "";
	private boolean _emailAddressVerified;
	private String _firstName = "";
	private final Set<Long> _groupIds = new ConcurrentSkipListSet<>();
	private String _jobTitle = "";
	private String _languageId = "en_US";
	private String _lastName = "";
	private boolean _male;
	private final Set<Long> _organizationIds = new ConcurrentSkipListSet<>();
	private String _password = "";
	private boolean _passwordEncrypted;
	private Date _passwordModifiedDate;
	private boolean _passwordReset;
	private byte[] _portrait;
	private long _portraitId;
	private String _reminderQueryAnswer = "";
	private String _reminderQueryQuestion = "";
	private final Set<Long> _roleIds = new ConcurrentSkipListSet<>();
	private String _screenName = "";
	private final Set<Long> _userGroupIds = new ConcurrentSkipListSet<>();
	private long _userId;
	private String _uuid;

}
