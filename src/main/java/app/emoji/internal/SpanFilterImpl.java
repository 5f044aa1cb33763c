/*
 * Adds an emoji typeface span for each matched range, building the target spannable lazily from
 * the first matched text.
 */
package app.emoji.internal;

import android.text.Spannable;
import android.text.SpannableString;

import app.heartbeat.AppPrefs;

public final class SpanFilterImpl implements SpanFilter {
    public EmojiSpannable spannable;
    public final AppPrefs spanHelper;

    public SpanFilterImpl(EmojiSpannable emojiSpannable, AppPrefs appPrefs) {
        this.spannable = emojiSpannable;
        this.spanHelper = appPrefs;
    }

    @Override
    public final Object getSpannable() {
        return this.spannable;
    }

    @Override
    public final boolean filter(CharSequence charSequence, int start, int end, EmojiInfo info) {
        // Matches with bit 4 of the flags set are accepted without a span.
        if ((info.flags & 4) > 0) {
            return true;
        }
        // The spannable is created once, on the first match. Plain text is copied into a
        // SpannableString so that spans can be set on it.
        if (this.spannable == null) {
            if (!(charSequence instanceof Spannable)) {
                charSequence = new SpannableString(charSequence);
            }
            this.spannable = new EmojiSpannable((Spannable) charSequence);
        }
        this.spanHelper.getClass();
        // 33 = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        this.spannable.setSpan(new EmojiTypefaceSpan(info), start, end, 33);
        return true;
    }
}
