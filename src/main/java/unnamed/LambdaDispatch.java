/*
 * Packs 29 one-argument function bodies into one Function1 class: the index fixed at construction
 * selects which body every invoke runs, and any index outside 0 to 28 falls to the
 * DoubleReceivePluginKt call at the end. Each case casts the argument to its own expected type, so
 * the wrong type throws ClassCastException. The bodies range from HTTP and cookie helpers and JSON
 * settings to a serial descriptor, a sized modifier built from a list, and a dashed line.
 */
package unnamed;

import android.graphics.DashPathEffect;

import androidx.datastore.core.CorruptionException;
import androidx.work.Data;

import io.ktor.client.plugins.DefaultRequest;
import io.ktor.client.plugins.DoubleReceivePluginKt;
import io.ktor.client.plugins.api.ClientPluginBuilder;
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig;
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationKt;
import io.ktor.http.CookieDateParser;
import io.ktor.http.CookieKt;
import io.ktor.http.HttpMethod;
import io.ktor.http.URLBuilder;
import io.ktor.http.cio.ConnectionOptions;
import io.ktor.http.cio.internals.CharsKt;
import io.ktor.network.sockets.DatagramSendChannelKt;
import io.ktor.serialization.Configuration;
import io.ktor.serialization.ContentConverter;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.debug.internal.DebugProbesImpl;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.json.JsonBuilder;

import story.tv.drama.reels.core.feature.datastore.DataStoreInitKt;

/** Runs one of several single-argument lambdas, chosen by index. */
public final class LambdaDispatch implements Function1 {
   public final int caseIndex;

   public LambdaDispatch(int arg) {
      this.caseIndex = arg;
   }

