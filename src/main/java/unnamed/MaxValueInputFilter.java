/*
 * Accepts an edit to a field only when the resulting text parses as an integer no greater than
 * max.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 输入最大值过滤器
 */
public final class MaxValueInputFilter implements InputFilter {
    public final int max;

    public MaxValueInputFilter(int max) {
        this.max = max;
    }

    /**
     * 输入的最大值不能超过max，否则，返回空字符
     */
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            final StringBuilder builder = new StringBuilder(dest);
            final int begin = dstart;
            final String input = source.subSequence(start, end).toString();
            builder.replace(begin, dend, input);
            // Builds the text as it would be after the edit. With max 100, typing "5" after "12"
            // gives 125, so "" drops the typed text. Text that fails to parse also returns "".
            // Returning null keeps the edit as typed.
            int last = Integer.parseInt(builder.toString());
            if (last <= max){
                return null;
            }
        } catch (NumberFormatException e) {
        }

        return "";
    }

}
