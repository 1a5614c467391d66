// Stand-in for RxFFmpeg (io.microshow.rxffmpeg.RxFFmpegInvoke), whose native ffmpeg is Android-only:
// runCommandRxJava runs the command with the host's ffmpeg binary (system property "ffmpeg.path",
// default /usr/bin/ffmpeg) on an io thread and signals on the main thread: progress items read from
// ffmpeg's "Duration:" and "time=" output, completion on exit code 0, a CancellationException when
// ffmpeg was stopped by a signal, and an error carrying ffmpeg's last output lines otherwise.
// Disposing the subscription kills the process.
package io.microshow.rxffmpeg;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Runs the built argument list as a child process on the host. run swaps a leading "ffmpeg" for
 * the host binary and inserts -hide_banner and -nostdin after it. It reads stdout and stderr
 * merged, splitting lines on both CR and LF so that ffmpeg's in-place status lines are seen one by
 * one. It keeps the last five lines for error text, and the exit code decides how the Flowable
 * ends.
 */
public class RxFFmpegInvoke {
    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");
    private static final int KEPT_LINES = 5;

    private static final RxFFmpegInvoke INSTANCE = new RxFFmpegInvoke();

    private RxFFmpegInvoke() {
    }

    public static RxFFmpegInvoke getInstance() {
        return INSTANCE;
    }

    public Flowable<RxFFmpegProgress> runCommandRxJava(String[] command) {
        return Flowable.<RxFFmpegProgress>create(emitter -> run(command, emitter), BackpressureStrategy.LATEST)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private static void run(String[] command, FlowableEmitter<RxFFmpegProgress> emitter) throws IOException {
        List<String> args = new ArrayList<>(Arrays.asList(command));
        if (!args.isEmpty() && "ffmpeg".equals(args.get(0))) {
            args.set(0, System.getProperty("ffmpeg.path", "/usr/bin/ffmpeg"));
        }
        args.addAll(1, Arrays.asList("-hide_banner", "-nostdin"));
        Process process;
        try {
            process = new ProcessBuilder(args).redirectErrorStream(true).start();
        } catch (IOException e) {
            emitter.tryOnError(new IOException("ffmpeg could not start: " + e.getMessage(), e));
            return;
        }
        emitter.setCancellable(process::destroy);
        process.getOutputStream().close();

        Deque<String> lastLines = new ArrayDeque<>();
        long durationMs = -1;
        int lastProgress = -1;
        try (Reader in = new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8)) {
            StringBuilder line = new StringBuilder();
            int c;
            while ((c = in.read()) != -1) {
                if (c != '\r' && c != '\n') {
                    line.append((char) c);
                    continue;
                }
                if (line.length() == 0) {
                    continue;
                }
                String text = line.toString();
                line.setLength(0);
                lastLines.addLast(text);
                if (lastLines.size() > KEPT_LINES) {
                    lastLines.removeFirst();
                }
                Matcher d = DURATION.matcher(text);
                if (durationMs < 0 && d.find()) {
                    durationMs = millis(d);
                }
                Matcher t = TIME.matcher(text);
                if (t.find()) {
                    long timeMs = millis(t);
                    // Progress is a percentage of the first Duration seen, capped at 100 and
                    // emitted only when it changes. For example, Duration 00:01:30.50 gives 90500
                    // ms, time=00:00:45.25 gives 45250 ms, and 45250*100/90500 = 50. If no
                    // duration was found, progress stays 0.
                    int progress = durationMs > 0 ? (int) Math.min(100, timeMs * 100 / durationMs) : 0;
                    if (progress != lastProgress) {
                        lastProgress = progress;
                        emitter.onNext(new RxFFmpegProgress(progress, timeMs));
                    }
                }
            }
        }
        int exit;
        try {
            exit = process.waitFor();
        } catch (InterruptedException e) {
            process.destroy();
            Thread.currentThread().interrupt();
            emitter.tryOnError(new CancellationException("ffmpeg was interrupted"));
            return;
        }
        if (exit == 0) {
            if (lastProgress < 100) {
                emitter.onNext(new RxFFmpegProgress(100, Math.max(durationMs, 0)));
            }
            emitter.onComplete();
        } else if (String.join("\n", lastLines).contains("received signal")) {
            emitter.tryOnError(new CancellationException("ffmpeg was stopped by a signal"));
        } else {
            emitter.tryOnError(new RuntimeException("ffmpeg exited with " + exit + ": " + String.join("\n", lastLines)));
        }
    }

    private static long millis(Matcher m) {
        return (Long.parseLong(m.group(1)) * 3600 + Long.parseLong(m.group(2)) * 60) * 1000
                + Math.round(Double.parseDouble(m.group(3)) * 1000);
    }
}
