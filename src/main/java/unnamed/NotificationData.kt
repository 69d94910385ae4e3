/*
 * Models notification payloads as a closed family of immutable variants that share common display
 * fields and differ only in their extra members, such as buttons, reply text or a pinned flag.
 * Each variant redeclares the shared fields as overriding properties and forwards them by name to
 * the base constructor. Code holding a NotificationData reference therefore reads title, body and
 * the rest straight from the variant. Callers pick a variant by which extra fields they need, and
 * can branch on it with a when expression.
 */
package unnamed

import android.os.Bundle
import com.ellevan.androidapp.core.feature.notification.data.NotificationButtonData

/**
 * The shared fields are open properties, so a base reference returns each variant's overriding
 * value. subText and category are plain constructor parameters here, not properties, so only the
 * variants that declare them expose them. The defaults for autoCancel, summary, group, silent and
 * extras never apply through the variants below, because each of them passes all five explicitly.
 * A variant built with autoCancel null therefore keeps null rather than false.
 */
sealed class NotificationData(
    id: String,
    open val title: String?,
    open val body: String?,
    open val channel: String?,
    open val tag: String?,
    subText: String?,
    open val timestamp: Long?,
    category: String?,
    open val autoCancel: Boolean? = false,
    open val summary: String? = null,
    open val group: String? = null,
    open val silent: Boolean? = null,
    open val extras: Bundle? = null
) {
    /**
     * Carries a single optional primary button, and subText and extras default to null when
     * omitted. The super call uses named arguments, so its order can differ from the base
     * parameter list without mixing values up.
     */
    class PlainNotification(
        id2: String,
        override val title: String?,
        override val body: String?,
        override val channel: String?,
        override val tag: String?,
        val subText: String? = null,
        override val timestamp: Long?,
        val category: String?,
        override val autoCancel: Boolean?,
        override val summary: String?,
        override val group: String?,
        val primaryButton: NotificationButtonData?,
        override val silent: Boolean?,
        override val extras: Bundle? = null
    ) : NotificationData(
        id = id2,
        title = title,
        body = body,
        subText = subText,
        channel = channel,
        timestamp = timestamp,
        tag = tag,
        category = category,
        summary = summary,
        autoCancel = autoCancel,
        group = group,
        silent = silent,
        extras = extras
    )

    /**
     * Adds reply text and a secondary button to the primary one. All three are nullable, so a
     * reply notification can still be built with none of them.
     */
    class ReplyNotification(
        id2: String,
        override val title: String?,
        override val body: String?,
        override val channel: String?,
        override val tag: String?,
        val subText: String? = null,
        override val timestamp: Long?,
        val category: String?,
        override val autoCancel: Boolean?,
        override val summary: String?,
        override val group: String?,
        val primaryButton: NotificationButtonData?,
        val replyText: String?,
        override val silent: Boolean?,
        val secondaryButton: NotificationButtonData?,
        override val extras: Bundle? = null
    ) : NotificationData(
        id = id2, title = title, body = body,
        subText = subText, channel = channel, timestamp = timestamp,
        tag = tag, category = category, summary = summary,
        autoCancel = autoCancel, group = group, silent = silent,
        extras = extras
    )

    /**
     * Has the same fields as PlainNotification, except that subText has no default here and must
     * be passed, even if only as null.
     */
    class SingleButtonNotification(
        id2: String,
        override val title: String?,
        override val body: String?,
        override val channel: String?,
        override val tag: String?,
        val subText: String?,
        override val timestamp: Long?,
        val category: String?,
        override val autoCancel: Boolean?,
        override val summary: String?,
        override val group: String?,
        val primaryButton: NotificationButtonData?,
        override val silent: Boolean?,
        override val extras: Bundle? = null
    ) : NotificationData(
        id = id2,
        title = title,
        body = body,
        subText = subText,
        channel = channel,
        timestamp = timestamp,
        tag = tag,
        category = category,
        summary = summary,
        autoCancel = autoCancel,
        group = group,
        silent = silent,
        extras = extras
    )

    /**
     * Holds both a primary and a secondary button as properties. Either may be null, so the type
     * does not enforce that two buttons are present.
     */
    class DualButtonNotification(
        id2: String,
        override val title: String?,
        override val body: String?,
        override val channel: String?,
        override val tag: String?,
        val subText: String?,
        override val timestamp: Long?,
        val category: String?,
        override val autoCancel: Boolean?,
        override val summary: String?,
        override val group: String?,
        val primaryButton: NotificationButtonData?,
        val secondaryButton: NotificationButtonData?,
        override val silent: Boolean?,
        override val extras: Bundle? = null
    ) : NotificationData(
        id = id2,
        title = title,
        body = body,
        subText = subText,
        channel = channel,
        timestamp = timestamp,
        tag = tag,
        category = category,
        summary = summary,
        autoCancel = autoCancel,
        group = group,
        silent = silent,
        extras = extras
    )

    /**
     * Shares its full parameter list, in the same order, with ExtraTextVariantNotification, so the
     * two are told apart only by their type.
     */
    class ExtraTextNotification(
        id2: String,
        override val title: String?,
        override val body: String?,
        override val channel: String?,
        override val tag: String?,
        val subText: String? = null,
        override val timestamp: Long?,
        val category: String?,
        override val autoCancel: Boolean?,
        override val summary: String?,
        override val group: String?,
        val primaryButton: NotificationButtonData?,
        extraText: String?,
        override val silent: Boolean?,
        secondaryButton: NotificationButtonData?,
        override val extras: Bundle? = null
    ) : NotificationData(
        id = id2, title = title, body = body,
        subText = subText, channel = channel, timestamp = timestamp, tag = tag,
        category = category, summary = summary, autoCancel = autoCancel,
        group = group,
        silent = silent,
        extras = extras
    )

    /**
     * Because its constructor matches ExtraTextNotification's, code that must treat the two
     * differently has to check the class, for example with an is branch in a when.
     */
    class ExtraTextVariantNotification(
        id2: String,
        override val title: String?,
        override val body: String?,
        override val channel: String?,
        override val tag: String?,
        val subText: String? = null,
        override val timestamp: Long?,
        val category: String?,
        override val autoCancel: Boolean?,
        override val summary: String?,
        override val group: String?,
        val primaryButton: NotificationButtonData?,
        extraText: String?,
        override val silent: Boolean?,
        secondaryButton: NotificationButtonData?,
        override val extras: Bundle? = null
    ) : NotificationData(
        id = id2, title = title, body = body,
        subText = subText, channel = channel, timestamp = timestamp, tag = tag,
        category = category, summary = summary, autoCancel = autoCancel,
        group = group,
        silent = silent,
        extras = extras
    )

    /**
     * The only variant with no button fields. pinned defaults to false when omitted, while subText
     * must be passed explicitly.
     */
    class PinnedNotification(
        id2: String,
        override val title: String?,
        override val body: String?,
        override val channel: String?,
        override val tag: String?,
        val subText: String?,
        override val timestamp: Long?,
        val category: String?,
        override val autoCancel: Boolean?,
        override val summary: String?,
        override val group: String?,
        override val silent: Boolean?,
        val pinned: Boolean = false,
        override val extras: Bundle? = null
    ) : NotificationData(
        id = id2, title = title, body = body,
        subText = subText, channel = channel, timestamp = timestamp, tag = tag,
        category = category, summary = summary, autoCancel = autoCancel,
        group = group,
        silent = silent,
        extras = extras
    )
}
