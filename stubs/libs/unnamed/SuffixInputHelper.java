package unnamed;

import android.text.TextWatcher;

/**
 * Stand-in for Material's clear-text end-icon delegate (reader name SuffixInputHelper): the text
 * watcher it puts on the field.
 */
public class SuffixInputHelper {
    public TextWatcher textWatcher;
}
