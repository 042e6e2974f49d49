package unnamed;

/**
 * An event that tells a screen what to show or ask next.
 */
public class EventMessage extends Event {
}
