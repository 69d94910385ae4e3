/*
 * Supplies debug messages as a Function0, so the text is built only when invoke is called. kind
 * picks which timer or progress template build step is named, and the message appends the builder
 * config's collapsed or expanded template.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class TimerTemplateLogger implements Function0 {
   public final int kind;
   public final NotificationViewUpdater builder;

   public TimerTemplateLogger(NotificationViewUpdater builder, int kind) {
      this.kind = kind;
      this.builder = builder;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         return "RichPush_6.6.0_TimerTemplateBuilder buildCollapsedTimerTemplate() : Template: " + this.builder.config.collapsedTemplate;
      case 1:
         return "RichPush_6.6.0_TimerTemplateBuilder buildExpandedProgressTemplate() : Template: " + this.builder.config.expandedTemplate;
      case 2:
         return "RichPush_6.6.0_TimerTemplateBuilder buildExpandedTimerTemplate() : Template: " + this.builder.config.expandedTemplate;
      // Any kind other than 0, 1 or 2 gives the collapsed progress message.
      default:
         return "RichPush_6.6.0_TimerTemplateBuilder buildCollapsedProgressTemplate() : Template: " + this.builder.config.collapsedTemplate;
      }
   }
}
