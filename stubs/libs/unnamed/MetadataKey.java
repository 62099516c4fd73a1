package unnamed;

import com.google.zxing.ResultMetadataType;

/** Stand-in for ZXing's ResultMetadataType under the reader's name: the kinds of extra facts a decode result carries. */
public enum MetadataKey {
    OTHER, ORIENTATION, BYTE_SEGMENTS, ERROR_CORRECTION_LEVEL, ISSUE_NUMBER, SUGGESTED_PRICE, POSSIBLE_COUNTRY,
    UPC_EAN_EXTENSION, PDF417_EXTRA_METADATA, STRUCTURED_APPEND_SEQUENCE, STRUCTURED_APPEND_PARITY, SYMBOLOGY_IDENTIFIER;

    /** The served key of the same name. */
    public ResultMetadataType toResultMetadataType() {
        return ResultMetadataType.valueOf(name());
    }
}
