package com.zenlenia.wenshu.manager;

import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;

import java.io.IOException;

/**
 * Utilities related to audio playback
 */
public class AudioPlayer {
    /**
     * One player for the whole process. It is null until load and again after release.
     */
    private static MediaPlayer player;
    // Path of the last loaded file.
    static String currentPath;
    public static boolean isReleased() {
        return player == null;
    }


    /**
     * Returns 0 for a null or empty path, or when the duration cannot be read or parsed. Any other
     * value is the metadata duration in milliseconds.
     */
    public static Long extractDuration(String filePath) {
        if (filePath == null || filePath.isEmpty()) {
            return 0L;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        long duration = 0L;
        try {
            retriever.setDataSource(filePath);
            String durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            duration = Long.parseLong(durationStr);
        } catch (Exception ignored) {
        } finally {
            try {
                retriever.release();
            } catch (IOException e) {
                // An IOException from release is rethrown unchecked.
                throw new RuntimeException(e);
            }
        }
        return duration;
    }

    public static void seekAndPlay(int startPosition) {
        if (player != null) {
            player.seekTo(startPosition);
            player.start();
        }
    }

    public static int getPosition() {
        return player == null ? 0 : player.getCurrentPosition();
    }

    public static boolean isPlaying() {
        if (player != null) {
            return player.isPlaying();
        }
        return false;
    }

    /**
     * Requires an earlier load; player is used without a null check.
     */
    public static void play() {
        player.start();
    }

    /** playing → paused: doesn't release; just pause to keep the playing position */
    private static boolean pausedByUser = false;
    public static boolean isPaused() { return pausedByUser; }

    public static void pause() {
        if (player != null && player.isPlaying()) {
            player.pause();
            pausedByUser = true;
        }
    }

    /** paused → playing again: resumes from the current position */
    public static void resume() {
        if (player != null && pausedByUser) {
            player.start();
            pausedByUser = false;
        }
    }

    public static void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    public static int getDuration() {
        // Reads file metadata on every call rather than asking the player. The int cast of
        // milliseconds holds up to 2^31 ms, about 24.8 days.
        return (int) extractDuration(AudioPlayer.currentPath).longValue();
    }

    public static void playFrom(int startMills) {
        // A start of 0 or less plays from the current position without seeking.
        if (startMills > 0) {
            player.seekTo(startMills);
        }
        player.start();
    }

    public static void load(String path, MediaPlayer.OnPreparedListener listener, MediaPlayer.OnCompletionListener completionCallback) {

        // currentPath is set first, so getDuration follows the new path even if loading fails.
        AudioPlayer.currentPath = path;

        // Reuse the existing MediaPlayer when there is one.
        if (player == null) {
            player = new MediaPlayer();
            player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    // The player is reset on error. Returning false also triggers the completion
                    // listener.
                    player.reset();
                    return false;
                }
            });
        } else {
            // But need to reset it so it can load again from start
            player.reset();
        }

        try {
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            player.setOnCompletionListener(completionCallback);
            player.setDataSource(path);
            player.prepareAsync();
            player.setVolume(1.0f, 1.0f);
            player.setOnPreparedListener(listener);
        } catch (Exception ex) {
        }

    }
}
