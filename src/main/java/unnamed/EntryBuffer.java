/*
 * Holds a 500-byte direct buffer and the entry chosen by selectEntry.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class EntryBuffer {

	public final ByteBuffer buffer = ByteBuffer.allocateDirect(500);
	public EntryModel.SelectedEntry selectedEntry;

	public final void selectEntry(ArrayList entries)
	{
		for( int i = 0; i < entries.size(); i++ )
		{
			// There is no break, so the last type-1 entry wins; with none, the earlier selection
			// stays.
			if( ((EntryModel.Entry) entries.get(i)).type == 1)
			{
				selectedEntry = EntryModel.SelectedEntry.from((EntryModel.Entry) entries.get(i));
			}
		}
	}
}
