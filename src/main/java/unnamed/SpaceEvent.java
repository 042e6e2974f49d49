package unnamed;

/**
 * Fired when the device has not enough free space for the task.
 */
public class SpaceEvent extends Event {
}
