package app.mock;

import com.google.gson.reflect.TypeToken;

/**
 * A strategy to resolve the implementation of an interface or abstract class, to be instantiated
 * for mocking.
 */
public interface ClassResolver extends Plugin {

    /**
     * Resolve the implementation of a type, the given {@code type} can be either an interface or an
     * abstract class.
     *
     * @param typeToken the {@link TypeToken} of the base type
     * @param <T>       the interface or class to be faked
     *
     * @return the concrete implementation of the base type
     */
    <T> Class<? extends T> resolveType(TypeToken<T> typeToken);
}
