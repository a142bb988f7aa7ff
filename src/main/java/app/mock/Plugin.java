package app.mock;

/**
 * Marker for the strategies that can be plugged into mocking, such as {@link ClassResolver}.
 */
public interface Plugin {
}
