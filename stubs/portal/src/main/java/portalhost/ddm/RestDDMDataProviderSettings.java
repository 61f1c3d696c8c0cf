// Stand-in for the portal host: the settings of a "rest" data provider instance.
package portalhost.ddm;

public interface RestDDMDataProviderSettings {

	public boolean cacheable();

	public String inputParameters();

	public String outputParameters();

	public String password();

	public String timeout();

	public String url();

	public String username();

}
