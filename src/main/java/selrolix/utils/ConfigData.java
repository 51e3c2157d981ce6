/*
 * Empty base type of ConfigDataAbout and ConfigDataAuth, declaring no members.
 */
package selrolix.utils;

abstract class ConfigData {
}
