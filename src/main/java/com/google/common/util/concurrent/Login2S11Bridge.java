package com.google.common.util.concurrent;

/**
 * Bridge for the session-11 "login2" copies: ExecutionSequencer.RunningState is package-private in guava
 * 33.5.0-android, so the merged runnable's copy of ExecutionSequencer.submitAsync's listener
 * (unnamed/DispatchRunnable3, case 2) reads the two states it compares through here.
 */
public final class Login2S11Bridge {
    private Login2S11Bridge() {}

    /** RunningState.NOT_RUN: the task has not started. */
    public static final Object NOT_RUN = ExecutionSequencer.RunningState.NOT_RUN;

    /** RunningState.CANCELLED: the task was cancelled before it started. */
    public static final Object CANCELLED = ExecutionSequencer.RunningState.CANCELLED;
}
