package app.callback;

/**
 * Functional interface for int callback.
 */
public interface IntCallback {
    /**
     * Receives a single int value; the shown code sets no range on it.
     */
    void accept(int value);
}
