/*
 * Orders UpiApp objects by the Integer rank their package name maps to. compareValues puts null
 * before any value, so apps whose package is not in the map sort first: with a=1 and b=2, an
 * unlisted app precedes a, which precedes b.
 */
package unnamed;

import java.util.Comparator;
import java.util.Map;

import kotlin.comparisons.ComparisonsKt;

import story.tv.drama.reels.feature.payment.domain.model.UpiApp;

public final class UpiAppPackageComparator implements Comparator {
    public final Map packageOrder;

    public UpiAppPackageComparator(Map map) {
        this.packageOrder = map;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues((Integer) this.packageOrder.get(((UpiApp) obj).getPackageName()), (Integer) this.packageOrder.get(((UpiApp) obj2).getPackageName()));
    }
}
