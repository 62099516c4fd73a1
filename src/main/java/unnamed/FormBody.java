package unnamed;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * request data of {@code application/x-www-form-urlencoded} or {@code multipart/form-data}
 *
 */
public final class FormBody extends HttpRequest {

	public transient MediaType mediaType;
	public String content;

	/**
	 * @param requestUrl a URL to request resource. 
	 */              
	public FormBody(String requestUrl) {
		super(requestUrl);
	}

	/** add a file to multipart form.
	 * @param name field name
	 * @param file file to add
	 */
	public final void addFile(String name , File file){
		RequestParams params = super.params;
		String fileName = file.getName();
		String contentTypeFor = URLConnection.getFileNameMap().getContentTypeFor(fileName.replace("#", ""));
		MediaType type;
		if (contentTypeFor == null) {
			type = RequestParams.DEFAULT_FILE_TYPE;
		} else {
			type = null;
			try {
				type = MediaType.parse(contentTypeFor);
			} catch (IllegalArgumentException e) {
				// an unparseable content type leaves the file untyped
			}
		}
		List list = (List) params.fileParams.get(name);
		if (list == null) {
			list = new ArrayList<>();
			params.fileParams.put(name, list);
		}
		FileParam fileParam = new FileParam();
		fileParam.file = file;
		fileParam.fileName = fileName;
		fileParam.contentType = type;
		fileParam.length = file.length();
		list.add(fileParam);
	}

	@Override
	public final Request prepareRequest(RequestBody body) {
		HttpConfig header = super.headers;
		try {
			header.put("Content-Length", String.valueOf(body.contentLength()));
		} catch (IOException e) {
			e.printStackTrace();
		}
		Request.Builder builder = new Request.Builder();
		copyHeaders(builder, header);
		builder.method("POST", body);
		builder.url(super.url);
		builder.tag(super.tag);
		return builder.build();
	}

	@Override
	public final RequestBody buildBody() {
		if (content != null && mediaType != null) {
			return RequestBody.create(mediaType, content);
		}
		RequestParams params = super.params;
		if (params.fileParams.isEmpty()) {
			// no files: url-encoded form
			okhttp3.FormBody.Builder form = new okhttp3.FormBody.Builder();
			for (String name : (Set<String>) params.urlParams.keySet()) {
				for (String value : (List<String>) params.urlParams.get(name)) {
					// Names and values are encoded with the same reserved set and added in pairs.
					form.add(name, value);
				}
			}
			return form.build();
		}
		// A new random boundary is made on every build, so two builds of the same form differ.
		String boundary = UUID.randomUUID().toString();
		MultipartBody.Builder parts = new MultipartBody.Builder(boundary).setType(MultipartBody.FORM);
		// Text fields are added before files, so they come first in the multipart body.
		if (!params.urlParams.isEmpty()) {
			for (Map.Entry entry : (Set<Map.Entry>) params.urlParams.entrySet()) {
				for (String value : (List<String>) entry.getValue()) {
					parts.addFormDataPart((String) entry.getKey(), value);
				}
			}
		}
		for (Map.Entry entry : (Set<Map.Entry>) params.fileParams.entrySet()) {
			for (FileParam fileParam : (List<FileParam>) entry.getValue()) {
				RequestBody fileBody = RequestBody.create(fileParam.contentType, fileParam.file);
				parts.addFormDataPart((String) entry.getKey(), fileParam.fileName, fileBody);
			}
		}
		// A file map that holds only empty lists has no parts: build() throws
		// "Multipart body must have at least one part."
		return parts.build();
	}
}
