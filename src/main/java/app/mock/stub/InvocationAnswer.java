/*
 * A StubAnswer that also exposes the Mockito Invocation it belongs to.
 */
package app.mock.stub;

import org.mockito.invocation.Invocation;

public interface InvocationAnswer extends StubAnswer {

    Invocation getInvocation();
}
