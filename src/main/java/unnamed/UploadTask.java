/*
 * Runs one HTTP request for a bucket and object key. It validates both, builds the request with
 * its headers and a method-specific body, executes it and converts the response. Success codes go
 * to the listener's parse and the completion callback, while error codes have their XML body
 * turned into a ServiceException. Failures then either give up, or retry through a recursive
 * execute call that shares retryCount on this instance.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Xml;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;
import java.net.SocketTimeoutException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.SimpleTimeZone;
import java.util.concurrent.Callable;
import java.util.zip.CheckedInputStream;

import okhttp3.ResponseBody;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class UploadTask implements Callable
{
    /**
     * Parses successful responses; an IOException from it is handled like any other client error
     * and can be retried.
     */
    public final FileUtil listener;
    /**
     * Starts as the context's buffer client; for download requests execute replaces it with one
     * that adds a progress interceptor.
     */
    public HttpClientHolder client;
    public final UploadRequest request;
    /**
     * Task context: cache, secondary, packages and callback supply the Android context, the task
     * request, the progress callback and the completion callback.
     */
    public final AuthTaskDownload requestBuilder;
    /**
     * Retries happen only while this is below 2, so a request runs at most three times: values 0
     * and 1 allow a retry, and 2 leads to the failure path.
     */
    public int retryCount = 0;

    public UploadTask(UploadRequest request, FileUtil listener, AuthTaskDownload httpClient) {
        super();
        this.listener = listener;
        this.request = request;
        this.requestBuilder = httpClient;
        this.client = (HttpClientHolder) httpClient.buffer;
    }
    
    /**
     * Copies status, content length, headers and the unread body stream into a new PendingState,
     * and keeps the raw response in state for later header and body reads.
     */
    public static PendingState toResponse(UploadRequest request, Response response) {
        PendingState responseMessage = new PendingState();
        responseMessage.state = response;

        HashMap hashMap = new HashMap();
        HeaderList headers = response.headers;
        ResponseBody body = response.body;

        for (int i = 0; i < headers.size(); i++) {
            // A repeated header name keeps only its last value, since later puts overwrite earlier
            // ones.
            hashMap.put(headers.name(i), headers.value(i));
        }
        if (responseMessage.headers == null) {
            responseMessage.headers = new ByteHeader((byte) 0, 0);
        }
        if (responseMessage.headers != null && responseMessage.headers.size() > 0) {
            responseMessage.headers.clear();
        }
        responseMessage.headers.putAll(hashMap);
        responseMessage.count = response.code;
        responseMessage.length = body.contentLength();
        responseMessage.body = body.source().inputStream();
        return responseMessage;
    }

    public final void execute() throws Exception {
        Request httpRequest = null;
        RequestHolder clientCall = null;
        PendingState responseMessage = null;
        Exception exception = null;
        try {
            AuthTaskDownload httpClient = this.requestBuilder;

            if (((Context) httpClient.cache) != null) {
                String release = Build.VERSION.RELEASE;
                String model = Build.MODEL;
            }

            TaskRequest taskRequest = (TaskRequest) httpClient.secondary;
            UploadRequest message = this.request;
            String bucketName = message.bucketName;
            // Bucket names need 3 to 63 lower-case letters, digits or dashes, beginning and ending
            // with a letter or digit. For example, "my-bucket" passes while "ab", "-abc" and a
            // null name fail.
            if (bucketName != null ? !bucketName
				.matches("^[a-z0-9][a-z0-9\\-]{1,61}[a-z0-9]$")
                : true) {
                throw new IllegalArgumentException(
					"The bucket name is invalid. \n" +
					"A bucket name must: \n" +
					"1) be comprised of lower-case characters, numbers or dash(-); \n" +
					"2) start with lower case or numbers; \n" +
					"3) be between 3-63 characters long. ");
            }
            String objectKey = message.objectKey;
            boolean validKey = false;
            // A valid key has 1 to 1023 characters, does not start with a slash or backslash, and
            // passes the control-character scan below. For example, a key containing a newline
            // fails because the newline is below space.
            if (objectKey != null && objectKey.length() > 0 && objectKey.length() <= 1023) {
                boolean encodable = true;
                try {
                    objectKey.getBytes("utf-8");
                } catch (UnsupportedEncodingException e) {
                    encodable = false;
                }
                char[] charArray = objectKey.toCharArray();
                if (encodable && charArray[0] != '/' && charArray[0] != '\\') {
                    validKey = true;
                    for (char c : charArray) {
                        // control characters other than tab are not allowed
                        if (c != '\t' && c < ' ') {
                            validKey = false;
                            break;
                        }
                    }
                }
            }
            if (!validKey) {
                throw new IllegalArgumentException(
					"The object key is invalid. \nAn object name should be: " +
                    "\n1) between 1 - 1023 bytes long when encoded as UTF-8 " +
                    "\n2) cannot contain LF or CR or unsupported chars in XML1.0, " +
                    "\n3) cannot begin with \"/\" or \"\\\".");
            }
            // Runs before buildUrl and the header copy, so both read the request as it stands
            // after this call.
            RequestUtils.prepareRequest(this.request);
            AuthTaskDownload builder = new AuthTaskDownload(3);
            builder.setUrl(this.request.buildUrl());
            for (Object key : this.request.headers.keySet()) {
                String name = (String) key;
                String value = (String) this.request.headers.get(name);
                ObjectPool headerBuilder = (ObjectPool) builder.cache;
                HeaderList.checkName(name);
                HeaderList.checkValue(value, name);
                headerBuilder.add(name, value);
            }
            String contentType = (String) this.request.headers.get("Content-Type");
            // StringUtils.ordinal maps the method to a case index. DELETE sends an empty body and
            // GET and HEAD send none, cases 3 and 4 send the upload body, and any other index
            // leaves the builder's method untouched.
            switch (StringUtils.ordinal(this.request.method)) {
                case 0:
                    builder.setMethod("DELETE", HttpUtils.EMPTY_BODY);
                    break;
                case 1:
                    builder.setMethod("GET", null);
                    break;
                case 2:
                    builder.setMethod("HEAD", null);
                    break;
                case 3:
                case 4:
                    // Uploads need a Content-Type header. Without one, the
                    // IllegalArgumentException is wrapped below and, as that cause, is not
                    // retried.
                    if (contentType == null) {
                        throw new IllegalArgumentException(
							"Content type can't be null when upload!");
                    }
                    InputStream content = null;
                    long contentLength = 0;
                    UploadRequest noBody = this.request;
                    // A file path takes precedence over an in-memory stream, and a file of length
                    // 0 is rejected after its stream is closed.
                    if (noBody.uploadFilePath != null) {
                        File file = new File(this.request.uploadFilePath);
                        FileInputStream fileInputStream = new FileInputStream(file);
                        long fileLength = file.length();
                        if (fileLength <= 0) {
                            fileInputStream.close();
                            throw new ClientException("the length of file is 0!");
                        }
                        contentLength = fileLength;
                        content = fileInputStream;
                    } else {
                        InputStream inputStream = noBody.content;
                        if (inputStream != null) {
                            content = inputStream;
                            contentLength = noBody.contentLength;
                        }
                    }
                    if (content != null) {
                        // With CRC64 checking, the body is read through a CheckedInputStream whose
                        // checksum starts at 0 and grows as bytes are read. The wrapped stream is
                        // stored back on the request.
                        if (this.request.checkCrc64) {
                            Crc64 checksum = new Crc64();
                            checksum.value = 0L;
                            content = new CheckedInputStream(content, checksum);
                        }
                        this.request.content = content;
                        this.request.contentLength = contentLength;
                        String methodName = HttpMethods.nameOf(this.request.method);
                        AuthTaskDownload context = this.requestBuilder;

                        ProgressRequestBody body = new ProgressRequestBody();
                        body.inputStream = content;
                        body.contentType = contentType;
                        body.contentLength = contentLength;
                        body.progressCallback = (ProgressCallback) context.packages;
                        body.request = (TaskRequest) context.secondary;

                        builder.setMethod(methodName, body);
                    } else {
                        builder.setMethod(HttpMethods.nameOf(this.request.method), new BytesRequestBody(
							null, 0, new byte[0]));
                    }
                    break;
                default:
                    break;
            }

            httpRequest = builder.build();
            // Download requests get a client copy with a progress interceptor added, and the copy
            // is stored in the client field.
            if (taskRequest instanceof DownloadRequest) {
                HttpClientBuilder clientBuilder = new HttpClientBuilder(this.client);
                ProgressInterceptor interceptor = new ProgressInterceptor(2, this.requestBuilder);
                clientBuilder.interceptors.add(interceptor);
				this.client = new HttpClientHolder(clientBuilder);
            }
            clientCall = RequestHolder.create(this.client, httpRequest);
            Response response = clientCall.execute();
            responseMessage = toResponse(this.request, response);
        } catch (Exception e) {
            // Every exception from validation, building or the network is wrapped with the
            // original as its cause, which the retry choice below inspects.
            exception = new ClientException(e.getMessage(), e);
        }

        if (exception == null) {
            int statusCode = responseMessage.count;
            // Status 203 and anything at or above 300 go to the error branch. For example, 200 and
            // 204 succeed, while 203, 304 and 404 do not.
            if (statusCode == 203 || statusCode >= 300) {
                // For HEAD the body is not read, so only the request id header is used.
                boolean isHead = httpRequest.method.equals("HEAD");
                String requestId = responseMessage.state.header("x-oss-request-id");
                String rawMessage = null;
                String errorCode = null;
                String errorMessage = null;
                String hostId = null;
                Exception parseError = null;
                if (!isHead) {
                    try {
                        rawMessage = responseMessage.state.body.string();
                        ByteArrayInputStream stream = new ByteArrayInputStream(rawMessage.getBytes());
                        XmlPullParser parser = Xml.newPullParser();
                        parser.setInput(stream, "utf-8");
                        int eventType = parser.getEventType();
                        while (eventType != XmlPullParser.END_DOCUMENT) {
                            if (eventType == XmlPullParser.START_TAG) {
                                // Code, Message, RequestId and HostId fill the ServiceException,
                                // and a RequestId element overrides the header value. PartNumber
                                // and PartEtag are read and discarded.
                                if ("Code".equals(parser.getName())) {
                                    errorCode = parser.nextText();
                                } else if ("Message".equals(parser.getName())) {
                                    errorMessage = parser.nextText();
                                } else if ("RequestId".equals(parser.getName())) {
                                    requestId = parser.nextText();
                                } else if ("HostId".equals(parser.getName())) {
                                    hostId = parser.nextText();
                                } else if ("PartNumber".equals(parser.getName())) {
                                    parser.nextText();
                                } else if ("PartEtag".equals(parser.getName())) {
                                    parser.nextText();
                                }
                            }
                            // nextText leaves the parser on an end tag. next moves past it, and a
                            // following text event, such as whitespace between elements, is
                            // stepped over once.
                            eventType = parser.next();
                            if (eventType == XmlPullParser.TEXT) {
                                eventType = parser.next();
                            }
                        }
                    } catch (IOException e) {
                        parseError = new ClientException(e.getMessage(), e);
                    } catch (XmlPullParserException e) {
                        parseError = new ClientException(e.getMessage(), e);
                    }
                }
                // A body that cannot be parsed becomes a ClientException, so it follows the
                // client-error retry rules.
                if (parseError != null) {
                    exception = parseError;
                } else {
                    ServiceException serviceException = new ServiceException(errorMessage);
                    serviceException.statusCode = statusCode;
                    serviceException.errorCode = errorCode;
                    serviceException.requestId = requestId;
                    serviceException.hostId = hostId;
                    serviceException.rawMessage = rawMessage;
                    exception = serviceException;
                }
            } else {
                try {
                    // On success the listener consumes the response and the callback gets the task
                    // request with a null result. execute then returns without throwing.
                    this.listener.parse(responseMessage);
                    AuthTaskDownload context = this.requestBuilder;
                    CompletedCallback callback = (CompletedCallback) context.callback;
                    if (callback != null) {
                        callback.onSuccess((TaskRequest) context.secondary, null);
                    }
                    return;
                } catch (IOException e) {
                    exception = new ClientException(e.getMessage(), e);
                }
            }
        }

        // exception is non-null here because the success path has already returned. A cancelled
        // call replaces it with a "Task is cancelled!" ClientException built with Boolean.TRUE,
        // keeping the original cause.
        if (clientCall != null && clientCall.transmitter.canceled) {
            Throwable cause = exception.getCause();
            exception = new ClientException("Task is cancelled!", cause, Boolean.TRUE);
        }

        // 1: give up, 2: retry with backoff, 3: retry after correcting the clock skew
        int retryType;
        // Client errors give up when cancelled or caused by an IllegalArgumentException or a
        // non-timeout InterruptedIOException, and otherwise back off. Service errors take the
        // clock fix for RequestTimeTooSkewed, give up below 500 and back off at 500 or above.
        if (this.retryCount < 2) {
            if (exception instanceof ClientException) {
                if (((ClientException) exception).canceled) {
                    retryType = 1;
                } else {
                    Exception cause = (Exception) exception.getCause();
                    // SocketTimeoutException extends InterruptedIOException, so it is excluded
                    // explicitly to keep timeouts retryable.
                    if (cause instanceof InterruptedIOException && !(cause instanceof SocketTimeoutException)
                            || cause instanceof IllegalArgumentException) {
                        retryType = 1;
                    } else {
                        exception.getCause().printStackTrace();
                        retryType = 2;
                    }
                }
            } else if (!(exception instanceof ServiceException)) {
                retryType = 1;
            } else {
                ServiceException serviceException = (ServiceException) exception;
                String errorCode = serviceException.errorCode;
                if (errorCode != null && errorCode.equalsIgnoreCase("RequestTimeTooSkewed")) {
                    retryType = 3;
                } else if (serviceException.statusCode < 500) {
                    retryType = 1;
                } else {
                    retryType = 2;
                }
            }
        } else {
            retryType = 1;
        }

        if (retryType == 2) {
            // The counter rises before the sleep. If StringUtils.ordinal(retryType) returns 1, the
            // delay is 2 to the power attempt times 200 ms, giving 400 ms on the first retry and
            // 800 ms on the second; otherwise there is no delay.
            int attempt = ++this.retryCount;
            try {
                Thread.sleep(StringUtils.ordinal(retryType) != 1 ? 0L : (long) Math.pow(2.0, attempt) * 200L);
            } catch (InterruptedException e) {
                // An interrupt is flagged again on the thread and the retry still goes ahead.
                Thread.currentThread().interrupt();
                e.printStackTrace();
            }
            // Each retry nests another execute call. Returning right after it keeps this call from
            // also running the failure path, and a failure in the nested call propagates out
            // through this one.
            execute();
            return;
        }
        if (retryType == 3) {
            if (responseMessage != null) {
                // The server's Date header is parsed as an HTTP GMT date, and ServerClock.offset
                // becomes server time minus local time, for example 5000 when the server is 5
                // seconds ahead. The same date is then set on the request for the retry.
                String date = (String) responseMessage.headers.get("Date");
                try {
                    DateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
                    format.setTimeZone(new SimpleTimeZone(0, "GMT"));
                    long time = format.parse(date).getTime();
                    synchronized (ServerClock.class) {
                        ServerClock.offset = time - System.currentTimeMillis();
                    }
                    this.request.headers.put("Date", date);
                } catch (Exception e) {
                    // an unparsable server date leaves the clock offset unchanged
                }
            }
            // A clock-skew retry counts toward the same limit of two retries and has no delay.
            this.retryCount++;
            execute();
            return;
        }

        AuthTaskDownload context = this.requestBuilder;
        CompletedCallback callback = (CompletedCallback) context.callback;
        // The callback receives either the client or the service exception, with null in the other
        // slot. The exception is then rethrown to the caller.
        if (exception instanceof ClientException) {
            if (callback != null) {
                callback.onFailure((TaskRequest) context.secondary, (ClientException) exception, null);
            }
        } else if (callback != null) {
            callback.onFailure((TaskRequest) context.secondary, null, (ServiceException) exception);
        }
        throw exception;
    }

    @Override
	public final Object call() throws Exception {
        // Results reach the listener and callback, so call returns null on success, and failures
        // surface as thrown exceptions.
        execute();
        return null;
    }
}
