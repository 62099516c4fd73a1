/*
 * Cancels every HTTP call whose Object-keyed tag equals the given tag, checking queued calls first
 * and then running ones through the shared client's dispatcher. The client must be set beforehand,
 * or checkNotNull fails with the setup message.
 */
package unnamed;

import android.os.Handler;

import com.evdania.szgl.app.MyApplication;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class RequestCanceler {
    public MyApplication app;
    public HttpClientHolder client;
    public HttpConfig config;
    public Handler handler;
    public int retryCount;
    public long retryDelay;
    public int timeout;
    
    public final void cancelByTag(Object tag) {
        GzipUtils.checkNotNull(this.client, "please call OkGo.getInstance().setOkHttpClient() first in application!");
        
        PermissionRequest queued = this.client.dispatcher;
        List<RequestHolder> list;
        
        // The queue is copied while holding the dispatcher's lock, so the cancelling below works
        // on a snapshot rather than on the live deque.
        synchronized (queued) {
            ArrayList<RequestHolder> arrayList = new ArrayList();
            
            for (QueuedRequest entry : (ArrayDeque<QueuedRequest>) queued.queuedCalls) {
                arrayList.add((RequestHolder)entry.call);
            }
            
            list = Collections.unmodifiableList((List)arrayList);
        }

        Iterator<RequestHolder> iterator = list.iterator();
        RequestHolder requestHolder;
        while (iterator.hasNext()) {
            requestHolder = iterator.next();
            
            // A call without an Object tag yields null, which never equals a non-null tag. A null
            // tag argument throws NullPointerException as soon as any call is examined.
            if (!tag.equals(Object.class.cast(requestHolder.request.tags.get(Object.class))))
                continue;
            
            requestHolder.cancel();
        }

        GzipUtils.checkNotNull(this.client, "please call OkGo.getInstance().setOkHttpClient() first in application!");
        iterator = this.client.dispatcher.runningCalls().iterator();
        while (iterator.hasNext()) {
            requestHolder = iterator.next();
            if (!tag.equals(Object.class.cast(requestHolder.request.tags.get(Object.class))))
                continue;
            
            requestHolder.cancel();
        }
    }
}
