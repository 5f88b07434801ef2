/*
 * BaseJob subclass that always reports it can run and passes its constructor arguments to BaseJob
 * unchanged.
 */
package unnamed;

public final class PlaybackJob extends BaseJob {
    @Override
    public final boolean canRun() {
        return true;
    }

    public PlaybackJob(JobParams playbackJobParams, JobRequest jobRequest) {
        super(playbackJobParams, jobRequest);
    }
}
