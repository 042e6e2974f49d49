package unnamed;

/**
 * Work a WorkerThread runs in the background.
 */
public interface Task {
    void startTask();
}
