/*
 * Plain holder for one response, with its JSON payload, source, key and timestamp, and no
 * behavior.
 */
package unnamed;

import org.json.JSONObject;

public final class ResponseData
{

	// ***********************************************************************
	// FIELDS
	// ***********************************************************************
	
	public long timestamp;

	public JSONObject payload;

	public ResponseSource source;

	public String key;

}
