// Stand-in for the portal host: the contributed fragments; no module here contributes any.
package portalhost.fragment;

import com.liferay.fragment.contributor.FragmentCollectionContributorTracker;
import com.liferay.fragment.model.FragmentEntry;

import org.osgi.service.component.annotations.Component;

@Component(service = FragmentCollectionContributorTracker.class)
public class FragmentCollectionContributorTrackerImpl
	implements FragmentCollectionContributorTracker {

	@Override
	public FragmentEntry getFragmentEntry(String fragmentEntryKey) {
		return null;
	}

}
