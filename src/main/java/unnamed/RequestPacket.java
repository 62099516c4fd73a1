/*
 * Collects the values for one data-sending request and serializes them into a byte array. The
 * constructor checks the api name and keeps the application context, and setExtraData optionally
 * adds a payload. buildPacket writes key, SDK version, api name and network type through
 * Codec.writeString, then a four-byte timestamp, the payload length and the encoded payload.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;

/**
 * 数据发送请求包
 */
public final class RequestPacket {
    public final Context appContext;//上下文对象
    public final String appKey;//key
    public final String sdkVersion;//sdk版本号
    public final String apiName;//api名
    public String extraData;//额外参数

    /**
     * 构造方法
     */
    public RequestPacket(Context context, String key, String sdkVer, String api) throws ParameterException {
        // The api name must have 1 to 256 characters; null and empty fail as well.
        if (TextUtils.isEmpty(api) || api.length() > 256) {
            throw new ParameterException("无效的参数 - IllegalArgumentException");
        }
        // Only the application context is kept, so an activity passed in is not held by the
        // packet.
        this.appContext = context.getApplicationContext();
        this.appKey = key;
        this.sdkVersion = sdkVer;
        this.apiName = api;
    }

    /**
     * 封装extraData
     */
    public final void setExtraData(String s) throws ParameterException {
        // Extra data must have 1 to 65536 characters.
        if (TextUtils.isEmpty(s) || s.length() > 65536) {
            throw new ParameterException("无效的参数 - IllegalArgumentException");
        }
        this.extraData = s;
    }

    /**
     * 构造请求包内容
     */
    public final byte[] buildPacket() {
        ByteArrayOutputStream bos = null;
        // Any failure while building returns this empty array instead of null.
        byte[] ret = new byte[0];
        try {
            bos = new ByteArrayOutputStream();
            //1.写入appKey
            Codec.writeString(bos, appKey);
            //2.写入SDK版本号
            Codec.writeString(bos, sdkVersion);
            //3.写入apiName
            Codec.writeString(bos, apiName);
            //4.写入网络类型
            int netType = -1;
            try {
                netType = DataSender.getNetworkType(appContext);
            } catch (Throwable e) {
                //ignore
            }
            // -1 is written when the network lookup throws.
            Codec.writeString(bos, String.valueOf(netType));
            //5.写入时间戳
            int time = 0;
            try {
                time = (int) (System.currentTimeMillis() / 1000);
            } catch (Throwable e) {
                //ignore
            }
            // Seconds since the epoch, big-endian: a time of 0x12345678 becomes bytes 12 34 56 78.
            bos.write(new byte[]{
                    (byte) ((time >> 24) & 0xFF),
                    (byte) ((time >> 16) & 0xFF),
                    (byte) ((time >> 8) & 0xFF),
                    (byte) (time & 0xFF),
            });
            //6.写入extraData长度
            byte[] bytesExtra;
            byte[] bb = null;
            // With no payload, or if encoding returns null, a zero length of two bytes is written
            // and no body follows.
            if (TextUtils.isEmpty(extraData)) {
                bytesExtra = new byte[]{0x00, 0x00};
            } else {
                bb = Codec.encode(extraData);
                if (bb == null) {
                    bytesExtra = new byte[]{0x00, 0x00};
                } else {
                    bytesExtra = Codec.encodeLength(bb.length);
                }
            }
            bos.write(bytesExtra);
            //7.写入extraData
            if (bb != null) {
                bos.write(bb);
            }
            ret = bos.toByteArray();
        } catch (Throwable e) {
            ErrorReporter.report(e, "se", "tds");
        } finally {
            if (bos != null) {
                try {
                    bos.close();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }
        return ret;
    }

}
