/*
 * Start-up work where the type picks one step. Type 0 loads the SDK and device ids. Type 1 posts
 * the device registration data over HTTPS and caches the decoded reply. Type 2 sets up the device
 * registry. Type 3 processes each file in the file cache. Any other type initialises and reports
 * statistics. The steps share state through static fields on DeviceRegistry, such as cachedResult
 * and setUpDone.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import unnamed.HttpClient.HttpRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.RejectedExecutionException;

/**
 * Runs one of several start-up steps, chosen by type.
 */
public final class InitTask extends CancelableTask
{
    /**
     * Any value other than 0 to 3 runs the statistics branch.
     */
    public final int type;
    public final Context applicationContext;

    public InitTask(Context context, int type)
    {
        super();
        this.type = type;
        applicationContext = context;
    }

    @Override
    public final void runTask()
    {
        int type = this.type;
        Context context = applicationContext;
        switch (type)
        {
            case 0:
                // A failed SDK load is swallowed, so the device ids are still loaded afterwards.
                try
                {
                    SdkLoader.load();
                }
                catch (Throwable ignored)
                {
                }
                DeviceRegistry.loadIds(context);
                DeviceRegistry.buildRequestData(context);
                return;
            case 1:
                // Any failure here, in encoding, network or decoding, is swallowed, and the step
                // just returns.
                try
                {
                    HashMap headers = DeviceRegistry.codec.buildHeaders();
                    String body = DeviceRegistry.codec.encodeBody(DeviceRegistry.buildRequestData(context));
                    // An empty encoded body ends the step without a network call.
                    if (!TextUtils.isEmpty(body))
                    {
                        HttpClient.prepare();
                        byte[] bytes = body.getBytes();
                        HttpRequest request = new HttpRequest();
                        request.body = bytes;
                        request.headers = headers;
                        request.setDegradeAbility(DegradeAbility.SINGLE);
                        request.setHttpProtocol(HttpProtocol.HTTPS);
                        HttpResponse response = HttpClient.execute(request);
                        String result = RequestCodec.decodeResponse(context, new String(response.data));
                        // cachedResult is replaced only by a nonempty decoded reply, so an empty
                        // response leaves the earlier value.
                        if (!TextUtils.isEmpty(result))
                        {
                            DeviceRegistry.cachedResult = result;
                        }
                    }
                }
                catch (Throwable ignored)
                {
                }
                return;
            case 2:
                DeviceRegistry.setUp(context);
                // setUpDone is set only after setUp returns normally; an exception leaves it
                // unchanged.
                DeviceRegistry.setUpDone = true;
                return;
            case 3:
                ArrayList files = FileCache.listFiles(FileCache.getDirectory(context));
                int size = files.size();
                // Each file is passed by name, not path, and finishProcessing runs once after the
                // loop, even when the directory yields no files.
                for (int i = 0; i < size; i++)
                {
                    FileCache.processFile(context, ((File) files.get(i)).getName());
                }
                FileCache.finishProcessing(context);
                return;
            default:
                try
                {
                    StatsReporter.init(context);
                    StatsReporter.loadRecords(context);
                    StatsReporter.report(context);
                    // Follow-up tasks are queued on the shared executor. A rejection, such as
                    // after shutdown, is ignored quietly, while other errors are logged.
                    TaskExecutor.instance.execute(new RecordTask(context, 3));
                    TaskExecutor.instance.execute(new ReportTask(context, 2));
                }
                catch (RejectedExecutionException ignored)
                {
                }
                catch (Throwable e)
                {
                    ErrorLogger.log(e, "Lg", "proL");
                }
                return;
        }
    }
}
