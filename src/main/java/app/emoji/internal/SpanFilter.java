package app.emoji.internal;

/**
 * SpanFilterImpl returns true from every filter call and exposes the collected spans through
 * getSpannable.
 */
public interface SpanFilter {
    Object getSpannable();

    boolean filter(CharSequence charSequence, int start, int end, EmojiInfo info);
}
