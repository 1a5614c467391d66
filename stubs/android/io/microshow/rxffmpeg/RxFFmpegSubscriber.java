// Stand-in for RxFFmpeg's subscriber (io.microshow.rxffmpeg.RxFFmpegSubscriber): turns the Flowable's
// signals into the four callbacks the app overrides: each item is onProgress, completion is onFinish,
// a CancellationException is onCancel and any other error is onError(message).
package io.microshow.rxffmpeg;

import java.util.concurrent.CancellationException;

import io.reactivex.rxjava3.subscribers.DisposableSubscriber;

public abstract class RxFFmpegSubscriber extends DisposableSubscriber<RxFFmpegProgress> {

    public abstract void onFinish();

    public abstract void onProgress(int progress, long progressTime);

    public abstract void onCancel();

    public abstract void onError(String message);

    @Override
    public final void onNext(RxFFmpegProgress progress) {
        onProgress(progress.progress, progress.progressTime);
    }

    @Override
    public final void onError(Throwable t) {
        if (t instanceof CancellationException) {
            onCancel();
        } else {
            onError(t.getMessage() == null ? t.toString() : t.getMessage());
        }
    }

    @Override
    public final void onComplete() {
        onFinish();
    }
}
