/*
 * Runs one of three background jobs chosen by kind, with arg cast to the type that job needs.
 * Kinds 0 and 1 take the same path. Each first claims a static busy flag on CommonConfigProvider
 * so only one run of that kind proceeds at a time. It then builds a ConfigRequest, sends it
 * through InterceptorKey, AES-decrypts the returned bytes and parses them as JSON. When "suc" is
 * true, it stores the request's values, a timestamp and optional server fields in the
 * "open_common" preferences. Any other kind deletes the files listed in the ClockInActivity's
 * photo directory and clears its cache.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.text.TextUtils;

import com.evdania.szgl.view.activity.staging.ClockInActivity;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONObject;

public final class BackgroundTask extends BaseTask {

	/**
	 * The type of arg depends on kind: a CommonConfigProvider for 0 and 1, a ClockInActivity
	 * otherwise. The cast happens before the try block, so a wrong pairing throws
	 * ClassCastException out of execute.
	 */
	public final Object arg;

	public final int kind;

	public BackgroundTask(int kind, Object arg) {
		this.kind = kind;
		this.arg = arg;
	}

	@Override
	public final void execute() {
		final int kind = this.kind;
		final Object arg = this.arg;

		switch (kind) {
			case 0: {
				final Context context = ((CommonConfigProvider) arg).context;
				boolean started = false;
				try {
					// The check-and-set runs under the class lock so two concurrent kind-0 tasks
					// cannot both see initialized as false; the one that loses leaves started
					// false and does nothing.
					synchronized (CommonConfigProvider.class) {
						if (!CommonConfigProvider.initialized) {
							CommonConfigProvider.initialized = true;
							started = true;
						}
					}
					if (started) {
						// The request is built with 0 here and 1 in the next case; its value0 to
						// value8 fields are what get saved on success.
						final ConfigRequest request = new ConfigRequest(context, 0);
						ConfigTool.init();

						// The body is cast to byte[] and decrypted with a fixed key decoded from
						// the constant; the plain bytes go through Base64Utils.toText before JSON
						// parsing.
						final byte[] configValues = (byte[]) InterceptorKey.execute(request).body;
						final byte[] result = Base64Utils.decode("YWDR1a2R2WEd0M3RXdHRocg==").getBytes();
						final byte[] realKey = AesUtil.decrypt(configValues, result);
						final String configText = Base64Utils.toText(realKey);

						final JSONObject json = new JSONObject(configText);
						// Values are saved only when the response JSON has "suc" true; a missing
						// or non-boolean field reads as false and nothing is stored.
						final boolean porn = json.optBoolean("suc");
						if (porn) {
							CryptoKeys.put(context, "open_common", "IS0VZVDE=", request.value0);
							CryptoKeys.put(context, "open_common", "IS0VZVDI=", request.value1);
							CryptoKeys.put(context, "open_common", "IS0VZVDM=", request.value2);
							CryptoKeys.put(context, "open_common", "IS0VZUzE=", request.value3);
							CryptoKeys.put(context, "open_common", "IS0VZUzI=", request.value4);
							CryptoKeys.put(context, "open_common", "IS0VZUzM=", request.value5);
							CryptoKeys.put(context, "open_common", "IS0VZUzQ=", request.value6);
							CryptoKeys.put(context, "open_common", "IT0FJRA==", request.value7);
							CryptoKeys.put(context, "open_common", "IR0FJRA==", request.value8);
							// The value from elapsedRealtime counts from boot, so the stored time
							// only compares with readings taken before the next reboot.
							final long time = SystemClock.elapsedRealtime();
							SharedPreferences.Editor editor = CryptoKeys.getEditor(context, "open_common");
							editor.putLong("IYWR1dA==", time);
							CryptoKeys.apply(editor);

							// For these optional fields, an absent or empty string leaves any
							// value stored earlier in place.
							String aaid = json.optString("aaid", "");
							String resetToken = json.optString("resetToken", "");
							String uabc = json.optString("uabc", "");
							if (!TextUtils.isEmpty(aaid)) {
								CryptoKeys.put(context, "open_common", "IQUFJRA==", aaid);
							}
							if (!TextUtils.isEmpty(resetToken)) {
								CryptoKeys.put(context, "open_common", "QUkVTRVRUT0tFTg==", resetToken);
							}
							if (!TextUtils.isEmpty(uabc)) {
								CryptoKeys.put(context, "open_common", "IVUFCQw==", uabc);
							}
						}
					}
				}
				catch (Throwable e) {
				}
				finally {
					// The flag is reset only when this run claimed it, so a skipped run cannot
					// clear a flag another run holds. A failure in the request, decryption or
					// parsing is swallowed by the catch and still reaches this reset.
					if (started) {
						CommonConfigProvider.initialized = false;
					}
				}
				break;
			}
			// Kind 1 repeats kind 0 but is guarded by the enabled flag and sends a request built
			// with 1, so the two kinds can run at once.
			case 1: {
				final Context context = ((CommonConfigProvider) arg).context;
				boolean started = false;
				try {
					synchronized (CommonConfigProvider.class) {
						if (!CommonConfigProvider.enabled) {
							CommonConfigProvider.enabled = true;
							started = true;
						}
					}
					if (started) {
						final ConfigRequest request = new ConfigRequest(context, 1);
						ConfigTool.init();

						final byte[] configValues = (byte[]) InterceptorKey.execute(request).body;
						final byte[] key = Base64Utils.decode("YWDR1a2R2WEd0M3RXdHRocg==").getBytes();
						final byte[] realKey = AesUtil.decrypt(configValues, key);
						final String configText = Base64Utils.toText(realKey);

						final JSONObject json = new JSONObject(configText);
						final boolean porn = json.optBoolean("suc");
						if (porn) {
							CryptoKeys.put(context, "open_common", "IS0VZVDE=", request.value0);
							CryptoKeys.put(context, "open_common", "IS0VZVDI=", request.value1);
							CryptoKeys.put(context, "open_common", "IS0VZVDM=", request.value2);
							CryptoKeys.put(context, "open_common", "IS0VZUzE=", request.value3);
							CryptoKeys.put(context, "open_common", "IS0VZUzI=", request.value4);
							CryptoKeys.put(context, "open_common", "IS0VZUzM=", request.value5);
							CryptoKeys.put(context, "open_common", "IS0VZUzQ=", request.value6);
							CryptoKeys.put(context, "open_common", "IT0FJRA==", request.value7);
							CryptoKeys.put(context, "open_common", "IR0FJRA==", request.value8);
							final long time = SystemClock.elapsedRealtime();
							SharedPreferences.Editor editor = CryptoKeys.getEditor(context, "open_common");
							editor.putLong("IYWR1dA==", time);
							CryptoKeys.apply(editor);

							String aaid = json.optString("aaid", "");
							String resetToken = json.optString("resetToken", "");
							String uabc = json.optString("uabc", "");
							if (!TextUtils.isEmpty(aaid)) {
								CryptoKeys.put(context, "open_common", "IQUFJRA==", aaid);
							}
							if (!TextUtils.isEmpty(resetToken)) {
								CryptoKeys.put(context, "open_common", "QUkVTRVRUT0tFTg==", resetToken);
							}
							if (!TextUtils.isEmpty(uabc)) {
								CryptoKeys.put(context, "open_common", "IVUFCQw==", uabc);
							}
						}
					}
				}
				catch (Throwable e) {
				}
				finally {
					if (started) {
						CommonConfigProvider.enabled = false;
					}
				}
				break;
			}
			default: {
				final ClockInActivity activity = (ClockInActivity) arg;

				// Each listed file is deleted by name through FileUtil.deleteFile with the
				// activity, then the activity's cache is cleared.
				ArrayList fileList = FileUtil.listFiles(FileUtil.getPhotoDir(activity));

				for (Object file : fileList) {
					FileUtil.deleteFile(activity, ((File) file).getName());
				}

				FileUtil.clearCache(activity);
			}
		}
	}
}
