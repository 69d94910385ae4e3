/*
 * Runs a parse over a tree of command sequences. Each sequence holds commands run in order,
 * followed by alternative sequences to try next. parse keeps an explicit stack of states, each a
 * context, a sequence and an input index. It walks the branches until one ends exactly at the
 * input's end. When none does, the failures from all branches are sorted and thrown together.
 */
package unnamed

import unnamed.DateParseContext as ParseContext
import unnamed.DateParseFailure as ParseFailure

data class Parser private constructor(val commands: CommandSequence) {

    companion object {
        /**
         * Tries the command branches depth-first; the first branch that consumes the whole
         * input wins, otherwise every collected failure is reported.
         */
        fun parse(
            sequence: CommandSequence,
            s: String,
            initial: ParseContext,
        ): ParseContext {
            val list = mutableListOf<ParseFailure>()
            // The search starts with the whole sequence at index 0.
            val stack = arrayListOf(ParseState(initial, sequence, 0))
            outer@ while (true) {
                val state = stack.removeLastOrNull() ?: break
                // Each popped state gets its own copy, so commands that change the context in one
                // branch leave sibling branches untouched.
                val context = state.value.copy() as ParseContext
                var index = state.index
                val cmd = state.command.commands
                val alt = state.command.alternatives
                for (command in cmd) {
                    // An Int result is the index after the consumed text. A failure is recorded,
                    // this branch is dropped and the next stacked state is taken.
                    when (val result = command.parse(context, s, index)) {
                        is Int -> index = result
                        is ParseFailure -> {
                            list.add(result)
                            continue@outer
                        }

                        else -> error("Unexpected parse result: $result")
                    }
                }
                if (alt.isNotEmpty()) {
                    // Pushed in reverse so that alt[0] is popped first; for [A, B], B is pushed,
                    // then A. The children share this context object, but each copies it when
                    // popped.
                    for (i in alt.indices.reversed()) stack.add(ParseState(context, alt[i], index))
                } else {
                    when {
                        // Only a branch without alternatives can finish. One that stops early
                        // records UNCONSUMED_INPUT at its stop index.
                        index == s.length -> return context
                        else -> list.add(ParseFailure(index, ErrorReason.UNCONSUMED_INPUT))
                    }
                }
            }
            if (list.size > 1) {
                list.sortWith(ErrorPositionComparator())
            }
            // Reached only after every branch failed; the exception carries all the collected
            // failures.
            throw ParseFailedException(list)
        }
    }

    class ParseState<T>(
        val value: T,
        val command: CommandSequence,
        val index: Int,
    )
}
