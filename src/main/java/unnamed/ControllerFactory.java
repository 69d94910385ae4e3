/*
 * Lottie content model holding one animatable float value; when Lottie builds a layer's contents
 * it turns itself into a ControllerContent bound to the drawable, the layer and this model.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.model.content.ContentModel;
import com.airbnb.lottie.model.layer.BaseLayer;

public class ControllerFactory implements ContentModel {
   public final AnimatableValue<Float, Float> controller;

   public ControllerFactory(String name, AnimatableValue<Float, Float> controller) {
      this.controller = controller;
   }

   @Override
   public final Content toContent(LottieDrawable host, LottieComposition composition, BaseLayer layer) {
      return new ControllerContent(host, layer, this);
   }
}
