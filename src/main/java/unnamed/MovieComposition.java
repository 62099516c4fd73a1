/*
 * Holds a frame-based movie: canvas size, frame rate, frame count, one SpriteFrame per sprite,
 * decoded bitmaps keyed by image id, and optional sounds. It can be built from a MovieData
 * message, whose images map carries raw bytes, or from a JSON description whose images name files
 * in dir. Both constructors fall back to defaults for missing fields, and image-loading failures
 * do not abort construction. load then prepares audio from the MovieData by writing sound bytes to
 * cache files and loading them into a SoundPool, and it hands completion to CallbackInvoker.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

import okio.ByteString;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MovieComposition {
	public List frames;
	public Size2D size;
	/**
	 * 15 is only the starting value. Each constructor replaces it with 20 when the source has
	 * settings or a movie block but no fps.
	 */
	public int fps;
	/**
	 * Stays 0 unless the source gives a frame count.
	 */
	public int frameCount;
	/**
	 * Bitmaps keyed by image id. The JSON path strips .matte from the keys, while the MovieData
	 * path keeps them as they are.
	 */
	public final java.util.HashMap images;
	public MovieData data;
	public final File dir;

	public boolean ready;
	public boolean antiAlias;

	public ValueSupplier callback;
	public android.media.SoundPool soundPool;
	/**
	 * Holds one entry per audio once load has run, and stays empty until then.
	 */
	public List soundInstances;

	public MovieComposition(MovieData movieData, File dir) {
		ready = true;
		size = new Size2D(0.0, 0.0);
		fps = 15;
		frames = Collections.emptyList();
		soundInstances = Collections.emptyList();
		images = new java.util.HashMap();
		this.dir = dir;
		this.data = movieData;

		MovieSettings settings = movieData.settings;
		if (settings != null) {
			Float w = settings.width;
			double wd = w != null ? w.floatValue() : 0.0d;
			Float h = settings.height;
			float hf = h != null ? h.floatValue() : 0.0f;
			size = new Size2D(wd, hf);

			Integer fpsVal = settings.fps;
			fps = fpsVal != null ? fpsVal.intValue() : 20;

			Integer frames = settings.frames;
			frameCount = frames != null ? frames.intValue() : 0;
		}

		// An image failure, even an out-of-memory error, is only printed. Construction continues
		// with whatever bitmaps were stored before the failure.
		try {
			loadImages(movieData);
		} catch (Exception e) {
			e.printStackTrace();
		} catch (OutOfMemoryError e) {
			e.printStackTrace();
		}

		Iterable sprites = movieData.sprites;
		List spriteFrames = Collections.emptyList();
		if (sprites != null) {
			// Sprites map one to one onto SpriteFrame objects in their original order;
			// collectionSizeOrDefault only presizes the list.
			spriteFrames = new ArrayList(CollectionsKt.collectionSizeOrDefault(sprites, 10));
			for (Object spriteData : sprites) {
				spriteFrames.add(new SpriteFrame((SpriteData) spriteData));
			}
		}
		frames = spriteFrames;
	}

	/**
	 * Searches dir for the image in order: the name as given, the name plus .png, then the image
	 * id plus .png. It returns the first path that exists, or an empty string. Example: name a and
	 * id k try dir/a, then dir/a.png, then dir/k.png.
	 */
	public final String resolvePath(String name, String imgId) {
		String basePath = dir.getAbsolutePath();
		String path = basePath + "/" + name;
		String pngPath = path + ".png";
		String fallback = basePath + "/" + imgId + ".png";
		return new File(path).exists() ? path
			: new File(pngPath).exists() ? pngPath
			: new File(fallback).exists() ? fallback
			: "";
	}

	/**
	 * Decodes each embedded byte array into a bitmap. Entries shorter than four bytes are skipped,
	 * and so are those tagged as audio.
	 */
	public final void loadImages(MovieData movieData) {
		Map imageMap = movieData.images;
		if (imageMap == null) return;
		Iterator it = imageMap.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry entry = (Map.Entry) it.next();
			ByteString source = (ByteString) entry.getValue();
			byte[] data = source.toByteArray();
			if (data.length >= 4) {
				List bytes = ArraysKt.slice(data, new IntRange(0, 3));
				// An ID3 header marks audio data, which is not decoded as an image
				if (((java.lang.Number)bytes.get(0)).byteValue() == 'I' &&
					((java.lang.Number)bytes.get(1)).byteValue() == 'D' &&
					((java.lang.Number)bytes.get(2)).byteValue() == '3') {
					continue;
				}

				ByteString asset = (ByteString) entry.getValue();
				// The same bytes are also read as UTF-8 text and used as the file name for the
				// fallback below.
				String name = asset.utf8();
				String resolved = resolvePath(name, (String) entry.getKey());

				BitmapFactory.Options options = new BitmapFactory.Options();
				options.inJustDecodeBounds = false;
				// RGB_565 uses two bytes per pixel instead of four, which halves bitmap memory but
				// gives up alpha.
				options.inPreferredConfig = Bitmap.Config.RGB_565;

				Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
				if (options.inJustDecodeBounds) {
					options.inSampleSize = 1;
					options.inJustDecodeBounds = false;
					bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
				}

				// Fall back to an image file next to the movie when the embedded bytes cannot be decoded
				if (bitmap == null) {
					BitmapFactory.Options fileOptions = new BitmapFactory.Options();
					fileOptions.inJustDecodeBounds = false;
					fileOptions.inPreferredConfig = Bitmap.Config.RGB_565;
					bitmap = BitmapFactory.decodeFile(resolved, fileOptions);
					if (fileOptions.inJustDecodeBounds) {
						fileOptions.inSampleSize = 1;
						fileOptions.inJustDecodeBounds = false;
						bitmap = BitmapFactory.decodeFile(resolved, fileOptions);
					}
				}
				if (bitmap != null) {
					// An entry that decodes from neither its bytes nor a file is left out of
					// images, so lookups for it return null.
					images.put(entry.getKey(), bitmap);
				}
			}
		}
	}

	/**
	 * Reads the size from movie.viewBox, fps and frames from movie, and then the images and
	 * sprites. Without a movie object only the defaults are set, and frames stays empty.
	 */
	public MovieComposition(JSONObject composition, File dir) throws JSONException {
		ready = true;
		size = new Size2D(0.0, 0.0);
		fps = 15;
		frames = Collections.emptyList();
		soundInstances = Collections.emptyList();
		images = new java.util.HashMap();
		this.dir = dir;

		JSONObject movie = composition.optJSONObject("movie");
		if (movie != null) {
			JSONObject viewBox = movie.optJSONObject("viewBox");
			if (viewBox != null) {
				double width = viewBox.optDouble("width", 0.0);
				double height = viewBox.optDouble("height", 0.0);
				size = new Size2D(width, height);
			}
			fps = movie.optInt("fps", 20);
			frameCount = movie.optInt("frames", 0);

			try {
				parseImages(composition);
			} catch (Exception e) {
				e.printStackTrace();
			} catch (OutOfMemoryError e) {
				e.printStackTrace();
			}

			// Sprite entries that are not JSON objects are skipped, and frames receives a copy of
			// the collected list.
			List frameList = new ArrayList();
			JSONArray sprites = composition.optJSONArray("sprites");
			if (sprites != null) {
				int length = sprites.length();
				for (int i = 0; i < length; i++) {
					JSONObject spriteObj = sprites.optJSONObject(i);
					if (spriteObj != null) {
						frameList.add(new SpriteFrame(spriteObj));
					}
				}
			}
			frames = CollectionsKt.toList(frameList);
		}
	}

	/**
	 * Loads each image named in the JSON images object from dir, and stores it under its key with
	 * .matte removed.
	 */
	public final void parseImages(JSONObject obj) throws JSONException {
		JSONObject imagesObj = obj.optJSONObject("images");
		if (imagesObj == null) return;

		Iterator<String> keys = imagesObj.keys();
		while (keys.hasNext()) {
			String key = keys.next();
			String name = imagesObj.get(key).toString();
			String resolved = resolvePath(name, key);
			// A file that cannot be resolved ends the whole loop, so keys read after it are not
			// loaded.
			if (resolved.length() == 0) break;

			// Example: key head.matte is stored as head. A matte and its image therefore share one
			// map key, and whichever is read last replaces the other.
			String trimmed = StringsKt.replace(key, ".matte", "", false);
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = false;
			options.inPreferredConfig = Bitmap.Config.RGB_565;

			Bitmap bitmap = BitmapFactory.decodeFile(resolved, options);
			if (options.inJustDecodeBounds) {
				options.inSampleSize = 1;
				options.inJustDecodeBounds = false;
				bitmap = BitmapFactory.decodeFile(resolved, options);
			}
			if (bitmap != null) {
				images.put(trimmed, bitmap);
			}
		}
	}

	/**
	 * Stores the callback first. It finishes at once through the callback when there is no
	 * MovieData, or through CallbackInvoker when there are no audios or no cached sound files.
	 * Otherwise it builds a SoundPool and loads each sound into it.
	 */
	public final void load(ValueSupplier callback) throws IOException {
		this.callback = callback;

		MovieData movieData = this.data;
		if (movieData == null) {
			callback.invoke();
			return;
		}

		CallbackInvoker loadDone = new CallbackInvoker(this);

		List sounds = movieData.audios;
		if (sounds == null || sounds.isEmpty()) {
			loadDone.invoke();
			return;
		}

		// Starts at 0 and is shared with the load-complete listener registered below.
		final Ref.IntRef pendingCount = new Ref.IntRef();
		pendingCount.element = 0;

		android.media.SoundPool pool = null;
		try {
			// Usage 1 is AudioAttributes.USAGE_MEDIA.
			android.media.AudioAttributes attrs = new android.media.AudioAttributes.Builder()
				.setUsage(1).build();
			android.media.SoundPool.Builder builder = new android.media.SoundPool.Builder()
				.setAudioAttributes(attrs);
			int size = sounds.size();
			// Streams are capped at 12: three audios give 3 streams, and twenty audios give 12.
			builder.setMaxStreams(12 <= size ? 12 : size);
			pool = builder.build();
		} catch (Exception ignored) {}
		soundPool = pool;

		if (soundPool != null) {
			soundPool.setOnLoadCompleteListener(new SoundLoadCallback(pendingCount, movieData, loadDone));
		}

		java.util.HashMap soundDataMap = new java.util.HashMap();
		// Audio travels in the same map as the pictures. Only entries whose first bytes match an
		// audio signature are collected here.
		Map resourceMap = movieData.images;
		if (resourceMap != null) {
			Iterator it = resourceMap.entrySet().iterator();
			while (it.hasNext()) {
				Map.Entry entry = (Map.Entry) it.next();
				String key = (String) entry.getKey();
				ByteString source = (ByteString) entry.getValue();
				byte[] data = source.toByteArray();
				if (data.length >= 4) {
					List bytes = ArraysKt.slice(data, new IntRange(0, 3));
					// Audio data starts with an ID3 tag or an MPEG frame header (0xFF 0xFB 0x94)
					if (((java.lang.Number)bytes.get(0)).byteValue() == 'I' &&
						((java.lang.Number)bytes.get(1)).byteValue() == 'D' &&
						((java.lang.Number)bytes.get(2)).byteValue() == '3') {
						soundDataMap.put(key, data);
					} else if (
						((java.lang.Number)bytes.get(0)).byteValue() == -1 &&
						((java.lang.Number)bytes.get(1)).byteValue() == -5 &&
						((java.lang.Number)bytes.get(2)).byteValue() == -108) {
						soundDataMap.put(key, data);
					}
				}
			}
		}

		java.util.HashMap fileMap = new java.util.HashMap();
		if (soundDataMap.size() > 0) {
			Iterator it = soundDataMap.entrySet().iterator();
			while (it.hasNext()) {
				Map.Entry entry = (Map.Entry) it.next();
				String key = (String) entry.getKey();
				// A key names a single file directly inside the cache folder
				if (key != null && (key.indexOf('/') >= 0 || key.indexOf(File.separatorChar) >= 0)) {
					continue;
				}
				StringBuilder sb = new StringBuilder();
				// Creates the cache folder before any write, unless cacheDir is the root.
				if (!FileUtils.cacheDir.equals("/")) {
					File dirFile = new File(FileUtils.cacheDir);
					if (!dirFile.exists()) {
						dirFile.mkdirs();
					}
				}
				// The path is made from cacheDir, the key and .mp3, so key bgm maps to a file
				// ending in bgm.mp3.
				String path = StringUtils.concat(sb, FileUtils.cacheDir, key, ".mp3");
				File file = new File(path);
				Object keyObj = entry.getKey();
				File actualFile;
				// An existing file is reused as it is, so the bytes for a key are written only on
				// the first load.
				if (file.exists()) {
					actualFile = file;
				} else {
					actualFile = null;
				}
				// Write the audio bytes to a cache file unless it is already there
				if (actualFile != null) {
					file = actualFile;
				} else {
					byte[] fileData = (byte[]) entry.getValue();
					file.createNewFile();
					FileOutputStream out = new FileOutputStream(file);
					try {
						out.write(fileData);
					} finally {
						out.close();
					}
				}
				fileMap.put(keyObj, file);
			}
		}

		if (fileMap.size() == 0) {
			loadDone.invoke();
			return;
		}

		// Each audio gets a SoundInstance, kept in order. Only audios with a non-zero total and a
		// cached file are loaded into the pool.
		List instances = new ArrayList(CollectionsKt.collectionSizeOrDefault(sounds, 10));
		Iterator soundIt = sounds.iterator();
		while (soundIt.hasNext()) {
			SoundData soundData = (SoundData) soundIt.next();
			SoundInstance instance = new SoundInstance(soundData);
			Integer startVal = soundData.start;
			double start = startVal != null ? startVal.intValue() : 0.0d;
			Integer durVal = soundData.total;
			double duration = durVal != null ? durVal.intValue() : 0.0d;
			if ((int) duration != 0 && fileMap.get(soundData.key) != null) {
				File soundFile = (File) fileMap.get(soundData.key);
				FileInputStream fis = new FileInputStream(soundFile);
				try {
					double available = fis.available();
					Integer soundId = null;
					if (soundPool != null) {
						// Load only the part of the file from the sound's start position on
						java.io.FileDescriptor fd = fis.getFD();
						// Example: a start of 500, a total of 2000 and 8000 available bytes give
						// an offset of 2000, a quarter of the way into the file.
						long offset = (long)(start / duration * available);
						long length = (long)available;
						soundId = Integer.valueOf(soundPool.load(fd, offset, length, 1));
					}
					instance.soundId = soundId;
				} catch (Throwable e) {
					try {
						throw e;
					} finally {
						CloseableKt.closeFinally(fis, e);
					}
				}
				fis.close();
			}
			instances.add(instance);
		}
		// The empty default is replaced only after every audio has been processed.
		soundInstances = instances;
	}
}
