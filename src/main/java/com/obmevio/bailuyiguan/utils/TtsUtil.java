/*
 * Speaks a string through Android text-to-speech. Each play call shuts down the previous engine
 * and stores a new one in the shared static field. Speech starts only inside that engine's init
 * callback, and stopTts releases the engine.
 */
package com.obmevio.bailuyiguan.utils;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.widget.Toast;

import java.util.Locale;

public class TtsUtil {

    private static TextToSpeech tts;

    public static void play(Context context, String info) {

        if (tts != null) {
            tts.shutdown();
        }
        // The one-slot array lets the init callback compare its own engine with the shared field,
        // so an engine replaced by a later play call never speaks.
        final TextToSpeech[] engine = new TextToSpeech[1];
        engine[0] = tts = new TextToSpeech(context, status -> {
            if (status == TextToSpeech.SUCCESS && tts == engine[0]) {
                int result = engine[0].setLanguage(Locale.CHINA);
                if (result == TextToSpeech.LANG_MISSING_DATA
                        || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                    // A missing or unsupported Chinese voice only shows a toast; speaking is still
                    // attempted.
                    Toast.makeText(context, "数据丢失或不支持", Toast.LENGTH_SHORT).show();
                }
                String str = info;
                String utteranceId = String.valueOf(System.currentTimeMillis());
                Bundle params = new Bundle();
                int volume = 1;
                // Volume 1 is the top of the 0 to 1 range the engine accepts.
                params.putString(TextToSpeech.Engine.KEY_PARAM_VOLUME, String.valueOf(volume));
                params.putString(TextToSpeech.Engine.KEY_PARAM_STREAM,
                        String.valueOf(AudioManager.STREAM_NOTIFICATION));
                if (null != tts) {
                    tts.setPitch(1.0f);//设置音调
                    // QUEUE_FLUSH 会清掉队列中正在执行及等待执行的任务，直接执行此次朗读
                    tts.speak(str, TextToSpeech.QUEUE_FLUSH, params, utteranceId);
                }
            }
        });
    }

    public static void stopTts() {
        if (tts != null) {
            tts.shutdown();
            tts.stop();
            // Clearing the field makes any pending init callback skip speaking.
            tts = null;
        }
    }

}
