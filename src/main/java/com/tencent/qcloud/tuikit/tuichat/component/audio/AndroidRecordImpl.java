/*
 * Records 16 kHz mono 16-bit PCM from the microphone into a file, and turns that file into a WAV
 * file when recording stops. Public calls only post work to a private HandlerThread, so start,
 * read, stop and cancel run one after another on that thread. Callbacks and the maximum-duration
 * timer run on the main looper. Once started, a self-rescheduling message reads about 100 ms of
 * audio per pass and appends it through PcmUtils. Stop closes the file and writes the WAV header
 * over its first bytes, while cancel deletes the file; the atomic isRecording flag, shared by both
 * threads, gates each of these steps.
 */
package com.tencent.qcloud.tuikit.tuichat.component.audio;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.config.TUIChatConfigs;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;
import com.altemex.imsdk.R;

import java.util.concurrent.atomic.AtomicBoolean;

public class AndroidRecordImpl implements AudioRecorder.IAudioRecorder, Handler.Callback {
    private static final String TAG = "AndroidRecordImpl";
    protected static final int CHANNEL = AudioFormat.CHANNEL_IN_MONO;
    protected static final int ENCODING = AudioFormat.ENCODING_PCM_16BIT;
    private static final int SAMPLE_RATE = 16000;
    /**
     * Message code for the self-rescheduling read loop on the worker handler.
     */
    private static final int MSG_DO_RECOGNIZE_WORK = 3;

    private final Handler mainHandler;
    private final Handler executor;

    private int bufferSizeInBytes = 0;
    private final byte[] audioBuf;
    private AudioRecord recorder = null;
    /**
     * Changed only inside the inner* methods on the worker thread, but read from the caller and
     * main threads, hence atomic.
     */
    public AtomicBoolean isRecording = new AtomicBoolean(false);
    private String outputPath;
    private HandlerThread workTh;
    private AudioRecorder.AudioRecorderInternalCallback callback;

    /**
     * Armed in innerStartRecord with the configured maximum time as its delay. If recording is
     * still live when it fires, it requests a stop and shows the limit toast.
     */
    private final Runnable mainThreadRunnable = () -> {
        if (!(isRecording.get())) {
            return;
        }
        stopRecord();
        String toastMsg = TUIChatService.getAppContext().getString(R.string.record_limit_tips);
        ToastUtil.toastLongMessage(toastMsg);
    };

    public AndroidRecordImpl() {
        mainHandler = new Handler(Looper.getMainLooper());
        // Each instance owns its own worker thread, named with its hash code, and messages on it
        // are delivered to handleMessage.
        workTh = new HandlerThread("AndroidRecordImpl#" + hashCode());
        workTh.start();
        executor = new Handler(workTh.getLooper(), this);

        // 100 ms at 16000 Hz and 2 bytes per sample gives 100 * 16000 * 2 / 1000 = 3200 bytes read
        // per pass.
        int timeTmp = 100;
        int mBufferLength = PcmUtils.pcmTimeToLen(timeTmp, SAMPLE_RATE);
        audioBuf = new byte[mBufferLength];
    }

    @Override
    public void startRecord(String path, AudioRecorder.AudioRecorderInternalCallback callback) {
        TUIChatLog.i(TAG, "startRecord output path is " + path);
        // This check runs on the caller thread, so a start that has been posted but not yet run
        // still passes it; innerStartRecord checks again on the worker.
        if (isRecording.get()) {
            TUIChatLog.w(TAG, "startRecord failed, is in recording");
            if (callback != null) {
                callback.onFailed(-1003, "in recording");
            }
            return;
        }

        // The callback and path are replaced before the posted start runs, so later lambdas and
        // file writes use these values.
        this.callback = callback;
        outputPath = path;
        executor.post(this::innerStartRecord);
    }

    private void innerStartRecord() {
        TUIChatLog.i(TAG, "innerStartRecord " + outputPath);
        if (isRecording.get()) {
            TUIChatLog.w(TAG, "innerStartRecord failed, is in recording");
            return;
        }
        // This platform minimum only sizes the AudioRecord's internal buffer; each read still asks
        // for audioBuf's 3200 bytes.
        bufferSizeInBytes = AudioRecord.getMinBufferSize(SAMPLE_RATE, CHANNEL, ENCODING);
        recorder = new AudioRecord(
                MediaRecorder.AudioSource.DEFAULT, SAMPLE_RATE, CHANNEL, ENCODING, bufferSizeInBytes);

        if (recorder.getState() == AudioRecord.STATE_INITIALIZED && !isRecording.get()) {
            recorder.startRecording();
            isRecording.set(true);
            // Clears every pending main-thread task, including an earlier timeout, before arming a
            // new one; a maximum time of 60 gives a 60000 ms delay.
            mainHandler.removeCallbacksAndMessages(null);
            mainHandler.postDelayed(
                    mainThreadRunnable,
                    TUIChatConfigs.getGeneralConfig().getAudioRecordMaxTime() * 1000L);
            scheduleRecognizeWork(0);

            mainHandler.post(() -> {
                if (callback != null) {
                    callback.onStarted();
                }
            });
        } else {
            int state = recorder.getState();
            TUIChatLog.e(TAG, "record failed " + state);
            // Failure reports code -2003 with the AudioRecord state as its message, then drops the
            // callback so no later finish or cancel reaches it.
            mainHandler.post(() -> {
                if (callback != null) {
                    callback.onFailed(-2003, String.valueOf(state));
                    callback = null;
                }
            });
            recorder.release();
            recorder = null;
            isRecording.set(false);
        }
    }

