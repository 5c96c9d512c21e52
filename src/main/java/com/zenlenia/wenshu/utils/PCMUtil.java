package com.zenlenia.wenshu.utils;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

public class PCMUtil {
    public static final int MIN_SHORT_VALUE = -32768;
    public static final int MAX_SHORT_VALUE = 32767;
    public static final int MIN_BYTE_VALUE = -128;
    public static final int MAX_BYTE_VALUE = 127;
    public static final int READSIZE = 4096;

    public PCMUtil() {
    }

    /**
     * Only len is used: the result is len / 32 whatever the other arguments are, so 64000 gives
     * 2000.
     */
    public static int getPCMDuration(int len, int bitspersample, int sampleRate) {
        return len / 32;
    }

    public static long getPCMDuration(long len, int bitspersample, int sampleRate) {
        return len / 32;
    }

    /**
     * Failures are printed and swallowed, so a caller cannot tell whether the output file is
     * complete.
     */
    public static void convertPcmToWav(String inPcmFilePath, String outWavFilePath, int sampleRate, int channels, int bitsPerSample) {
        byte[] buffer = new byte[1024];
        // Here sampleRate * channels * bitsPerSample / 8 is bytes per second. For example, 16000 *
        // 1 * 16 / 8 = 32000.
        int totalAudioLen = sampleRate * channels * bitsPerSample;
        FileInputStream inStream = null;
        FileOutputStream outStream = null;
        long totalAudioLen2 = (long) (totalAudioLen / 8);

        try {
            inStream = new FileInputStream(inPcmFilePath);
            outStream = new FileOutputStream(outWavFilePath);
            // The data length comes from the input file's size. The second header length is that
            // plus 36.
            long totalAudioLen1 = inStream.getChannel().size();
            long totalDataLen = totalAudioLen1 + 36L;
            writeWaveFileHeader(outStream, totalAudioLen1, totalDataLen, sampleRate, channels, totalAudioLen2);

            int length;
            while ((length = inStream.read(buffer)) > 0) {
                outStream.write(buffer, 0, length);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The streams are closed in separate try blocks, so a failure closing one still lets
            // the other close.
            try {
                if (inStream != null) {
                    inStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

            try {
                if (outStream != null) {
                    outStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        }

    }

    private static void writeWaveFileHeader(FileOutputStream out, long totalAudioLen, long totalDataLen, int longSampleRate, int channels, long byteRate) throws IOException {
        // Multi-byte fields are written low byte first. Lengths above 32 bits keep only their low
        // 32 bits.
        int blockAlign = longSampleRate != 0 ? (int) (byteRate / longSampleRate) : channels * 16 / 8;
        int bitsPerSample = channels != 0 ? blockAlign * 8 / channels : 16;
        byte[] header = new byte[]{82, 73, 70, 70, (byte) ((int) (totalDataLen & 255L)), (byte) ((int) (totalDataLen >> 8 & 255L)), (byte) ((int) (totalDataLen >> 16 & 255L)), (byte) ((int) (totalDataLen >> 24 & 255L)), 87, 65, 86, 69, 102, 109, 116, 32, 16, 0, 0, 0, 1, 0, (byte) channels, 0, (byte) (longSampleRate & 255), (byte) (longSampleRate >> 8 & 255), (byte) (longSampleRate >> 16 & 255), (byte) (longSampleRate >> 24 & 255), (byte) ((int) (byteRate & 255L)), (byte) ((int) (byteRate >> 8 & 255L)), (byte) ((int) (byteRate >> 16 & 255L)), (byte) ((int) (byteRate >> 24 & 255L)), (byte) blockAlign, (byte) (blockAlign >> 8), (byte) bitsPerSample, 0, 100, 97, 116, 97, (byte) ((int) (totalAudioLen & 255L)), (byte) ((int) (totalAudioLen >> 8 & 255L)), (byte) ((int) (totalAudioLen >> 16 & 255L)), (byte) ((int) (totalAudioLen >> 24 & 255L))};
        out.write(header, 0, 44);
    }

    /**
     * Scales in place with no clipping, so a factor above 1 can push values past any range.
     */
    public static void PCMGain(float[] fInBuf, int nSampleNum, float fScale) {
        for (int i = 0; i < nSampleNum; ++i) {
            fInBuf[i] *= fScale;
        }

    }

    public static float PCM_FindMax(float[] fInBuf, int nSampleNum) {
        float fMax = 0.0F;
        float fabs = 0.0F;

        for (int m_i = 0; m_i < nSampleNum; ++m_i) {
            fabs = Math.abs(Math.abs(fInBuf[m_i]));
            if (fabs > fMax) {
                fMax = fabs;
            }
        }

        return fMax;
    }

    /**
     * Scales down only when the peak exceeds Max. For example, a peak of 2.0 with Max 1.0 gives a
     * ratio of 0.5. An all-zero buffer never reaches the division.
     */
    public static void PCM_Gain(float[] fInBuf, int nSampleNum, float Max) {
        float fMax = 0.0F;
        float fabs = 0.0F;

        for (int m_i = 0; m_i < nSampleNum; ++m_i) {
            fabs = Math.abs(Math.abs(fInBuf[m_i]));
            if (fabs > fMax) {
                fMax = fabs;
            }
        }

        if (fMax <= Max) {
        } else {
            float fRatio = Max / fMax;

            for (int m_i = 0; m_i < nSampleNum; ++m_i) {
                fInBuf[m_i] = fInBuf[m_i] * fRatio;
            }

        }
    }

    /**
     * nSampleNum counts bytes. Each pair is read low byte first, and an odd trailing byte is
     * ignored. For example, 0x34, 0x12 reads as 4660.
     */
    public static short PCM_FindMax(byte[] in, int nSampleNum) {
        short fMax = 0;
        short fabs = 0;
        int nSample = nSampleNum / 2;

        for (int i = 0; i < nSample; i++) {
            short value = (short) ((short) (in[i * 2] & 255) + (short) (in[i * 2 + 1] << 8 & '\uff00'));
            if (value > Short.MAX_VALUE) {
                value = Short.MAX_VALUE;
            }

            if (value < Short.MIN_VALUE) {
                value = Short.MIN_VALUE;
            }

            fabs = (short) Math.abs((double) value);
            if (fMax < fabs) {
                fMax = fabs;
            }
        }

        return fMax;
    }

    public static float calcMeanEnergy(long ebase, long length) {
        // This is float division, so a length of 0 yields Infinity or NaN instead of throwing.
        return (float) (double) ebase / length;
    }

    /**
     * Sums signed byte values, not squares. ebase carries the total over from earlier chunks.
     */
    public static long calcPCMEnergy8(byte[] pcm, long ebase) {
        for (int i = 0; i < pcm.length; ++i) {
            ebase += pcm[i];
        }

        return ebase;
    }

    /**
     * length comes from the caller; the stream's byte count is not used as the divisor.
     */
    public static float calcMeanEnergy8(InputStream pcmIs, long length) throws IOException {
        byte[] bb = new byte[READSIZE];

        long eb;
        long size;
        for (eb = 0L; (size = pcmIs.read(bb)) > 0L; eb = calcPCMEnergy8(size == bb.length ? bb : Arrays.copyOf(bb, (int) size), eb)) {
        }

        return calcMeanEnergy(eb, length);
    }

    /**
     * Only samples with magnitude above 200 add to both the sum and the count, so near-silence
     * does not lower the mean. eb is updated and returned.
     */
    public static PCMUtil.EnergyBlock calcPCMEnergy16(short[] pcm, PCMUtil.EnergyBlock eb) {
        for (int i = 0; i < pcm.length; ++i) {
            long t = (long) Math.abs(pcm[i]);
            if (t > 200L) {
                eb.mBaseEnergy += t;
                ++eb.mSampleCount;
            }
        }

        return eb;
    }

    /**
     * Subtracts the mean in place and returns the same array, clamping to byte range. For example,
     * [10, 20, 30] becomes [-10, 0, 10]. An empty array throws ArithmeticException on the long
     * division.
     */
    public static final byte[] removeDC8(byte[] pcm) {
        if (pcm == null) {
            return null;
        } else {
            int len = pcm.length;
            long aver = 0L;

            for (int i = 0; i < len; ++i) {
                aver += pcm[i];
            }

            aver /= (long) len;
            short aver2 = (short) ((int) aver);

            for (int i = 0; i < len; ++i) {
                int t = pcm[i] - aver2;
                if (t > MAX_BYTE_VALUE) {
                    t = MAX_BYTE_VALUE;
                }

                if (t < MIN_BYTE_VALUE) {
                    t = MIN_BYTE_VALUE;
                }

                pcm[i] = (byte) t;
            }

            return pcm;
        }
    }

    /**
     * Same as removeDC8 for 16-bit samples, with the result clamped to short range.
     */
    public static final short[] removeDC16(short[] pcm) {
        if (pcm == null) {
            return null;
        } else {
            int len = pcm.length;
            long aver = 0L;

            for (int i = 0; i < len; ++i) {
                aver += pcm[i];
            }

            aver /= (long) len;
            short aver2 = (short) ((int) aver);

            for (int i = 0; i < len; ++i) {
                int t = pcm[i] - aver2;
                if (t > MAX_SHORT_VALUE) {
                    t = MAX_SHORT_VALUE;
                }

                if (t < MIN_SHORT_VALUE) {
                    t = MIN_SHORT_VALUE;
                }

                pcm[i] = (short) t;
            }

            return pcm;
        }
    }

    /**
     * Split form of the mean, so a caller can add sums over several buffers with Step1 and then
     * divide by the total count with Step2.
     */
    public static final long removeDC16Step1(short[] pcm, int len, long aver) {
        for (int i = 0; i < len; ++i) {
            aver += pcm[i];
        }

        return aver;
    }

    public static final long removeDC16Step2(long aver, int len) {
        return aver / len;
    }

    /**
     * Scales pcm2 in place so its mean absolute sample value matches pcm1's. r is (e1 / len1) / (e2 /
     * len2), so means of 4 and 2 give r = 2.
     */
    public static final byte[] energyRegular8(byte[] pcm1, byte[] pcm2) {
        if (pcm1 != null && pcm2 != null) {
            int len1 = pcm1.length;
            int len2 = pcm2.length;
            long e1 = 0L;
            long e2 = 0L;

            int i;
            int t;
            for (i = 0; i < len1; ++i) {
                t = pcm1[i];
                e1 += (long) Math.abs(t);
            }

            for (i = 0; i < len2; ++i) {
                t = pcm2[i];
                e2 += (long) Math.abs(t);
            }

            // Float arithmetic, so e2 of 0 does not throw.
            float r = (float) e1 * (float) len2 / (float) e2 / (float) len1;

            for (i = 0; i < len2; ++i) {
                t = (int) ((float) pcm2[i] * r);
                if (t > MAX_BYTE_VALUE) {
                    t = MAX_BYTE_VALUE;
                }

                if (t < MIN_BYTE_VALUE) {
                    t = MIN_BYTE_VALUE;
                }

                pcm2[i] = (byte) t;
            }

            return pcm2;
        } else {
            return null;
        }
    }

    public static final short[] energyRegular16(short[] pcm1, short[] pcm2) {
        if (pcm1 != null && pcm2 != null) {
            int len1 = pcm1.length;
            int len2 = pcm2.length;
            long e1 = 0L;
            long e2 = 0L;

            int i;
            int t;
            for (i = 0; i < len1; ++i) {
                t = pcm1[i];
                e1 += (long) Math.abs(t);
            }

            for (i = 0; i < len2; ++i) {
                t = pcm2[i];
                e2 += (long) Math.abs(t);
            }

            float r = (float) e1 * (float) len2 / (float) e2 / (float) len1;

            for (i = 0; i < len2; ++i) {
                t = (int) ((float) pcm2[i] * r);
                if (t > MAX_SHORT_VALUE) {
                    t = MAX_SHORT_VALUE;
                }

                if (t < MIN_SHORT_VALUE) {
                    t = MIN_SHORT_VALUE;
                }

                pcm2[i] = (short) t;
            }

            return pcm2;
        } else {
            return null;
        }
    }

    /**
     * Like the two-argument form, but r is further multiplied by flater.
     */
    public static final byte[] energyRegular8(byte[] pcm1, byte[] pcm2, float flater) {
        if (pcm1 != null && pcm2 != null) {
            int len1 = pcm1.length;
            int len2 = pcm2.length;
            long e1 = 0L;
            long e2 = 0L;

            int i;
            int t;
            for (i = 0; i < len1; ++i) {
                t = pcm1[i];
                e1 += (long) Math.abs(t);
            }

            for (i = 0; i < len2; ++i) {
                t = pcm2[i];
                e2 += (long) Math.abs(t);
            }

            float r = (float) e1 * (float) len2 * flater / (float) e2 / (float) len1;

            for (i = 0; i < len2; ++i) {
                t = (int) ((float) pcm2[i] * r);
                if (t > MAX_BYTE_VALUE) {
                    t = MAX_BYTE_VALUE;
                }

                if (t < MIN_BYTE_VALUE) {
                    t = MIN_BYTE_VALUE;
                }

                pcm2[i] = (byte) t;
            }

            return pcm2;
        } else {
            return null;
        }
    }

    public static final short[] energyRegular16(short[] pcm1, short[] pcm2, float flater) {
        if (pcm1 != null && pcm2 != null) {
            int len1 = pcm1.length;
            int len2 = pcm2.length;
            long e1 = 0L;
            long e2 = 0L;

            int i;
            int t;
            for (i = 0; i < len1; ++i) {
                t = pcm1[i];
                e1 += (long) Math.abs(t);
            }

            for (i = 0; i < len2; ++i) {
                t = pcm2[i];
                e2 += (long) Math.abs(t);
            }

            float r = (float) e1 * (float) len2 * flater / (float) e2 / (float) len1;

            for (i = 0; i < len2; ++i) {
                t = (int) ((float) pcm2[i] * r);
                if (t > MAX_SHORT_VALUE) {
                    t = MAX_SHORT_VALUE;
                }

                if (t < MIN_SHORT_VALUE) {
                    t = MIN_SHORT_VALUE;
                }

                pcm2[i] = (short) t;
            }

            return pcm2;
        } else {
            return null;
        }
    }

    private static double calcRMS(FileInputStream raf) {
        try {
            byte[] bb = new byte[READSIZE];
            int bytes = raf.read(bb);
            double square = 0.0D;
            int numSamples = 0;

            // Reads two bytes per sample, and any read error ends in 0.
            for (; bytes > 0; bytes = raf.read(bb)) {
                int off = 0;

                while (off < bytes) {
                    square += Math.pow((long) (short) (bb[off++] & 255 | bb[off++] << 8 & '\uff00'), 2.0D);
                    ++numSamples;
                }
            }

            if (numSamples != 0 && !(square <= 1.0D)) {
                return Math.sqrt(square / (double) numSamples);
            }
        } catch (Exception e) {
        }
        return 0.0D;
    }

    /**
     * Reads size bytes from offset, two per sample, so size must be even to stay within bounds.
     */
    private static double calcRMS(byte[] data, int offset, int size) {
        int limit = offset + size;
        int numSamples = 0;
        double square = 0.0D;

        while (offset < limit) {
            square += Math.pow((long) (short) (data[offset++] & 255 | data[offset++] << 8 & '\uff00'), 2.0D);
            ++numSamples;
        }

        if (numSamples != 0 && !(square <= 1.0D)) {
            return Math.sqrt(square / (double) numSamples);
        } else {
            return 0.0D;
        }
    }

    public static double calcVolume(byte[] data, int size) {
        if (data != null && size != 0) {
            if (size < 0 || size > data.length) {
                size = data.length;
            }

            // Only 128 bytes centred in the buffer are measured. For example, size 1024 starts at
            // offset 448 and covers 64 samples.
            int nSampleCount = 128;
            if (nSampleCount > size) {
                nSampleCount = size;
            }

            double rms = calcRMS(data, (size - nSampleCount) / 2, nSampleCount);
            if (rms <= 1.0D) {
                return 0.0D;
            } else {
                // This maps RMS to 0–100 on a log scale: RMS 32768 gives 100, and RMS 181 gives
                // about 50.
                rms = 100.0D * Math.log10(rms) / Math.log10(32768.0D);
                if (rms > 100.0D) {
                    rms = 100.0D;
                }

                return rms;
            }
        } else {
            return 0.0D;
        }
    }

    /**
     * Reads the stream to its end over the whole file.
     */
    public static double calcVolume(FileInputStream pcmIs) {
        if (pcmIs == null) {
            return 0.0D;
        } else {
            double rms = calcRMS(pcmIs);
            if (rms <= 1.0D) {
                return 0.0D;
            } else {
                rms = 100.0D * Math.log10(rms) / Math.log10(32768.0D);
                if (rms > 100.0D) {
                    rms = 100.0D;
                }

                return rms;
            }
        }
    }

    public static double calcVolume(byte[] data, int size, boolean bit8) {
        return bit8 ? calcVolumeSimple(data, size) : calcVolume(data, size);
    }

    /**
     * Returns the mean square of the signed bytes, with no root or log, so it is not on the 0–100
     * scale. For example, [3, -3] gives 9.
     */
    public static double calcVolumeSimple(byte[] data, int size) {
        double result = 0.0D;
        if (data != null && size != 0) {
            if (size < 0 || size > data.length) {
                size = data.length;
            }

            for (int i = 0; i < size; ++i) {
                result += Math.pow((double) data[i], 2.0D);
            }

            result /= (double) size;
        }

        return result;
    }

    public static final class EnergyBlock {
        public long mBaseEnergy;
        public int mSampleCount;

        public EnergyBlock() {
            mBaseEnergy = 0L;
            mSampleCount = 0;
        }

        /**
         * Integer division happens before widening to float, so 7 / 2 gives 3.0. A count of 0
         * gives 0, as when no sample was loud enough to be counted.
         */
        public float mean() {
            return this.mSampleCount != 0 ? this.mBaseEnergy / this.mSampleCount : 0;
        }
    }
}
