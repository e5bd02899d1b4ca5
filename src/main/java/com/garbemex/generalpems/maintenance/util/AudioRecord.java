/*
 * Records microphone audio as AMR narrowband into one file in the app's external cache directory
 * and plays that file back. toggleRecording and togglePlayback start or release the MediaRecorder
 * and MediaPlayer. Once the object is added as a Lifecycle observer, a pause releases both.
 * filePath is static, so every instance uses the path set by the most recent constructor.
 */
package com.garbemex.generalpems.maintenance.util;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.io.File;
import java.io.IOException;

public class AudioRecord implements LifecycleObserver {

    private static String filePath;

    private MediaRecorder recorder = null;
    private MediaPlayer player = null;
    private MediaPlayer.OnCompletionListener completionListener;

    public AudioRecord(Context context) {
        filePath = context.getExternalCacheDir().getAbsolutePath();
        filePath += "/audiorecordtest.amr";
    }

    /**
     * prepare is synchronous, so playback starts at once. On failure the error is only logged and
     * the player stays assigned, so stopPlayback or a pause still releases it.
     */
    private void startPlayback() {
        player = new MediaPlayer();
        try {
            player.setDataSource(filePath);
            player.prepare();
            player.start();
            if (completionListener != null)
                player.setOnCompletionListener(completionListener);
        } catch (IOException e) {
            Log.e("AudioRecord", "prepare() failed");
        }
    }

    private void startRecording() {
        recorder = new MediaRecorder();
        // MediaRecorder needs its calls in this order: audio source, then output format, then
        // output file and encoder, all before prepare.
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
        recorder.setOutputFile(filePath);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);

        try {
            recorder.prepare();
        } catch (IOException e) {
            Log.e("AudioRecord", "prepare() failed");
            // Releasing the recorder and clearing the field on failure makes a later stopRecording
            // do nothing.
            recorder.release();
            recorder = null;
            return;
        }
        recorder.start();
    }

    private void stopPlayback() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    private void stopRecording() {
        // Does nothing when no recorder is running, e.g. after a pause has released it.
        if (recorder == null) {
            return;
        }
        recorder.stop();
        recorder.release();
        recorder = null;
    }

    /**
     * Returns the recording path whether or not a recording has been made.
     */
    public File getFile() {
        return new File(filePath);
    }

    public void togglePlayback(boolean onPlayback) {
        if (onPlayback) {
            startPlayback();
        } else {
            stopPlayback();
        }
    }

    public void toggleRecording(boolean onRecord) {
        if (onRecord) {
            startRecording();
        } else {
            stopRecording();
        }
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener completionListener) {
        this.completionListener = completionListener;
    }

    /**
     * Despite its name, runs on ON_PAUSE. It releases the recorder and player without calling
     * stop, then clears both fields so that later toggles start fresh.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onStop() {
        Log.e("AudioRecord", "onStop");
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }

        if (player != null) {
            player.release();
            player = null;
        }
    }
}
