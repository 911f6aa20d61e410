package net.zenreno.englishtobanglamedicaldictionary.ui.activity;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

/**
 * Speaks text in English through Android's TextToSpeech.
 */
public class TTSManager {

    private TextToSpeech mTts;

    public void init(Context context) {
        mTts = new TextToSpeech(context, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                // The language can only be set once the engine is ready.
                if (status == TextToSpeech.SUCCESS) {
                    mTts.setLanguage(Locale.ENGLISH);
                }
            }
        });
    }

    /**
     * Says the text at once, dropping anything still being said.
     */
    public void initQueue(String text) {
        mTts.speak(text, TextToSpeech.QUEUE_FLUSH, null, null);
    }
}
