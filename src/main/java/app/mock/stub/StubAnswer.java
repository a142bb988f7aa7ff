package app.mock.stub;

import org.mockito.invocation.InvocationOnMock;

/**
 * Generic interface for stub implementations for type {@code T}.
 *
 * @param <T> the stub type
 */
public interface StubAnswer<T> {

    /**
     * Implementation logic for stubbing.
     *
     * @param invocation the invocation data for a mocker
     *
     * @return the implementation value
     *
     * @throws Throwable if any errors occurred according to the definitions
     */
    T answer(InvocationOnMock invocation) throws Throwable;
}
