/*
 * A HandlerThread whose behavior depends on which constructor chose mode. Mode 0 runs
 * LocationWorker setup and mode 1 runs ApsManager setup, both on the looper before messages are
 * handled. Mode 2 replaces the looper entirely: run loads cached config, registers an SDK entry in
 * ConfigRegistry, sleeps, then ends.
 */
package unnamed;

import android.content.Context;
import android.os.HandlerThread;
import android.text.TextUtils;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public final class LocationThread extends HandlerThread {
    public final int mode;
    public Object target;

    /**
     * Mode 0 leaves target unset. It must be assigned a LocationWorker before start, or the setup
     * below fails on the cast or null access and is only logged.
     */
    public LocationThread(String str) {
        super(str);
        this.mode = 0;
    }

    public LocationThread(ApsManager manager) {
        super("amapLocCoreThread");
        this.mode = 1;
        this.target = manager;
    }

    public LocationThread(EditCircleHolder holder) {
        super("manifestThread");
        this.mode = 2;
        this.target = holder;
    }


    @Override
    public void onLooperPrepared() {
        // Mode 2 never reaches this method, because its run override does not call super.run and
        // so no looper is prepared.
        switch (this.mode) {
            case 0:
                LocationWorker worker = (LocationWorker) this.target;
                try {
                    worker.storage.prepare();
                    com.autonavi.aps.amapapi.utils.g.a(worker.context);
                    worker.setUp();
                    if (worker != null) {
                        Context context = worker.context;
                        if (context != null) {
                            com.autonavi.aps.amapapi.utils.a.b(context);
                            com.autonavi.aps.amapapi.utils.a.a(worker.context);
                        }
                    }
                    // Reached only if every setup step succeeds. Any failure is logged and this
                    // call is skipped.
                    super.onLooperPrepared();
                } catch (Throwable e) {
                    com.autonavi.aps.amapapi.utils.b.a(e, "LocationThread", "onLooperPrepared");
                }
                break;
            case 1:
                // In mode 1, a failure in the collector or helper steps is logged and setup
                // carries on. A failure creating apsCore skips the call to super.onLooperPrepared.
                ApsManager manager = (ApsManager) this.target;
                Context managerContext = manager.context;
                try {
                    try {
                        manager.collector = new LocationCollector(managerContext);
                    } catch (Throwable e) {
                        com.autonavi.aps.amapapi.utils.b.a(e, "APSManager$ActionThread", "init 2");
                    }
                    try {
                        com.autonavi.aps.amapapi.utils.a.b(managerContext);
                        com.autonavi.aps.amapapi.utils.a.a(managerContext);
                    } catch (Throwable e) {
                        com.autonavi.aps.amapapi.utils.b.a(e, "APSManager$ActionThread", "init 3");
                    }
                    manager.apsCore = new com.autonavi.aps.amapapi.b(false);
                    super.onLooperPrepared();
                } catch (Throwable e) {
                    com.autonavi.aps.amapapi.utils.b.a(e, "APSManager$ActionThread", "onLooperPrepared");
                }
                break;
            default:
                super.onLooperPrepared();
                break;
        }
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                try {
                    // Mode 0 swallows any error from the message loop silently, while mode 1 logs
                    // it; either way the thread then ends.
                    super.run();
                } catch (Throwable e) {
                }
                break;
            case 1:
                try {
                    super.run();
                } catch (Throwable e) {
                    com.autonavi.aps.amapapi.utils.b.a(e, "APSManager$ActionThread", "run");
                }
                break;
            default:
                // Renames the thread while it runs, so the name passed to the constructor applies
                // only until this point.
                Thread.currentThread().setName("ManifestConfigThread");
                SdkInfo sdkInfo = AppUtils.getSdkInfo(false);
                StringBuilder builder = new StringBuilder("11K;001;184;185");
                Context context = EditCircleHolder.appContext;

                try {
                    // Both cached values share one try, so a bad cache_control entry also skips
                    // parm_control.
                    String stringValue = (String) IdentityUtils.readValue(context, "cache_control");
                    if (!TextUtils.isEmpty(stringValue)) {
                        EditCircleHolder.applyCacheControl(new JSONObject(stringValue));
                    }

                    String stringParmInfo = (String) IdentityUtils.readValue(context, "parm_control");
                    if (!TextUtils.isEmpty(stringParmInfo)) {
                        EditCircleHolder.applyParamControl(new JSONObject(stringParmInfo));
                    }
                } catch (Throwable th) {
                    SdkErrorLog.report(th, "ManifestConfig", "ManifestConfig-readAuthFromCache");
                }

                Context context2 = EditCircleHolder.appContext;
                String str = builder.toString();
                ActionHandler handler = new ActionHandler(21, this);
                int registryState = ConfigRegistry.state;
                // Register this SDK once per key and restore its cached config state
                synchronized (ConfigRegistry.class) {
                    if (context2 != null && sdkInfo != null) {
                        try {
                            if (ConfigRegistry.context == null) {
                                ConfigRegistry.context = context2.getApplicationContext();
                            }
                            String key = sdkInfo.getKey();
                            // An empty key registers nothing. Only the first thread to see a key
                            // creates the entry, loads its stored time and info, then restores and
                            // checks for updates.
                            if (!TextUtils.isEmpty(key)) {
                                ConfigRegistry.updateSdk(sdkInfo);
                                if (ConfigRegistry.entries == null) {
                                    ConfigRegistry.entries = new ConcurrentHashMap<>(8);
                                }
                                if (ConfigRegistry.results == null) {
                                    ConfigRegistry.results = new ConcurrentHashMap<>(8);
                                }
                                if (ConfigRegistry.states == null) {
                                    ConfigRegistry.states = new ConcurrentHashMap<>(8);
                                }
                                if (!ConfigRegistry.entries.containsKey(key)) {
                                    ConfigEntry entry = new ConfigEntry();
                                    entry.sdkInfo = sdkInfo;
                                    entry.configKeys = str;
                                    entry.handler = handler;
                                    ConfigRegistry.entries.put(key, entry);
                                    long lastTime = CryptoKeys.getLong(ConfigRegistry.context, key, 0L);
                                    String info = CryptoKeys.loadString(ConfigRegistry.context, "open_common", key + "lct-info");
                                    ConfigRegistry.states.put(key, new ConfigState(lastTime, info));
                                    ConfigRegistry.restore(ConfigRegistry.context);
                                    ConfigRegistry.checkUpdate(ConfigRegistry.context);
                                }
                            }
                        } catch (Throwable th) {
                            ErrorLogger.log(th, "at", "rglc");
                        }
                    }
                }

                try {
                    // Holds the thread for 10 seconds before run returns. An interrupt only prints
                    // the trace and ends the thread early.
                    Thread.sleep(10000L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
