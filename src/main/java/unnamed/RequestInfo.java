/*
 * Carries timing and routing figures for one network request and can turn some of them into an
 * encrypted, encoded signature string. Copies come from Object.clone, so they are shallow:
 * primitives are copied and String references are shared.
 */
package unnamed;

import android.text.TextUtils;

public final class RequestInfo implements Cloneable {
    public String csid;
    public int degradeType;
    public String serverIp;
    public String path;
    public String hostname;
    public long totalTime;
    public long dnsTime;
    public long connectionTime;
    public long writeTime;
    public long readTime;
    public String serverTime;
    public String dataSize;
    public int errorCode;
    public int errorCodeSub;

    public final RequestInfo requestInfo(){
        try {
            // Field-by-field shallow copy. copyInfo and clone both delegate here.
            return (RequestInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public final String buildSignature() {
        String withIp;
        // An empty or null serverIp or path is written as "-", so each segment keeps its place.
        // For example, both empty give text starting "-#-#".
        if (!TextUtils.isEmpty(this.serverIp)) {
            withIp = StringHelper.appendPair(this.serverIp, "#", new StringBuilder());
        } else {
            withIp = "-#";
        }

        String withPath;
        if (!TextUtils.isEmpty(this.path)) {
            withPath = StringHelper.appendPair(this.path, "#", StringHelper.builderOf(withIp));
        } else {
            withPath = withIp.concat("-#");
        }

        // Appends the degrade type's name, then connection, read and total time, each separated by
        // "#". dnsTime, writeTime, csid, hostname and the error and size fields are left out.
        String data = StringHelper.builderOf(StringHelper.builderOf(StringHelper.builderOf(StringHelper.builderOf(withPath)
                .append(StringHelper.nameOf(this.degradeType)).append("#").toString())
                .append(this.connectionTime).append("#").toString())
                .append(this.readTime).append("#").toString())
                .append(this.totalTime).toString();

        String key = "YXBtX25ldHdvcmtf";
        // The joined text and the fixed key are turned into bytes with the platform default
        // charset. AesCipher encrypts the text with that key, and CipherUtil encodes the result as
        // a string.
        return CipherUtil.encode(AesCipher.encrypt(data.getBytes(), key.getBytes()));
    }

    public final RequestInfo copyInfo() {
        return requestInfo();
    }

    @Override
    public final Object clone() {
        return requestInfo();
    }

    @Override
    public final String toString() {
        String degrade;
        // Values 1 to 7 map to degrade names. Any other value, including the default 0, prints as
        // "null".
        switch (this.degradeType) {
            case 1: degrade = "FIRST_NONDEGRADE"; break;
            case 2: degrade = "NEVER_GRADE"; break;
            case 3: degrade = "DEGRADE_BYERROR"; break;
            case 4: degrade = "DEGRADE_ONLY"; break;
            case 5: degrade = "FIX_NONDEGRADE"; break;
            case 6: degrade = "FIX_DEGRADE_BYERROR"; break;
            case 7: degrade = "FIX_DEGRADE_ONLY"; break;
            default: degrade = "null"; break;
        }
        return "RequestInfo{csid='" + this.csid + "', degradeType=" + degrade +
                ", serverIp='" + this.serverIp + "', path='" + this.path + "', hostname='" +
                this.hostname + "', totalTime=" + this.totalTime + ", DNSTime=" + this.dnsTime +
                ", connectionTime=" + this.connectionTime + ", writeTime=" + this.writeTime +
                ", readTime=" + this.readTime + ", serverTime='" + this.serverTime +
                "', datasize='" + this.dataSize + "', errorcode=" + this.errorCode +
                ", errorcodeSub=" + this.errorCodeSub + '}';
    }
}
