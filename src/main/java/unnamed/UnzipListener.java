package unnamed;

/**
 * Told by UnzipProgressForm whether its unzip is running.
 */
public interface UnzipListener {
    void setBusy(boolean busy);
}
