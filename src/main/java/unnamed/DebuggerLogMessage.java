/*
 * Builds one log-message string for the debugger activity on demand, with the message chosen by
 * index. As a Function0 it can be passed as a lambda, and the string is built only when invoke
 * runs. Each message starts with the activity's X1 value followed by a method label.
 */
package unnamed;

import com.moengage.sdk.debugger.MoEDebuggerActivity;

import kotlin.jvm.functions.Function0;

import unnamed.moengage.StringBuilderUtil;

public final class DebuggerLogMessage implements Function0 {
    /**
     * Chooses the message in invoke: 0 to 5 select a specific label, and any other value gets the
     * initStaticViewData text.
     */
    public final int index;
    public final MoEDebuggerActivity activity;

    /**
     * Parameters come in the order activity then index, the reverse of the field order.
     */
    public DebuggerLogMessage(MoEDebuggerActivity moEDebuggerActivity, int i) {
        this.index = i;
        this.activity = moEDebuggerActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        MoEDebuggerActivity moEDebuggerActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = MoEDebuggerActivity.o2;
                return StringBuilderUtil.append(new StringBuilder(), moEDebuggerActivity.X1, " onOptionsItemSelected(): ");
            case 1:
                int i3 = MoEDebuggerActivity.o2;
                return StringBuilderUtil.append(new StringBuilder(), moEDebuggerActivity.X1, " initUIElements(): ");
            case 2:
                int i5 = MoEDebuggerActivity.o2;
                // This is the only case that adds runtime data: the intent's data URI, which
                // prints as "null" when the activity was started without one.
                return moEDebuggerActivity.X1 + " onCreate(): " + moEDebuggerActivity.getIntent().getData();
            case 3:
                int i6 = MoEDebuggerActivity.o2;
                return StringBuilderUtil.append(new StringBuilder(), moEDebuggerActivity.X1, " onCreate(): SDK instance not found.");
            case 4:
                int i7 = MoEDebuggerActivity.o2;
                return StringBuilderUtil.append(new StringBuilder(), moEDebuggerActivity.X1, " onCreate(): ");
            case 5:
                int i8 = MoEDebuggerActivity.o2;
                return StringBuilderUtil.append(new StringBuilder(), moEDebuggerActivity.X1, " initViewModel(): ");
            // Index 6 and every value outside 0 to 5, including negatives, arrive here.
            default:
                int i9 = MoEDebuggerActivity.o2;
                return StringBuilderUtil.append(new StringBuilder(), moEDebuggerActivity.X1, " initStaticViewData(): ");
        }
    }
}
