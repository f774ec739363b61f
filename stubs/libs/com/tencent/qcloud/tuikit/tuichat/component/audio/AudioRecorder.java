// Stand-in for TUIKit chat's AudioRecorder: the recorder interface the tree's AndroidRecordImpl
// implements and the callback it reports to.
package com.tencent.qcloud.tuikit.tuichat.component.audio;

public class AudioRecorder {
    public interface IAudioRecorder {
        void startRecord(String outputPath, AudioRecorderInternalCallback callback);

        void stopRecord();

        void cancelRecord();

        boolean isRecording();
    }

    public interface AudioRecorderInternalCallback {
        void onStarted();

        void onFinished();

        void onFailed(int errorCode, String errorMessage);

        void onCanceled();
    }
}
