/*
 * A worker thread writes microphone data to a temporary PCM file. At every 320,000 bytes, and with
 * whatever is left when the loop ends, it closes the file and hands it to send. send converts the
 * file to WAV and starts a RecordTrans on the main thread. startRecord and stopRecord only set the
 * volatile flag and the worker, and the loop checks both. Every exit path of the loop releases the
 * AudioRecord.
 */
package com.zenlenia.wenshu.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import com.zenlenia.wenshu.callback.listener.TranscribeListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.callback.CodeMessageCallback;
import logging.Logger2;

/**
 * Live transcription from the microphone: the sound is recorded (16 kHz mono PCM) and, every
 * SEGMENT_SECONDS and when recording stops, the part recorded so far is sent as a WAV file through
 * RecordTrans; each recognised part comes back as a final result. The listener is called on the
 * main thread.
 */
public class RealTimeRecordTrans {
    private static final int SAMPLE_RATE = 16000;
    private static final int SEGMENT_SECONDS = 10;

    private final Context context;
    private final TranscribeListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile boolean recording;
    /**
     * The loop runs only while its thread is the current worker, so a thread left from an earlier
     * start exits once a new one replaces it.
     */
    private volatile Thread worker;
    /**
     * Changed only from the worker thread through send and never reset, so WAV names keep counting
     * up across recordings.
     */
    private int segmentNo;

    public RealTimeRecordTrans(Context context, TranscribeListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @SuppressLint("MissingPermission")
    public synchronized void startRecord() {
        if (recording) return;
        int minBuf = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        AudioRecord record;
        try {
            // The buffer is at least 4096 bytes, the size the loop reads at a time.
            record = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, Math.max(minBuf, 4096));
            record.startRecording();
        } catch (Exception e) {
            Logger2.log("RealTimeRecordTrans start: " + e);
            main.post(() -> listener.onTimeout("录音无法开始"));
            return;
        }
        // Set only after recording has started, so a failed start leaves the object ready for
        // another try.
        recording = true;
        worker = new Thread(() -> loop(record), "RealTimeRecordTrans");
        worker.start();
    }

    public synchronized void stopRecord() {
        // Only clears the flag. The worker sees it after its current read returns, then sends the
        // unfinished part from its finally block.
        recording = false;
    }

    private void loop(AudioRecord record) {
        byte[] buf = new byte[4096];
        // 16,000 samples × 2 bytes × 10 seconds = 320,000 bytes per part.
        long segmentBytes = (long) SAMPLE_RATE * 2 * SEGMENT_SECONDS;
        File pcm = null;
        FileOutputStream out = null;
        long written = 0;
        try {
            while (recording && worker == Thread.currentThread()) {
                int n = record.read(buf, 0, buf.length);
                // A negative count is an AudioRecord error code; it ends recording and is reported
                // to the listener.
                if (n < 0) {
                    recording = false;
                    main.post(() -> listener.onTimeout("录音已中断"));
                    break;
                }
                if (n == 0) continue;
                // The part file is opened on the first data, so a stop before any data arrives
                // creates no file.
                if (out == null) {
                    pcm = new File(CommonConfig.getTmpPath(), "rt_" + System.currentTimeMillis() + ".pcm");
                    pcm.getParentFile().mkdirs();
                    out = new FileOutputStream(pcm);
                    written = 0;
                }
                out.write(buf, 0, n);
                written += n;
                // Reads come in 4096-byte chunks, so a part runs slightly over the limit: 79 reads
                // give 323,584 bytes.
                if (written >= segmentBytes) {
                    out.close();
                    out = null;
                    send(pcm);
                }
            }
        } catch (IOException e) {
            Logger2.log("RealTimeRecordTrans: " + e);
            // Only the current worker reports the error, so a replaced thread stays quiet.
            if (worker == Thread.currentThread()) {
                recording = false;
                main.post(() -> listener.onTimeout("录音已中断"));
            }
        } finally {
            try {
                record.stop();
            } catch (Exception ignored) {
            }
            record.release();
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
                // The last, shorter part is sent only if it holds data.
                if (written > 0) send(pcm);
            }
        }
    }

    /** Turns one recorded part into a WAV file and transcribes it. */
    private void send(File pcm) {
        File wav = new File(pcm.getParent(), pcm.getName().replace(".pcm", "_" + (segmentNo++) + ".wav"));
        PCMUtil.convertPcmToWav(pcm.getAbsolutePath(), wav.getAbsolutePath(), SAMPLE_RATE, 1, 16);
        pcm.delete();
        // Posted to the main thread because RecordTrans needs a Looper thread. Each part's request
        // runs on its own, so nothing here keeps the results in recording order.
        main.post(() -> new RecordTrans(context, new CodeMessageCallback() {
            @Override
            public void onResult(int code, String message) {
                // The WAV file is deleted whatever the outcome.
                wav.delete();
                if (code == RecordTrans.CODE_SUCCESS) {
                    listener.onFinalResult(message);
                } else {
                    Logger2.log("RealTimeRecordTrans part failed: " + message);
                }
            }
        }).startRecordTrans(wav.getAbsolutePath(), true));
    }
}
