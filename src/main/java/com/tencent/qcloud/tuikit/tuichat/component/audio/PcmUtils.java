/*
 * Static helpers for raw 16-bit PCM. They append chunks to files through a per-path cache of
 * buffered streams, close and delete those files, convert between byte length and milliseconds,
 * and compute a 0–100 loudness value. savePcm opens a stream the first time it sees a path and
 * keeps it in the map until closePcm flushes, closes and removes it.
 */
package com.tencent.qcloud.tuikit.tuichat.component.audio;

import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.HashMap;

public class PcmUtils {

    private static final HashMap<String, OutputStream> outputStreamMap = new HashMap<>();
    private static final int maxVolume = 100;

    private PcmUtils() {}

    /**
     * Copies the first 2 bytes of each 4-byte stereo frame, so dst must hold half of data. For
     * example, 8 input bytes produce 4 output bytes.
     */
    public static void towChannleToOne(byte[] data, byte[] dst) {
        for (int i = 0; i * 4 + 2 < data.length; i++) { // 保证L不超出边界
            System.arraycopy(data, i * 4, dst, i * 2, 2); // 把右声道的数据舍去
        }
    }

    public static void savePcm(String path, byte[] audioBuf, int dataLen, boolean debuggable) {
        // Nothing is written when the flag is false or the path is empty; exceptions are only
        // printed.
        if (!debuggable || TextUtils.isEmpty(path)) {
            return;
        }

        try {
            OutputStream outputStream = getOutputStream(path);
            if (outputStream != null) {
                outputStream.write(audioBuf, 0, dataLen);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void closePcm(String path, boolean debuggable) {
        if (!debuggable || TextUtils.isEmpty(path)) {
            return;
        }

        try {
            OutputStream outputStream = outputStreamMap.get(path);
            if (outputStream != null) {
                outputStream.flush();
                outputStream.close();
            }
            Log.e("file ", "file length " + new File(path).length());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The map entry is removed even when flush or close throws, so the next save for this
            // path opens a fresh appending stream.
            removeStream(path);
        }
    }

    public static void deletePcm(String path) {
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
    }

    public static int getMaxVolume() {
        return maxVolume;
    }

    /**
     * Assumes 2 bytes per sample: at 16000 Hz the divisor is 32 bytes per ms, so 3200 bytes give
     * 100 ms.
     */
    public static int pcmLenToTime(long len, int sampleRate) {
        return (int) (len / (sampleRate / 1000 * 2));
    }

    public static int pcmLenToTime(long len, int sampleRate, int channel) {
        return (int) (len / (sampleRate / 1000 * 2) / channel);
    }

    /**
     * Inverse of pcmLenToTime for mono data: 100 ms at 16000 Hz gives 3200 bytes.
     */
    public static int pcmTimeToLen(int time, int sampleRate) {
        return (time * sampleRate * 2 / 1000);
    }

    /**
     * Reads little-endian signed 16-bit samples, takes the mean of their squares and converts it
     * to decibels with 10 * log10. Since maxVolume is 100, the decibel value passes through the
     * scaling unchanged, and the result is clamped to 0–100. All samples at 1000 give a mean
     * square of 1e6, 60 dB and volume 60. Silence gives negative infinity, which clamps to 0, and
     * an odd byte count returns 0.
     */
    public static int calcVolume(byte[] buffer, int size) {
        long sqsum = 0;
        if (size % 2 != 0) {
            return 0;
        }

        for (int i = 0; i < size; i += 2) {
            short value = (short) ((buffer[i + 1] & 0xff) << 8 | buffer[i] & 0xff);
            sqsum += value * value;
        }

        float db = (float) (10 * Math.log10(sqsum * 1.0F / (size / 2)));
        int volume = (int) (db * 100.0F / PcmUtils.getMaxVolume());
        volume = Math.max(volume, 0);
        return Math.min(volume, 100);
    }

    private static synchronized void removeStream(String path) {
        outputStreamMap.remove(path);
    }

    /**
     * Synchronized with removeStream. It returns null when the path has no parent directory or the
     * directory cannot be created. The stream opens in append mode, so any earlier content in the
     * file is kept.
     */
    private static synchronized OutputStream getOutputStream(String path) throws Exception {
        OutputStream outputStream = outputStreamMap.get(path);
        if (outputStream == null) {
            File dataFile = new File(path);
            File parent = dataFile.getParentFile();
            if (parent == null) {
                return null;
            }

            if (!parent.exists() && !parent.mkdirs()) {
                return null;
            }

            outputStream = new BufferedOutputStream(new FileOutputStream(dataFile, true));
            outputStreamMap.put(path, outputStream);
        }
        return outputStream;
    }
}
