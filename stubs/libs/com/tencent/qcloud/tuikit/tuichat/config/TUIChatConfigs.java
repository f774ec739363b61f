// Stand-in for TUIKit chat's TUIChatConfigs: the general config with the voice-recording limit
// (seconds) that the recorder reads.
package com.tencent.qcloud.tuikit.tuichat.config;

public class TUIChatConfigs {
    private static final GeneralConfig generalConfig = new GeneralConfig();

    public static GeneralConfig getGeneralConfig() {
        return generalConfig;
    }

    public static class GeneralConfig {
        private int audioRecordMaxTime = 60;

        public int getAudioRecordMaxTime() {
            return audioRecordMaxTime;
        }

        public void setAudioRecordMaxTime(int audioRecordMaxTime) {
            this.audioRecordMaxTime = audioRecordMaxTime;
        }
    }
}
