/*
 * Supplies the fixed set of emoji characters that the panel shows, as ready-to-insert strings.
 */
package com.evdania.szgl.im.utils;

import java.util.ArrayList;
import java.util.Arrays;

/** The emoji offered by the emoji panel; they are sent as text. */
public final class EmotionUtil {
    private EmotionUtil() {
    }

    /**
     * Copying into an ArrayList makes the list resizable. It is a shared static, so any change
     * made to it through one caller is seen by every other caller.
     */
    public static final ArrayList<String> emotions = new ArrayList<>(Arrays.asList(
            "😀", "😁", "😂", "🤣", "😃", "😄", "😅", "😆", "😉", "😊", "😋", "😎", "😍", "😘", "🙂", "🤗",
            "🤔", "😐", "😑", "😶", "🙄", "😏", "😣", "😥", "😮", "😯", "😪", "😫", "😴", "😌", "😛", "😜",
            "😝", "😒", "😓", "😔", "😕", "🙃", "😲", "🙁", "😖", "😞", "😟", "😤", "😢", "😭", "😦", "😧",
            "😨", "😩", "😬", "😰", "😱", "😳", "😵", "😡", "😠", "😷", "👍", "👎", "👌", "👏", "🙏", "💪",
            "🌹", "🎉", "❤", "💔"));
}
