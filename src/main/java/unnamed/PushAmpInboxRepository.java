/*
 * Remote inbox source that POSTs a push sync payload to the v1/getAndroidInboxMessages path and
 * maps the reply into InboxMessages. fetchInboxMessages first builds and runs the request, turning
 * any thrown error into a ResponseFailure. It then decodes a success body message by message. A
 * decode error for the body gives an empty message list, and a message that fails is logged and
 * left out, so a ResponseSuccess always yields a RepositorySuccess. A ResponseFailure becomes a
 * RepositoryFailure that carries no details.
 */
package unnamed;

import android.net.Uri;

import com.moengage.core.internal.rest.ResponseFailure;
import com.moengage.core.internal.rest.ResponseSuccess;
import com.moengage.pushamp.internal.model.MessageMap;
import com.moengage.pushamp.internal.model.PushAmpSyncPayload;
import com.moengage.pushamp.internal.model.PushAmpSyncResponse;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.text.StringsKt;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import org.jetbrains.annotations.NotNull;

public final class PushAmpInboxRepository implements InboxRepository {

    public final PushAmpConfig config;
    public final InboxMapper inboxMapper;
    public final String tag;
    public final SdkInstance2 sdkInstance;

    public PushAmpInboxRepository(@NotNull SdkInstance2 sdkInstance, @NotNull PushAmpConfig config) {
        super();
        sdkInstance.getClass();
        config.getClass();
        this.sdkInstance = sdkInstance;
        this.config = config;
        // The mapper shares this repository's SDK instance for its logging.
        this.inboxMapper = new InboxMapper(this.sdkInstance);
        this.tag = "PushAmp_6.5.0_RemoteRepository";
    }

    @Override
    public final RepositoryResult fetchInboxMessages(InboxRequest request) {
        Logger.log(this.sdkInstance.getLogger(), 0, null, null, new DispatchFunction0(this, 0), 7);
        PushAmpConfig config = this.config;
        // The request is built from the config's SDK instance, a separate field from the one given
        // to the constructor.
        SdkInstance2 configInstance = config.sdkInstance;
        com.moengage.core.internal.rest.a response;
        try {
            Uri uri = RequestUrls.createBaseUri(configInstance).appendEncodedPath("v1/getAndroidInboxMessages").build();
            uri.getClass();
            // The request carries the request's own header together with the config headers.
            RequestBuilder builder = RequestUrls.newRequestBuilder(uri, HttpMethod.POST, config.sdkInstance, request.header, config.headers, false);
            PushAmpSyncPayload payload = request.payload;
            Json encoder = JsonConfig.ENCODER;
            encoder.getSerializersModule();
            JsonElement element = encoder.encodeToJsonElement((SerializationStrategy) PushAmpSyncPayload.Companion.serializer(), payload);
            element.getClass();
            // The payload is cast to JsonObject inside the try, so a payload that does not encode
            // to an object ends as a failure.
            builder.body = (JsonObject) element;
            builder.retryPolicy = request.retryPolicy;
            RequestData requestData = builder.build();
            response = new NetworkCall(requestData, configInstance).execute();
        } catch (Throwable e) {
            Logger.log(configInstance.getLogger(), 1, e, null, new LazyInitLambda(config, 5), 4);
            // Any exception while building or sending the request becomes failure code -100 with
            // an empty message.
            response = new ResponseFailure(-100, "");
        }

        InboxMapper mapper = this.inboxMapper;
        mapper.getClass();
        response.getClass();

        RepositoryResult result;
        if (response instanceof ResponseSuccess) {
            String body = ((ResponseSuccess) response).g();
            SdkInstance2 mapperInstance = mapper.sdkInstance;
            body.getClass();
            InboxMessages messages;
            try {
                // When this check on the body is true, the result is an empty list and no decoding
                // happens.
                if (StringsKt.R(body)) {
                    messages = new InboxMessages(EmptyList.INSTANCE);
                } else {
                    Json decoder = JsonConfig.DECODER;
                    decoder.getSerializersModule();
                    PushAmpSyncResponse syncResponse = (PushAmpSyncResponse) decoder.decodeFromString((DeserializationStrategy) PushAmpSyncResponse.Companion.serializer(), body);
                    int size = syncResponse.f().size();
                    ArrayList list = new ArrayList<>(size);
                    for (MessageMap messageMap : syncResponse.f()) {
                        try {
                            if (messageMap.e().isEmpty()) {
                                // A message whose map is empty adds DelayMarker.INSTANCE instead
                                // of a flattened map.
                                list.add(DelayMarker.INSTANCE);
                                continue;
                            }
                            // Two source entries are written into the message before flattening,
                            // so they appear in the output. from_appOpen holds a value from the
                            // response, converted to text.
                            messageMap.e().put("moe_push_source", JsonElementKt.JsonPrimitive("remote_inbox"));
                            messageMap.e().put("from_appOpen", JsonElementKt.JsonPrimitive(String.valueOf(syncResponse.h())));
                            Map messagePayload = messageMap.e();
                            // Sized from the entry count through MapCapacityHelper. LinkedHashMap
                            // keeps the payload's iteration order.
                            int capacity = MapCapacityHelper.capacityFor(messagePayload.size());
                            Map flattened = new LinkedHashMap<>(capacity);
                            // primitives keep their raw content, other elements become JSON text
                            for (Object item : messagePayload.entrySet()) {
                                Map.Entry entry = (Map.Entry) item;
                                Object key = entry.getKey();
                                JsonElement value = (JsonElement) entry.getValue();
                                // For example, a string primitive "abc" is stored as abc without
                                // quotes, and an object {"a":1} is stored as the text {"a":1}.
                                flattened.put(key,
                                        value instanceof JsonPrimitive
                                        ? JsonElementKt.getJsonPrimitive(value).getContent() : value.toString());
                            }
                            list.add(flattened);
                        } catch (Throwable e) {
                            // The failing message is logged with the mapper and the message, and
                            // left out of the list; the rest are still returned.
                            Logger.log(mapperInstance.getLogger(), 1, e, null, new ActionInvoker(23, mapper, messageMap), 4);
                        }
                    }
                    messages = new InboxMessages(list);
                }
            } catch (Throwable e) {
                // A decode failure for the whole body yields an empty list, still wrapped as a
                // success.
                Logger.log(mapperInstance.getLogger(), 1, e, null, new DispatchFunction0(mapper, 5), 4);
                messages = new InboxMessages(EmptyList.INSTANCE);
            }
            result = new RepositorySuccess(messages);
        } else {
            if (!(response instanceof ResponseFailure)) {
                Errors.unreachable();
                return null;
            }
            // The failure carries no status or message from the response.
            result = new RepositoryFailure(null, 1, null);
        }

        return result;
    }
}
