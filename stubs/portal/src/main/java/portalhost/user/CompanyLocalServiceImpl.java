// Stand-in for the portal host: the portal instances (companies), kept in memory.
package portalhost.user;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.model.Company;
import com.liferay.portal.kernel.service.CompanyLocalService;

import org.osgi.service.component.annotations.Component;

@Component(service = CompanyLocalService.class)
public class CompanyLocalServiceImpl implements CompanyLocalService {

	@Override
	public Company getCompany(long companyId) throws PortalException {
		// A missing id throws plain PortalException here; Liferay throws NoSuchCompanyException.
		Company company = PortalStore.companies.get(companyId);

		if (company == null) {
			throw new PortalException(
				"No Company exists with the primary key " + companyId);
		}

		return company;
	}

}
