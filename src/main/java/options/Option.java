/*
 * Option values, with DEFAULT as the only one.
 */
package options;

public enum Option {
    DEFAULT
}
