// Stand-in for the portal host: the contributed fragments, found in the registered contributors.
package portalhost.fragment;

import com.liferay.fragment.contributor.FragmentCollectionContributor;
import com.liferay.fragment.contributor.FragmentCollectionContributorTracker;
import com.liferay.fragment.model.FragmentEntry;
import com.liferay.portal.kernel.util.StringUtil;

import java.io.IOException;
import java.io.UncheckedIOException;

import java.net.URL;

import java.util.List;

import org.osgi.framework.Bundle;
import org.osgi.framework.FrameworkUtil;
import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;
import org.osgi.service.component.annotations.ReferenceCardinality;
import org.osgi.service.component.annotations.ReferencePolicy;

@Component(service = FragmentCollectionContributorTracker.class)
public class FragmentCollectionContributorTrackerImpl
	implements FragmentCollectionContributorTracker {

	/**
	 * Returns the fragment whose HTML file a registered contributor's bundle holds for the key
	 * (see FragmentCollectionContributor), or null; the fragment has no CSS, JS or configuration.
	 */
	@Override
	public FragmentEntry getFragmentEntry(String fragmentEntryKey) {
		for (FragmentCollectionContributor fragmentCollectionContributor :
				_fragmentCollectionContributors) {

			String prefix =
				fragmentCollectionContributor.getFragmentCollectionKey() + "-";

			if (!fragmentEntryKey.startsWith(prefix)) {
				continue;
			}

			Bundle bundle = FrameworkUtil.getBundle(
				fragmentCollectionContributor.getClass());

			URL url = bundle.getEntry(
				"META-INF/resources/fragments/" +
					fragmentCollectionContributor.getFragmentCollectionKey() +
						"/" + fragmentEntryKey.substring(prefix.length()) +
							".html");

			if (url != null) {
				try {
					return _createFragmentEntry(
						StringUtil.read(url.openStream()));
				}
				catch (IOException ioException) {
					throw new UncheckedIOException(ioException);
				}
			}
		}

		return null;
	}

	private FragmentEntry _createFragmentEntry(String html) {
		return new FragmentEntry() {

			@Override
			public String getConfiguration() {
				return "";
			}

			@Override
			public String getCss() {
				return "";
			}

			@Override
			public String getHtml() {
				return html;
			}

			@Override
			public String getJs() {
				return "";
			}

		};
	}

	@Reference(
		cardinality = ReferenceCardinality.MULTIPLE,
		policy = ReferencePolicy.DYNAMIC
	)
	private volatile List<FragmentCollectionContributor>
		_fragmentCollectionContributors;

}
