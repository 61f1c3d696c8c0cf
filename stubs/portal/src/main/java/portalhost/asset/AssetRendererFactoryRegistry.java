// Stand-in for the portal host: tracks the asset renderer factories by class name.
package portalhost.asset;

import com.liferay.asset.kernel.model.AssetRendererFactory;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;
import org.osgi.service.component.annotations.ReferenceCardinality;
import org.osgi.service.component.annotations.ReferencePolicy;

@Component(service = AssetRendererFactoryRegistry.class)
public class AssetRendererFactoryRegistry {

	@SuppressWarnings("unchecked")
	public <T> AssetRendererFactory<T> getAssetRendererFactoryByClassName(
		String className) {

		for (AssetRendererFactory<?> assetRendererFactory :
				_assetRendererFactories) {

			// Returns the earliest added match, where the portal's registry keys factories by
			// class name and gives the highest ranked one.
			if (className.equals(assetRendererFactory.getClassName())) {
				return (AssetRendererFactory<T>)assetRendererFactory;
			}
		}

		return null;
	}

	@Reference(
		cardinality = ReferenceCardinality.MULTIPLE,
		policy = ReferencePolicy.DYNAMIC
	)
	protected void addAssetRendererFactory(
		AssetRendererFactory<?> assetRendererFactory) {

		_assetRendererFactories.add(assetRendererFactory);
	}

	protected void removeAssetRendererFactory(
		AssetRendererFactory<?> assetRendererFactory) {

		_assetRendererFactories.remove(assetRendererFactory);
	}

	private final List<AssetRendererFactory<?>> _assetRendererFactories =
		new CopyOnWriteArrayList<>();

}
