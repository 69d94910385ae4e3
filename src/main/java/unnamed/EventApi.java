/*
 * Sends a batch of events as one HTTP POST through a Ktor client. postEvents sets up a request
 * builder with the stored URL, every configured header and an optional bearer token. It turns each
 * EventDto into a JsonObject and sets the list as the body, together with List<JsonObject> type
 * information for serialization. The request then runs as a suspending call, and the given
 * continuation carries the result.
 */
package unnamed;

import com.lorrilin.neuronet.data.model.EventDto;

import io.ktor.client.HttpClient;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.request.HttpRequestKt;
import io.ktor.client.request.UtilsKt;
import io.ktor.client.statement.HttpStatement;
import io.ktor.http.HttpMethod;
import io.ktor.util.reflect.TypeInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;

import kotlinx.serialization.json.JsonObject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EventApi {
   @NotNull
   public final HttpClient client;
   @NotNull
   public final String url;
   @Nullable
   public final String authToken;
   @NotNull
   public final Map<String, String> headers;

   public EventApi(@NotNull HttpClient client, @NotNull String url, @Nullable String authToken, @NotNull Map<String, String> headers) {
      super();
      this.client = client;
      this.url = url;
      this.authToken = authToken;
      this.headers = headers;
   }

   /**
    * events must not be null. An empty list still sends a POST, with an empty list as the body.
    */
   public final Object postEvents(ArrayList<EventDto> events, Continuation continuation) {
      int size = events.size();
      HttpRequestBuilder builder = new HttpRequestBuilder();
      builder.setMethod(HttpMethod.Companion.getPost());
      HttpRequestKt.url(builder, this.url);
      Map<String, String> headers = this.headers;
      String.valueOf(headers.entrySet());

      for (Map.Entry<String, String> entry : headers.entrySet()) {
         UtilsKt.header(builder, entry.getKey(), entry.getValue());
      }

      String authToken = this.authToken;
      // Without a token, no Authorization header is added here. With the token abc, the header
      // value is 'Bearer abc'.
      if (authToken != null) {
         UtilsKt.header(builder, "Authorization", "Bearer " + authToken);
      }

      ArrayList<JsonObject> bodies = new ArrayList(CollectionsKt.collectionSizeOrDefault(events, 10));
      int count = events.size();

      // Events are converted in index order, so the body list keeps the order of events.
      for (int i = 0; i < count; ++i) {
         bodies.add(((EventDto) events.get(i)).toJsonObject());
      }

      KType bodyType = null;
      builder.setBody(bodies);
      KClass kc = Reflection.getOrCreateKotlinClass(List.class);
      // A failure while building the type is swallowed. bodyType then stays null, and
      // the body type info carries only the class reference kc.
      try {
         KTypeProjection.Companion companion = KTypeProjection.Companion;
         KType elementType = Reflection.typeOf(JsonObject.class);
         companion.getClass();
         bodyType = Reflection.typeOf(List.class, companion.invariant(elementType));
      } catch (Throwable e) {
         // the body type stays unset when it cannot be resolved
      }
      builder.setBodyType(new TypeInfo(kc, bodyType));
      Objects.toString(builder.getHeaders().entries());
      int stage = bodies.size();
      List preview = CollectionsKt.take(bodies, 2);
      Objects.toString(preview);
      builder.setMethod(HttpMethod.Companion.getPost());
      HttpStatement statement = new HttpStatement(builder, this.client);
      // Returns whatever execute yields for the suspending call, which can be the suspension
      // marker rather than a finished response.
      return statement.execute(continuation);
   }
}
