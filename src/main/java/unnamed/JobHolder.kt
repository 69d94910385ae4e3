/*
 * Pairs an atomic reference to the current Slot, initially null, with a Mutex; a Slot couples a
 * MutatePriority with its Job.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference
import androidx.compose.foundation.MutatePriority as SlotValue
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

class JobHolder {
    val jobRef = AtomicReference<Slot?>(null)
    val mutex = Mutex()

    class Slot(val value: SlotValue, val job: Job)
}
