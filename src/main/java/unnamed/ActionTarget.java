package unnamed;

/**
 * The MIDlet as the screens see it: the exit question ends the application through it.
 */
public interface ActionTarget {
    void quit();
}
