package unnamed;

import com.alibaba.fastjson.serializer.SerializerFeature;

/**
 * Stand-in for fastjson SerializerFeature (reader name WriteFeature): the write features the
 * serializers test; each takes its bit mask from the served SerializerFeature of the same name.
 */
public enum WriteFeature {
    UseSingleQuotes, WriteNullNumberAsZero, BrowserCompatible, WriteClassName, WriteBigDecimalAsPlain,
    WriteNonStringValueAsString, WriteEnumUsingName, WriteEnumUsingToString;

    public final int mask = SerializerFeature.valueOf(name()).mask;

    /** True when the feature is set in either feature word. */
    public static boolean isEnabled(int features, int moreFeatures, WriteFeature feature) {
        return ((features | moreFeatures) & feature.mask) != 0;
    }
}
