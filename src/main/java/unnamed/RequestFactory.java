/*
 * Abstract factory producing a RequestHandler for a string key and a RequestContext.
 */
package unnamed;

public abstract class RequestFactory {
    public abstract RequestHandler createHandler(String str, RequestContext requestContext);

    public RequestFactory(byte[] bArr) {
    }
}
