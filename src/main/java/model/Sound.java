/*
 * A named sound; actions.Action holds two of them.
 */
package model;

public class Sound {
    public final String name;

    public Sound(String name) {
        this.name = name;
    }
}
