/*
 * Bundles many unrelated callbacks and helpers in one class, where the kind and the payload chosen
 * at construction decide which methods can be used. Most methods cast payload to the one type they
 * need and fail with ClassCastException otherwise. The int-only constructor gives kinds 7, 21 and
 * 23 their own payloads: a deque for acquire and release, a transcoder-entry list for firstOrNull
 * and getResourceClasses, and an 8-byte buffer for updateDigest. The other constructors take the
 * payload from the caller. getInstance keeps a shared holder that wraps a thread pool, and
 * correctErrors performs Reed-Solomon decoding over a GaloisField payload.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.cjt2325.cameralibrary.listener.JCameraListener;
import com.evdania.szgl.R;
import com.evdania.szgl.im.member.ChattingActivity;
import com.evdania.szgl.view.activity.CameraActivity;
import com.evdania.szgl.view.fragment.StagingFragment;
import com.evdania.szgl.view.fragment.pictureSelector.PictureSelectorFragment;
import com.evdania.szgl.view.fragment.pictureSelector.PictureSelectorPreviewFragment;
import com.yalantis.ucrop.UCropFragment;
import com.yalantis.ucrop.view.GestureCropImageView;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TaggedHolder implements MediaSelectListener, DigestKeyUpdater, AudioPlaybackListener, VideoThumbnailQuery, CropWheelListener, ItemPositionListener, AlbumChangeListener, SettingsOpener, PreviewResultCallback, EnumMapConstructor, DescriptorRewinder, DataLoaderFactory, IdleListener, ObjectPredicate, JCameraListener, ClearListener {
    /**
     * Volatile, so a thread that sees a non-null instance in the unlocked first check also sees
     * the payload that was set before publication.
     */
    public static volatile TaggedHolder instance;
    /**
     * The only column the thumbnail query returns is the thumbnail's file path.
     */
    public static final String[] PROJECTION = {"_data"};
    public final int kind;
    /**
     * Not final, because getInstance sets it after construction and each kind expects a different
     * type here.
     */
    public Object payload;

    @Override
    public void onIdle() {
    }

    /** Kind 3: the camera screen's picture is taken. */
    @Override
    public void captureSuccess(Bitmap bitmap) {
        CameraActivity.onCaptured((CameraActivity) this.payload, bitmap);
    }

    /** Kind 3: the camera screen's video is recorded; its file goes back to the caller under "path". */
    @Override
    public void recordSuccess(String url, Bitmap firstFrame) {
        CameraActivity activity = (CameraActivity) this.payload;
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("path", url));
        activity.finish();
    }

    public TaggedHolder(int kind) {
        this.kind = kind;
        // Kinds that are not listed, 0 included, get an EglCallbacks(5) payload.
        switch (kind) {
            case 7:
                this.payload = new ArrayDeque();
                return;
            case 8:
                this.payload = DefaultValues.EMPTY;
                return;
            case 21:
                this.payload = new ArrayList();
                return;
            case 23:
                this.payload = ByteBuffer.allocate(8);
                return;
            default:
                this.payload = new EglCallbacks(5);
                return;
        }
    }

    /** Lazily creates the shared holder whose payload is a thread pool sized by the processor count. */
    public static TaggedHolder getInstance() {
        // Double-checked locking: the unlocked check skips the lock once the holder exists, and
        // the second check stops two racing threads from each building a pool.
        if (instance == null) {
            synchronized (TaggedHolder.class) {
                if (instance == null) {
                    TaggedHolder holder = new TaggedHolder(0, false);
                    LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
                    holder.payload = null;
                    // Example: with 4 processors, the core size is 4 and the maximum is 8.
                    int availableProcessors = Runtime.getRuntime().availableProcessors();
                    TimeUnit unit = TimeUnit.SECONDS;
                    // Because the queue is unbounded, tasks wait in it once the core threads are
                    // busy. Threads beyond the core count start only if an offer to the queue
                    // fails, and they end after 1 idle second. AbortPolicy throws
                    // RejectedExecutionException for any task the pool refuses.
                    holder.payload = new ThreadPoolExecutor(availableProcessors, availableProcessors * 2, 1L, unit, queue,
                            new ThreadPoolExecutor.AbortPolicy());
                    // Published only after the payload is set, so other threads never see the
                    // holder without its pool.
                    instance = holder;
                }
            }
        }
        return instance;
    }

    @Override
    public void updateDigest(byte[] keyBytes, Object value, MessageDigest digest) {
        Long number = (Long) value;
        // The key bytes go in first and the value second, so the digest covers both in a fixed
        // order.
        digest.update(keyBytes);
        // One buffer is shared by every call on this holder; the lock keeps the position reset and
        // the write from interleaving between threads.
        synchronized ((ByteBuffer) this.payload) {
            ((Buffer) (ByteBuffer) this.payload).position(0);
            // array() returns the whole 8-byte backing array, in ByteBuffer's default big-endian
            // order, so 1L adds seven zero bytes followed by 0x01.
            digest.update(((ByteBuffer) this.payload).putLong(number.longValue()).array());
        }
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void stopAudio() {
        AudioHelper audioHelper = ((PreviewAudioHolder) this.payload).g;
        // If the payload holds no helper, the call does nothing.
        if (audioHelper != null) {
            audioHelper.stop();
        }
    }

    @Override
    public void scrollZoom(float times) {
        UCropFragment uCropFragment = (UCropFragment) this.payload;
        GestureCropImageView gestureCropImageView = uCropFragment.i;
        // The step is proportional to the scale range: with a max of 10, a min of 1 and times of
        // 100, it is 100 × 9 / 15000 = 0.06.
        if (times > 0.0f) {
            float currentScale = gestureCropImageView.getCurrentScale();
            float f = times * ((uCropFragment.i.getMaxScale() - uCropFragment.i.getMinScale()) / 15000.0f);
            // Zooming in passes the absolute target scale, current plus step, to n, centred on s.
            gestureCropImageView.n(currentScale + f, gestureCropImageView.s.centerX(), gestureCropImageView.s.centerY());
            return;
        }
        float currentScale2 = gestureCropImageView.getCurrentScale();
        float f2 = times * ((uCropFragment.i.getMaxScale() - uCropFragment.i.getMinScale()) / 15000.0f);
        float centerX = gestureCropImageView.s.centerX();
        float centerY = gestureCropImageView.s.centerY();
        // Zooming out is skipped when it would go below the minimum scale.
        if (currentScale2 + f2 >= gestureCropImageView.getMinScale()) {
            // Unlike the zoom-in branch, this passes a ratio: at current 2 with a step of −0.06,
            // the value is 1.94 / 2 = 0.97.
            gestureCropImageView.m((f2 + currentScale2) / gestureCropImageView.getCurrentScale(), centerX, centerY);
        }
    }

    @Override
    public void onClear() {
        // Returns early when CommonUtils2.isRapidClick() reports true, so repeated taps do not
        // repeat E().
        if (CommonUtils2.isRapidClick()) {
            return;
        }
        ((PictureSelectorFragment) this.payload).E();
    }

    @Override
    public void onPreviewSelected(Object obj) {
        int[] positions = (int[]) obj;
        // The callback argument must be an int array of positions.
        PictureSelectorPreviewFragment.K((PictureSelectorPreviewFragment) this.payload, positions);
    }

    @Override
    public void onItemPositionChanged(int i) {
        PictureSelectorFragment pictureSelectorFragment = (PictureSelectorFragment) this.payload;
        int mode = pictureSelectorFragment.d.i;
        // Uses the same rapid-click guard as onClear before moving to position i.
        if (CommonUtils2.isRapidClick()) {
            return;
        }
        PictureSelectorFragment.K(pictureSelectorFragment, i, false);
    }

    @Override
    public void onCropReset() {
        ((UCropFragment) this.payload).i.i();
    }

    @Override
    public void onAlbumChanged(MediaFolder folder) {
        boolean displayCamera;
        com.evdania.szgl.view.fragment.pictureSelector.PictureSelectorFragment pictureSelectorFragment = (com.evdania.szgl.view.fragment.pictureSelector.PictureSelectorFragment) this.payload;
        // The camera tile is shown only when d.r is set and the chosen folder's bucket id is −1.
        if (pictureSelectorFragment.d.r && folder.bucketId == -1) {
            displayCamera = true;
        } else {
            displayCamera = false;
        }
        pictureSelectorFragment.t = displayCamera;
        pictureSelectorFragment.u.a = displayCamera;
        pictureSelectorFragment.k.setTitle(folder.getName());
        SelectorConfigBase config = pictureSelectorFragment.d;
        MediaFolder currentFolder = config.n0;
        long currentId = currentFolder.bucketId;
        boolean paged = config.P;
        long newId = folder.bucketId;
        // In paged mode, the state of the folder being left is stored on it, so it can be restored
        // later without a reload.
        if (paged) {
            if (newId != currentId) {
                currentFolder.cachedMedia = pictureSelectorFragment.u.b;
                currentFolder.currentPage = pictureSelectorFragment.b;
                currentFolder.hasMore = pictureSelectorFragment.i.isEnabledLoadMore();
                // Loads page 1 afresh when the new folder has nothing cached or still reports more
                // pages. The result arrives through a PageLoadCallback built on this holder.
                if (folder.getMediaList().size() <= 0 || folder.hasMore) {
                    pictureSelectorFragment.b = 1;
                    pictureSelectorFragment.c.n(folder.bucketId, pictureSelectorFragment.b, pictureSelectorFragment.d.O, new PageLoadCallback(1, this));
                } else {
                    // Otherwise the cached list, page number and load-more flag are restored, and
                    // the list scrolls back to the top.
                    pictureSelectorFragment.Q(folder.getMediaList());
                    pictureSelectorFragment.b = folder.currentPage;
                    pictureSelectorFragment.i.setEnabledLoadMore(folder.hasMore);
                    pictureSelectorFragment.i.smoothScrollToPosition(0);
                }
            }
        } else if (newId != currentId) {
            pictureSelectorFragment.Q(folder.getMediaList());
            pictureSelectorFragment.i.smoothScrollToPosition(0);
        }
        // This runs even when the same folder is picked again, so the chosen folder always becomes
        // current and v is always dismissed.
        pictureSelectorFragment.d.n0 = folder;
        pictureSelectorFragment.v.dismiss();
    }

    @Override
    public int onItemSelected(View view, MediaItem mediaItem) {
        PictureSelectorFragment pictureSelectorFragment = (PictureSelectorFragment) this.payload;
        // Only a result of 0 from h plays the modal-in animation; the result is returned unchanged
        // either way.
        int result = pictureSelectorFragment.h(mediaItem, view.isSelected());
        if (result == 0) {
            Animation loadAnimation = AnimationUtils.loadAnimation(pictureSelectorFragment.getContext(), R.anim.ps_anim_modal_in);
            loadAnimation.getDuration();
            view.startAnimation(loadAnimation);
        }
        return result;
    }

    @Override
    public void onCropBoundsReset() {
        ((UCropFragment) this.payload).i.setImageToWrapCropBounds(true);
    }

    @Override
    public void openSettings() {
        // Kind 4 expects a MultiTargetDelegate whose target is a ChattingActivity, and opens the
        // all-files-access settings from it. Every other kind expects a
        // LocationPermissionListener.
        switch (this.kind) {
            case 4:
                ((ChattingActivity) ((MultiTargetDelegate) this.payload).target).startActivity(new Intent("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION"));
                return;
            default:
                StagingFragment.resetPermissionState(((com.evdania.szgl.view.fragment.LocationPermissionListener) this.payload).fragment);
                return;
        }
    }

    public PoolEntry acquire() {
        PoolEntry entry;
        ArrayDeque pool = (ArrayDeque) this.payload;
        // Both acquire and release lock the same deque, so threads can share the pool.
        synchronized (pool) {
            entry = (PoolEntry) ((ArrayDeque) this.payload).poll();
        }
        // An empty pool yields a new entry, so the caller never gets null.
        return entry == null ? new PoolEntry() : entry;
    }

    @Override
    public boolean test(Object obj) {
        // equals is called on the argument, so a null argument throws NullPointerException.
        return obj.equals(this.payload);
    }

    @Override
    public Object newEnumMap() {
        // The payload must be the map's declared generic type.
        Type type = (Type) this.payload;
        if (!(type instanceof ParameterizedType)) {
            throw new RuntimeException("Invalid EnumMap type: " + type.toString());
        }
        // The first type argument is the key type. For example, EnumMap<Day, String> gives new
        // EnumMap(Day.class), while a raw EnumMap, or one whose key is a type variable, throws.
        Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
        if (elementType instanceof Class) {
            return new EnumMap((Class) elementType);
        }
        throw new RuntimeException("Invalid EnumMap type: " + type.toString());
    }

    public TaggedHolder(int kind, Object obj) {
        this.kind = kind;
        this.payload = obj;
    }

    /**
     * The boolean is ignored and payload stays null until the caller sets it, as getInstance does.
     */
    public TaggedHolder(int kind, boolean unused) {
        this.kind = kind;
    }

    public TaggedHolder(ParcelFileDescriptor descriptor) {
        this.kind = 13;
        // The descriptor is wrapped in a ResumeToken of kind 13; rewindDescriptor reads it back
        // from the token's target.
        this.payload = new ResumeToken(13, descriptor);
    }

    @Override
    public Cursor queryVideoThumbnail(Uri uri) {
        // The last path segment is used as the video id: for .../video/media/42 it is "42".
        String[] selectionArgs = {uri.getLastPathSegment()};
        // kind = 1 selects MediaStore's MINI_KIND thumbnails. The caller owns the returned cursor
        // and must close it.
        return ((ContentResolver) this.payload).query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, PROJECTION, "kind = 1 AND video_id = ?", selectionArgs, null);
    }

    public Transcoder firstOrNull(Class<?> resourceClass, Class transcodeClass) {
        // Locks this holder, the same monitor the synchronized getResourceClasses uses, so both
        // read the list consistently.
        synchronized (this) {
            // When the resource is already a transcodeClass (for example Bitmap to Bitmap), the
            // identity transcoder is returned without searching.
            if (transcodeClass.isAssignableFrom(resourceClass)) {
                return EglCallbacks.IDENTITY_TRANSCODER;
            }
            ArrayList entries = (ArrayList) this.payload;
            int size = entries.size();
            int i = 0;
            // The first matching entry in list order wins, so the order in which entries were
            // added sets their priority.
            while (i < size) {
                Object item = entries.get(i);
                i++;
                TranscoderEntry entry = (TranscoderEntry) item;
                if (entry.fromClass.isAssignableFrom(resourceClass) && transcodeClass.isAssignableFrom(entry.toClass)) {
                    return entry.transcoder;
                }
            }
            // With no match this throws, so the method never returns null.
            throw new IllegalArgumentException("No transcoder registered to transcode from " + resourceClass + " to " + transcodeClass);
        }
    }

    @Override
    public ParcelFileDescriptor rewindDescriptor() {
        try {
            ResumeToken resumeToken = (ResumeToken) this.payload;
            ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) resumeToken.target;
            try {
                // Seeking to offset 0 lets the next reader start at the beginning of the file; the
                // same descriptor is returned.
                Os.lseek(parcelFileDescriptor.getFileDescriptor(), 0L, OsConstants.SEEK_SET);
                return parcelFileDescriptor;
            } catch (ErrnoException e) {
                throw new IOException(e);
            }
        } catch (Throwable thrown) {
            // This catch also catches the IOException thrown above and passes it to sneakyThrow,
            // which rethrows it unwrapped even though the interface declares no checked exception.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public DataLoader buildLoader(FactoryRegistry registry) {
        // Kind 6 expects an EglCallbacks payload. Every other kind expects a Context and builds a
        // mode-0 VideoUriLoader.
        switch (this.kind) {
            case 6:
                return new ConfiguredLoader(1, (EglCallbacks) this.payload);
            default:
                return new VideoUriLoader((Context) this.payload, 0);
        }
    }

    public void release(PoolEntry entry) {
        ArrayDeque pool = (ArrayDeque) this.payload;
        synchronized (pool) {
            // The pool is capped at 10; entries released beyond that are dropped.
            if (((ArrayDeque) this.payload).size() < 10) {
                ((ArrayDeque) this.payload).offer(entry);
            }
        }
    }

    public synchronized ArrayList getResourceClasses(Class resourceClass, Class transcodeClass) {
        ArrayList classes;
        classes = new ArrayList();
        // When the resource is directly assignable, the result is the single transcodeClass.
        if (transcodeClass.isAssignableFrom(resourceClass)) {
            classes.add(transcodeClass);
        } else {
            ArrayList entries = (ArrayList) this.payload;
            int size = entries.size();
            int i = 0;
            while (i < size) {
                Object item = entries.get(i);
                i++;
                TranscoderEntry entry = (TranscoderEntry) item;
                if (entry.fromClass.isAssignableFrom(resourceClass)) {
                    if (transcodeClass.isAssignableFrom(entry.toClass)) {
                        // transcodeClass is added once per matching entry, so two matches give a
                        // list holding it twice, and no match gives an empty list.
                        classes.add(transcodeClass);
                    }
                }
            }
        }
        return classes;
    }

    /**
     * Corrects errors in {@code codewords} in place, using {@code checkCount} error-correction symbols.
     */
    public void correctErrors(int checkCount, int[] codewords) throws ErrorCorrectionException {
        int[] received = codewords;
        GaloisField field = (GaloisField) this.payload;
        // An empty codeword array is rejected.
        if (codewords.length != 0) {
            int length = codewords.length;
            // Leading zeros are trimmed only for computing syndromes: [0, 0, 5, 7] becomes [5, 7],
            // and all zeros becomes [0]. Corrections are still written to the original array.
            if (length > 1 && codewords[0] == 0) {
                int firstNonZero = 1;
                while (firstNonZero < length && codewords[firstNonZero] == 0) {
                    firstNonZero++;
                }
                if (firstNonZero == length) {
                    received = new int[]{0};
                } else {
                    int trimmedLength = length - firstNonZero;
                    received = new int[trimmedLength];
                    System.arraycopy(codewords, firstNonZero, received, 0, trimmedLength);
                }
            }
            int[] syndromes = new int[checkCount];
            boolean noError = true;
            for (int index = 0; index < checkCount; index++) {
                // Syndrome i is the received polynomial evaluated at alpha^(generatorBase + i).
                int point = field.expTable[field.generatorBase + index];
                int evaluation;
                // The value at 0 is the constant term, which is the last coefficient because
                // coefficients are stored highest degree first.
                if (point == 0) {
                    evaluation = received[received.length - 1];
                } else if (point == 1) {
                    int receivedLength = received.length;
                    evaluation = 0;
                    for (int k = 0; k < receivedLength; k++) {
                        evaluation ^= received[k];
                    }
                } else {
                    // Horner's rule, multiplying by the point and adding the next coefficient.
                    evaluation = received[0];
                    int receivedLength = received.length;
                    for (int k = 1; k < receivedLength; k++) {
                        evaluation = field.multiply(point, evaluation) ^ received[k];
                    }
                }
                // Stored in reverse, so the syndrome for index 0 becomes the constant term of the
                // syndrome polynomial.
                syndromes[checkCount - 1 - index] = evaluation;
                if (evaluation != 0) {
                    noError = false;
                }
            }
            // If every syndrome is zero there are no errors, and the array is left unchanged.
            if (!noError) {
                AppHelper remainderLast = new AppHelper(field, syndromes);
                AppHelper zero = field.zero;
                if (checkCount >= 0) {
                    // Builds x^checkCount, stored highest first: checkCount 4 gives [1, 0, 0, 0,
                    // 0].
                    int[] monomialCoefficients = new int[checkCount + 1];
                    monomialCoefficients[0] = 1;
                    AppHelper remainder = new AppHelper(field, monomialCoefficients);
                    // Swaps the two if needed, so remainderLast starts with the higher degree.
                    if (remainder.degree() >= remainderLast.degree()) {
                        AppHelper swap = remainder;
                        remainder = remainderLast;
                        remainderLast = swap;
                    }
                    AppHelper locator = field.one;
                    AppHelper locatorLast = zero;
                    // The extended Euclidean loop runs until the remainder's degree falls below
                    // checkCount / 2; with checkCount 4, it loops while the degree is at least 2.
                    while (remainder.degree() * 2 >= checkCount) {
                        if (remainder.isZero()) {
                            throw new ErrorCorrectionException("r_{i-1} was zero");
                        }
                        // The inverse of the divisor's leading coefficient, reused for every step
                        // of this division.
                        int leadingInverse = field.inverse(remainder.coefficient(remainder.degree()));
                        AppHelper quotient = zero;
                        // Long division: each step subtracts (XORs) scale · x^degreeDiff ·
                        // remainder, which cancels the leading term of remainderLast.
                        while (remainderLast.degree() >= remainder.degree() && !remainderLast.isZero()) {
                            int degreeDiff = remainderLast.degree() - remainder.degree();
                            int scale = field.multiply(remainderLast.coefficient(remainderLast.degree()), leadingInverse);
                            if (degreeDiff >= 0) {
                                AppHelper term;
                                if (scale == 0) {
                                    term = zero;
                                } else {
                                    int[] termCoefficients = new int[degreeDiff + 1];
                                    termCoefficients[0] = scale;
                                    term = new AppHelper(field, termCoefficients);
                                }
                                quotient = quotient.add2(term);
                                int[] divisorCoefficients = (int[]) remainder.coefficients;
                                GaloisField divisorField = (GaloisField) remainder.field;
                                AppHelper shifted;
                                if (scale == 0) {
                                    shifted = divisorField.zero;
                                } else {
                                    int divisorLength = divisorCoefficients.length;
                                    // The extra degreeDiff zero slots at the end multiply the
                                    // divisor by x^degreeDiff, because coefficients are stored
                                    // highest first.
                                    int[] shiftedCoefficients = new int[degreeDiff + divisorLength];
                                    for (int k = 0; k < divisorLength; k++) {
                                        shiftedCoefficients[k] = divisorField.multiply(divisorCoefficients[k], scale);
                                    }
                                    shifted = new AppHelper(divisorField, shiftedCoefficients);
                                }
                                remainderLast = remainderLast.add2(shifted);
                            } else {
                                throw new IllegalArgumentException();
                            }
                        }
                        GaloisField quotientField = (GaloisField) quotient.field;
                        if (!quotientField.equals((GaloisField) locator.field)) {
                            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
                        }
                        AppHelper product;
                        // Multiplies quotient by locator by convolving coefficients, with XOR as
                        // the addition.
                        if (!quotient.isZero() && !locator.isZero()) {
                            int[] quotientCoefficients = (int[]) quotient.coefficients;
                            int quotientLength = quotientCoefficients.length;
                            int[] locatorCoefficients = (int[]) locator.coefficients;
                            int locatorLength = locatorCoefficients.length;
                            int[] productCoefficients = new int[quotientLength + locatorLength - 1];
                            for (int k = 0; k < quotientLength; k++) {
                                int quotientCoefficient = quotientCoefficients[k];
                                for (int m = 0; m < locatorLength; m++) {
                                    productCoefficients[k + m] ^= quotientField.multiply(quotientCoefficient, locatorCoefficients[m]);
                                }
                            }
                            product = new AppHelper(quotientField, productCoefficients);
                        } else {
                            product = quotientField.zero;
                        }
                        // The new locator is quotient · locator + locatorLast, since subtraction
                        // equals addition in characteristic 2.
                        AppHelper nextLocator = product.add2(locatorLast);
                        // Each division must lower the remainder's degree, or the loop could not
                        // end.
                        if (remainderLast.degree() >= remainder.degree()) {
                            throw new IllegalStateException("Division algorithm failed to reduce polynomial? r: " + remainderLast + ", rLast: " + remainder);
                        }
                        AppHelper reduced = remainderLast;
                        remainderLast = remainder;
                        remainder = reduced;
                        locatorLast = locator;
                        locator = nextLocator;
                    }
                    // Normalising by the locator's constant term makes it 1; a zero constant term
                    // cannot be normalised.
                    int sigmaTildeAtZero = locator.coefficient(0);
                    if (sigmaTildeAtZero == 0) {
                        throw new ErrorCorrectionException("sigmaTilde(0) was zero");
                    }
                    int inverse = field.inverse(sigmaTildeAtZero);
                    // The error locator and error evaluator are both scaled by the same inverse,
                    // which keeps their ratio, and so the magnitudes, unchanged.
                    AppHelper[] sigmaOmega = {locator.multiplyByScalar(inverse), remainder.multiplyByScalar(inverse)};
                    AppHelper errorLocator = sigmaOmega[0];
                    AppHelper errorEvaluator = sigmaOmega[1];
                    int numErrors = errorLocator.degree();
                    int[] errorLocations;
                    // A degree-1 locator is 1 + c·x, with its root at 1/c, so the error location
                    // is c itself.
                    if (numErrors == 1) {
                        errorLocations = new int[]{errorLocator.coefficient(1)};
                    } else {
                        errorLocations = new int[numErrors];
                        int found = 0;
                        // Chien search: each nonzero field element is tried, and each root r gives
                        // location 1/r; the search stops once numErrors roots are found.
                        for (int candidate = 1; candidate < field.size && found < numErrors; candidate++) {
                            if (errorLocator.evaluate(candidate) == 0) {
                                errorLocations[found] = field.inverse(candidate);
                                found++;
                            }
                        }
                        // Fewer roots than the locator's degree means the errors cannot be
                        // corrected.
                        if (found != numErrors) {
                            throw new ErrorCorrectionException("Error locator degree does not match number of roots");
                        }
                    }
                    int locationCount = errorLocations.length;
                    int[] errorMagnitudes = new int[locationCount];
                    for (int k = 0; k < locationCount; k++) {
                        int locationInverse = field.inverse(errorLocations[k]);
                        int denominator = 1;
                        for (int m = 0; m < locationCount; m++) {
                            if (k != m) {
                                int term = field.multiply(errorLocations[m], locationInverse);
                                // term XOR 1 is 1 + X_m/X_k in GF(2^m); the product over the other
                                // errors forms Forney's denominator.
                                denominator = field.multiply(denominator, (term & 1) == 0 ? term | 1 : term & ~1);
                            }
                        }
                        // Forney's formula: the magnitude is the evaluator at 1/X_k divided by the
                        // denominator.
                        int magnitude = errorMagnitudes[k] = field.multiply(errorEvaluator.evaluate(locationInverse), field.inverse(denominator));
                        // With a nonzero generator base, the magnitude is also multiplied by
                        // 1/X_k.
                        if (field.generatorBase != 0) {
                            errorMagnitudes[k] = field.multiply(magnitude, locationInverse);
                        }
                    }
                    for (int k = 0; k < errorLocations.length; k++) {
                        int lastIndex = codewords.length - 1;
                        int location = errorLocations[k];
                        if (location == 0) {
                            throw new IllegalArgumentException();
                        }
                        // Location alpha^p maps to index lastIndex − p: with 10 codewords, alpha^3
                        // gives index 6. A location of 0 has no logarithm, which is why the check
                        // above rejects it.
                        int position = lastIndex - field.logTable[location];
                        // A negative index means the error lies before the array's start.
                        if (position < 0) {
                            throw new ErrorCorrectionException("Bad error location");
                        }
                        // XOR adds the magnitude in GF(2^m), which cancels the error in place.
                        codewords[position] ^= errorMagnitudes[k];
                    }
                    return;
                } else {
                    throw new IllegalArgumentException();
                }
            }
        } else {
            throw new IllegalArgumentException();
        }
    }

    /** Rethrows a checked exception from a method whose interface does not declare it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at run time, so the Throwable is thrown unchanged while callers need not
        // declare it.
        throw (T) thrown;
    }
}
