package unnamed;

/** Stand-in for the AMap SDK's HTTP answer (HttpClient.execute): status code and body bytes. */
public class HttpResponse {
    public int code;
    public byte[] data;
}
