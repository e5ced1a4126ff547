/*
 * Spannable that delegates every read to a wrapped spannable. Before the first span change, it
 * swaps a precomputed text for a plain SpannableString copy. Reads never copy. removeSpan and
 * setSpan call ensureMutable first and then act on whichever spannable is current. The check used
 * depends on the platform level: LegacySpanCheck below API 28 and PrecomputedSpanCheck from 28.
 */
package unnamed;

import android.os.Build;
import android.text.PrecomputedText;
import android.text.Spannable;
import android.text.SpannableString;


import java.util.stream.IntStream;

public final class SpannableWrapper implements Spannable {
   /**
    * Set on the first mutation whether or not a copy was made, so the precomputed check runs at
    * most once per wrapper.
    */
   public boolean isCopied;
   public Spannable spannable;

   public SpannableWrapper(Spannable spannable) {
      // Below API 28 only PrecomputedTextCompat forces a copy. From 28 on, the platform
      // PrecomputedText does too.
      this.isCopied = false;
      this.spannable = spannable;
   }

   // Replaces a precomputed text with a plain SpannableString before the first change.
   public final void ensureMutable() {
      Spannable current = this.spannable;
      // The SpannableString copy keeps the text and spans of the original, and all later reads go
      // to the copy.
      if (!this.isCopied && (Build.VERSION.SDK_INT < 28 ? new LegacySpanCheck() : new PrecomputedSpanCheck()).needsCopy(current)) {
         this.spannable = new SpannableString(current);
      }

      this.isCopied = true;
   }

   @Override
   public final char charAt(int index) {
      return this.spannable.charAt(index);
   }

   /**
    * Streams come from the wrapped spannable through SpanStreams, so they reflect the copy once
    * one exists.
    */
   @Override
   public IntStream chars() {
      return this.charsStream();
   }

   @Override
   public IntStream codePoints() {
      return this.codePointsStream();
   }

   @Override
   public final int getSpanEnd(Object span) {
      return this.spannable.getSpanEnd(span);
   }

   @Override
   public final int getSpanFlags(Object span) {
      return this.spannable.getSpanFlags(span);
   }

   @Override
   public final int getSpanStart(Object span) {
      return this.spannable.getSpanStart(span);
   }

   @Override
   public final <T> T[] getSpans(int start, int end, Class<T> type) {
      return this.spannable.getSpans(start, end, type);
   }

   @Override
   public final int length() {
      return this.spannable.length();
   }

   @Override
   public final int nextSpanTransition(int start, int limit, Class type) {
      return this.spannable.nextSpanTransition(start, limit, type);
   }

   @Override
   public final void removeSpan(Object span) {
      this.ensureMutable();
      this.spannable.removeSpan(span);
   }

   @Override
   public final void setSpan(Object span, int start, int end, int flags) {
      this.ensureMutable();
      this.spannable.setSpan(span, start, end, flags);
   }

   @Override
   public final CharSequence subSequence(int start, int end) {
      return this.spannable.subSequence(start, end);
   }

   @Override
   public final String toString() {
      return this.spannable.toString();
   }

   public final java.util.stream.IntStream charsStream() {
      return SpanStreams.charsOf(this.spannable);
   }

   public final java.util.stream.IntStream codePointsStream() {
      return SpanStreams.codePointsOf(this.spannable);
   }

   /**
    * Leaves spannable null and isCopied false. Until spannable is assigned, every delegating
    * method throws NullPointerException.
    */
   public SpannableWrapper() {
   }

   public static class LegacySpanCheck {
      /**
       * Matches only the compat class, so below API 28 a platform PrecomputedText is not copied.
       */
      public boolean needsCopy(CharSequence sequence) {
         return sequence instanceof androidx.core.text.PrecomputedTextCompat;
      }
   }

   public static final class SpanStreams {
      public static java.util.stream.IntStream charsOf(CharSequence sequence) {
         return sequence.chars();
      }

      public static java.util.stream.IntStream codePointsOf(CharSequence sequence) {
         return sequence.codePoints();
      }
   }

   public static final class PrecomputedSpanCheck extends LegacySpanCheck {
      @Override
      public final boolean needsCopy(CharSequence sequence) {
         return sequence instanceof PrecomputedText || sequence instanceof androidx.core.text.PrecomputedTextCompat;
      }
   }
}
