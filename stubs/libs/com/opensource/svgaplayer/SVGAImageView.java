package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import unnamed.AnimDrawable;

/**
 * Stand-in for SVGAPlayer's SVGAImageView: a plain image view. There is no SVGA animation player
 * here; a layout that holds one shows its image like any ImageView.
 */
public class SVGAImageView extends AppCompatImageView {
    /** Default loop count. */
    public static int m;
    /** g: draw with anti-aliasing; h: start as soon as a movie is set. */
    public boolean g = true;
    public boolean h = true;
    public AnimDrawable drawable;
    public boolean running;

    /** The movie drawable the view holds, or null before a movie is set. */
    public static AnimDrawable a(SVGAImageView view) {
        return view.drawable;
    }

    /** The callback told of the movie's progress (SVGACallback), or null. */
    public Object callback;

    public Object getCallback() {
        return callback;
    }

    /** The movie's animation has ended: the view stops running it. */
    public static void b(SVGAImageView view) {
        view.running = false;
    }

    /** composition: the parsed movie (unnamed.MovieComposition). */
    public void setVideoItem(Object composition) {
        drawable = composition == null ? null : new AnimDrawable(composition);
    }

    /** Starts the movie (there is no player: the view only marks it running). */
    public void d() {
        running = drawable != null;
    }

    public void e() {
        d();
    }

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
