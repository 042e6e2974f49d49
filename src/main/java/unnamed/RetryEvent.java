/*
 * Data-free Event; UnzipProgressForm reruns its task with state 1 when it receives one.
 */
package unnamed;

public class RetryEvent extends Event {
}
