/*
 * Base class for SDK requests that carry a RequestConfig. Both constructors pass routing data to
 * the parent, hand the config's options to NullChecks.checkNotNull and then store the config.
 * buildConfig combines the stored config with the params returned by getParams through
 * RequestConfig.withParams.
 */
package unnamed;

import java.util.UUID;

public abstract class SdkRequestBase extends SdkRequestBaseParent {

    public final RequestConfig config;

    public SdkRequestBase(String endPoint, UUID responseId, String callerTag, RequestConfig requestConfig, RequestPriority priority) {
        super(endPoint, responseId, callerTag, priority);
        // Reading options from a null requestConfig throws NullPointerException before the field
        // is assigned.
        NullChecks.checkNotNull(requestConfig.options);
        this.config = requestConfig;
    }

    public SdkRequestBase(String endPoint, DatabaseSession commonPayload, RequestConfig requestConfig, RequestPriority priority) {
        super(endPoint, commonPayload, priority);
        NullChecks.checkNotNull(requestConfig.options);
        this.config = requestConfig;
    }

    @Override
    public final RequestConfig buildConfig() {
        // getParams is called on every build, so each call reflects the subclass's current params.
        return RequestConfig.withParams(this.config, getParams());
    }
}