    @Override
    public synchronized void stopRecord() {
        // Only posts the work, so the stop runs on the worker after the tasks already queued
        // there.
        executor.post(this::innerStopRecord);
    }

    private void innerStopRecord() {
        TUIChatLog.i(TAG, "innerStopRecord " + outputPath);
        // Removing the timeout here keeps it from requesting a second stop later.
        mainHandler.removeCallbacks(mainThreadRunnable);
        if (recorder == null || !isRecording.get()) {
            TUIChatLog.i(TAG, "innerStopRecord null " + recorder + " " + isRecording.get());
            return;
        }

        // Drops the pending read so no further chunk is queued behind this stop.
        executor.removeMessages(MSG_DO_RECOGNIZE_WORK);

        // Closing flushes the buffered stream. markToWavFile then rewrites the first 44 bytes as a
        // header sized from the file length.
        if (outputPath != null) {
            PcmUtils.closePcm(outputPath, true);
            WaveHeader.markToWavFile(outputPath);
        }

        if (recorder != null) {
            if (recorder.getState() == AudioRecord.STATE_INITIALIZED) {
                recorder.stop();
            }
            recorder.release();
            recorder = null;
        }
        isRecording.set(false);

        mainHandler.post(() -> {
            if (callback != null) {
                callback.onFinished();
                callback = null;
            }
        });
    }

    /**
     * Returns -1 once recording has ended, which makes doRecognizeWork request a stop. Otherwise
     * it returns AudioRecord.read's result, where a negative error code takes the same stop path
     * and a null recorder yields 0.
     */
    private synchronized int read(byte[] buffer, int length) {
        if (!isRecording.get()) {
            return -1;
        } else {
            return recorder != null ? recorder.read(buffer, 0, length) : 0;
        }
    }

    @Override
    public void cancelRecord() {
        executor.post(this::innerCancelRecord);
    }

    private void innerCancelRecord() {
        TUIChatLog.i(TAG, "innerCancelRecord " + outputPath);
        mainHandler.removeCallbacks(mainThreadRunnable);
        if (recorder == null || !isRecording.get()) {
            TUIChatLog.i(TAG, "innerCancelRecord null" + recorder + " " + isRecording.get());
            return;
        }

        // closePcm returns at once when its flag is false, so only deletePcm acts on the file
        // here.
        executor.removeMessages(MSG_DO_RECOGNIZE_WORK);
        if (outputPath != null) {
            PcmUtils.closePcm(outputPath, false);
            PcmUtils.deletePcm(outputPath);
        }

        if (recorder != null) {
            if (recorder.getState() == AudioRecord.STATE_INITIALIZED) {
                recorder.stop();
            }
            recorder.release();
            recorder = null;
        }
        isRecording.set(false);
        mainHandler.post(() -> {
            if (callback != null) {
                callback.onCanceled();
                callback = null;
            }
        });
    }

    @Override
    public boolean isRecording() {
        return isRecording.get();
    }

    /**
     * One pass of the loop: read up to 3200 bytes, append them, then schedule the next pass 10 ms
     * later. A read of 0 bytes still reschedules.
     */
    private void doRecognizeWork() {
        if (isRecording.get()) {
            int dataLen = read(audioBuf, audioBuf.length);
            if (dataLen >= 0) {
                PcmUtils.savePcm(outputPath, audioBuf, dataLen, true);
                scheduleRecognizeWork(10);
            } else {
                stopRecord();
            }
        }
    }

    private void scheduleRecognizeWork(long delay) {
        // Removing first keeps at most one read message pending on the worker queue.
        executor.removeMessages(MSG_DO_RECOGNIZE_WORK);
        if (delay <= 0) {
            executor.sendEmptyMessage(MSG_DO_RECOGNIZE_WORK);
        } else {
            executor.sendEmptyMessageDelayed(MSG_DO_RECOGNIZE_WORK, delay);
        }
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        if (msg.what == MSG_DO_RECOGNIZE_WORK) {
            doRecognizeWork();
        }
        // Every message is reported as handled, including unknown codes.
        return true;
    }
}