   @Override
   public final Object invoke(Object o) {
      switch (this.caseIndex) {
         case 0:
            return CharsKt.b((HttpMethod)o);
         case 1:
            // Cases 1 and 16 only cast the argument and return Unit; the cast still rejects other
            // types, though null passes through.
            ScopeReceiver receiver = (ScopeReceiver)o;
            return Unit.a;
         case 2:
            PolicyHolder holder = (PolicyHolder)o;
            holder.getClass();
            ((ScrollPolicy)holder).scrollEnabled = false;
            ModifierNodeUpdater.update((ScrollPolicy)holder);
            return false;
         case 3:
            JsonBuilder jsonBuilder = (JsonBuilder)o;
            jsonBuilder.getClass();
            // kotlinx.serialization settings: decoding skips unknown keys, lenient parsing accepts
            // relaxed input such as unquoted strings, and properties equal to their defaults are
            // still encoded; case 4 sets only the unknown-key rule.
            jsonBuilder.setIgnoreUnknownKeys(true);
            jsonBuilder.setLenient(true);
            jsonBuilder.setEncodeDefaults(true);
            return Unit.a;
         case 4:
            JsonBuilder lenientBuilder = (JsonBuilder)o;
            lenientBuilder.getClass();
            lenientBuilder.setIgnoreUnknownKeys(true);
            return Unit.a;
         case 5:
            return Configuration.a((ContentConverter)o);
         case 6:
            return ConnectionOptions.b((Pair)o);
         case 7:
            return ContentNegotiationKt.b((ContentNegotiationConfig.ConverterRegistration)o);
         case 8:
            return ContentNegotiationKt.a((ClientPluginBuilder)o);
         case 9:
            DefaultsBuilder defaultsBuilder = (DefaultsBuilder)o;
            defaultsBuilder.getClass();
            DefaultValues.INSTANCE.getClass();
            DefaultsBuilder.applyDefaults$default(defaultsBuilder, 4, null, DefaultValues.DEFAULT, 6);
            return Unit.a;
         case 10:
            return CookieDateParser.e((Character)o);
         case 11:
            return CookieDateParser.c((Character)o);
         case 12:
            return CookieDateParser.i((Character)o);
         case 13:
            return CookieDateParser.h((Character)o);
         case 14:
            return CookieKt.b((MatchResult)o);
         case 15:
            return CookieKt.c((Pair)o);
         case 16:
            NodeLayout.Listener listener = (NodeLayout.Listener)o;
            return Unit.a;
         case 17:
            Object[] formatArgs = new Object[1];
            Byte byteValue = (Byte)o;
            formatArgs[0] = byteValue;
            byteValue.byteValue();
            // Formats one byte as two lowercase hex digits; Formatter adds 256 to negative bytes,
            // so 10 gives 0a and -1 gives ff.
            return String.format("%02x", Arrays.copyOf(formatArgs, 1));
         case 18:
            return ((CoroutineDispatcher.Key)null).a((CoroutineContext.Element)o);
         case 19:
            Map.Entry entry = (Map.Entry)o;
            Data.a dataCompanion = Data.Companion;
            entry.getClass();
            String key = (String)entry.getKey();
            Object value = entry.getValue();
            StringBuilder line = StringBuilderHelper.of(key, " : ");
            // Only object arrays are expanded, e.g. Integer[]{1, 2} is appended as [1, 2] rather
            // than the array's identity string; a primitive array such as int[] is appended
            // unchanged.
            if (value instanceof Object[]) {
               value = Arrays.toString((Object[])value);
               value.getClass();
            }
            return line.append(value).toString();
         case 20:
            return DataStoreInitKt.initDataStore(((CorruptionException)o));
         case 21:
            return DatagramSendChannelKt.b((Throwable)o);
         case 22:
            return DatagramSendChannelKt.a((Throwable)o);
         case 23:
            ClassSerialDescriptorBuilder descriptorBuilder = (ClassSerialDescriptorBuilder)o;
            SerialDefaults serialDefaults = SerialDefaults.INSTANCE;
            descriptorBuilder.getClass();
            EmptyItemList annotations = EmptyItemList.INSTANCE;
            // Adds one non-optional element named days, with the int descriptor and
            // EmptyItemList.INSTANCE as its annotations.
            descriptorBuilder.element("days", IntSerializer.INSTANCE.getDescriptor(), annotations, false);
            return Unit.a;
         case 24:
            return DebugProbesImpl.b((DebugProbesImpl.CoroutineOwner)o);
         case 25:
            List values = (List)o;
            Object modifierCompanion = ClampedSizeModifier.Companion;
            // The list needs at least two elements, an Integer first and a Float second;
            // getClass() throws NullPointerException on a null element before the cast, and the
            // whole list also goes to ListSupplier.
            Object first = values.get(0);
            first.getClass();
            int intValue = (Integer)first;
            Object second = values.get(1);
            second.getClass();
            float floatValue = (Float)second;
            ListSupplier supplier = new ListSupplier(values, 0);
            return new ClampedSizeModifier(intValue, floatValue, supplier);
         case 26:
            return DefaultRequest.DefaultRequestBuilder.a((URLBuilder)o);
         case 27:
            ScopeReceiver sheetReceiver = (ScopeReceiver)o;
            ExpandedSheetContent content = ExpandedSheetContent.instance;
            ScopeReceiverActions.handle(sheetReceiver);
            return Unit.a;
         case 28:
            Config2 scope = (Config2)o;
            scope.getClass();
            EffectFactoryCompanion effectFactory = EffectFactory.Companion;
            // Dashes of 10 drawn and 10 skipped, starting at phase 0.
            float[] intervals = new float[]{10.0F, 10.0F};
            effectFactory.getClass();
            DashPathEffect dashEffect = new DashPathEffect(intervals, 0.0F);
            PathEffectBuilder pathEffect = new PathEffectBuilder(dashEffect);
            ThemeColors.instance.getClass();
            long color = ThemeColors.color;
            // Offsets are packed as two float bit patterns: x in the high 32 bits, y in the low 32 bits.
            long start = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int)(scope.getPackedValue() >> 32))) << 32
                    | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
            PackedOffset.Companion offsetCompanion = PackedOffset.Companion;
            float endX = Float.intBitsToFloat((int)(scope.getPackedValue() >> 32));
            float endY = Float.intBitsToFloat((int)(scope.getRawBits() & 0xffffffffL));
            long endXBits = Float.floatToRawIntBits(endX);
            // Both ends share getPackedValue's x. The start has y 0 and the end takes y from the
            // low bits of getRawBits, so the dashed line in ThemeColors.color runs vertically at x
            // from the top down to that y.
            Config2.drawLine$default(scope, color, start, Float.floatToRawIntBits(endY) & 0xffffffffL | endXBits << 32, 2.0F, pathEffect, 464);
            return Unit.a;
         default:
            // Any index other than 0 to 28, negatives included, ends up here.
            return DoubleReceivePluginKt.a((ClientPluginBuilder)o);
      }
   }
}
