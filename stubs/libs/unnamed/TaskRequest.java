package unnamed;

import android.content.Context;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Stand-in for the AMap SDK's statistics upload task: kind 1 sends one record (callback), kind 2
 * a list of records. A record that can't be written is kept for the next list.
 */
public class TaskRequest extends BaseTask {
    public final Context context;
    public final int kind;
    public ArrayList records;
    public TaskCallback callback;

    public TaskRequest(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void execute() {
        if (kind == 1) {
            if (callback != null) {
                send(callback);
            }
            return;
        }
        if (records == null) {
            return;
        }
        ArrayList<Object> failed = new ArrayList<Object>();
        for (Object record : records) {
            if (!send(record)) {
                failed.add(record);
            }
        }
        if (!failed.isEmpty()) {
            PendingRecords.store(failed);
        }
    }

    private boolean send(Object record) {
        try {
            String text;
            if (record instanceof TaskCallback) {
                TaskCallback item = (TaskCallback) record;
                JSONObject json = new JSONObject();
                json.put("sdk", item.sdk);
                json.put("version", item.version);
                json.put("logType", item.logType);
                json.put("data", item.extraData);
                text = json.toString();
            } else {
                text = String.valueOf(record);
            }
            RequestConfig config = UploadConfigs.create();
            UploadConfigs.configure(context, config, "e", 1000, 307200, "2");
            DataSender.send(Long.toString(System.nanoTime()), text.getBytes("UTF-8"), config);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
