/*
 * Creates and discards one ThreadLocal when the class is initialized.
 */
package unnamed;

public final class ThreadLocalHolder {
    static {
        new ThreadLocal();
    }
}
