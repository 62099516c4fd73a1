/*
 * Holds a temporary key id, key secret and security token with their expiry. When built from
 * strings, it turns a UTC timestamp text into whole seconds since the epoch.
 */
package unnamed;

import com.alibaba.sdk.android.oss.common.utils.DateUtil;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

/**
 * OSS临时AccessKey和SecurityToken数据结构
 */
public final class OssFederationToken {
    /**
     * STS 临时AccessKeyId
     */
    public String tempAk;
    /**
     * STS 临时AccessKeySecret
     */
    public String tempSk;
    /**
     * STS Security Token
     */
    public String securityToken;
    /**
     * 上面三个临时性字段的过期时间
     */
    public long expiration;

    /**
     * Leaves every field at its default: null strings and an expiration of 0.
     */
    public OssFederationToken(){}

    public OssFederationToken(String accessKeyId, String accessKeySecret, String securityToken, String expiration) {
        this.tempAk = accessKeyId;
        this.tempSk = accessKeySecret;
        this.securityToken = securityToken;
        try {
            //注意UTC是大写
            DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            // Pinning the zone to UTC makes the text read as UTC whatever the device's zone is,
            // since the pattern itself carries no zone.
            df.setTimeZone(TimeZone.getTimeZone("UTC"));
            // Milliseconds are cut to whole seconds, e.g. 90,500 ms becomes 90. parse reads only
            // as far as the pattern needs, so trailing text after the seconds is ignored.
            this.expiration = df.parse(expiration).getTime() / 1000;
        } catch (ParseException e) {
            // Unparseable text gives an expiry 30 seconds from now, on the OSS clock corrected for
            // the server's time skew.
            this.expiration = DateUtil.getFixedSkewedTimeMillis() / 1000 + 30;
        }
    }

    @Override
    public final String toString() {
        return "OSSFederationToken [tempAk=" + tempAk + ", tempSk=" + tempSk + ", securityToken=" + securityToken
                + ", expiration=" + expiration + "]";
    }
}
