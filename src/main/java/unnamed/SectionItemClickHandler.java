/*
 * Click callback for items of an all-drama mixed home section. It takes the clicked item string,
 * combines it with the section config's text and section ID, and sends an OnContentClickEvent to
 * the wrapped callback. Both kind branches build the same event and return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import story.tv.drama.reels.feature.hometab.domain.model.HomeSection;

public final class SectionItemClickHandler implements Function1 {
   public final int kind;
   public final Function1 callback;
   public final HomeSection.AllDramaMixed mixed;

   public SectionItemClickHandler(Function1 callback, HomeSection.AllDramaMixed mixed, int kind) {
      this.kind = kind;
      this.callback = callback;
      this.mixed = mixed;
   }

   @Override
   public final Object invoke(Object value) {
      String item;
      Function1 callback;
      HomeSection.AllDramaMixed mixed;
      switch(this.kind) {
      case 0: {
         item = (String)value;
         callback = this.callback;
         mixed = this.mixed;
         // A null item fails here with a NullPointerException, before any event is sent.
         item.getClass();
         String text = mixed.getConfig().getText();
         String sectionId = mixed.getConfig().getSectionId();
         // A missing section ID becomes the empty string, so the event never carries a null ID.
         if (sectionId == null) {
            sectionId = "";
         }

         callback.invoke(new OnContentClickEvent(text, item, sectionId));
         break;
      }
      default: {
         item = (String)value;
         callback = this.callback;
         mixed = this.mixed;
         item.getClass();
         String text = mixed.getConfig().getText();
         String sectionId = mixed.getConfig().getSectionId();
         if (sectionId == null) {
            sectionId = "";
         }

         callback.invoke(new OnContentClickEvent(text, item, sectionId));
      }
      }

      return Unit.INSTANCE;
   }
}
