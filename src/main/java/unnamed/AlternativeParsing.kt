/*
 * Bundles a primary parser with alternates under one ParserBase. Type information comes from the
 * primary alone. commandSequence collects buildType() of the primary first, then of each alternate
 * in list order, and wraps them in a CommandSequence whose first list is empty. Equality and
 * hashCode use both the primary and the alternates list.
 */
package unnamed

import unnamed.DateAlternativesBase as ParserBase
import unnamed.DateFormatStructure as Parser
import unnamed.DateFormatterStructure as TypeInfo

class AlternativeParsing(
    val primaryParser: Parser,
    val alternateParsers: List<Parser>
) : ParserBase {
    override fun getTypeInfo(): TypeInfo {
        return primaryParser.getTypeInfo()
    }

    override fun commandSequence(): CommandSequence {
        val buffer = buildList {
            add(primaryParser.buildType())
            for (parser in alternateParsers) {
                add(parser.buildType())
            }
        }
        return CommandSequence(emptyList(), buffer)
    }

    override fun equals(other: Any?): Boolean {
        if (other !is AlternativeParsing) return false

        val otherParsing = other as AlternativeParsing
        return primaryParser == otherParsing.primaryParser &&
               alternateParsers == otherParsing.alternateParsers
    }

    override fun hashCode(): Int {
        var result = primaryParser.hashCode()
        result = 31 * result + alternateParsers.hashCode()
        return result
    }

    override fun toString(): String {
        return "AlternativesParsing($alternateParsers)"
    }
}
