/*
 * Packs several unrelated behaviours into one class, and the meaning of the shared data and flags
 * fields depends on which constructor built the instance. As a Glide transcoder, data is a
 * compress format and flags a quality. As a small value table, data is an int array and flags a
 * bitmask of the slots written. As a string interner, data is a 4096-slot table and flags its
 * index mask. As a dialog listener, data is the follow-list activity and flags a row position.
 * Each method casts data to the type it expects, so a call on an instance set up another way
 * throws ClassCastException.
 */
package unnamed;

import android.graphics.Bitmap;
import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.evdania.szgl.bean.find.MyAttentionListBean;
import com.evdania.szgl.view.activity.find.MyAttentionListActivity;

import java.io.ByteArrayOutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

public final class BitmapCompressor implements ResourceTranscoder<Bitmap, byte[]>, ConfirmListener, MessageDialogListener {

    public Object data;
    public int flags;

    /**
     * Mode 1 prepares transcode with JPEG at quality 100, mode 6 prepares setValue and getLimit
     * with ten empty slots, and every other mode builds the string table and pre-interns "$ref"
     * and the fastjson type key.
     */
    public BitmapCompressor(int i, boolean z) {
        switch (i) {
            case 1: {
                Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
                this.data = format;
                this.flags = 100;
                return;
            }
            case 6:
                this.data = new int[10];
                return;
            default: {
                // The mask is the table size minus one, so hashCode & flags always lands in
                // 0..4095.
                this.flags = 4095;
                this.data = new String[4096];
                // 1185263 is the hashCode of "$ref", so this seeds slot 1185263 & 4095 = 1519 with
                // the interned "$ref".
                internString(0, 4, 1185263, "$ref");
                String typeKey = JSON.DEFAULT_TYPE_KEY;
                internString(0, typeKey.length(), typeKey.hashCode(), typeKey);
                return;
            }
        }
    }

    @Override
    public Resource<byte[]> transcode(Resource<Bitmap> resource, Options options) {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        Bitmap bitmap = resource.get();
        // 将bmp转化为byte数组
        bitmap.compress(((Bitmap.CompressFormat) this.data), this.flags, b);
        // The input resource is recycled once its pixels are compressed; only the byte copy in the
        // returned BytesResource stays in use.
        resource.recycle();
        return new BytesResource(b.toByteArray());
    }

    public int getLimit() {
        // Bit 7 (value 128) is set only by setValue(7, ...), so d[7] is returned only after slot 7
        // was written; otherwise the limit defaults to 65535.
        boolean c = (this.flags & 128) != 0;
        if (c) {
            int[] d = (int[])
                    this.data;
            return d[7];
        } else {
            return 65536-1;
        }
    }

    /**
     * Out-of-range indexes are ignored silently, and each accepted write also marks its slot in
     * flags; for example, setValue(7, 500) sets bit 128 and getLimit then returns 500.
     */
    public void setValue(int i, int j) {
        if (i >= 0 && i < ((int[])
                this.data).length) {
            this.flags |= 1 << i;
            ((int[]) this.data)[i] = j;
        }
    }

    public BitmapCompressor(){
    }

    /** The unfollow confirm of the follow list's row at position. */
    public BitmapCompressor(int position, MyAttentionListActivity activity) {
        this.flags = position;
        this.data = activity;
    }

    @Override
    public void onDialogClick() {
        onConfirm();
    }

    public BitmapCompressor(int a, Cloneable value) {
        this.flags = a;
        this.data = value;
    }

    // Interned strings.
    public String internString(int r, int l, int hashCode, String s) {
        // The slot comes from the caller's hash masked to 12 bits. A hit needs the same hash and
        // length, and s must hold the cached text at offset r. On a collision, a fresh copy of
        // s[r, r+l) is returned and the cached entry is kept.
        int h = hashCode & flags;
        String s2 = ((String[])data)[h];
        if (s2 == null) {
            if (l != s.length()) { // Copy the requested range into a new string.
                char[] c = new char[l];
                s.getChars(r, r+l, c, 0);
                s = new String(c);
            }

            // An empty slot is filled with the interned text, and later matching calls get this
            // same instance back.
            return ((String[])data)[h] = s.intern();
        } else if (hashCode == s2.hashCode() && l == s2.length() && s.startsWith(s2, r)) {
            return s2;
        } else { // Copy the requested range into a new string.
            char[] c = new char[l];
            s.getChars(r, r+l, c, 0);
            return new String(c);
        }
    }

    @Override
    public void onConfirm() {
        // flags indexes the adapter's current data, so the list must still have a row at that
        // position when the user confirms.
        MyAttentionListActivity myAttentionListActivity = (MyAttentionListActivity) this.data;
        myAttentionListActivity.followMember(((MyAttentionListBean) myAttentionListActivity.adapter.getData().get(this.flags)).getFocus_member_id());
    }

    public BitmapCompressor(int i, IntSpan seedIntSpan) {
        this.flags = i;
        // The seed span is kept as the only element of a one-element array.
        this.data = new IntSpan[]{seedIntSpan};
    }

    public static boolean hasJavascriptInterface(Object object) {
        // Mode 2 reports true without inspecting the object.
        if (JsConstants.mode == 2) {
            return true;
        } else {
            // getMethods includes inherited public methods, so an annotated method on a superclass
            // also counts; both loops stop at the first JavascriptInterface annotation found.
            Method[] methods = object.getClass().getMethods();
            Annotation[] annotations;
            int len = methods.length;
            boolean flag = false;

            for (int i = 0; i < len; i++) {
                annotations = methods[i].getAnnotations();
                for (Annotation annotation : annotations) {
                    if (annotation instanceof JavascriptInterface) {
                        flag = true;
                        break;
                    }
                }
                if (flag) {
                    break;
                }
            }
            return flag;
        }
    }
}
