/*
 * Counts sound load completions on an IntRef shared by the callers and runs onAllLoaded once the
 * count reaches the number of audios.
 */
package unnamed;

import android.media.SoundPool;

import java.util.Collection;

import kotlin.jvm.internal.Ref;

public final class SoundLoadCallback implements SoundPool.OnLoadCompleteListener {
    public final Ref.IntRef counter;
    public final MovieData sounds;
    public final CallbackInvoker onAllLoaded;

    public SoundLoadCallback(Ref.IntRef counter, MovieData sounds, CallbackInvoker onAllLoaded) {
        this.counter = counter;
        this.sounds = sounds;
        this.onAllLoaded = onAllLoaded;
    }

    @Override
    public final void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        // Status is not checked, so a failed load counts too. With an empty audios list, the first
        // completion already triggers the callback.
        int loaded = this.counter.element + 1;
        this.counter.element = loaded;
        Collection items = this.sounds.audios;
        if (loaded >= items.size()) {
            this.onAllLoaded.invoke();
        }
    }
}
