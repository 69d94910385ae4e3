/*
 * Runnable that delivers one video renderer event to the owner dispatcher's listener when it runs.
 * The constructor chosen fixes the event: (owner, int, long) sets mode 0 for dropped frames, and
 * (owner, long, int) sets mode 1 for processing offset. The two differ only in argument order, so
 * Java overload resolution on the argument types picks the event.
 */
package unnamed;

public final class DelayedCallTask implements Runnable {

    public final int mode;
    public final VideoEventDispatcher owner;
    public final int count;
    public final long timestamp;

    public DelayedCallTask(VideoEventDispatcher owner, int count, long timestamp) {
        this.mode = 0;
        this.owner = owner;
        this.count = count;
        this.timestamp = timestamp;
    }

    public DelayedCallTask(VideoEventDispatcher owner, long timestamp, int count) {
        this.mode = 1;
        this.owner = owner;
        this.timestamp = timestamp;
        this.count = count;
    }

    @Override
    public final void run() {
        // Every mode other than 0 takes the default branch, so mode 1 ends up in
        // onProcessingOffset.
        switch (this.mode) {
            default:
                VideoEventDispatcher offsetDispatcher = this.owner;
                VideoRendererListener offsetListener = offsetDispatcher.listener;
                String offsetInfo = AudioUtil.deviceInfo;
                // The listener is read from the owner when the task runs, not when it is built.
                offsetListener.onProcessingOffset(this.count, this.timestamp);
                break;
            case 0:
                VideoEventDispatcher droppedDispatcher = this.owner;
                VideoRendererListener droppedListener = droppedDispatcher.listener;
                String droppedInfo = AudioUtil.deviceInfo;
                droppedListener.onDroppedFrames(this.count, this.timestamp);
        }

    }
}
