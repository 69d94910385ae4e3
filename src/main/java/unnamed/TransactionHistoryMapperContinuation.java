/*
 * Coroutine lambda that maps one TransactionHistory, set by create, to a TransactionHistoryUiItem.
 * The timestamp is parsed as an ISO 8601 instant, moved to the device's default time zone, and
 * formatted as a day/month/two-digit-year date and a 12-hour time. A blank or unparsable timestamp
 * gives empty strings for both. The item key joins the date, id, time and the current epoch
 * milliseconds, so mapping the same record twice gives different keys.
 */
package unnamed;

import java.time.ZoneId;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.datetime.ConvertersKt;
import kotlinx.datetime.LocalDateTime;
import kotlinx.datetime.TimeZoneKt;

import story.tv.drama.reels.feature.transactionHistory.domain.model.TransactionHistory;
import story.tv.drama.reels.feature.transactionHistory.domain.model.TransactionHistoryUiItem;

public final class TransactionHistoryMapperContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final TransactionHistoryStore mapper;

    public TransactionHistoryMapperContinuation(TransactionHistoryStore transactionHistoryStore, Continuation<? super TransactionHistoryMapperContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.mapper = transactionHistoryStore;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // L$0 is filled in by create before this runs.
        TransactionHistory item = (TransactionHistory) this.L$0;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        TransactionHistoryMapper mapper2 = this.mapper.transactionMapper;
        String timestamp = item.getTimestamp();
        mapper2.getClass();
        FormattedDateTime add;
        // A null or blank timestamp gives an empty date and time.
        if (timestamp == null || StringsKt.isBlank(timestamp)) {
            add = new FormattedDateTime("", "");
        } else {
            try {
                kotlin.time.Instant instant = kotlin.time.Instant.Companion.parse(timestamp);
                ZoneId systemDefault = ZoneId.systemDefault();
                systemDefault.getClass();
                LocalDateTime dateTime = TimeZoneKt.toLocalDateTime(instant, ConvertersKt.toKotlinTimeZone(systemDefault));
                // Day and month are padded to two digits, so day 5 of month 3 begins "05/03/".
                String day = StringsKt.padStart(String.valueOf(dateTime.getDay()), 2, '0');
                // January is 1. Only the last two digits of the year
                // are kept.
                String date = day + "/" + StringsKt.padStart(String.valueOf(dateTime.getMonthNumber()), 2, '0') + "/" + StringsKt.takeLast(String.valueOf(dateTime.getYear()), 2);
                String minute = StringsKt.padStart(String.valueOf(dateTime.getMinute()), 2, '0');
                int hour = dateTime.getHour();
                String str;
                // Hours 0 to 11 are AM and 12 to 23 are PM.
                if (hour < 12) {
                    str = "AM";
                } else {
                    str = "PM";
                }
                // Hour 0 shows as 12 and hours above 12 drop by 12. So 14:07 becomes "2:07 PM",
                // while 12:30 stays "12:30 PM". The hour is not padded.
                if (hour == 0) {
                    hour = 12;
                } else if (hour > 12) {
                    hour -= 12;
                }
                add = new FormattedDateTime(date, hour + ":" + minute + " " + str);
            } catch (Exception unused) {
                add = new FormattedDateTime("", "");
            }
        }
        String id = item.getId();
        String amount = item.getAmount();
        String invoiceUrl = item.getInvoiceUrl();
        String planName = item.getPlanName();
        String planDuration = item.getPlanDuration();
        String id2 = item.getId();
        // The epoch milliseconds from this call are added to the key.
        long now = kotlin.time.Clock.System.INSTANCE.now().toEpochMilliseconds();
        return new TransactionHistoryUiItem(id, amount, add.date, add.time, invoiceUrl, planDuration, planName, add.date + id2 + add.time + now);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TransactionHistoryMapperContinuation continuation2 = new TransactionHistoryMapperContinuation(this.mapper, continuation);
        continuation2.L$0 = obj;
        return continuation2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts the argument to TransactionHistory, so any other type throws ClassCastException
        // before mapping starts.
        return ((TransactionHistoryMapperContinuation) create((TransactionHistory) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
