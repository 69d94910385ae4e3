/*
 * Packs thirteen small one-argument functions into one class: the case index chosen at
 * construction picks which body invoke runs, and the stored integer is the one extra input each
 * body uses. Most cases take a screen or settings state and return a copy that carries that
 * integer, or a flag derived from it by an equality test, in one position. A few cases pass the
 * integer and the input to another type's method. The remaining case reads unscheduled work rows
 * from a database connection, capped by the integer, and turns them into a list of records.
 */
package unnamed;

import androidx.work.Constraints;
import androidx.work.Data;

import io.ktor.websocket.Frame;
import io.ktor.websocket.WebSocketDeflateExtension;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import story.tv.drama.reels.feature.mylist.presentation.viewmodel.MyListViewModel;
import story.tv.drama.reels.feature.videoplayersettings.presentation.viewmodel.VideoPlayerSettingsViewModel;

public final class SwitchingFunction implements Function1 {
    /**
     * Selects the branch in invoke; 0 through 11 pick an explicit case, and any other value,
     * negatives included, runs the database query.
     */
    public final int caseIndex;
    /**
     * Each branch reads this value. In the query branch it is the cap that the subquery's count of
     * scheduled rows is subtracted from.
     */
    public final int argument;

    /**
     * The value comes first and the case second, the reverse of field order, so new
     * SwitchingFunction(5, 2) puts 5 into the explore state under case 2.
     */
    public SwitchingFunction(int argument, int caseIndex) {
        this.caseIndex = caseIndex;
        this.argument = argument;
    }

