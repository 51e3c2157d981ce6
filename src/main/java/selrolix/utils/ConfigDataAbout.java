/*
 * Holds version, application name and company name, filled by ConfigReader from attributes.
 */
package selrolix.utils;

class ConfigDataAbout extends ConfigData {
	protected String version ;
	protected String appName ;
	protected String companyName ;
}
