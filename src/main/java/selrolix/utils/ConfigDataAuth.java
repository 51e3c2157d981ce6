/*
 * Holds login and password, filled by ConfigReader from the auth element's attributes.
 */
package selrolix.utils;

class ConfigDataAuth extends ConfigData {
	protected String login ;
	protected String password ;
}
