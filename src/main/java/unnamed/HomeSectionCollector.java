/*
 * Flow collector that, on each emitted value, logs an impression event for each item in the list
 * whose id has not been seen before. Each id is tracked only once for as long as the same seenIds
 * set is shared.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import story.tv.drama.reels.feature.hometab.domain.model.HomeSection;

public final class HomeSectionCollector implements FlowCollector {
   public final List items;
   public final Set seenIds;
   public final int pageNumber;
   public final int pageSize;
   public final HomeSection.AllDrama section;

   public HomeSectionCollector(List<Show> items, Set<String> seenIds, int pageNumber, int pageSize, HomeSection.AllDrama section) {
      this.items = items;
      this.seenIds = seenIds;
      this.pageNumber = pageNumber;
      this.pageSize = pageSize;
      this.section = section;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      ((Number)value).floatValue();
      List items = this.items;

      for (Show item : (List<Show>) items) {
         String itemId = item.getId();
         // Set.add returns false for an id already present, which skips duplicates both within
         // this list and across later emissions.
         if (this.seenIds.add(itemId)) {
            int offset = this.pageNumber * this.pageSize;
            // The position counts across pages: pageNumber 2, pageSize 20 and list index 3 give
            // 43. indexOf returns the index of the first equal item.
            int position = items.indexOf(item) + offset;
            HomeSection.AllDrama section = this.section;
            String text = section.getConfig().getText();
            String tags = "";
            String sectionTitle = text == null ? "" : text;
            String id = item.getId();
            String name = item.getTitle();
            Show meta = item;
            String label;
            // A missing genre or missing tags become empty strings, and tags are joined with
            // commas, so [a, b] gives "a,b".
            if (meta == null || (label = meta.getGenre()) == null) {
               label = "";
            }

            if (meta != null) {
               List tagList = meta.getTags();
               if (tagList != null) {
                  tags = String.join(",", tagList);
               }
            }

            String positionText = String.valueOf(position);
            long timestamp = System.currentTimeMillis();
            String sectionId = section.getId();
            ImpressionEventDetails details = new ImpressionEventDetails(sectionTitle, id, name, label, tags, positionText, sectionId, "home_page", timestamp);
            ImpressionTracker.INSTANCE.getClass();
            ImpressionTracker.track(details);
         }
      }

      return Unit.INSTANCE;
   }
}
