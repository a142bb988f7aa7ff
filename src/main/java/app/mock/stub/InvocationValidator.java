package app.mock.stub;

import org.mockito.invocation.InvocationOnMock;

/**
 * Validator for a stubbing definition.
 *
 * @see StubAnswer
 */
public interface InvocationValidator {

    /**
     * Validates the given invocation using the stubbing definition and throw an Exception if verification failed.
     *
     * @param invocation invocation to validate
     */
    void validateFor(InvocationOnMock invocation);
}
