/*
 * On every invoke, returns a boxed color converted from the holder's current range pair, using the
 * default spec evaluated at 0.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ColorProvider implements Function0 {

   public final ColorHolder holder;

   public ColorProvider(ColorHolder colorHolder) {
      this.holder = colorHolder;
   }

   @Override
   public final Object invoke() {
      ColorHolder colorHolder = this.holder;
      ColorRange range = colorHolder.range;
      return ColorValue.box(ColorConverter.convert(range.first, range.second, ColorSpecs.DEFAULT.at(0.0F)));
   }
}
