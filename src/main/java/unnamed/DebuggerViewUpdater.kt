/*
 * Writes values observed by the debugger screen into its views, with mode telling what p0 holds.
 * Mode 0 passes a DebuggerStatus, mode 1 the device id, mode 2 the unique id, and any other mode a
 * DebuggerLogConfig. Each branch casts p0 to the type its mode expects, so a value of another type
 * throws ClassCastException.
 */
package unnamed

import android.view.View
import com.moengage.core.internal.model.logging.DebuggerLogConfig
import com.moengage.sdk.debugger.MoEDebuggerActivity
import com.storymax.reels.shorts.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

internal class DebuggerViewUpdater(
    private val activity: MoEDebuggerActivity,
    private val mode: Int,
) : (Any?) -> Unit {
    public override fun invoke(p0: Any?) {
        if (mode != 0) {
            if (mode != 1) {
                if (mode != 2) {
                    // When i() is true, the level label is looked up in names by h() and both
                    // times come from g(). Otherwise the level uses activity.l2 and both time
                    // views show the N/A text.
                    val debuggerConfig: DebuggerLogConfig = p0 as DebuggerLogConfig
                    if (debuggerConfig.i()) {
                        activity.logLevelView.setText(
                            DebuggerLogLevels.names.get(
                                debuggerConfig.h(),
                            ),
                        )
                        // The start time is g() minus 7,200,000 milliseconds and the end time is
                        // g() itself. For g() = 10,000,000, the start formats the instant
                        // 2,800,000. Both are rendered in the default time zone via
                        // Calendar.getInstance.
                        val startTimeCal: String = SimpleDateFormat(
                            "dd/MM/yyyy HH:mm:ss",
                            Locale.ENGLISH,
                        ).format(
                            Calendar.getInstance().apply { timeInMillis = debuggerConfig.g() - 7_200_000L }.time,
                        )
                        activity.startTimeView.setText(startTimeCal)
                        val endTimeCal: String = SimpleDateFormat(
                            "dd/MM/yyyy HH:mm:ss",
                            Locale.ENGLISH,
                        ).format(
                            Calendar.getInstance().apply { timeInMillis = debuggerConfig.g() }.time,
                        )
                        activity.endTimeView.setText(endTimeCal)
                    } else {
                        activity.logLevelView.setText(
                            DebuggerLogLevels.names.get(
                                activity.l2,
                            ),
                        )
                        activity.startTimeView.setText(
                            activity.getResources().getString(
                                R.string.moe_debugger_na_text,
                            ),
                        )
                        activity.endTimeView.setText(
                            activity.getResources().getString(
                                R.string.moe_debugger_na_text,
                            ),
                        )
                    }
                } else {
                    // A null unique id falls back to the N/A text, whereas the device id below is
                    // passed to setText even when null.
                    val uniqueDeviceIdValue: String? = p0 as String?
                    activity.uniqueIdView.setText(uniqueDeviceIdValue ?: activity.getResources().getString(R.string.moe_debugger_na_text))
                }
            } else {
                val deviceIdLabel: String? = p0 as String?
                activity.deviceIdView.setText(deviceIdLabel)
            }
        } else {
            // Visibility 0 is View.VISIBLE and 8 is View.GONE. Each status shows exactly one of
            // the progress bar, the error message and the info section.
            val debuggerStatus: DebuggerStatus = p0 as DebuggerStatus
            val progressView: View = activity.progressBarView
            when (debuggerStatus) {
                DebuggerStatus.LOADING -> {
                    progressView.setVisibility(0)
                    activity.errorMessageView.setVisibility(8)
                    activity.infoSectionView.setVisibility(8)
                }
                DebuggerStatus.NOT_SUPPORTED -> {
                    progressView.setVisibility(8)
                    activity.errorMessageView.setVisibility(0)
                    activity.infoSectionView.setVisibility(8)
                }
                else -> {
                    // Every status other than LOADING and NOT_SUPPORTED shows the info section.
                    // ENABLED hides start and shows stop and extend, while any other status shows
                    // only start.
                    progressView.setVisibility(8)
                    activity.errorMessageView.setVisibility(8)
                    activity.infoSectionView.setVisibility(0)
                    val startDebugButton: View = activity.startDebuggerView
                    if (debuggerStatus == DebuggerStatus.ENABLED) {
                        startDebugButton.setVisibility(8)
                        activity.stopDebuggerView.setVisibility(0)
                        activity.extendDebuggerTimeView.setVisibility(0)
                    } else {
                        startDebugButton.setVisibility(0)
                        activity.stopDebuggerView.setVisibility(8)
                        activity.extendDebuggerTimeView.setVisibility(8)
                    }
                }
            }
        }
    }
}
