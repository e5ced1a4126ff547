/*
 * Horizontal strip attached to a TextInputLayout that holds a checkable icon button and a text
 * view, set up from TypedArray attributes in the constructor. The container shows when either
 * child shows. The text shows when non-empty text is set and not hidden. The text view copies the
 * EditText's vertical compound padding and drops its start padding when the icon is visible. Each
 * visibility change re-syncs padding and visibility, then notifies the owning layout.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

public final class EndIconContainer extends LinearLayout {

  public final TextInputLayout textInputLayout;
  public final CheckableImageButton iconButton;
  public ColorStateList iconTintList;
  public PorterDuff.Mode iconTintMode;
  public View.OnLongClickListener iconLongClickListener;
  public CharSequence text;
  public final AppCompatTextView textView;
  public boolean textHidden;
  public ImageView.ScaleType iconScaleType;
  public int iconMinSize;

  public EndIconContainer(TextInputLayout textInputLayout, TypedArrayWrapper typedArrayWrapper) {
    super(textInputLayout.getContext());
    this.textInputLayout = textInputLayout;
    // Starts GONE (8) in HORIZONTAL orientation (0), wrapping its width, matching the parent's
    // height and aligned to START.
    setVisibility(8);
    setOrientation(0);
    setLayoutParams(new FrameLayout.LayoutParams(-2, -1, 8388611));
    CheckableImageButton checkableImageButton = (CheckableImageButton)LayoutInflater.from(getContext()).inflate(2131624013, this, false);
    this.iconButton = checkableImageButton;
    AppCompatTextView appCompatTextView = new AppCompatTextView(getContext());
    this.textView = appCompatTextView;
    if (MaterialResources.isFontScaleAtLeast1_3(getContext()))
      ((ViewGroup.MarginLayoutParams)checkableImageButton.getLayoutParams()).setMarginEnd(0);
    TypedArray typedArray = typedArrayWrapper.typedArray;
    // iconLongClickListener is still null here, so this sequence leaves the button with no click
    // or long-click handler and refreshes its clickable state.
    View.OnLongClickListener onLongClickListener = this.iconLongClickListener;
    checkableImageButton.setOnClickListener((View.OnClickListener)null);
    EndIconDelegates.refreshClickable(checkableImageButton, onLongClickListener);
    this.iconLongClickListener = null;
    checkableImageButton.setOnLongClickListener((View.OnLongClickListener)null);
    EndIconDelegates.refreshClickable(checkableImageButton, null);
    // Tint list and tint mode are read before the drawable is set, so setEndIconDrawable applies
    // them right away.
    if (typedArray.hasValue(70))
      this.iconTintList = MaterialResources.resolveColorStateListCompat(getContext(), typedArrayWrapper, 70);
    if (typedArray.hasValue(71))
      this.iconTintMode = TintModeUtils.parseTintMode(typedArray.getInt(71, -1), (PorterDuff.Mode)null);
    if (typedArray.hasValue(67)) {
      setEndIconDrawable(typedArrayWrapper.getDrawable(67));
      if (typedArray.hasValue(66)) {
        CharSequence contentDescription = typedArray.getText(66);
        // Set only when the reference differs, which avoids a redundant update.
        if (checkableImageButton.getContentDescription() != contentDescription)
          checkableImageButton.setContentDescription(contentDescription);
      }
      checkableImageButton.setCheckable(typedArray.getBoolean(65, true));
    }
    int startIconMinSize = typedArray.getDimensionPixelSize(68, getResources().getDimensionPixelSize(2131166536));
    // A negative size is rejected through HeaderIndexOutOfRangeException.raise.
    if (startIconMinSize < 0) {
      HeaderIndexOutOfRangeException.raise("startIconSize cannot be less than 0");
      throw null;
    }
    // iconMinSize starts at 0, so a size of 0 leaves the button's minimum width and height
    // untouched.
    if (startIconMinSize != this.iconMinSize) {
      this.iconMinSize = startIconMinSize;
      checkableImageButton.setMinimumWidth(startIconMinSize);
      checkableImageButton.setMinimumHeight(startIconMinSize);
    }
    if (typedArray.hasValue(69))
      checkableImageButton.setScaleType(this.iconScaleType = EndIconDelegates.toScaleType(typedArray.getInt(69, -1)));
    // Starts GONE with a polite accessibility live region, so spoken feedback follows its text
    // changes.
    appCompatTextView.setVisibility(8);
    appCompatTextView.setId(2131428910);
    appCompatTextView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
    appCompatTextView.setAccessibilityLiveRegion(1);
    appCompatTextView.setTextAppearance(typedArray.getResourceId(61, 0));
    if (typedArray.hasValue(62))
      appCompatTextView.setTextColor(typedArrayWrapper.getColorStateList(62));
    CharSequence suffixText = typedArray.getText(60);
    // Empty text is stored as null, which keeps the text view hidden; the view itself still
    // receives the raw text.
    this.text = TextUtils.isEmpty(suffixText) ? null : suffixText;
    appCompatTextView.setText(suffixText);
    updateVisibility();
    addView(checkableImageButton);
    addView(appCompatTextView);
  }

  /**
   * Counts the icon's measured width and end margin only while it is VISIBLE, then adds both start
   * paddings: a 48px icon with an 8px margin and paddings of 4 and 0 gives 60.
   */
  public final int getTotalWidth() {
    int i = 0;
    CheckableImageButton checkableImageButton = this.iconButton;
    if (checkableImageButton.getVisibility() == 0)
      i = ((ViewGroup.MarginLayoutParams)checkableImageButton.getLayoutParams()).getMarginEnd() + checkableImageButton.getMeasuredWidth();
    return this.textView.getPaddingStart() + getPaddingStart() + i;
  }

  @Override
  public final void onMeasure(int i, int i2) {
    // Padding is re-synced on every measure, so it follows the EditText's current compound
    // padding.
    super.onMeasure(i, i2);
    updateEditTextPadding();
  }

  public final void setEndIconDrawable(Drawable drawable) {
    CheckableImageButton checkableImageButton = this.iconButton;
    checkableImageButton.setImageDrawable(drawable);
    // A drawable applies the tint and shows the icon. null hides it, clears both listeners and
    // drops its content description.
    if (drawable != null) {
      ColorStateList colorStateList = this.iconTintList;
      PorterDuff.Mode mode = this.iconTintMode;
      TextInputLayout textInputLayout = this.textInputLayout;
      EndIconDelegates.applyIconTint(textInputLayout, checkableImageButton, colorStateList, mode);
      setEndIconVisible(true);
      EndIconDelegates.refreshIconTint(textInputLayout, checkableImageButton, this.iconTintList);
    } else {
      setEndIconVisible(false);
      View.OnLongClickListener onLongClickListener = this.iconLongClickListener;
      checkableImageButton.setOnClickListener((View.OnClickListener)null);
      EndIconDelegates.refreshClickable(checkableImageButton, onLongClickListener);
      this.iconLongClickListener = null;
      checkableImageButton.setOnLongClickListener((View.OnLongClickListener)null);
      EndIconDelegates.refreshClickable(checkableImageButton, null);
      if (checkableImageButton.getContentDescription() != null)
        checkableImageButton.setContentDescription(null);
    }
  }

  public final void setEndIconVisible(boolean visible) {
    CheckableImageButton checkableImageButton = this.iconButton;
    boolean isVisible = checkableImageButton.getVisibility() == 0;
    // Does nothing when the state is unchanged, which skips the padding and visibility refresh.
    if (isVisible != visible) {
      int visibility = visible ? 0 : 8;
      checkableImageButton.setVisibility(visibility);
      updateEditTextPadding();
      updateVisibility();
    }
  }

  public final void updateEditTextPadding() {
    EditText editText = this.textInputLayout.f;
    // With no EditText in f yet, the padding stays as it is.
    if (editText == null)
      return;
    // A visible icon zeroes the start padding; otherwise the EditText's start padding is mirrored.
    int paddingStart = this.iconButton.getVisibility() == 0 ? 0 : editText.getPaddingStart();
    int compoundPaddingTop = editText.getCompoundPaddingTop();
    int dimensionPixelSize = getContext().getResources().getDimensionPixelSize(2131166385);
    int compoundPaddingBottom = editText.getCompoundPaddingBottom();
    this.textView.setPaddingRelative(paddingStart, compoundPaddingTop, dimensionPixelSize, compoundPaddingBottom);
  }

  public final void updateVisibility() {
    int textVisibility;
    if (this.text != null && !this.textHidden) {
      textVisibility = 0;
    } else {
      textVisibility = 8;
    }
    // The container stays VISIBLE while the icon or the text is visible and is GONE only when both
    // are hidden.
    setVisibility(this.iconButton.getVisibility() == 0 || textVisibility == 0 ? 0 : 8);
    this.textView.setVisibility(textVisibility);
    this.textInputLayout.s();
  }
}
