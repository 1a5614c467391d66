// Stand-in for RxFFmpeg's progress item (io.microshow.rxffmpeg.RxFFmpegProgress): the percentage of
// the input's duration done so far, and the media time reached, in milliseconds.
package io.microshow.rxffmpeg;

public class RxFFmpegProgress {
    public final int progress;
    public final long progressTime;

    public RxFFmpegProgress(int progress, long progressTime) {
        this.progress = progress;
        this.progressTime = progressTime;
    }
}
