/*
 * Empty event type passed to observer updates.
 */
package trees;

public class Event {
}
