/*
 * Callback run for each matched range of text, plus an accessor for the result it builds up.
 */
package app.emoji.internal;

import androidx.emoji2.text.TypefaceEmojiRasterizer;

public interface SpanFilter {
    Object getSpannable();

    boolean filter(CharSequence charSequence, int start, int end, TypefaceEmojiRasterizer info);
}
