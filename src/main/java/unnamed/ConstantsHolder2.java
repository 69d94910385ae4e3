/*
 * Interface constants: the companion singleton and one DefaultConstantsHolder, created when the
 * interface is initialized.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ConstantsHolder2 {

    @NotNull
    ConstantsHolderCompanion Companion = ConstantsHolderCompanion.INSTANCE;

    DefaultConstantsHolder defaultInstance = new DefaultConstantsHolder();
}
