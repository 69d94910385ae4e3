// R8 name as unnamed/ImmutableSet2 calls it: n6c.b = guava Sets.hashCodeImpl (package-private
// in guava): the sum of the elements' hash codes.
package unnamed.futuress12;

import java.util.Set;

public final class n6c {
    private n6c() {
    }

    public static int b(Set set) {
        int hashCode = 0;
        for (Object element : set) {
            hashCode += element != null ? element.hashCode() : 0;
        }
        return hashCode;
    }
}
