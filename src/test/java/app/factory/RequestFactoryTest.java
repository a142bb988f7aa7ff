/*
 * Checks that each RequestFactory method returns exactly the RequestBuilder nested class its name
 * gives; comparing getClass() means a subclass would fail.
 */
package app.factory;

import static org.junit.Assert.assertEquals;

import app.request.RequestBuilder;

import org.junit.Test;

public class RequestFactoryTest {
    @Test
    public void eachFactoryMethodBuildsTheRequestItNames() {
        assertEquals(RequestBuilder.OtherFieldRequest.class, RequestFactory.newOtherFieldRequest("a").getClass());
        assertEquals(RequestBuilder.NamedFieldRequest.class, RequestFactory.newNamedFieldRequest("a").getClass());
    }
}
