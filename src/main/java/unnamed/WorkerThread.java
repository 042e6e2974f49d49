package unnamed;

public class WorkerThread extends Thread {

    private Task task;

    public WorkerThread(Task task) {
        this.task = task;
        // Runs at minimum priority so the task yields to other threads.
        setPriority(Thread.MIN_PRIORITY);
    }

    public void run() {
        // The forms start their worker in their constructor, before the caller shows them. The
        // task waits until its form is on the screen stack, so the screens it shows come above. A
        // form that leaves the stack before that interrupts the wait, and the task never runs.
        while (!ScreenManager.screenStack.contains(task)) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return;
            }
        }
        this.task.startTask();
    }

}
