/*
 * Policy modes, with NONE as the only value.
 */
package policy;

public enum Mode {
    NONE
}
