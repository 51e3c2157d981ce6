/*
 * Declares an empty package-private class with no fields or methods.
 */
package selrolix.utils;

class ConfigWriter {
}
