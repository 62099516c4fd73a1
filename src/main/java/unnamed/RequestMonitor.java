/*
 * Times one network request and reports its outcome in one of two parallel shapes chosen by the
 * constructor: a RequestInfo record fed to ConfigTool, or a TaskBuilder record fed to
 * SdkInitializer. startTime and lastTime stay 0 unless set from outside; url, pageName, signature
 * and fallbackRecord are also filled from outside. A request ends with onError, reportSuccess or
 * reportResponse, which compute totalTime, mark hosts, queue and submit the record, and log the
 * request. report builds a separate JSON summary from a copy of the record and posts it. Methods
 * that cast data to one record type work only on a monitor of the matching kind.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import java.net.URL;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.LinkedList;

import org.json.JSONObject;

public final class RequestMonitor {

    public final Object owner;
    /**
     * Created in the constructor and cast back to RequestInfo or TaskBuilder by every method, so
     * its runtime type must match kind.
     */
    public final Cloneable data;
    /**
     * In the kind 1 error path this is the record queued; in the kind 0 paths it is cast to
     * RequestTrace and passed to recordResult.
     */
    public Cloneable fallbackRecord;
    /**
     * Kind 1 passes this to recordResult as a RequestSignature, while kind 0's error path queues
     * it as a RequestInfo.
     */
    public Cloneable signature;
    // 0：RequestOwner 与 RequestInfo；1：ServiceRequestOwner 与 TaskBuilder
    public final int kind;
    public URL url;
    public String pageName;
    /**
     * Base for totalTime in every completion path; the constructors leave it 0, so it needs
     * setting to SystemClock.elapsedRealtime() when the request starts.
     */
    public long startTime;
    /**
     * Base for the read and connect times; like startTime, it has to be set before those marks are
     * taken.
     */
    public long lastTime;

    public RequestMonitor(RequestOwner manager) {

        kind = 0;

        owner = manager;
        startTime = 0;
        lastTime = 0;
        // Numeric fields start at 0 and the two text metrics at "-" until measured.
        RequestInfo info = new RequestInfo();
        info.csid = "";
        info.degradeType = 1;
        info.serverIp = "";
        info.hostname = "";
        info.path = "";
        info.totalTime = 0;
        info.dnsTime = 0;
        info.connectionTime = 0;
        info.writeTime = 0;
        info.readTime = 0;
        info.serverTime = "-";
        info.dataSize = "-";
        info.errorCode = 0;
        info.errorCodeSub = 0;
        data = info;
    }

    public RequestMonitor(ServiceRequestOwner service) {

        kind = 1;

        owner = service;
        startTime = 0;
        lastTime = 0;
        TaskBuilder taskBO = new TaskBuilder();
        taskBO.csid = "";
        taskBO.degradeMode = DegradeMode.FIRST_NONDEGRADE;
        taskBO.serverIp = "";
        taskBO.path = "";
        taskBO.hostname = "";
        taskBO.totalTime = 0;
        taskBO.dnsTime = 0;
        taskBO.connectionTime = 0;
        taskBO.writeTime = 0;
        taskBO.readTime = 0;
        taskBO.serverTime = "-";
        taskBO.dataSize = "-";
        taskBO.errorCode = 0;
        taskBO.errorCodeSub = 0;
        data = taskBO;
    }

    public void setResponseSize(long res) {

        DecimalFormat dFormat = new DecimalFormat("0.00");
        RequestInfo info = (RequestInfo) data;
        // Converts bytes to kilobytes with two decimals, e.g. 2560 gives "2.50"; valid for kind 0
        // only, since data is cast to RequestInfo.
        info.dataSize = dFormat.format(res/1024f);
    }

    public void setErrorSubcode(int errorSubcode) {

        // Kind 1 only: on a kind 0 monitor this cast throws ClassCastException.
        TaskBuilder rp = (TaskBuilder) data;
        rp.errorCodeSub = errorSubcode;
    }

    public void markReadTime() {

        RequestInfo info = (RequestInfo) data;
        // Milliseconds since lastTime, e.g. 150 if lastTime was taken 150 ms earlier; kind 0 only.
        info.readTime = SystemClock.elapsedRealtime() - lastTime;
    }

    public void markConnectTime() {

        RequestInfo info = (RequestInfo) data;
        info.connectionTime = SystemClock.elapsedRealtime() - lastTime;
    }

    public final void onError(int errorCode) {

        // Kind 0 goes to reportErrorCode and returns; kind 1 falls through to the TaskBuilder path
        // below.
        switch (kind) {
            case 0:
                {
                    reportErrorCode(errorCode);
                    return;
                }
            default:
                {
                }
        }
        TaskBuilder rp = (TaskBuilder) data;
        "----errorcode-----".concat(String.valueOf(errorCode));
        // Any exception here, such as from a null url, is swallowed, so the remaining steps are
        // skipped without notice.
        try {
            rp.totalTime = SystemClock.elapsedRealtime() - startTime;
            rp.errorCode = errorCode;
            // Degrade code 1 marks the host false before the report decision, whatever
            // shouldReport returns.
            if (rp.degradeMode.code == 1) {
                SdkInitializer.markHost(rp.hostname, false);
            }
            boolean needReport = ((ServiceRequestOwner) owner).shouldReport(rp.hostname);
            if (needReport) {
                // Fallback is enabled only for a non-degraded request whose owner has fallback
                // enabled and a non-empty fallbackHost.
                if (((ServiceRequestOwner) owner).fallbackEnabled &&
                        (!TextUtils.isEmpty(((ServiceRequestOwner) owner).fallbackHost)) && rp.degradeMode.isNonDegrade()) {
                    SdkInitializer.enableFallback();
                }
                if (rp.degradeMode.isDegrade()) {
                    // Inside this branch isDegrade is true, so the host is marked with true.
                    SdkInitializer.markHost(rp.hostname, rp.degradeMode.isDegrade());
                }
                if (fallbackRecord == null) {
                    int flags = SdkInitializer.flags;
                } else if (SdkInitializer.queueEnabled) {
                    synchronized (SdkInitializer.pendingRecords) {
                        SdkInitializer.pendingRecords.offer((TaskBuilder) fallbackRecord);
                    }
                }
                // The failure is recorded and rp submitted only when shouldReport allowed it,
                // while logRequest below runs either way with its error flag true.
                SdkInitializer.recordResult(false, (RequestSignature) signature);
                SdkInitializer.submit(rp);
            }
            SdkInitializer.logRequest(url.toString(), rp.degradeMode.isDegrade(), true, needReport);
            rp.toString();

        } catch (Throwable err) {
        }
    }

    private void reportErrorCode(int errorCode) {

        RequestInfo info = (RequestInfo) data;
        "----errorcode-----".concat(String.valueOf(errorCode));
        try {
            info.totalTime = SystemClock.elapsedRealtime() - startTime;
            info.errorCode = errorCode;
            // Same sequence as the kind 1 error path, but through ConfigTool and ConfigReader and
            // without the fallback-enabling step.
            if (DegradeTypeUtil.getCode(info.degradeType) == 1) {
                ConfigTool.markHost(info.hostname, false);
            }
            boolean needReport = ((RequestOwner) owner).shouldReport(info.hostname);
            if (needReport) {
                if (ConfigReader.isDegrade(info.degradeType)) {
                    ConfigTool.markHost(info.hostname, ConfigReader.isDegrade(info.degradeType));
                }
                // Here signature is the record queued and fallbackRecord the one passed to
                // recordResult.
                if (signature == null) {
                    int flags = ConfigTool.flags;
                } else if (ConfigTool.queueEnabled) {
                    LinkedList linkedList = ConfigTool.pendingRecords;
                    synchronized (linkedList) {
                        linkedList.offer(
                                (RequestInfo) signature);
                    }
                }
                ConfigTool.recordResult(false, (RequestTrace) fallbackRecord);
                ConfigTool.submit(info);
            }

            ConfigTool.logRequest(url.toString(),
                    ConfigReader.isDegrade(info.degradeType), true, needReport);
            info.toString();

        } catch (Throwable err) {
        }
    }

    public void reportSuccess(ServiceResponse response) {

        TaskBuilder rp = (TaskBuilder) data;
        try {
            // Measured before the null check, so totalTime is set even without a response; a
            // non-null response is told whether the request ran degraded.
            rp.totalTime = SystemClock.elapsedRealtime() - startTime;
            if (response != null) {
                response.degraded = rp.degradeMode.isDegrade();
            }
            // A non-degraded request slower than 10000 ms, e.g. a totalTime of 12000, marks its
            // host false.
            if (rp.degradeMode.isNonDegrade() && rp.totalTime > 10000) {
                SdkInitializer.markHost(rp.hostname, false);
            }
            int code = rp.degradeMode.code;
            // Degrade codes 2 and 5 mark pageName rather than hostname.
            if (code == 2 || code == 5) {
                SdkInitializer.markHost(pageName, false);
            }
            boolean needReport = ((ServiceRequestOwner) owner).shouldReport(rp.hostname);
            if (needReport) {
                // On success rp itself is queued, unlike the error path, which queues
                // fallbackRecord.
                if (SdkInitializer.queueEnabled) {
                    synchronized (SdkInitializer.pendingRecords) {
                        SdkInitializer.pendingRecords.offer(rp);
                    }
                }
                SdkInitializer.recordResult(true, (RequestSignature) signature);
                // 慢请求另行上报，错误码为 1
                if (rp.totalTime > SdkInitializer.slowThreshold) {
                    // The slow report goes out as a copy, so the queued rp keeps its own error
                    // code; a null copy skips it.
                    TaskBuilder slowReportRp = rp.copyInfo();
                    if (slowReportRp != null) {
                        slowReportRp.errorCode = 1;
                        SdkInitializer.submit(slowReportRp);
                        slowReportRp.toString();
                    }
                }
            }
            SdkInitializer.logRequest(url.toString(), rp.degradeMode.isDegrade(), false, needReport);
            rp.toString();

        } catch (Throwable err) {
        }
    }

    public void reportResponse(FetchContext req) {

        RequestInfo info = (RequestInfo) data;
        try {
            info.totalTime = SystemClock.elapsedRealtime() - startTime;
            // Mirrors reportSuccess for kind 0, except that nothing is written back to the
            // request.
            if (ConfigReader.isNonDegrade(info.degradeType)) {
                if (info.totalTime > 10000) {
                    ConfigTool.markHost(info.hostname, false);
                }
            }
            int code = DegradeTypeUtil.getCode(info.degradeType);
            if (code == 2 || code == 5) {
                ConfigTool.markHost(pageName, false);
            }
            boolean needReport = ((RequestOwner) owner).shouldReport(info.hostname);
            if (needReport) {
                if (ConfigTool.queueEnabled) {
                    LinkedList linkedList = ConfigTool.pendingRecords;
                    synchronized (linkedList) {
                        linkedList.offer(info);
                    }
                }
                ConfigTool.recordResult(true, (RequestTrace) fallbackRecord);
                // 慢请求另行上报，错误码为 1
                if (info.totalTime > ConfigTool.slowThreshold) {
                    RequestInfo slowReportInfo = info.copyInfo();
                    if (slowReportInfo != null) {
                        slowReportInfo.errorCode = 1;
                        ConfigTool.submit(slowReportInfo);
                        slowReportInfo.toString();
                    }
                }
            }
            ConfigTool.logRequest(url.toString(), ConfigReader.isDegrade(info.degradeType), false, needReport);
            info.toString();

        } catch (Throwable err) {
        }
    }

    public final void report() {

        // Both branches build the same twelve keys; only the record type, the degrade lookup and
        // the sender differ.
        switch (kind) {
            case 0:
                {
                    // Error code 1 marks a slow request on the copy only, e.g. a totalTime of 5000
                    // against a threshold of 3000; data itself is unchanged.
                    RequestInfo rp = ((RequestInfo) data).copyInfo();
                    if (((RequestInfo) data).totalTime > ConfigTool.slowThreshold) {
                        rp.errorCode = 1;
                    }
                    // No report is built while ConfigTool.context is null.
                    if (rp != null && ConfigTool.context != null) {
                        HashMap map = new HashMap();
                        map.put("serverip", rp.serverIp);
                        map.put("hostname", rp.hostname);
                        map.put("path", rp.path);
                        map.put("csid", rp.csid);
                        map.put("degrade", String.valueOf(DegradeTypeUtil.getCode(rp.degradeType)));
                        map.put("errorcode", String.valueOf(rp.errorCode));
                        map.put("errorsubcode", String.valueOf(rp.errorCodeSub));
                        map.put("connecttime", String.valueOf(rp.connectionTime));
                        map.put("writetime", String.valueOf(rp.writeTime));
                        map.put("readtime", String.valueOf(rp.readTime));
                        map.put("datasize", String.valueOf(rp.dataSize));
                        map.put("totaltime", String.valueOf(rp.totalTime));
                        String json = new JSONObject(map).toString();
                        "--埋点--".concat(String.valueOf(json));
                        if (!TextUtils.isEmpty(json)) {
                            try {
                                RequestPacket requestPkt = new RequestPacket(
                                        ConfigTool.context, "core", "2.0", "O008");
                                requestPkt.setExtraData(json);
                                // A ParameterException thrown here drops this report.
                                NetworkUtil.send(requestPkt, ConfigTool.context);

                            } catch (ParameterException ignored) {
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    TaskBuilder rp = ((TaskBuilder) data).copyInfo();
                    if (((TaskBuilder) data).totalTime > SdkInitializer.slowThreshold) {
                        rp.errorCode = 1;
                    }
                    // Same payload for kind 1, sent with SdkInitializer.context through
                    // CommonUtils2.postRequest instead.
                    if (rp != null && SdkInitializer.context != null) {
                        HashMap map = new HashMap();
                        map.put("serverip", rp.serverIp);
                        map.put("hostname", rp.hostname);
                        map.put("path", rp.path);
                        map.put("csid", rp.csid);
                        map.put("degrade", String.valueOf(rp.degradeMode.code));
                        map.put("errorcode", String.valueOf(rp.errorCode));
                        map.put("errorsubcode", String.valueOf(rp.errorCodeSub));
                        map.put("connecttime", String.valueOf(rp.connectionTime));
                        map.put("writetime", String.valueOf(rp.writeTime));
                        map.put("readtime", String.valueOf(rp.readTime));
                        map.put("datasize", String.valueOf(rp.dataSize));
                        map.put("totaltime", String.valueOf(rp.totalTime));
                        String json = new JSONObject(map).toString();
                        "--埋点--".concat(String.valueOf(json));
                        if (!TextUtils.isEmpty(json)) {
                            try {
                                TaskCallback requestPkt = new TaskCallback(
                                        SdkInitializer.context, "core", "2.0", "O008");
                                requestPkt.setExtraData(json);
                                CommonUtils2.postRequest(requestPkt, SdkInitializer.context);

                            } catch (ServiceParameterException ignored) {
                            }
                        }
                    }
                    return;
                }
        }
    }
}