    /**
     * Each branch casts the input to the type its case expects, so a mismatched input throws
     * ClassCastException, which the catch below passes on unchanged.
     */
    @Override
    public final Object invoke(Object arg) {
        try {
            switch (this.caseIndex) {
                case 0:
                    EpisodePlayerScreenState state = (EpisodePlayerScreenState) arg;
                    DramaPlayerViewModel.Companion dramaPlayerViewModel = DramaPlayerViewModel.Companion;
                    // Copies the player state with argument in its position. This differs from
                    // case 1 only in the false passed just before argument.
                    return EpisodePlayerScreenState.copy$default(state, null, null, null, false, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, false, 0L, false, false, this.argument, false, false, -805306369, 1);
                case 1:
                    EpisodePlayerScreenState it = (EpisodePlayerScreenState) arg;
                    // Same copy as case 0, except that true replaces false in the position just
                    // before argument.
                    return EpisodePlayerScreenState.copy$default(it, null, null, null, false, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, false, 0L, false, true, this.argument, false, false, -805306369, 1);
                case 2:
                    ExploreState updateState = (ExploreState) arg;
                    // Copies the explore state with argument in its fourth position.
                    return ExploreState.copy$default(updateState, null, null, 0, this.argument, null, false, 119);
                case 3:
                    WorkSpecPatch UiState = (WorkSpecPatch) arg;
                    // The integer becomes a flag here: true only when argument equals 1, so 0, 2
                    // or -1 all give false.
                    return WorkSpecPatch.copy$default(UiState, false, false, null, false, false, null, false, null, null, null, null, null, null, null, null, null, 0, false, false, null, null, null, this.argument == 1, 33554431);
                case 4:
                    // Delegates to the list view model's static helper, passing the integer first
                    // and the cast list state second.
                    return MyListViewModel.updateListState(this.argument, (MyListState) arg);
                case 5:
                    OnBoardingScreenState state2 = (OnBoardingScreenState) arg;
                    // Rejects a null input with an exception naming the parameter, before any copy
                    // is made.
                    Intrinsics.checkNotNullParameter(state2, "state");
                    // The flag is true only when argument equals 3; any other number writes false
                    // into the copy.
                    return OnBoardingScreenState.copy$default(state2, null, false, false, null, null, 0, null, false, null, false, null, 0, null, this.argument == 3, 16383);
                case 6:
                    OnBoardingScreenState it2 = (OnBoardingScreenState) arg;
                    Intrinsics.checkNotNullParameter(it2, "it");
                    // Unlike case 5, the number itself goes into the copy rather than a comparison
                    // result, and in a different position.
                    return OnBoardingScreenState.copy$default(it2, null, false, false, null, null, 0, null, false, null, false, null, this.argument, null, false, 28671);
                case 7:
                    OnBoardingScreenState it3 = (OnBoardingScreenState) arg;
                    // Two-level update: the nested OTP state is copied first with argument,
                    // because the outer copy needs the finished inner value.
                    VerifyOtpScreenState copy$default = VerifyOtpScreenState.copy$default(it3.verifyOtpScreenState, null, this.argument, false, false, null, 29);
                    // The new inner state replaces the old one in the outer copy; without this
                    // step the argument would not reach the returned onboarding state.
                    return OnBoardingScreenState.copy$default(it3, null, false, false, null, copy$default, 0, null, false, null, false, null, 0, null, false, 32735);
                case 8:
                    PaymentState it4 = (PaymentState) arg;
                    // Copies the payment state with argument near the end of the list; unlike the
                    // other cases, two ints follow the arguments.
                    return PaymentState.copy$default(it4, false, null, null, null, 0, 0, null, null, null, false, false, false, null, null, false, false, false, null, null, null, false, null, false, null, null, false, null, this.argument, false, false, false, null, null, null, false, null, null, false, null, null, false, -1, 524279);
                case 9:
                    ScheduleSpec it5 = (ScheduleSpec) arg;
                    // The flag is true only when argument equals 2, so this case and case 3 both
                    // turn the integer into a boolean but test for different numbers.
                    return ScheduleSpec.copy$default(it5, false, null, null, null, false, null, null, null, null, false, false, null, null, false, this.argument == 2, 16383);
                case 10:
                    // Passes the integer and the cast size input to the settings view model's
                    // static helper and returns its result unchanged.
                    return VideoPlayerSettingsViewModel.applySize(this.argument, (SizeFactory) arg);
                case 11:
                    return WebSocketDeflateExtension.Config.d(this.argument, (Frame) arg);
                default:
                    // Any case index outside 0 to 11 lands here. Only the prepared statement is
                    // closed below; the connection itself is left as it was.
                    DatabaseConnection connection = (DatabaseConnection) arg;
                    WorkSpecQueryFactory.Companion workSpecQueryFactory = WorkSpecQueryFactory.Companion;
                    connection.getClass();
                    // Unscheduled enqueued work, limited to the slots left free by already scheduled work.
                    QueryStatement query = connection.prepare("SELECT * FROM workspec WHERE state=0 AND schedule_requested_at=-1 ORDER BY last_enqueue_time LIMIT (SELECT MAX(?-COUNT(*), 0) FROM workspec WHERE schedule_requested_at<>-1 AND LENGTH(content_uri_triggers)=0 AND state NOT IN (2, 3, 5))");
                    // Example: argument 20 with 15 rows counted by the subquery gives LIMIT 5;
                    // with 25 counted, MAX clamps the limit to 0, so no rows return.
                    long l = this.argument;
                    ArrayList arrayList;
                    try {
                        // Binds the only placeholder; statement parameters are numbered from one.
                        query.bindLong(1, l);
                        // Column positions are looked up by name once, before stepping, so each
                        // row is read by index and the column order of SELECT * does not matter.
                        int idIndex = StatementUtils.getColumnIndex(query, "id");
                        int stateIndex = StatementUtils.getColumnIndex(query, "state");
                        int workerClassNameIndex = StatementUtils.getColumnIndex(query, "worker_class_name");
                        int inputMergerClassNameIndex = StatementUtils.getColumnIndex(query, "input_merger_class_name");
                        int inputIndex = StatementUtils.getColumnIndex(query, "input");
                        int outputIndex = StatementUtils.getColumnIndex(query, "output");
                        int initialDelayIndex = StatementUtils.getColumnIndex(query, "initial_delay");
                        int intervalDurationIndex = StatementUtils.getColumnIndex(query, "interval_duration");
                        int flexDurationIndex = StatementUtils.getColumnIndex(query, "flex_duration");
                        int runAttemptCountIndex = StatementUtils.getColumnIndex(query, "run_attempt_count");
                        int backoffPolicyIndex = StatementUtils.getColumnIndex(query, "backoff_policy");
                        int backoffDelayDurationIndex = StatementUtils.getColumnIndex(query, "backoff_delay_duration");
                        int lastEnqueueTimeIndex = StatementUtils.getColumnIndex(query, "last_enqueue_time");
                        int minimumRetentionDurationIndex = StatementUtils.getColumnIndex(query, "minimum_retention_duration");
                        int scheduleRequestedAtIndex = StatementUtils.getColumnIndex(query, "schedule_requested_at");
                        int runInForegroundIndex = StatementUtils.getColumnIndex(query, "run_in_foreground");
                        int outOfQuotaPolicyIndex = StatementUtils.getColumnIndex(query, "out_of_quota_policy");
                        int periodCountIndex = StatementUtils.getColumnIndex(query, "period_count");
                        int generationIndex = StatementUtils.getColumnIndex(query, "generation");
                        int nextScheduleTimeOverrideIndex = StatementUtils.getColumnIndex(query, "next_schedule_time_override");
                        int nextScheduleTimeOverrideGenerationIndex = StatementUtils.getColumnIndex(query, "next_schedule_time_override_generation");
                        int stopReasonIndex = StatementUtils.getColumnIndex(query, "stop_reason");
                        int traceTagIndex = StatementUtils.getColumnIndex(query, "trace_tag");
                        int backoffOnSystemInterruptionsIndex = StatementUtils.getColumnIndex(query, "backoff_on_system_interruptions");
                        int requiredNetworkTypeIndex = StatementUtils.getColumnIndex(query, "required_network_type");
                        int requiredNetworkRequestIndex = StatementUtils.getColumnIndex(query, "required_network_request");
                        int requiresChargingIndex = StatementUtils.getColumnIndex(query, "requires_charging");
                        int requiresDeviceIdleIndex = StatementUtils.getColumnIndex(query, "requires_device_idle");
                        int requiresBatteryNotLowIndex = StatementUtils.getColumnIndex(query, "requires_battery_not_low");
                        int requiresStorageNotLowIndex = StatementUtils.getColumnIndex(query, "requires_storage_not_low");
                        int triggerContentUpdateDelayIndex = StatementUtils.getColumnIndex(query, "trigger_content_update_delay");
                        int triggerMaxContentDelayIndex = StatementUtils.getColumnIndex(query, "trigger_max_content_delay");
                        int contentUriTriggersIndex = StatementUtils.getColumnIndex(query, "content_uri_triggers");
                        arrayList = new ArrayList();
                        // Each step advances one row and returns false after the last, so an empty
                        // result gives an empty list, with the oldest enqueue time first, as the
                        // query sorts.
                        while (query.step()) {
                            String id = query.getText(idIndex);
                            // Integer columns are read as long, narrowed to int, then turned into
                            // enums or other types by the column converters.
                            WorkState workState = WorkColumnConverters.intToState((int) query.getLong(stateIndex));
                            String workerClassName = query.getText(workerClassNameIndex);
                            String inputMergerClassName = query.getText(inputMergerClassNameIndex);
                            byte[] blob = query.getBlob(inputIndex);
                            Data.Companion.getClass();
                            Data byteArrayToData = Data.a.a(blob);
                            Data byteArrayToData2 = Data.a.a(query.getBlob(outputIndex));
                            long initialDelay = query.getLong(initialDelayIndex);
                            long intervalDuration = query.getLong(intervalDurationIndex);
                            long flexDuration = query.getLong(flexDurationIndex);
                            int runAttemptCount = (int) query.getLong(runAttemptCountIndex);
                            BackoffMode backoffPolicy = WorkColumnConverters.intToBackoffPolicy((int) query.getLong(backoffPolicyIndex));
                            long backoffDelayDuration = query.getLong(backoffDelayDurationIndex);
                            long lastEnqueueTime = query.getLong(lastEnqueueTimeIndex);
                            long minimumRetentionDuration = query.getLong(minimumRetentionDurationIndex);
                            long scheduleRequestedAt = query.getLong(scheduleRequestedAtIndex);
                            // Boolean columns are stored as integers: any nonzero value reads as
                            // true, zero as false.
                            boolean runInForeground = (int) query.getLong(runInForegroundIndex) != 0;
                            QuotaPolicy outOfQuotaPolicy = WorkColumnConverters.intToOutOfQuotaPolicy((int) query.getLong(outOfQuotaPolicyIndex));
                            int periodCount = (int) query.getLong(periodCountIndex);
                            int generation = (int) query.getLong(generationIndex);
                            long nextScheduleTimeOverride = query.getLong(nextScheduleTimeOverrideIndex);
                            int nextScheduleTimeOverrideGeneration = (int) query.getLong(nextScheduleTimeOverrideGenerationIndex);
                            int stopReason = (int) query.getLong(stopReasonIndex);
                            // The trace tag is tested for NULL first, so a missing tag is kept as
                            // an explicit null.
                            String string = query.isNull(traceTagIndex) ? null : query.getText(traceTagIndex);
                            // A three-way column: NULL stays null, otherwise the next line maps
                            // nonzero to true and zero to false.
                            Integer valueOf = query.isNull(backoffOnSystemInterruptionsIndex) ? null : Integer.valueOf((int) query.getLong(backoffOnSystemInterruptionsIndex));
                            Boolean backoffOnSystemInterruptions = valueOf == null ? null : valueOf.intValue() != 0;
                            NetworkKind requiredNetworkType = WorkColumnConverters.intToNetworkType((int) query.getLong(requiredNetworkTypeIndex));
                            NetworkRequestSpec requiredNetworkRequest = WorkColumnConverters.toNetworkRequest(query.getBlob(requiredNetworkRequestIndex));
                            boolean requiresCharging = (int) query.getLong(requiresChargingIndex) != 0;
                            boolean requiresDeviceIdle = (int) query.getLong(requiresDeviceIdleIndex) != 0;
                            boolean requiresBatteryNotLow = (int) query.getLong(requiresBatteryNotLowIndex) != 0;
                            boolean requiresStorageNotLow = (int) query.getLong(requiresStorageNotLowIndex) != 0;
                            long triggerContentUpdateDelay = query.getLong(triggerContentUpdateDelayIndex);
                            long triggerMaxContentDelay = query.getLong(triggerMaxContentDelayIndex);
                            LinkedHashSet contentUriTriggers = WorkColumnConverters.byteArrayToSetOfTriggers(query.getBlob(contentUriTriggersIndex));
                            // The requirement and trigger columns are gathered into one
                            // Constraints value, which the record takes in place of the separate
                            // columns.
                            Constraints constraints = new Constraints(requiredNetworkRequest, requiredNetworkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay, contentUriTriggers);
                            // Each row becomes one record. Argument order must match the record
                            // constructor, so adding a column means updating both the index
                            // lookups and this call.
                            arrayList.add(new WorkSpecRecord(id, workState, workerClassName, inputMergerClassName, byteArrayToData, byteArrayToData2, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground, outOfQuotaPolicy, periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, string, backoffOnSystemInterruptions));
                        }
                    } finally {
                        // Runs whether reading succeeded or threw, so once prepared the statement
                        // is closed on every path out of this branch.
                        query.close();
                    }
                    // Reached only after the statement is closed; a failure partway through the
                    // loop discards the partial list.
                    return arrayList;
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally. The throw keyword only tells the compiler that this
            // path ends, and the original throwable, checked or not, propagates unwrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so this cast checks nothing at runtime and the same object is thrown;
        // callers infer an unchecked T, so no throws clause is needed.
        throw (T) thrown;
    }
}
