/*
 * Creates the insured, producer and underwriter roles and grants all three VIEW on the Group
 * resource with group-template scope. The insured role is a site role and the other two are
 * organization roles. Role names come from the insurance role enum, and each description is empty.
 */
package com.liferay.gs.raylife.content.setup.upgrade.v1_0_0;

import com.liferay.gs.raylife.core.constants.enums.InsuranceCompanyRole;
import com.liferay.gs.raylife.core.util.DataCreationUtil;
import com.liferay.portal.kernel.model.Group;
import com.liferay.portal.kernel.model.Role;
import com.liferay.portal.kernel.model.role.RoleConstants;
import com.liferay.portal.kernel.upgrade.UpgradeProcess;

public class AddRolesUpgradeProcess extends UpgradeProcess {

	@Override
	protected void doUpgrade() throws Exception {
		// Only VIEW is granted; an action id added here is granted to all three roles at once.
		String[] groupResourceActionIds = { "VIEW" };

		Role insuredRole = DataCreationUtil.addRole(
			InsuranceCompanyRole.INSURED.getRoleName(), "", RoleConstants.TYPE_SITE, Role.class);

		Role producerRole = DataCreationUtil.addRole(
			InsuranceCompanyRole.PRODUCER.getRoleName(), "", RoleConstants.TYPE_ORGANIZATION, Role.class);

		Role underwriterRole = DataCreationUtil.addRole(
			InsuranceCompanyRole.UNDERWRITER.getRoleName(), "", RoleConstants.TYPE_ORGANIZATION, Role.class);

		Role[] roles = { insuredRole, producerRole, underwriterRole };

		DataCreationUtil.addResourcePermissionWithGroupTemplateScope(
			roles, groupResourceActionIds, Group.class.getName());
	}

}
