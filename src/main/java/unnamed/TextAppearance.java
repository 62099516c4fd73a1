/*
 * Reads a text appearance style into fields once, applies them to a TextPaint and loads the
 * style's font resource. applyToPaint resolves a typeface through updateTypeface, sets it with
 * size, fake style, letter spacing, colour and shadow, and asks loadFont to fetch the font through
 * callbacks. typeface and fontLoadFailed persist between calls: a resolved typeface is kept, and
 * after one failure later loadFont calls return the cached typeface without retrying.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.R;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.resources.TextAppearanceFontCallback;

public final class TextAppearance {
   public final String fontFamily;
   public final int fontId;
   public final boolean hasLetterSpacing;
   public final float letterSpacing;
   public final ColorStateList shadowColor;
   public final float shadowDx;
   public final float shadowDy;
   public final float shadowRadius;
   public final ColorStateList textColor;
   public final int textStyle;
   public float textSize;
   public final int typefaceIndex;
   public Typeface typeface;
   public boolean fontLoadFailed = false;

   public TextAppearance(Context context, int styleResId) {
      // The numeric indices below are positions within the TextAppearance attribute array. The arrays must
      // be recycled before the second lookup reuses the variable.
      TypedArray attributes = context.obtainStyledAttributes(styleResId, R.styleable.TextAppearance);
      // getDimension returns pixels, with 0 when the attribute is missing, and typefaceIndex below
      // defaults to 1, which updateTypeface maps to sans-serif.
      this.textSize = attributes.getDimension(0, 0.0F);
      this.textColor = MaterialResources.getColorStateList(context, attributes, 3);
      MaterialResources.getColorStateList(context, attributes, 4);
      MaterialResources.getColorStateList(context, attributes, 5);
      this.textStyle = attributes.getInt(2, 0);
      this.typefaceIndex = attributes.getInt(1, 1);
      // Prefer the font attribute at index 12, fall back to index 10
      byte fontIndex;
      if (attributes.hasValue(12)) {
         fontIndex = 12;
      } else {
         fontIndex = 10;
      }

      // The resource id and family name both come from the chosen index, and a 0 id later makes
      // loadFont skip the resource lookup.
      this.fontId = attributes.getResourceId(fontIndex, 0);
      this.fontFamily = attributes.getString(fontIndex);
      attributes.getBoolean(14, false);
      this.shadowColor = MaterialResources.getColorStateList(context, attributes, 6);
      this.shadowDx = attributes.getFloat(7, 0.0F);
      this.shadowDy = attributes.getFloat(8, 0.0F);
      this.shadowRadius = attributes.getFloat(9, 0.0F);
      attributes.recycle();
      attributes = context.obtainStyledAttributes(styleResId, R.styleable.MaterialTextAppearance);
      // Records whether the attribute exists, so applyFontToPaint leaves the paint's spacing alone
      // when it is absent.
      this.hasLetterSpacing = attributes.hasValue(0);
      this.letterSpacing = attributes.getFloat(0, 0.0F);
      attributes.recycle();
   }

   public final void applyFontToPaint(TextPaint paint, Typeface font) {
      paint.setTypeface(font);
      // Style bits the typeface does not provide itself are faked on the paint
      int fakeStyle = this.textStyle & ~font.getStyle();
      boolean fakeBold;
      if ((fakeStyle & 1) != 0) {
         fakeBold = true;
      } else {
         fakeBold = false;
      }

      paint.setFakeBoldText(fakeBold);
      float skew;
      if ((fakeStyle & 2) != 0) {
         skew = -0.25F;
      } else {
         skew = 0.0F;
      }

      paint.setTextSkewX(skew);
      paint.setTextSize(this.textSize);
      if (this.hasLetterSpacing) {
         paint.setLetterSpacing(this.letterSpacing);
      }

   }

   public final void loadFont(Context context, TextAppearanceFontCallback callback) {
      this.updateTypeface();
      int id = this.fontId;
      if (id == 0) {
         this.fontLoadFailed = true;
      }

      // Reached at once when fontId is 0 or an earlier attempt failed, and the callback then gets
      // whatever typeface updateTypeface settled on.
      if (this.fontLoadFailed) {
         callback.onFontRetrieved(this.typeface, true);
      } else {
         try {
            ResourcesCompat.getFont(context, id, new AppearanceFontCallback(this, callback), null);
         } catch (Resources.NotFoundException e) {
            this.fontLoadFailed = true;
            callback.onFontRetrievalFailed(1);
         } catch (Exception e) {
            Log.d("TextAppearance", "Error loading font " + this.fontFamily, e);
            this.fontLoadFailed = true;
            callback.onFontRetrievalFailed(-3);
         }

      }
   }

   public final void applyToPaint(Context context, TextPaint paint, TextAppearanceFontCallback callback) {
      this.updateTypeface();
      this.applyFontToPaint(paint, this.typeface);
      // The paint uses the fallback typeface straight away, and loadFont gets a PaintFontCallback
      // built from this appearance, the paint and the caller's callback.
      this.loadFont(context, new PaintFontCallback(this, paint, callback));
      ColorStateList colors = this.textColor;
      int color;
      if (colors != null) {
         // The colour follows the paint's drawableState and uses the list default when no state
         // matches; without a list it is opaque black, -16777216.
         color = colors.getColorForState(paint.drawableState, colors.getDefaultColor());
      } else {
         color = -16777216;
      }

      paint.setColor(color);
      colors = this.shadowColor;
      if (colors != null) {
         color = colors.getColorForState(paint.drawableState, colors.getDefaultColor());
      } else {
         // With no shadow colour the value is 0, fully transparent, so the shadow layer draws
         // nothing visible.
         color = 0;
      }

      paint.setShadowLayer(this.shadowRadius, this.shadowDx, this.shadowDy, color);
   }

   public final void updateTypeface() {
      // A typeface already resolved is kept, so the fallback below runs only while none is set; a
      // family name is tried first.
      if (this.typeface == null) {
         String family = this.fontFamily;
         if (family != null) {
            this.typeface = Typeface.create(family, this.textStyle);
         }
      }

      if (this.typeface == null) {
         // Fallback map: 1 is sans-serif, 2 serif, 3 monospace and anything else DEFAULT, then
         // textStyle is applied, so index 2 with style 1 gives bold serif.
         int index = this.typefaceIndex;
         if (index != 1) {
            if (index != 2) {
               if (index != 3) {
                  this.typeface = Typeface.DEFAULT;
               } else {
                  this.typeface = Typeface.MONOSPACE;
               }
            } else {
               this.typeface = Typeface.SERIF;
            }
         } else {
            this.typeface = Typeface.SANS_SERIF;
         }

         this.typeface = Typeface.create(this.typeface, this.textStyle);
      }

   }
}
