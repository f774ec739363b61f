/*
 * Builds a standard 44-byte WAV header for PCM data and writes it over the start of an existing
 * file. markToWavFile fixes the format at 16000 Hz mono, and bitsPerSample supplies 16 bits. The
 * data size is taken as the file length minus 44. getHeader assembles the RIFF, fmt and data
 * chunks from the tags and constants above, writing each integer in little-endian order through
 * the private helpers.
 */
package com.tencent.qcloud.tuikit.tuichat.component.audio;

import android.text.TextUtils;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public class WaveHeader {
    private static final String TAG = "WaveHeader";
    private static final char[] fileID = {'R', 'I', 'F', 'F'};
    private static final char[] wavTag = {'W', 'A', 'V', 'E'};
    private static final char[] fmtHdrID = {'f', 'm', 't', ' '};
    private static final int fmtHdrLeth = 16;
    private static final short formatTag = 0x0001;
    /**
     * Public and non-final; getHeader reads its current value for the block align and the
     * bits-per-sample field.
     */
    public static short bitsPerSample = 0x0010;
    private static final char[] dataHdrID = {'d', 'a', 't', 'a'};
    private static int SIMPLE_RATE = 16000;

    private WaveHeader() {}

    /**
     * Synchronized so that header rewrites made through this method do not overlap. Empty paths
     * and missing files are skipped.
     */
    public static synchronized void markToWavFile(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }

        try {
            File file = new File(path);
            if (file.exists()) {
                writeHeader(file, SIMPLE_RATE, 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void writeHeader(File file, int simpleRate, int channels) {
        // The header is computed before the isFile check. For a 3244-byte file the data size field
        // is 3200 and the RIFF size is 3236.
        byte[] header = getHeader((int) file.length() - 44, channels, simpleRate);
        if (!file.isFile()) {
            return;
        }
        RandomAccessFile rf = null;
        try {
            rf = new RandomAccessFile(file, "rw");
            // Writing at offset 0 replaces the first 44 bytes in place. The file length stays the
            // same, so those bytes are overwritten rather than shifted.
            rf.seek(0L);
            rf.write(header);
            rf.close();
        } catch (Exception ex) {
            Log.e(TAG, ex.getMessage());
        } finally {
            if (rf != null) {
                try {
                    rf.close();
                } catch (IOException e) {
                    Log.d(TAG, e.getMessage());
                }
            }
        }
    }

    public static byte[] getHeader(int totalAudioLen, int channels, int sampleRate) {
        byte[] ret = null;

        try {
            // For mono 16-bit audio this is 1 * 16 / 8 = 2 bytes per frame, which gives a byte
            // rate of 16000 * 2 = 32000.
            short blockAlign = (short) (channels * bitsPerSample / 8);
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            writeChar(buffer, fileID);
            // The RIFF size counts everything after its own 8 bytes: the 36 remaining header bytes
            // plus the data.
            writeInt(buffer, 36 + totalAudioLen);
            writeChar(buffer, wavTag);
            writeChar(buffer, fmtHdrID);
            writeInt(buffer, fmtHdrLeth);
            writeShort(buffer, formatTag);
            writeShort(buffer, (short) channels);
            writeInt(buffer, sampleRate);
            writeInt(buffer, sampleRate * blockAlign);
            writeShort(buffer, blockAlign);
            writeShort(buffer, bitsPerSample);
            writeChar(buffer, dataHdrID);
            writeInt(buffer, totalAudioLen);
            buffer.flush();

            ret = buffer.toByteArray();
            buffer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return ret;
    }

    private static void writeShort(ByteArrayOutputStream bos, short s) {
        try {
            byte[] mybyte = new byte[2];
            mybyte[1] = (byte) (s >> 8);
            // Low byte first. Shifting left and then right by 8 in int arithmetic leaves the low
            // byte's bits, and the cast keeps them; 16 becomes 0x10, 0x00.
            mybyte[0] = (byte) ((s << 8) >> 8);
            bos.write(mybyte);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Little-endian: each shift pair moves one byte into the lowest position and the cast keeps
     * it, so buf[0] holds the low byte. For example, 32000 (0x7D00) is written as 00 7D 00 00.
     */
    private static void writeInt(ByteArrayOutputStream bos, int n) throws IOException {
        byte[] buf = new byte[4];
        buf[3] = (byte) (n >> 24);
        buf[2] = (byte) ((n << 8) >> 24);
        buf[1] = (byte) ((n << 16) >> 24);
        buf[0] = (byte) ((n << 24) >> 24);
        bos.write(buf);
    }

    /**
     * Writes only each char's low byte, which is enough for the ASCII chunk tags.
     */
    private static void writeChar(ByteArrayOutputStream bos, char[] id) {
        for (int i = 0; i < id.length; i++) {
            char c = id[i];
            bos.write(c);
        }
    }
}
