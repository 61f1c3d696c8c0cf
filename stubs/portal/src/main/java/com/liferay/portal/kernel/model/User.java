// Stand-in for the portal host: a user of the portal.
package com.liferay.portal.kernel.model;

import com.liferay.portal.kernel.theme.ThemeDisplay;

import java.util.Date;

public interface User {

	public boolean getAgreedToTermsOfUse();

	public long getCompanyId();

	public String getEmailAddress();

	public String getFirstName();

	public String getFullName();

	public String getLastName();

	/**
	 * Declares no checked exception here, unlike the portal's User, whose getPortraitURL throws
	 * PortalException.
	 */
	public String getPortraitURL(ThemeDisplay themeDisplay);

	public String getScreenName();

	public long getUserId();

	public String getUuid();

	public boolean isDefaultUser();

	public boolean isSetupComplete();

	public void setAgreedToTermsOfUse(boolean agreedToTermsOfUse);

	public void setDigest(String digest);

	public void setEmailAddress(String emailAddress);

	public void setEmailAddressVerified(boolean emailAddressVerified);

	public void setFirstName(String firstName);

	public void setLastName(String lastName);

	public void setPassword(String password);

	public void setPasswordEncrypted(boolean passwordEncrypted);

	public void setPasswordModifiedDate(Date passwordModifiedDate);

	public void setPasswordReset(boolean passwordReset);

	public void setReminderQueryAnswer(String reminderQueryAnswer);

	public void setReminderQueryQuestion(String reminderQueryQuestion);

}
