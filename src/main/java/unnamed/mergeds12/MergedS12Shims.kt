package unnamed.mergeds12

import androidx.collection.IntList
import androidx.collection.ObjectList
import unnamed.OpExecutionException

/*
 * Shims for the R8 names that unnamed/OpExecutionException.java (Compose runtime's
 * ComposePausableCompositionException, as a later runtime words its message) reaches through single-type imports:
 *  - jh1: its operations-sequence lambda. The body is runtime 1.9.4's
 *    ComposePausableCompositionException$operationsSequence$1 (javap -c): one line "index: op" for each op before
 *    the last executed one, reading the op codes from `context` (the IntList of operations), nodes from `primaryOp`
 *    (instances) and reused nodes from `secondaryOp` (reused).
 *  - vq9: kotlin's sequence { } builder over that lambda; gr9.i = SequencesKt.toList; dfa.d = StringsKt.trimMargin
 *    (default "|"); CollectionsKt.j0 / Q = CollectionsKt.toList / joinToString (default arguments, mask 62).
 */
class jh1(private val owner: OpExecutionException, @Suppress("UNUSED_PARAMETER") completion: Any?) {
    fun lines(): Sequence<String> = sequence {
        val operations: IntList = owner.context
        val instances: ObjectList<Any?> = owner.primaryOp
        val reused: ObjectList<Any?> = owner.secondaryOp
        var opIndex = 0
        var instanceIndex = 0
        var reusedIndex = 0
        while (opIndex < minOf(owner.opNumber, operations.size)) {
            val index = opIndex
            val op = operations[opIndex++]
            val text = when (op) {
                0 -> "up"
                1 -> "down" + instances[instanceIndex++]
                2 -> {
                    val from = operations[opIndex++]
                    val count = operations[opIndex++]
                    "remove" + from + ' ' + count
                }
                3 -> {
                    val from = operations[opIndex++]
                    val to = operations[opIndex++]
                    val count = operations[opIndex++]
                    "move" + from + ' ' + to + ' ' + count
                }
                4 -> "clear"
                5 -> {
                    val at = operations[opIndex++]
                    "insertBottomUp" + at + ' ' + instances[instanceIndex++]
                }
                6 -> {
                    val at = operations[opIndex++]
                    "insertTopDown" + at + ' ' + instances[instanceIndex++]
                }
                7 -> {
                    val block = instances[instanceIndex++]
                    val value = instances[instanceIndex++]
                    "apply" + block + ' ' + value
                }
                8 -> "reuse" + reused[reusedIndex++]
                else -> "unknown op: " + op
            }
            yield(index.toString() + ": " + text)
        }
    }
}

class vq9(producer: jh1) : Sequence<String> by producer.lines()

object gr9 {
    @JvmStatic
    fun <T> i(sequence: Sequence<T>): List<T> = sequence.toList()
}

object dfa {
    @JvmStatic
    fun d(text: String): String = text.trimMargin()
}

object CollectionsKt {
    @JvmStatic
    fun <T> j0(items: Iterable<T>): List<T> = items.toList()

    @JvmStatic
    fun Q(items: Iterable<*>, separator: CharSequence, prefix: CharSequence?, postfix: CharSequence?,
          transform: Function1<Any?, CharSequence>?, mask: Int): String =
        items.joinToString(separator, prefix ?: "", postfix ?: "", transform = transform)
}
