/*
 * Performs one of many single-argument conversions, chosen by the module number fixed at
 * construction, so one class can back many different Function1 values. Most cases move values
 * between DpValue, Dp, two-component Vec2 and the packed long forms PackedVec2, Size, Offset,
 * IntOffset and IntSize, with the first component in the high 32 bits and the second in the low 32
 * bits. The other cases copy rectangles, set a mode on a SemanticsConfiguration, hand off to ktor
 * WebSocket helpers or build a client. The argument must match the chosen case's cast, or a
 * ClassCastException follows.
 */
package unnamed;

import io.ktor.websocket.Frame;
import io.ktor.websocket.WebSocketDeflateExtension;
import io.ktor.websocket.WebSocketExtensionHeader;
import io.ktor.websocket.WebSocketExtensionsConfig;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConversionDispatcher implements Function1 {
    /**
     * Selects the switch case in invoke; any value outside 0 through 28 falls to the default and
     * reads ValueHolder.unboxedResult.
     */
    public final int module;

    public ConversionDispatcher(final int module) {
        this.module = module;
    }

    @Override
    public final Object invoke(final Object o) {
        int zero = 0;
        switch (this.module) {
            default: {
                return ((ValueHolder) o).unboxedResult;
            }
            case 0: {
                return new DpValue((Float) o);
            }
            case 1: {
                // Widening int to float is exact only up to 2^24 in magnitude; larger values round
                // to the nearest representable float.
                return new DpValue((float) ((Integer) o).intValue());
            }
            case 2: {
                // The narrowing cast drops the fraction toward zero, so 3.7 gives 3 and -3.7 gives
                // -3.
                return (int) ((DpValue) o).value;
            }
            case 3: {
                return new DpValue(((Dp) o).value);
            }
            case 4: {
                return Dp.box(((DpValue) o).value);
            }
            case 5: {
                PackedVec2 packed = (PackedVec2) o;
                float x = Float.intBitsToFloat((int) (packed.packedValue >> 32));
                Dp.Companion companion = Dp.Companion;
                float y = Float.intBitsToFloat((int) (packed.packedValue & 0xFFFFFFFFL));
                return new Vec2(x, y);
            }
            case 6: {
                Vec2 vec = (Vec2) o;
                float x = vec.x;
                Dp.Companion companion = Dp.Companion;
                float y = vec.y;
                long high = Float.floatToRawIntBits(x);
                // The low word is masked because an int widened to long is sign-extended: for
                // Vec2(1.0, -1.0) the bits 0x3F800000 and 0xBF800000 give 0x3F800000BF800000,
                // while without the mask the negative y would fill the high word with ones and
                // overwrite x.
                return PackedVec2.box(Float.floatToRawIntBits(y) & 0xFFFFFFFFL | high << 32);
            }
            case 7: {
                return new Vec2(Float.intBitsToFloat((int) (((Size) o).packedValue >> 32)), Float.intBitsToFloat((int) (((Size) o).packedValue & 0xFFFFFFFFL)));
            }
            case 8: {
                long high = Float.floatToRawIntBits(((Vec2) o).x);
                return Size.box(Float.floatToRawIntBits(((Vec2) o).y) & 0xFFFFFFFFL | high << 32);
            }
            case 9: {
                return new Vec2(Float.intBitsToFloat((int) (((Offset) o).packedValue >> 32)), Float.intBitsToFloat((int) (((Offset) o).packedValue & 0xFFFFFFFFL)));
            }
            case 10: {
                long high = Float.floatToRawIntBits(((Vec2) o).x);
                return Offset.box(Float.floatToRawIntBits(((Vec2) o).y) & 0xFFFFFFFFL | high << 32);
            }
            case 11: {
                long packed = ((IntOffset) o).packedValue;
                // The arithmetic shift and the int cast both keep the sign, so a packed value of
                // 0xFFFFFFFF00000005 yields x = -1 and y = 5.
                return new Vec2((int) (packed >> 32), (int) (packed & 0xFFFFFFFFL));
            }
            case 12: {
                // Math.round rounds halves upward, so 2.5 becomes 3 and -2.5 becomes -2 before
                // packing.
                int round = Math.round(((Vec2) o).x);
                return IntOffset.box(Math.round(((Vec2) o).y) & 0xFFFFFFFFL | (long) round << 32);
            }
            case 13: {
                long packed = ((IntSize) o).packedValue;
                return new Vec2((int) (packed >> 32), (int) (packed & 0xFFFFFFFFL));
            }
            case 14: {
                int width = Math.round(((Vec2) o).x);
                // Negative rounded sizes are clamped to zero on both axes: Vec2(-0.7, 4.4) rounds
                // to -1 and 4, giving width 0 and height 4.
                if (width < 0) {
                    width = 0;
                }
                int height = Math.round(((Vec2) o).y);
                return IntSize.box(((long) width) << 0x20 | (height >= 0 ? height : zero) & 0xFFFFFFFFL);
            }
            case 15: {
                return new Rect(((Rect2) o).left, ((Rect2) o).top, ((Rect2) o).right, ((Rect2) o).bottom);
            }
            case 16: {
                return new Rect2(((Rect) o).left, ((Rect) o).top, ((Rect) o).right, ((Rect) o).bottom);
            }
            case 17: {
                return ((DpValue) o).value;
            }
            case 18: {
                Objects.toString((Dp) o);
                return Unit.INSTANCE;
            }
            case 19: {
                Objects.toString((Dp) o);
                return Unit.INSTANCE;
            }
            case 20: {
                return SemanticsConfiguration.copyWithMode(1, (SemanticsConfiguration) o);
            }
            case 21: {
                return SemanticsConfiguration.copyWithMode(2, (SemanticsConfiguration) o);
            }
            case 22: {
                return SemanticsConfiguration.copyWithMode(0, (SemanticsConfiguration) o);
            }
            case 23: {
                return WebSocketDeflateExtension.Config.b((List) o);
            }
            case 24: {
                return WebSocketDeflateExtension.Config.c((Frame) o);
            }
            case 25: {
                return WebSocketExtensionHeader.a((String) o);
            }
            case 26: {
                return WebSocketExtensionsConfig.a(o);
            }
            case 27: {
                ((Theme) o).getClass();
                // Cases 27 and 28 build the same retry policy, data source module and slide
                // parameters; they differ only in the cache store class and in the client class
                // wrapped around the config.
                RetryPolicy retryPolicy = PolicyFactory.retryPolicy(300, 6, null);
                DataSourceModule dataSourceModule = new DataSourceModule(22);
                Dispatcher dispatcher = DispatcherProvider.defaultDispatcher;
                CacheStore cacheStore = new CacheStore(dataSourceModule);
                SlideParams slideParams = new SlideParams(cacheStore, retryPolicy);
                return new DefaultClient(new ClientConfig(null, slideParams, null, null, null, false, null, 0x7D, null));
            }
            case 28: {
                ((Theme) o).getClass();
                RetryPolicy retryPolicy = PolicyFactory.retryPolicy(300, 6, null);
                DataSourceModule dataSourceModule = new DataSourceModule(22);
                Dispatcher dispatcher = DispatcherProvider.defaultDispatcher;
                CacheStoreAlt cacheStore = new CacheStoreAlt(dataSourceModule);
                SlideParams slideParams = new SlideParams(cacheStore, retryPolicy);
                return new AlternateClient(new ClientConfig(null, slideParams, null, null, null, false, null, 0x7D, null));
            }
        }
    }
}
