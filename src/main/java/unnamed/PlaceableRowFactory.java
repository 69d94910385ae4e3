/*
 * Item factory for a lazy layout that builds a PackedSize for each measured item. It combines the
 * per-item arguments of createPlaceable with settings fixed at construction: the reverse and
 * orientation flags, start and end spacing, a long key, and the line config of the AgeCountModel.
 */
package unnamed;

import java.util.List;
import unnamed.composelibs12.AgeCountModel;
import unnamed.composelibs12.ItemContentProvider;
import unnamed.composelibs12.LazyItemFactory;
import unnamed.composelibs12.MeasureScopeApi;
import unnamed.composelibs12.MeasureScopeImpl;
import unnamed.composelibs12.PackedSize;

public final class PlaceableRowFactory extends LazyItemFactory {
    public final long itemKey;
    public final AgeCountModel layoutSpec;
    public final MeasureScopeApi measureScope;
    public final int startSpacing;
    public final boolean vertical;
    public final boolean reverseLayout;
    public final int endSpacing;

    /**
     * Parameter order matters: z is stored as reverseLayout, z2 as vertical, i2 as startSpacing,
     * i3 as endSpacing and j as itemKey.
     */
    public PlaceableRowFactory(ItemContentProvider itemProvider, MeasureScopeApi scope, int i, AgeCountModel ageCountModel, boolean z, boolean z2, int i2, int i3, long j) {
        super(itemProvider, scope, i);
        this.measureScope = scope;
        this.layoutSpec = ageCountModel;
        this.reverseLayout = z;
        this.vertical = z2;
        this.startSpacing = i2;
        this.endSpacing = i3;
        this.itemKey = j;
    }

    @Override
    public final PackedSize createPlaceable(int i, Object key, Object contentType, int mainAxisMin, int mainAxisMax, List list, long j, int i2, int i3) {
        // The layout direction is read from the measure scope on every call. The scope must be a
        // MeasureScopeImpl, or the cast fails.
        return new PackedSize(i, key, this.reverseLayout, mainAxisMin, mainAxisMax, this.vertical, ((MeasureScopeImpl) this.measureScope).scope.getLayoutDirection(), this.startSpacing, this.endSpacing, list, this.itemKey, contentType, this.layoutSpec.lineConfig, j, i2, i3, null);
    }
}
