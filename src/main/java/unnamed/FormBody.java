package unnamed;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * request data of {@code application/x-www-form-urlencoded} or {@code multipart/form-data}
 *
 */
public final class FormBody extends BaseRequest {

	public transient MediaType contentType;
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
	public final Request prepareRequest(DataSource2 body) {
		HttpHeaders header = super.headers;
		try {
			header.put("Content-Length", String.valueOf(body.contentLength()));
		} catch (IOException e) {
			e.printStackTrace();
		}
		AuthTaskDownload builder = new AuthTaskDownload(3);
		CipherUtils.copyHeaders(builder, header);
		builder.setMethod("POST", body);
		builder.setUrl(super.url);
		builder.setTag(super.tag);
		return builder.toRequest();
	}

	@Override
	public final MediaFileUtil2 buildBody() {
		if (content != null && contentType != null) {
			return MediaFileUtil2.create(contentType, content);
		}
		RequestParams params = super.params;
		if (params.fileParams.isEmpty()) {
			// no files: url-encoded form
			ArrayList names = new ArrayList<>();
			ArrayList values = new ArrayList<>();
			for (String name : (Set<String>) params.urlParams.keySet()) {
				for (String value : (List<String>) params.urlParams.get(name)) {
					if (name == null) {
						ArgumentErrors.reportNull("name == null");
						return null;
					}
					if (value == null) {
						ArgumentErrors.reportNull("value == null");
						return null;
					}
					// Names and values are encoded with the same reserved set and added in pairs,
					// so both lists stay index-aligned.
					names.add(UrlEncoder.canonicalize(name, 0, name.length(), " \"':;<=>@[]^`{}|/\\?#&!$(),~", false, false, true, true));
					values.add(UrlEncoder.canonicalize(value, 0, value.length(), " \"':;<=>@[]^`{}|/\\?#&!$(),~", false, false, true,
							true));
				}
			}
			return new EncodedFormBody(names, values);
		}
		// A new random boundary is made on every build, so two builds of the same form differ.
		String boundary = UUID.randomUUID().toString();
		ArrayList parts = new ArrayList<>();
		ByteSequence boundaryBytes = ByteSequence.of(boundary);
		MediaType formType = MultipartRequestBody.FORM_TYPE;
		if (formType == null) {
			ArgumentErrors.reportNull("type == null");
			return null;
		}
		if (!formType.type.equals("multipart")) {
			ArgumentErrors.reportMismatch(formType, "multipart != ");
			return null;
		}
		// Text fields are added before files, so they come first in the multipart body.
		if (!params.urlParams.isEmpty()) {
			for (Map.Entry entry : (Set<Map.Entry>) params.urlParams.entrySet()) {
				for (String value : (List<String>) entry.getValue()) {
					parts.add(MultipartPart.create((String) entry.getKey(), null, MediaFileUtil2.create(null, value)));
				}
			}
		}
		for (Map.Entry entry : (Set<Map.Entry>) params.fileParams.entrySet()) {
			for (FileParam fileParam : (List<FileParam>) entry.getValue()) {
				if (fileParam.file == null) {
					ArgumentErrors.reportNull("file == null");
					return null;
				}
				DataSource2 fileBody = new DataSource2(fileParam.contentType, fileParam.file);
				parts.add(MultipartPart.create((String) entry.getKey(), fileParam.fileName, fileBody));
			}
		}
		// A file map that holds only empty lists reaches this point with no parts.
		if (parts.isEmpty()) {
			FailureHelper.fail("Multipart body must have at least one part.");
			return null;
		}
		return new MultipartRequestBody(boundaryBytes, formType, parts);
	}
}
