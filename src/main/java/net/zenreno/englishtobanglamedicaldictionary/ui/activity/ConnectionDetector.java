package net.zenreno.englishtobanglamedicaldictionary.ui.activity;

import android.content.Context;

/**
 * Home creates it with its context; nothing else of it is used.
 */
public class ConnectionDetector {

    private Context context;

    public ConnectionDetector(Context context) {
        this.context = context;
    }
}
