/*
 * Reads the row index and the selection flag from items that must be ItemRows.Row; any other type
 * throws ClassCastException.
 */
package unnamed;

public class ItemStateSourceImpl implements ItemStateSource
{
   public ItemStateSourceImpl(ItemStateOwner owner) {
   }

   @Override
   public final int getRowIndex(Object obj) {
      return ((ItemRows.Row) obj).index;
   }

   @Override
   public final boolean isSelected(Object obj) {
      return ((ItemRows.Row) obj).selected;
   }
}
