package unnamed;

public class ControllerFactory implements ContentSpec {
   public final AnimatedValue controller;

   public ControllerFactory(String name, AnimatedValue controller) {
      this.controller = controller;
   }

   /**
    * Each call builds new content from host, layer and this factory.
    */
   @Override
   public final DrawContent createHandler(AnimationHost host, AnimationComposition composition, LayerBase layer) {
      return new ControllerContent(host, layer, this);
   }
}
