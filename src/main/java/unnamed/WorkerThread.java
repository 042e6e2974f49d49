package unnamed;

public class WorkerThread extends Thread {

    private Task task;

    public WorkerThread(Task task) {
        this.task = task;
        // Runs at minimum priority so the task yields to other threads.
        setPriority(Thread.MIN_PRIORITY);
    }

    public void run() {
        this.task.startTask();
    }

}
